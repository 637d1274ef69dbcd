/*
 * A bottom dialog listing the user's devices; picking one hands it to the AdapterListen and closes
 * the dialog.
 */
package com.ralmerex.lot.utils.view.user_device_dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.DialogUserDeviceBinding;

import java.util.List;

/**
 * Rows report taps to this dialog, not straight to the caller, so the dialog can forward the
 * device and then close itself in one place.
 */
public class UserDeviceDialog extends DialogFragment implements UserDeviceDialogAdapter.AdapterListen {

    private final List<IotDeviceInfoBean> deviceList;
    private final UserDeviceDialogAdapter.AdapterListen adapterListen;

    /**
     * Both fields stay null here, as they do when the system rebuilds the fragment through this
     * constructor; the adapter then gets a null list, and a tap only dismisses.
     */
    public UserDeviceDialog() {
        // The style is set in the constructor so it is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.deviceList = null;
        this.adapterListen = null;
    }

    public UserDeviceDialog(List<IotDeviceInfoBean> deviceList, UserDeviceDialogAdapter.AdapterListen adapterListen) {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.deviceList = deviceList;
        this.adapterListen = adapterListen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root to its dialog
        // itself.
        DialogUserDeviceBinding binding = DialogUserDeviceBinding.inflate(inflater, container, false);
        binding.userDeviceDialogRv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Passing this rather than adapterListen routes every row tap through
        // itemDeviceDialogClick below.
        binding.userDeviceDialogRv.setAdapter(new UserDeviceDialogAdapter(deviceList, this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so their attributes can be changed.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Full width plus bottom gravity turns the dialog into a sheet along the bottom edge;
            // the height stays as the layout sets it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void itemDeviceDialogClick(IotDeviceInfoBean deviceInfoBean) {
        if (adapterListen != null) {
            adapterListen.itemDeviceDialogClick(deviceInfoBean);
        }
        // Dismisses even when no listener was given.
        dismiss();
    }
}
