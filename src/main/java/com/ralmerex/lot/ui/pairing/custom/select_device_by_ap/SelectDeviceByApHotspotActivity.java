/*
 * Lists nearby Wi-Fi access points whose SSID contains "AIPC", connects the phone to the one the
 * user taps, then opens SendMsgToDeviceActivity with the home-network info and device platform
 * received in the launch bundle. The first scan is posted from createdViewByBase.
 * SelectApDeviceUtil returns the scan results to a callback, which filters them and feeds them to
 * SelectDeviceByApHotspotAdapter. A row tap comes back through itemClick and starts the
 * connection. onResume also moves forward when the phone is already on such a network, for example
 * after the user joined it in system settings. When the launcher supplies a pairing-style list,
 * the toolbar button opens PairingStylePopup, and its itemMenuClick can switch to QR/voice or LAN
 * pairing.
 */
package com.ralmerex.lot.ui.pairing.custom.select_device_by_ap;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivitySelectDeviceByApHotspotBinding;
import com.ralmerex.lot.ui.pairing.custom.help.PairingHelpActivity;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStylePopup;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * AP模式下  选择设备界面
 */
public class SelectDeviceByApHotspotActivity extends BaseActivity<ActivitySelectDeviceByApHotspotBinding> implements SelectDeviceByApHotspotAdapter.AdapterListen, PairingStylePopup.PopupWindowListen {
    private SelectDeviceByApHotspotAdapter adapter;
    /**
     * Home-network info read from "Key_WIFI_Info"; it is never changed here, only forwarded to the
     * next screen.
     */
    private WiFiInfoBean wiFiInfoBean;
    /**
     * Set to true while a scan is in flight and back to false when its results arrive.
     */
    private boolean isRefreshing=false;
    private SelectApDeviceUtil apDeviceUtil;
    /**
     * Set only after a connection made from this screen succeeds; a non-empty value makes
     * onDestroy call disConnectWifi. goPairingStyle clears it, as the next screen needs that network.
     */
    private String connectAPSSID;
    private DeviceProductTypeBean devicePlatform;
    /**
     * Null when the launcher gave no "KEY_LIST_DATA"; when non-null, the toolbar text changes, the
     * guide overlay may show and the popup lists these styles.
     */
    private ArrayList<Integer> pairingStyle;
    private PairingStylePopup pairingStylePopup;
    /**
     * Guards the ViewStub, which can be inflated only once; a second inflate would fail because
     * the stub has already left its parent.
     */
    private boolean hasShowGuideView;

    @Override
    public ActivitySelectDeviceByApHotspotBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySelectDeviceByApHotspotBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.connect_net));
        wiFiInfoBean=(WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        devicePlatform=(DeviceProductTypeBean) getBundle().getSerializable("Key_Device_Platform");
        myViewBinding.includeToolbar.toolbarRightTv.setText(R.string.search_again);
        myViewBinding.includeToolbar.toolbarRightTv.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
        myViewBinding.selectDeviceByApHotspotHelp.setOnClickListener(this);
        myViewBinding.selectDeviceByApHotspotGoSetting.setOnClickListener(this);
        myViewBinding.selectDeviceByApHotspotGoResultBtn.setOnClickListener(this);
        pairingStyle=getBundle().getIntegerArrayList("KEY_LIST_DATA");
        if(pairingStyle!=null){
            myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.pair_style_ap));
            checkShowGuideView();
        }
        apDeviceUtil=new SelectApDeviceUtil(this);
        // Posting to the RecyclerView runs the first scan on a later UI-thread message, after this
        // setup method has returned.
        myViewBinding.selectDeviceByApHotspotRv.post(new Runnable() {
            @Override
            public void run() {
                getWifiInfoList();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Covers a return from system Wi-Fi settings: if the phone is now on an "AIPC" network,
        // the flow moves on. connectAPSSID stays unset on this path, so onDestroy does not
        // disconnect.
        if(NetworkUtils.isWifi(this)){
            final String lastSSID= NetworkUtils.getWifiName(this);
            if(!TextUtils.isEmpty(lastSSID) && lastSSID.contains("AIPC")) {
                goPairingStyle();
            }
        }
    }

    /**
     * 扫描AP热点列表
     */
    private void getWifiInfoList() {
        // With Wi-Fi off, the user only sees a dialog asking them to turn it on; no scan runs and
        // no loading dialog is shown.
        boolean hasOpenWiFi=apDeviceUtil.hasOpenWiFi();
        if(hasOpenWiFi) {
            isRefreshing=true;
            showLoadingDialog(true);
            apDeviceUtil.getWifiInfoList(new SelectApDeviceUtil.IFindDeviceCallBack() {
                @Override
                public void getWiFiInfoBean(List<WiFiInfoBean> wiFiInfoBeanList) {
                    // The scan order is kept; for example "HomeNet", "AIPC_12AB", "AIPC_9F" gives
                    // a list of the last two.
                    List<WiFiInfoBean> rsList=new ArrayList<>();
                    for(WiFiInfoBean wiFi:wiFiInfoBeanList) {
                        if(wiFi.getSSID().contains("AIPC")) {
                            rsList.add(wiFi);
                        }
                    }
                    // The first result set creates the adapter and layout manager; later rescans
                    // only replace the adapter's data.
                    if(adapter==null){
                        adapter=new SelectDeviceByApHotspotAdapter(rsList,SelectDeviceByApHotspotActivity.this);
                        myViewBinding.selectDeviceByApHotspotRv.setLayoutManager(new LinearLayoutManager(SelectDeviceByApHotspotActivity.this));
                        myViewBinding.selectDeviceByApHotspotRv.setAdapter(adapter);
                    }else {
                        adapter.setData(rsList);
                    }
                    showLoadingDialog(false);
                    isRefreshing = false;
                }
            });
        }else {
            MessageDialog dialog = new MessageDialog(getString(R.string.msg_open_wifi), true, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                }

                @Override
                public void cancelClick() {
                }
            });
            dialog.show(getSupportFragmentManager(), "SelectDeviceByApHotspotActivityDialog");
        }

    }

    @Override
    protected void onClickTitleBack() {
        // The toolbar back arrow opens WiFiConfigurationActivity with KEY_TYPE 1 and then closes
        // this screen.
        Bundle bundle=new Bundle();
        bundle.putInt("KEY_TYPE", 1);
        redirectActivity(WiFiConfigurationActivity.class,bundle);
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        if(pairingStyle==null) {
            if(!isRefreshing) {
                getWifiInfoList();
            }
            return;
        }
        // The popup is built lazily once and keeps the style list from the launch bundle.
        if(pairingStylePopup==null) {
            pairingStylePopup=new PairingStylePopup(this,this);
            pairingStylePopup.setShowStyle(pairingStyle);
        }
        pairingStylePopup.setDefaultCheck(3);
        pairingStylePopup.showAsDropDown(myViewBinding.includeToolbar.toolbarRightTv, 0, 12);
    }

    @Override
    public void itemClick(WiFiInfoBean wiFiInfo) {
        // The "connecting" dialog stays up until connectStatus reports a result.
        showLoadingDialog(true,getStringByResId(R.string.connecting));
        apDeviceUtil.connectSelectWif(wiFiInfo, new SelectApDeviceUtil.IConnectCallBack() {
            @Override
            public void connectStatus(boolean isConnect, WiFiInfoBean connectWIFI) {
                showLoadingDialog(false);
                if(isConnect) {
                    connectAPSSID=connectWIFI.getSSID();
                    goPairingStyle();
                }else {
                    // The failure dialog is skipped when isActive is false.
                    if(!isActive) {
                        return;
                    }
                    MessageDialog dialog = new MessageDialog( getStringByResId(R.string.connect_failed_AP), new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            // Confirming opens the system Wi-Fi list so the user can join the
                            // device's access point by hand; onResume then notices the change.
                            Intent intentS = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intentS);
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "goWLANSetting");
                }
            }
        });

    }

    /**
     * Always opens SendMsgToDeviceActivity with KEY_TYPE 0 and finishes this screen, keeping the
     * device hotspot joined for it. It is reached from onResume, from a successful connection and
     * from the result button.
     */
    private void goPairingStyle() {
        connectAPSSID=null;
        Bundle bundle=new Bundle();
        bundle.putSerializable("Key_WIFI_Info",wiFiInfoBean);
        bundle.putString("KEY_TITLE_NAME", getString(R.string.connect_net));
        bundle.putSerializable("Key_Device_Platform",devicePlatform);
        bundle.putInt("KEY_TYPE",0);
        redirectActivity(SendMsgToDeviceActivity.class,bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects only when this screen made the connection itself and did not hand it on.
        if(!TextUtils.isEmpty(connectAPSSID)){
            apDeviceUtil.disConnectWifi();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.select_device_by_ap_hotspot_help) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE", 1);
            redirectActivity(PairingHelpActivity.class, bundle);
        } else if (i == R.id.select_device_by_ap_hotspot_go_setting) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        } else if (i == R.id.select_device_by_ap_hotspot_go_result_btn) {
            // Moves on without checking which network the phone is on.
            goPairingStyle();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void itemMenuClick(int code, String menuName) {
        // Code 2 opens QR/voice pairing and passes the style list so that screen can offer the
        // same choices. Code 5 opens LanActivity. Other codes do nothing and the screen stays
        // open.
        if(code==2){
            Bundle bundle=new Bundle();
            bundle.putSerializable("Key_WIFI_Info",this.wiFiInfoBean);
            bundle.putIntegerArrayList("KEY_LIST_DATA",pairingStyle);
            bundle.putSerializable("Key_Device_Platform",getBundle().getSerializable("Key_Device_Platform"));
            redirectActivity(QRVoicePairActivity.class,bundle);
            finish();
        }else if(code==5){
            Bundle bundle=new Bundle();
            bundle.putSerializable("Key_WIFI_Info",this.wiFiInfoBean);
            redirectActivity(LanActivity.class, bundle);
            finish();
        }
    }

    /**
     * 检测是否显示引导
     */
    public void checkShowGuideView() {
        // The guide is shown only when MyConstants.getUserInfo() holds a value, and at most once
        // per activity instance.
        if(MyConstants.getUserInfo().isPresent() && !hasShowGuideView){
            hasShowGuideView=true;
            final View   viewStubPairTypeGuide= myViewBinding.pairTypeGuideVS.inflate().findViewById(R.id.viewStubPairTypeGuide);
            viewStubPairTypeGuide.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A tap on the overlay hides it; the flag at 237 keeps it from being inflated
                    // again.
                    viewStubPairTypeGuide.setVisibility(View.GONE);
                }
            });
        }
    }
}
