/*
 * The consent dialog the launch screen shows until the privacy policy has been agreed to. It can't
 * be cancelled by back or an outside tap: one of its two buttons answers, the listener gets true
 * for agree and false for decline, and the dialog closes.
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
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogPrivacyPolicyBinding;

public class PrivacyPolicyPopupDialog extends DialogFragment implements View.OnClickListener {

    private Listen listen;

    public PrivacyPolicyPopupDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        setCancelable(false);
    }

    public void setListen(Listen listen) {
        this.listen = listen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPrivacyPolicyBinding binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false);
        binding.dialogPrivacyPolicyYes.setOnClickListener(this);
        binding.dialogPrivacyPolicyNo.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window win = getDialog().getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            win.setGravity(Gravity.CENTER);
            params.width = (int) (MyConstants.Screen_Width * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listen != null) {
            listen.click(v.getId() == R.id.dialog_privacy_policy_yes);
        }
    }

    public interface Listen {
        void click(boolean agree);
    }
}
