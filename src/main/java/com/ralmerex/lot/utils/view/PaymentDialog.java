/*
 * The pay-method dialog of the package screens: it shows the chosen package's name and price, lets
 * the user pick WeChat Pay (type 1, the default) or Alipay (type 2), and hands the chosen type to
 * the caller's DialogListen when the pay button is pressed. It pays nothing itself: the caller
 * orders from the backend and runs the WeChat or Alipay SDK, whose result decides the purchase.
 * changeInfo updates name and price for the next showing, so one instance serves every package.
 */
package com.ralmerex.lot.utils.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.DialogPaymentBinding;
import com.ralmerex.lot.utils.TxtSpannableUtil;

public class PaymentDialog extends DialogFragment implements View.OnClickListener {

    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_ALIPAY = 2;

    private String setMealName;
    private String price;
    private final DialogListen listen;
    private int payType = TYPE_WECHAT;
    private DialogPaymentBinding mViewBinding;

    public PaymentDialog(String setMealName, String price, DialogListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.setMealName = setMealName;
        this.price = price;
        this.listen = listen;
    }

    /**
     * Stores the package shown next; a dialog already on screen updates at once.
     */
    public void changeInfo(String setMealName, String price) {
        this.setMealName = setMealName;
        this.price = price;
        if (mViewBinding != null) {
            showInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DialogPaymentBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showInfo();
        checkPayType(payType);
        mViewBinding.dialogPaymentWechatCheck.setOnClickListener(this);
        mViewBinding.dialogPaymentWechatTxt.setOnClickListener(this);
        mViewBinding.dialogPaymentAliCheck.setOnClickListener(this);
        mViewBinding.dialogPaymentAliTxt.setOnClickListener(this);
        mViewBinding.dialogPaymentBtn.setOnClickListener(this);
        mViewBinding.dialogPaymentCancelBtn.setOnClickListener(this);
    }

    private void showInfo() {
        mViewBinding.dialogPaymentSetMealName.setText(setMealName);
        mViewBinding.dialogPaymentBtn.setText(new StringBuilder(getString(R.string.payment)).append(' ')
                .append(TxtSpannableUtil.getRmbText(price, 1f)));
    }

    private void checkPayType(int type) {
        payType = type;
        mViewBinding.dialogPaymentWechatCheck.setImageResource(type == TYPE_WECHAT ? R.mipmap.icon_check_blue : R.mipmap.icon_check_hollow_unselect);
        mViewBinding.dialogPaymentAliCheck.setImageResource(type == TYPE_ALIPAY ? R.mipmap.icon_check_blue : R.mipmap.icon_check_hollow_unselect);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window win = getDialog().getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                win.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(params);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_payment_wechat_check || id == R.id.dialog_payment_wechat_txt) {
            checkPayType(TYPE_WECHAT);
        } else if (id == R.id.dialog_payment_ali_check || id == R.id.dialog_payment_ali_txt) {
            checkPayType(TYPE_ALIPAY);
        } else if (id == R.id.dialog_payment_btn) {
            dismiss();
            if (listen != null) listen.click(payType);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewBinding = null;
    }

    /**
     * type is TYPE_WECHAT (1) or TYPE_ALIPAY (2).
     */
    public interface DialogListen {
        void click(int type);
    }
}
