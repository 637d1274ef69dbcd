/*
 * Shows and manages a device's SD card (state, capacity, recording switch, record type, format)
 * using MQTT request/reply messages. initView wires the controls, draws the empty default state,
 * then requests SD info as dp 301. mqttMessageArrived parses each reply into sdCardInfo and calls
 * refreshInfo, which sets texts, visibility and the wave ball. A status of 3 starts a 5-second dp
 * 1212 poll that stops when the device reports "1", after which info is requested again. Format
 * (302) and record type (304) replies also come back through mqttMessageArrived. EventBus
 * registration and the poll and wave animation all last until onDestroy.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ActivityDeviceSdcardBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.DeviceCustomTimeRecordActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view.WaveHelper;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view.WaveView;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.MessageDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in sdCardInfo, recordManageDialog, waveHelper and the poll Disposable; all of
 * it is rebuilt from MQTT replies, never from local storage.
 */
public class DeviceSdCardActivity extends BaseDeviceSettingActivity<ActivityDeviceSdcardBinding> {


    @Override
    public ActivityDeviceSdcardBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSdcardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getResources().getString(R.string.device_sdcard_manager));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // Only the night theme recolours the wave ball; otherwise the view keeps its own colours.
        if(isNightTheme){
            myViewBinding.deviceSDCardInfoWaveBallProgress
                    .setWaveColor(Color.parseColor("#2857C0A3")
                            ,Color.parseColor("#3c57C0A3")
                            ,MyApplication.getColorByResId(R.color.list_item_color));
        }
        // Pairs with the unregister in onDestroy; without it refreshSDInfoByEventBus would never
        // receive RefreshSDInfo events.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing the interval stops further dp 1212 sends once the screen is gone.
        closeCheckSDCardInitiaStatus();
        // Stops the wave animation started in refreshInfo and drops the reference.
        if(waveHelper!=null){
            waveHelper.cancel();
            waveHelper = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A RefreshSDInfo event re-requests SD info; posting to the layout queues the send on the
     * view's message queue instead of running it inside the event call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSDInfoByEventBus(EvenBusBase.RefreshSDInfo event){
        myViewBinding.deviceSDCardInfoLayout.post(new Runnable() {
            @Override
            public void run() {
                sendGetMessageMqtt(DpConstant.dpId_SDinfo,"SDinfo");
            }
        });

    }
    /**
     * Last successfully parsed dp 301 reply; null until the first one arrives, and refreshInfo
     * draws the "unknown" state while it is null.
     */
    private DpsSDCardBean sdCardInfo;

    /**
     * True while refreshInfo sets the record switch from a reply, so its listener sends nothing.
     */
    private boolean refreshingRecordSwitch;

    private void refreshInfo(){
        if(sdCardInfo == null){
            // No info yet: state shows the default text and the record switch and format entry
            // stay hidden.
            myViewBinding.deviceSDCardInfoSdcardState
                    .setText(getStringByResId(R.string.device_sdcard_state)
                            +getStringByResId(R.string.device_sdcard_state_default));
            myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.GONE);
            //格式化sd卡
            myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.GONE);
            return;
        }else{
            myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.VISIBLE);
            //sd录像状态开关
            refreshingRecordSwitch = true;
            myViewBinding.deviceSDCardInfoRecordSwitch.setChecked(sdCardInfo.getSdRecordStat()==1);
            refreshingRecordSwitch = false;
            //sd录像类型  0:全天, 1:只事件, 2:指定时间段
            int recordType = sdCardInfo.getSdRecordType();
            recordManageTypeTxt(recordType);
            //格式化sd卡
            myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.VISIBLE);
            //剩余容量
            int freeSizeUnit =(int) (sdCardInfo.getFree()/1024);
            //已使用容量
            int useSize = (int) (sdCardInfo.getUsed()/1024);
            //总容量
            int totalSizeUnit =(int) (sdCardInfo.getTotal()/1024);

            String sizeRest ;
            // Above 1024 the free size is shown in whole G by integer division, e.g. 3072 gives
            // "3G" and 1536 gives "1G"; exactly 1024 stays "1024M".
            if(freeSizeUnit>1024){
                sizeRest = String.format("%dG",freeSizeUnit/1024);
            }else{
                sizeRest =freeSizeUnit+"M";
            }
            //显示已使用百分比
            if(deviceInfoBean.getNewModelCapacity().getSdCard().showSDPercentage()){
                // Example: used 1500 and total 6000 give 0.25 * 100, shown as "25%" after the int
                // cast.
                float per = (useSize*1.0f / totalSizeUnit )*100;
                myViewBinding.deviceSDCardInfoRestSize
                        .setText(getString(R.string.storage_capacity_used)+((int) per)+"%");
                //不显示总容量
                myViewBinding.deviceSDCardInfoTotalSize.setVisibility(View.GONE);
            }else if(deviceInfoBean.getNewModelCapacity().getSdCard().getSDPercentage()==2){
                //不显示剩余容量总容量
                myViewBinding.deviceSDCardInfoRestSize.setVisibility(View.GONE);
                myViewBinding.deviceSDCardInfoTotalSize.setVisibility(View.GONE);
            }else{
                //剩余容量
                myViewBinding.deviceSDCardInfoRestSize
                        .setText(getStringByResId(R.string.device_sdcard_rest_size)+sizeRest);
                //总容量
                myViewBinding.deviceSDCardInfoTotalSize
                        .setText(getStringByResId(R.string.device_sdcard_total_size)+(totalSizeUnit/1024)+"G");
            }
            //SD卡状态
            int status = sdCardInfo.getStatus();
            myViewBinding.deviceSDCardInfoLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceSDCardInfoEmptyTxt.setVisibility(View.GONE);
            myViewBinding.deviceSDCardInfoGetMqttInfoError.getRoot().setVisibility(View.GONE);
            // Status 0 means no card and 1 means a card is inserted; 3 means initializing; any
            // other value than 0 to 3 falls to the default text with switch and format hidden.
            switch (status){
                case 0:
                    myViewBinding.deviceSDCardInfoSdcardState
                            .setText(getStringByResId(R.string.device_sdcard_state)
                                    +getStringByResId(R.string.device_sdcard_state_1));
                    //表示未插入SD卡 隐藏下面的layout 显示 SD卡未插入
                    myViewBinding.deviceSDCardInfoLayout.setVisibility(View.GONE);
                    myViewBinding.deviceSDCardInfoEmptyTxt.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    //剩余不足500M
                    if(freeSizeUnit>500){
                        myViewBinding.deviceSDCardInfoSdcardState
                                .setText(getStringByResId(R.string.device_sdcard_state)
                                        +getStringByResId(R.string.device_sdcard_state_2));
                    }else{
                        myViewBinding.deviceSDCardInfoSdcardState
                                .setText(getStringByResId(R.string.device_sdcard_state)
                                        +getStringByResId(R.string.device_sdcard_state_3));
                    }
                    //表示已插卡
                    myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.VISIBLE);
                    //格式化sd卡
                    myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    myViewBinding.deviceSDCardInfoSdcardState
                            .setText(getStringByResId(R.string.device_sdcard_state)
                            +getStringByResId(R.string.device_sdcard_state_4));
                    myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.GONE);
                    myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    //表示初始化中
                    myViewBinding.deviceSDCardInfoSdcardState
                            .setText(getStringByResId(R.string.device_sdcard_state)
                                    +getStringByResId(R.string.device_sdcard_state_5));
                    // Initialization is polled until a dp 1212 reply of "1" arrives in
                    // mqttMessageArrived.
                    checkSDCardInitiaStatus();
                    myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.GONE);
                    myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.GONE);
                    break;
                default:
                    myViewBinding.deviceSDCardInfoSdcardState
                            .setText(getStringByResId(R.string.device_sdcard_state)
                                    +getStringByResId(R.string.device_sdcard_state_default));
                    myViewBinding.deviceSDCardInfoRecordSwitchLayout.setVisibility(View.GONE);
                    myViewBinding.deviceSDCardInfoSdcardFormat.setVisibility(View.GONE);
                    break;
            }
            //显示容量
            if(totalSizeUnit>0){
                float s = (useSize*1.0f / totalSizeUnit );
                myViewBinding.deviceSDCardInfoWaveBallProgress.setShapeType(WaveView.ShapeType.CIRCLE);
                myViewBinding.deviceSDCardInfoWaveBallProgress.setWaterLevelRatio(s);
                myViewBinding.deviceSDCardInfoWaveBallProgress.setShowBehindLine(true);
                // A positive ratio is passed to WaveHelper, a zero ratio uses the other
                // constructor; the WeakReference means the helper alone does not keep the view
                // alive.
                if(waveHelper!=null){
                    waveHelper.cancel();
                }
                if(s > 0){
                    waveHelper = new WaveHelper(new WeakReference<>(myViewBinding.deviceSDCardInfoWaveBallProgress),s);
                }else{
                    waveHelper = new WaveHelper(new WeakReference<>(myViewBinding.deviceSDCardInfoWaveBallProgress));
                }
                waveHelper.start();
            }
        }
        // Keeps an already built record-type dialog checked on the latest record type.
        if(recordManageDialog!=null){
            recordManageDialog.setInitCheckId(sdCardInfo.getSdRecordType());
        }
    }

    /**
     * Handle of the running initialization poll; null whenever no poll is active.
     */
    private Disposable checkSDCardInitiaStutusDisposable;

    /**
     * Called from onDestroy and when initialization finishes; when nothing is running it does
     * nothing.
     */
    private void closeCheckSDCardInitiaStatus(){
        if(checkSDCardInitiaStutusDisposable!=null){
            checkSDCardInitiaStutusDisposable.dispose();
            checkSDCardInitiaStutusDisposable = null;
        }
    }

    /**
     * 检查SD卡是否初始化完成
     */
    private void checkSDCardInitiaStatus() {
        // Cancels any earlier poll so repeated status-3 refreshes do not stack timers.
        if(checkSDCardInitiaStutusDisposable!=null){
            checkSDCardInitiaStutusDisposable.dispose();
            checkSDCardInitiaStutusDisposable = null;
        }
        // First tick comes after 5 seconds, then every 5 seconds; ticks are observed on the main
        // thread because they send messages and touch activity state.
        Observable.interval(5,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored at subscribe time so closeCheckSDCardInitiaStatus can stop the
                        // interval.
                        checkSDCardInitiaStutusDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //检查SD 卡是否初始化完成中，完成之后，收到该指令时1
                        sendGetMessageMqtt(DpConstant.dpId_sdProgress,"sdProgress");
                        // The timeout listen is removed right after each poll send, so an
                        // unanswered tick is left to the next tick rather than to mqttTimeOut.
                        removerMqttTimeOutListen();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private BottomFunctionOptionDialog recordManageDialog;
    private WaveHelper waveHelper;

    /**
     * Maps record type 0, 1 and 2 to their labels; any other value leaves the label empty.
     */
    private void recordManageTypeTxt(int type){
        String recordTypeTxt="";
        if(type==0){
            recordTypeTxt = getString(R.string.record_all_day);
        }else if(type==1){
            recordTypeTxt = getString(R.string.record_only_activity);
        }else if(type==2){
            recordTypeTxt = getString(R.string.record_custom_time);
        }
        myViewBinding.deviceSDCardInfoRecordManagerTxt.setText(recordTypeTxt);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    public void initView() {
        // Toggling the switch sends dp 303 with 1 for on and 0 for off.
        myViewBinding.deviceSDCardInfoRecordSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(refreshingRecordSwitch){
                            return;
                        }
                        sendSettingMessageMqtt(DpConstant.dpId_sdRecode
                                ,"sdRecode",isChecked ? 1 : 0);
                    }
                });
        // Both clicks are handled in onClick by view id.
        myViewBinding.deviceSDCardInfoRecordManager.setOnClickListener(this);
        myViewBinding.deviceSDCardInfoSdcardFormat.setOnClickListener(this);
        //设置默认值
        refreshInfo();
        // Loading is shown and dp 301 requested after the view is laid out; the reply ends up in
        // mqttMessageArrived.
        myViewBinding.deviceSDCardInfoRecordManagerTxt.post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true);
                sendGetMessageMqtt(DpConstant.dpId_SDinfo,"SDinfo");
            }
        });
    }

    /**
     * 收到消息
     * @param bean
     * @param data
     */
    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> bean, String data) {
        // Any arriving reply, whatever its dp, dismisses the loading dialog.
        showLoadingDialog(false);
        int dpId = bean.getDpId();
        // A dp 301 reply that cannot be parsed leaves sdCardInfo null and the screen unchanged.
        if(dpId == DpConstant.dpId_SDinfo){
            removerMqttTimeOutListen();
            sdCardInfo = DpsPairUtil.pairSDCardJson(data);
            if(sdCardInfo!=null){
                refreshInfo();
            }
        }else if (dpId == DpConstant.dpId_format){
            removerMqttTimeOutListen();
            //格式化后重新查询SD卡信息
            sendGetMessageMqtt(DpConstant.dpId_SDinfo,"SDinfo");
        }else if (dpId == DpConstant.dpId_sdRecordType){
            // The record type may arrive as a String; it is turned into an Integer before the
            // cast, e.g. "1" gives the "only activity" label.
            if(bean.getDpValue() instanceof String){
                bean.setDpValue(Integer.parseInt(bean.getDpValue().toString()));
            }
            recordManageTypeTxt((int)bean.getDpValue());
        }else if(dpId == DpConstant.dpId_sdProgress){
            //检查SD 卡是否初始化完成中，完成之后，收到该指令时1
            if("1".equals(bean.getDpValue())){
                //初始化完成了，重新获取SD卡信息
                closeCheckSDCardInitiaStatus();
                sendGetMessageMqtt(DpConstant.dpId_SDinfo,"SDinfo");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.device_SD_card_info_sdcard_format) {
            // Formatting asks for confirmation first; confirm shows the formatting text and sends
            // dp 302, whose reply or timeout triggers a fresh dp 301 request.
            new MessageDialog(getStringByResId(R.string.device_sdcard_format_title),
                    getStringByResId(R.string.device_sdcard_format_tip),
                    new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            showLoadingDialog(true, getStringByResId(R.string.SD_formatting));
                            sendGetMessageMqtt(DpConstant.dpId_format, "format");
                        }

                        @Override
                        public void cancelClick() {

                        }
                    }).showNow(getSupportFragmentManager(), "format");
        }else if(id == R.id.device_SD_card_info_record_manager){
            // The dialog is built once on first click and reused, starting checked on the current
            // record type.
            if(recordManageDialog == null){
                recordManageDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.device_sdcard_record_manager),
                        getSDCardRecordManage(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        // Options 0 and 1 are sent as dp 304; option 2 opens the custom time
                        // screen with deviceInfoBean under "KEY_DATA" and sends nothing here.
                        if(bean.getId()!=2){
                            showLoadingDialog(true, getString(R.string.send_mqtt_device_setting));
                            sendSettingMessageMqtt(DpConstant.dpId_sdRecordType,"sdRecordType",bean.getId());
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_DATA",deviceInfoBean);
                            redirectActivity(DeviceCustomTimeRecordActivity.class,bundle);
                        }
                    }
                });
                if(sdCardInfo!=null){
                    recordManageDialog.setInitCheckId(sdCardInfo.getSdRecordType());
                }
            }
            // Skips showNow when the dialog is already visible, so fast double taps do not show it
            // twice.
            if(!recordManageDialog.isVisible()){
                recordManageDialog.showNow(getSupportFragmentManager(),"BottomFunctionOptionDialog");
            }
        }else{
            // Ids not handled here go to the base activity.
            super.onClick(v);
        }


    }

    @Override
    public void mqttTimeOut(int dpId) {
        super.mqttTimeOut(dpId);
        if(dpId==DpConstant.dpId_format){
            //格式化超时，尝试获取SD信息，看看是否成功了
            sendGetMessageMqtt(DpConstant.dpId_SDinfo,"SDinfo");
        }else{
            myViewBinding.deviceSDCardInfoLayout.setVisibility(View.GONE);
            myViewBinding.deviceSDCardInfoGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
