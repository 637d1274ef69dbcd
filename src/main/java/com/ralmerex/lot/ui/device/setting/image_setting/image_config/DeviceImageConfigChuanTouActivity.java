/*
 * Drives the same image-settings screen, but the live preview comes through ChuanTouP2PUtil.
 * Settings are fetched with dp 700, changed per item through the adapter callbacks and reset with
 * dp 709; all replies flow into mqttMessageArrived, which builds or refreshes the list. initP2P
 * logs in to the P2P service, mounts the util's SurfaceView for the selected channel into the
 * preview container, and connects the live stream. The same device P2P id and videoId are used to
 * disconnect on MQTT timeout and on destroy. The listener field filters P2P error and offline
 * events down to this device before showing toasts.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceImageConfigBinding;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsImageConfigSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.SoftReference;

public class DeviceImageConfigChuanTouActivity extends BaseDeviceSettingActivity<ActivityDeviceImageConfigBinding> implements DeviceImageConfigAdapter.AdapterListen {
    private ChuanTouP2PUtil chuanTouP2PUtil;
    private DeviceImageConfigAdapter adapter;
     private static final int STAT_CALLBACK_PERIOD = 1000;
    /**
     * The channel passed to the P2P util: 0 for the first camera, 2 for the second. It is set in
     * initP2P and reused for every disconnect.
     */
    private int videoId;
    //boolean
    private boolean isUseDataChennel = false;//是否使用数据通道传送命令的人,还是json的mqtt


    /**
     * These are the callbacks from ChuanTouP2PUtil; only the error and offline cases give the user
     * feedback.
     */
    private ChuanTouP2PListen chuanTouP2PListen = new ChuanTouP2PListen() {
        @Override
        public void playError(String p2pId) {
            // The reported id is matched by substring against this device's P2P id, so events for
            // other devices are ignored.
            if (p2pId.contains(deviceInfoBean.getP2pid())) ToastUtil.showToastLong(getStringByResId(R.string.device_connect_error) + "\n" + p2pId);

        }

        @Override
        public void deviceOffLine(String p2pId) {
            if (p2pId.contains(deviceInfoBean.getP2pid())) ToastUtil.showToastLong(getStringByResId(R.string.device_off_line));
        }

        @Override
        public void playBuffer(String p2pId, String bufferData) {
         }

        @Override
        public void playSuccess(String p2pId, String bufferData) {

        }

        @Override
        public void VideoScreenshot(boolean enable, String filePath) {

        }
    };


    @Override
    public ActivityDeviceImageConfigBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceImageConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_setting_image_config_setting));
        super.createdViewByBase(savedInstanceState);

    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // AOV devices get no restore button: the right toolbar text is left unset and disabled
        // instead.
        if (!deviceInfoBean.isAOVDevice()) {
            myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.restore_default));
            myViewBinding.includeToolbar.toolbarRightTv.setTextColor(MyApplication.getColorByResId(R.color.red));
        }else myViewBinding.includeToolbar.toolbarRightTv.setEnabled(false);
         initView();
        initP2P();
    }

    private void initView() {
        myViewBinding.imageConfigRv.setLayoutManager(new LinearLayoutManager(this));
        setLoadingConfig(myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgBar, myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgTxt);
        // The reply comes back through mqttMessageArrived as dp 700, or mqttTimeOut fires and
        // shows the error view.
        sendGetMessageMqtt(DpConstant.dpId_imgInfo, "imgInfo");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        // The restore request is sent only after the first settings reply has created the adapter
        // that the 709 branch refreshes.
        if (adapter != null) {
            showSettingLoading();
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_imgDefault, "imgDefault");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays awake only between onResume and onPause, while the preview is in the
        // foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void seekBarChange(DeviceImageConfigAdapterBean bean, int value) {

        // Kept on the row's bean so a re-bound row shows the value the user set.
        bean.setProgress(value);
        sendSettingMessageMqtt(bean.getDpId(), bean.getDpName(), value);
    }

    @Override
    public void itemCheckListen(DeviceImageConfigAdapterBean bean, boolean isChecked) {

        // A switch reuses the setting message, sending 1 for checked and 0 for unchecked.
        bean.setCheck(isChecked);
        sendSettingMessageMqtt(bean.getDpId(), bean.getDpName(), isChecked ? 1 : 0);
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String json) {
        // Any reply clears the loading dialog, even one that matches neither dp id handled below.
        showLoadingDialog(false);
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_imgInfo) {
            //获取图像设置
            removerMqttTimeOutListen();
            myViewBinding.imageConfigVideoViewLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.imageConfigVideoViewAliYun.setVisibility(View.VISIBLE);
            DpsImageConfigSettingBean imageConfigSettingBean = DpsPairUtil.pairDpsImageConfigSettingJson(json);
            // The adapter is created on the first reply only; later replies replace its data in
            // place.
            if (adapter == null) {
                adapter = new DeviceImageConfigAdapter(getImageConfigAdapterData(imageConfigSettingBean), this);
                myViewBinding.imageConfigRv.setAdapter(adapter);
            } else {
                adapter.setData(getImageConfigAdapterData(imageConfigSettingBean));
            }


        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_imgDefault) {

            // A zero result means the reset succeeded, and the returned values replace the list.
            if (mqttCommandInfoBean.getDpResults() == 0) {
                DpsImageConfigSettingBean imageConfigSettingBean = DpsPairUtil.pairDpsImageConfigSettingJson(json);
                adapter.setData(getImageConfigAdapterData(imageConfigSettingBean));
            }

        }
    }


    private void initP2P() {
        //检查登陆情况
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(getStringByResId(R.string.login_first));
            return;
        }


        //多控类设备才要判断
        if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
            if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                videoId = 0;
            }
            else {
                videoId = 2;
            }
        } else {
            videoId = isMultiDevice ? 2 : 0;
        }
        LogUtil.e("dddddd", videoId + "===videoId====");

        // The util is built from the logged-in user's uuid and device id plus this screen's
        // listener, then logged in for this device's P2P id before any view is attached.
        chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(MyConstants.getUserInfo().get().getUserUuid(), MyConstants.getUserInfo().get().getDeviceId(), chuanTouP2PListen);
        chuanTouP2PUtil.loginService(new SoftReference<Context>(this), deviceInfoBean.getP2pid());
         // The container is emptied first, so running setup again does not stack surfaces.
         myViewBinding.imageConfigVideoViewChuanTou.removeAllViews();
        SurfaceView mSurfaceView = chuanTouP2PUtil.getPlaySurfaceView(videoId);

        // An Android view can have only one parent, so a SurfaceView still attached elsewhere is
        // detached before being added here.
        if (mSurfaceView != null && mSurfaceView.getParent() != null) {
            ViewGroup parent = (ViewGroup) mSurfaceView.getParent();
            parent.removeView(mSurfaceView);
        }

        myViewBinding.imageConfigVideoViewChuanTou.addView(mSurfaceView);
        // The live connection starts only after the channel's surface is mounted, and it uses the
        // same id and channel as the later disconnects.
        chuanTouP2PUtil.P2pConnectLiveNotDetail(deviceInfoBean.getP2pid(), videoId);
        chuanTouP2PUtil.setVideoShowMode(2);


    }

    @Override
    public void mqttTimeOut(int num) {
        // Views are changed only while isActive; the base class handles the rest of the timeout.
        if (isActive) {
            myViewBinding.imageConfigVideoViewLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        if (chuanTouP2PUtil != null) {
            // A settings timeout also tears down the live stream for the channel chosen in
            // initP2P.
            chuanTouP2PUtil.P2pDisconnectLive(deviceInfoBean.getP2pid(),videoId);
        }
        super.mqttTimeOut(num);
    }

    @Override
    protected void onDestroy() {
        if (chuanTouP2PUtil != null) {

            // The stream is disconnected before the base teardown, with the same P2P id and
            // videoId used to connect it.
            chuanTouP2PUtil.P2pDisconnectLive(deviceInfoBean.getP2pid(),videoId);
        }

        super.onDestroy();
    }
}
