/*
 * Lists the devices that AliYunApiUtil finds and binds the one the user taps. Creation sets up the
 * toolbar and a vertical list, then starts the lookup. The lookup's callback updates the screen
 * with either a new adapter or a toast. This activity is the adapter's listener, so a tap returns
 * through itemClick, which requests a time-window binding and closes the screen.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.lan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityAliYunPairingLanBinding;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.net.ali_yun.bean.FindAliYunDevicesBean;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

/**
 * 阿里云 ：配网--局域网方式
 */
public class AliYunLANPairingActivity extends BaseActivity<ActivityAliYunPairingLanBinding>
        implements AliYunLANPairingAdapter.AdapterListen {

    @Override
    public ActivityAliYunPairingLanBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAliYunPairingLanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.network_cable_pairing));
        myViewBinding.aliYunPairingLanRv.setLayoutManager(new LinearLayoutManager(this));
        // Posting to the list runs the lookup after createdViewByBase returns and the RecyclerView
        // is attached.
        myViewBinding.aliYunPairingLanRv.post(new Runnable() {
            @Override
            public void run() {
                findAliYunDevices();
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }


    private void findAliYunDevices() {
        // The loading view stays visible until the callback's posted runnable hides it, on success
        // and failure alike.
        myViewBinding.includeLoading.getRoot().setVisibility(View.VISIBLE);
        AliYunApiUtil.getInstance().findAliYunDeviceList(new AliYunCallBack<List<FindAliYunDevicesBean.Item>>() {
            @Override
            public void resultCallBack(boolean success, int code, String msg, List<FindAliYunDevicesBean.Item> data) {
                LogUtil.e("dddddddd", success + "====" + msg + "===" + data.size());
                // View changes are posted to the RecyclerView so they run on the UI thread,
                // whichever thread delivers the callback.
                myViewBinding.aliYunPairingLanRv.post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.includeLoading.getRoot().setVisibility(View.GONE);
                        if (success) {
                            // Each successful lookup installs a fresh adapter holding the returned
                            // list, with this activity receiving its row taps.
                            myViewBinding.aliYunPairingLanRv.setAdapter(new AliYunLANPairingAdapter(data, AliYunLANPairingActivity.this));
                        } else {
                            ToastUtil.showToastShort(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void itemClick(FindAliYunDevicesBean.Item item) {
        // The tapped item's product key and device name identify the device to bind.
        AliYunApiUtil.getInstance().bindingDeviceByTimeWindow(item.getEnrolleeProductKey(), item.getEnrolleeDeviceName(), new AliYunCallBack<String>() {
            @Override
            public void resultCallBack(boolean success, int code, String msg, String data) {
                ToastUtil.showToastShort(msg);
                // The screen closes after the toast whether binding succeeded or failed, so one
                // tap always ends this screen.
                AliYunLANPairingActivity.this.finish();
            }
        });
    }
}
