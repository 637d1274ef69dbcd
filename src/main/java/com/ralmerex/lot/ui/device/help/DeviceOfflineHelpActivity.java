/*
 * Shows the offline-help screen for a device: the toolbar gets the help title, and the tip text
 * depends on whether the phone has a network connection when the screen is created. The back arrow
 * leaves the screen through goBackByQuick.
 */
package com.ralmerex.lot.ui.device.help;

import android.os.Bundle;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityDeviceOfflineHelpBinding;
import com.ralmerex.lot.utils.NetworkUtils;

public class DeviceOfflineHelpActivity extends BaseActivity<ActivityDeviceOfflineHelpBinding> {

    @Override
    public ActivityDeviceOfflineHelpBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceOfflineHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getResources().getString(R.string.device_detail_offline_help));
        // Connectivity is checked only once, at creation, so the text does not change if the
        // network comes back while the screen is open.
        if (NetworkUtils.hasNetwork(MyApplication.getContext())) {
            myViewBinding.offlineHelpTip.setText(getStringByResId(R.string.device_off_line_help_new));
        } else {
            myViewBinding.offlineHelpTip.setText(getStringByResId(R.string.net_error_for_link_exception));
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }
}
