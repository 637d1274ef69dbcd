/*
 * Offers a device that another user shared by link or copied text: shows the device's name and
 * image and who shared it. Accept sends the share code with this user's account (the one the
 * device is shared to, as in a share by account) to the backend, which adds the device to this
 * account; the home list is then told to reload. Cancel only closes. Request failures go to
 * the host screen first (it renews an expired session), then show as a toast.
 */
package com.ralmerex.lot.utils.view.share_device_dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BaseNetView;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogShareDeviceBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ShareDeviceDialog extends DialogFragment implements View.OnClickListener, BaseNetView {

    /**
     * Parsed share data: its code goes to the backend and its name, image and sharer fill the
     * dialog.
     */
    private final ShareDeviceCopyInfoBean shareInfo;
    private DialogShareDeviceBinding myViewBinding;

    public ShareDeviceDialog(ShareDeviceCopyInfoBean shareInfo) {
        // The style is set before the dialog is created, so it applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.shareInfo = shareInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myViewBinding = DialogShareDeviceBinding.inflate(inflater, container, false);
        return myViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myViewBinding.dialogShareDeviceName.setText(shareInfo.getDeviceName());
        // The sharer's account is put into the share_from_by text.
        myViewBinding.dialogShareFromAccount.setText(String.format(getString(R.string.share_from_by), shareInfo.getFromAccount()));
        GlideApp.with(myViewBinding.dialogShareDeviceImg).load(shareInfo.getDeviceImg())
                .placeholder(R.drawable.ph_image).into(myViewBinding.dialogShareDeviceImg);
        myViewBinding.dialogShareDeviceAccept.setOnClickListener(this);
        myViewBinding.dialogShareDeviceCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or window there is nothing to size.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The window takes the full screen width and is centred.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_share_device_accept) {
            acceptShare();
            return;
        }
        // Cancel, and any other clicked view, only closes; dismissAllowingStateLoss does not throw
        // after the host has saved its state.
        dismissAllowingStateLoss();
    }

    private void acceptShare() {
        // Disabled so repeat taps send no second request; it is not turned back on because both
        // outcomes close the dialog.
        myViewBinding.dialogShareDeviceAccept.setEnabled(false);
        // The signed-in user's phone is the account the device is shared to; with no user an empty
        // string is sent.
        String account = MyConstants.getUserInfo().isPresent() ? MyConstants.getUserInfo().get().getPhone() : "";
        // The dialog passes itself as the request's BaseNetView, so getActivityContext and
        // catchApiSubscriberError below take part in this call.
        ApiImp.getInstanceByBusiness().shareDeviceFromWechat(shareInfo.getCode(), account, this, new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // A failure with no message shows the accept_sharing_error text instead.
                ToastUtil.showToastShort(TextUtils.isEmpty(errorResponse.getMessage())
                        ? MyApplication.getStringByResId(R.string.accept_sharing_error) : errorResponse.getMessage());
                dismissAllowingStateLoss();
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                // Home screen subscribers to RefreshHomeDeviceDate on the default EventBus reload
                // the device list.
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public Context getActivityContext() {
        // This is the host's context, which is null once the dialog is detached.
        return getContext();
    }

    @Override
    public void catchApiSubscriberError(ErrorResponse errResponse) {
        // Errors are forwarded only when the host activity is itself a BaseNetView; otherwise this
        // does nothing.
        if (getActivity() instanceof BaseNetView) {
            ((BaseNetView) getActivity()).catchApiSubscriberError(errResponse);
        }
    }
}
