/*
 * Shows a live camera preview above a list of image settings for one device, and keeps that list
 * in step with the device over MQTT. On start it asks for the current settings (dp 700, "imgInfo")
 * and builds the list from the reply. Each slider or switch change from the adapter is sent back
 * as a setting message, and the toolbar's right button asks the device to restore defaults (dp
 * 709, "imgDefault"). The preview plays through a LinkVisual LVLivePlayer whose source id depends
 * on whether this is the first or second camera of a multi-camera device. The player runs while
 * the activity is visible, and its listener is detached on destroy.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.AliPlayerHelper;
import com.ralmerex.lot.databinding.ActivityDeviceImageConfigBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsImageConfigSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DeviceImageConfigAliYunActivity extends BaseDeviceSettingActivity<ActivityDeviceImageConfigBinding> implements DeviceImageConfigAdapter.AdapterListen {
    private DeviceImageConfigAdapter adapter;
    private LVLivePlayer player;
    private static final int STAT_CALLBACK_PERIOD = 1000;

    //boolean
    private boolean isUseDataChennel = false;//是否使用数据通道传送命令的人,还是json的mqtt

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
        // The right toolbar text is the restore-defaults button handled in onClickRightBtn, drawn
        // in red.
        myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.restore_default));
        myViewBinding.includeToolbar.toolbarRightTv.setTextColor(MyApplication.getColorByResId(R.color.red));
        initView();
        initAliYunP2P();
    }

    private void initView() {
        myViewBinding.imageConfigRv.setLayoutManager(new LinearLayoutManager(this));
        setLoadingConfig(myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgBar, myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgTxt);
        // The reply arrives in mqttMessageArrived with dp 700; if none comes, mqttTimeOut swaps
        // the loading view for the error view.
        sendGetMessageMqtt(DpConstant.dpId_imgInfo, "imgInfo");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        // Restore is offered only once the first settings reply has built the adapter, so the 709
        // reply has a list to refresh.
        if (adapter != null) {
            showSettingLoading();
            commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_imgDefault, "imgDefault");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept awake only while the activity is in the foreground, so the preview is
        // not cut off by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playback follows visibility: it is stopped in onStop and started again here; the null
        // check covers any call before initAliYunP2P has created the player.
        if (player != null) player.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) player.stop();
    }

    @Override
    public void seekBarChange(DeviceImageConfigAdapterBean bean, int value) {

        // Kept on the row's bean so a re-bound row shows the value the user set.
        bean.setProgress(value);
        sendSettingMessageMqtt(bean.getDpId(), bean.getDpName(), value);
    }

    @Override
    public void itemCheckListen(DeviceImageConfigAdapterBean bean, boolean isChecked) {

        // A switch reuses the slider's setting message, sending 1 when checked and 0 when not.
        bean.setCheck(isChecked);
        sendSettingMessageMqtt(bean.getDpId(), bean.getDpName(), isChecked ? 1 : 0);
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String json) {
        // Every reply clears the loading dialog, including replies whose dp id matches neither
        // branch below.
        showLoadingDialog(false);
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_imgInfo) {
            //获取图像设置
            removerMqttTimeOutListen();
            // The first settings reply also stops the timeout watch and swaps the loading
            // placeholder for the preview.
            myViewBinding.imageConfigVideoViewLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.imageConfigVideoViewAliYun.setVisibility(View.VISIBLE);
            DpsImageConfigSettingBean imageConfigSettingBean = DpsPairUtil.pairDpsImageConfigSettingJson(json);
            // The adapter is built once, on the first reply; later replies only replace its data,
            // so the RecyclerView keeps one adapter.
            if (adapter == null) {
                adapter = new DeviceImageConfigAdapter(getImageConfigAdapterData(imageConfigSettingBean), this);
                myViewBinding.imageConfigRv.setAdapter(adapter);
            } else {
                adapter.setData(getImageConfigAdapterData(imageConfigSettingBean));
            }


        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_imgDefault) {

            // Only a zero result counts as success; the reply's values then replace the whole
            // list.
            if (mqttCommandInfoBean.getDpResults() == 0) {
                DpsImageConfigSettingBean imageConfigSettingBean = DpsPairUtil.pairDpsImageConfigSettingJson(json);
                adapter.setData(getImageConfigAdapterData(imageConfigSettingBean));
            }

        }
    }


    private void initAliYunP2P() {

        // This local shadows the inherited field, which is why the field is read as this.p2pId
        // below.
        String p2pId=null;
        //多控类设备才要判断
        if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.getDeviceProductType() == 4) {
            // Multi-camera devices and product type 4 compare the current id with getDeviceId1:
            // equal picks p2pId, otherwise p2pId2. Other devices pick p2pId2 only when
            // isMultiDevice is set.
            if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                p2pId=this.p2pId;
            }
            else {
                p2pId=p2pId2;
            }
        } else {
            if (isMultiDevice){
                p2pId=p2pId2;
            }
            else {
                p2pId=this.p2pId;
            }
        }
        LogUtil.e("dddddd", p2pId + "=======");
                


        // Renders into the TextureView without rotation and plays the major stream for the chosen
        // id; playback begins at the end of this method.
        player = AliPlayerHelper.getLvLivePlayerImageConfig();

        // 设置渲染画布
        player.setTextureView(myViewBinding.imageConfigVideoViewAliYun,LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

        // 设置直播数据源
        player.setLiveDataSource(p2pId, LVStreamType.LV_STREAM_TYPE_MAJOR, 3000);

        // 设置播放监听
        player.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onSeiInfoUpdate(byte[] message, int length, long timeMs) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] message, int length, long timeMs) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame(int timeCost) {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState currentState) {
                LogUtil.e("imageConfigVideoViewAliYun", "play state= " + currentState.name());
                // States are only logged; none of them changes the UI.
                switch (currentState) {
                    case STATE_BUFFERING:
                    case STATE_IDLE:
                    case STATE_READY:
                    case STATE_ENDED:
                        break;
                }
            }

            @Override
            public void onError(LVPlayerError error) {
                // Errors are shown as a long toast with the player's message, and nothing is
                // retried.
                ToastUtil.showToastLong(error.getMessage());
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });
        player.start();
    }


    @Override
    public void mqttTimeOut(int num) {
        // Views are touched only while isActive; the base class then handles the timeout itself.
        if (isActive) {
            myViewBinding.imageConfigVideoViewLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.includeGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
        super.mqttTimeOut(num);
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before the base teardown, so late player callbacks cannot toast
        // from a destroyed screen.
        if (player != null)
            player.setPlayerListener(null);
        super.onDestroy();
    }
}
