/*
 * Shows the alarm tones a user can pick for one alarm of a device: the built-in tones, then the
 * device's custom voices fetched from the server, with the currently configured tone checked. The
 * bundle decides which stored value counts as current and which MQTT message a pick sends:
 * type_mode 99, the sensor-bound beans, or any other alarm type. A pick sends the setting and
 * waits. When the device answers with the matching dp id, the page returns the tone's title with
 * result code 164. Tones can be previewed through one shared MediaPlayer, and the add button opens
 * the recording page once permissions are granted.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.select;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.CustomAlarmVoiceBean;
import com.ralmerex.lot.databinding.ActivityAlarmToneSelectBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmHumanVoiceLightInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice.AlarmToneCustomAddActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter.DeviceSensorAlarmManageAdapterBean;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogAdapter;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
* 选择报警提示音：系统提示音和自定义提示音
* 自定义提示音条目 type=1
*/
public class AlarmToneSelectActivity extends BaseDeviceSettingActivity<ActivityAlarmToneSelectBinding> implements BottomFunctionOptionDialogAdapter.AdapterListen, BottomFunctionOptionDialogAdapter.AdapterIconListen {
    /**
     * Title of the last picked item; set in itemCheck and returned to the caller once the device
     * confirms.
     */
    private String voiceName;
    //页面类型 99 人体传感器 98 传感器上下限报警 其它对应其它报警的type
    private int type_mode;
    /**
     * Only one of the three beans read from KEY_DATA_2 is set, chosen by type_mode;
     * setCustomVoiceData checks which one is non-null to find the current tone.
     */
    private DpsAlarmHumanVoiceLightInfoBean voiceLightInfoBean;
    private DeviceSensorAlarmManageAdapterBean sensorAlarmManageAdapterBean;
    private DpsOtherAlarmInfoBean otherAlarmInfoBean;
    /**
     * Read from KEY_DATA_3 for every type_mode. Together with sensorAlarmManageAdapterBean it
     * selects the upper/lower bound path.
     */
    private DpsSensorMaxMinSettingBean sensorMaxMinSettingBean;
    @Override
    public ActivityAlarmToneSelectBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAlarmToneSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View v) {
        super.onClickRightBtn(v);
        String[] PERMISSIONS = null;
        // Android 13 and later request the media read permissions in place of the storage ones;
        // audio recording is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean success) {
                if (success) {
                    Bundle bundle = new Bundle();
                    // The device bean is passed on so that the add page works on the same device.
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    redirectActivity(AlarmToneCustomAddActivity.class, bundle);
                }
            }
        }, PERMISSIONS);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.alarm_audible_prompt_tone_title));
        setToolRightView(R.mipmap.icon_add);
        type_mode = getBundle().getInt("KEY_TYPE");
        if (type_mode == 99) {
            voiceLightInfoBean = (DpsAlarmHumanVoiceLightInfoBean) getBundle().getSerializable("KEY_DATA_2");
        } else if (type_mode == 98) {
            //根据同传感器的报警声音连动
            sensorAlarmManageAdapterBean = (DeviceSensorAlarmManageAdapterBean) getBundle().getSerializable("KEY_DATA_2");
        } else {
            otherAlarmInfoBean = (DpsOtherAlarmInfoBean) getBundle().getSerializable("KEY_DATA_2");
        }
        sensorMaxMinSettingBean = (DpsSensorMaxMinSettingBean) getBundle().getSerializable("KEY_DATA_3");
        myViewBinding.alarmToneSelectSystemRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.alarmToneSelectCustomRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.alarmToneSelectRv.setLayoutManager(new LinearLayoutManager(this));
        // Any Intent returned by a child page is forwarded with result code 164, so it reaches
        // this page's caller when this page finishes.
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                if (result instanceof Intent)
                    setResult(164, (Intent) result);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the request until the current main-thread work ends. Because it runs on
        // every resume, the list reloads and a voice added on the recording page shows up on
        // return.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getCustomAlarData();
            }
        });
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String s) {
        showLoadingDialog(false);
        //设置成功 返回选中的提示音名称
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_OvoiceType) {
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", voiceName);
            setResult(164, intent);
            finish();
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_setalarmbound) {
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", voiceName);
            setResult(164, intent);
            finish();
        } else if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_HvoiceType) {
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", voiceName);
            setResult(164, intent);
            finish();
        }
    }

    private List<BottomFunctionOptionDialogBean> getSystemAlarData() {
        List<BottomFunctionOptionDialogBean> systemAlarmList = new ArrayList<>();
        //默认蜂鸣
        BottomFunctionOptionDialogBean mBottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        mBottomFunctionOptionDialogBean.setTitle(getStringByResId(R.string.alarm_beep_default));
        // For products other than type 1, the default beep gets a red subtitle.
        if (deviceInfoBean.getDeviceProductType() != 1) {
            mBottomFunctionOptionDialogBean.setSubTitle(getString(R.string.alarm_tone_select_sync_settings_tip));
            mBottomFunctionOptionDialogBean.setColorId(MyApplication.getColorByResId(R.color.red2));
        }
        mBottomFunctionOptionDialogBean.setType(2);
        systemAlarmList.add(mBottomFunctionOptionDialogBean);
        systemAlarmList.addAll(getSystemAlarmBeep());
        return systemAlarmList;
    }

    private void getCustomAlarData() {
        showLoadingDialog(true);
        RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY);
        //绑定生命周期，在activity销毁时结束请求
        ApiImp.getInstanceByBusiness().getCustomAlarmVoice(deviceInfoBean.getDeviceId(), this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<CustomAlarmVoiceBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
                // On failure the list is still built, holding only the built-in tones and the
                // custom header.
                setCustomVoiceData(null);
            }

            @Override
            public void onNext(BaseApiResultData<List<CustomAlarmVoiceBean>> response) {
                setCustomVoiceData(response.getData());
            }
        });
    }

    private BottomFunctionOptionDialogAdapter alarmVoiceAdapter;

    private void setCustomVoiceData(List<CustomAlarmVoiceBean> response) {
        // Rebuilt from scratch on every load: the built-in tones, a custom header item of type 2,
        // then one type 1 item per custom voice.
        List<BottomFunctionOptionDialogBean> systemAlarmList = new ArrayList<>(getSystemAlarData());
        BottomFunctionOptionDialogBean mBottomFunctionOptionDialogBean = new BottomFunctionOptionDialogBean();
        mBottomFunctionOptionDialogBean.setTitle(getStringByResId(R.string.alarm_beep_custom));
        mBottomFunctionOptionDialogBean.setType(2);
        systemAlarmList.add(mBottomFunctionOptionDialogBean);
        if (response != null) {
            for (CustomAlarmVoiceBean bean : response) {
                BottomFunctionOptionDialogBean item = new BottomFunctionOptionDialogBean();
                item.setType(1);
                item.setId(bean.getId());
                // The audio name is both the identifier matched against the device setting and the
                // value sent on a pick; the speech text is only the displayed title.
                item.setStringId(bean.getAudioName());
                item.setTitle(bean.getSpeechText());
                item.setFileName(bean.getAudioName());
                // A path containing http makes playVoice stream the tone instead of opening an
                // asset.
                item.setFilePath("https://files.vendor.example/iot/audioUltimately/" + bean.getAudioName());
                item.setIconByRes(R.mipmap.icon_beep_play);
                systemAlarmList.add(item);
            }
        }
        // Only the first matching branch applies: bound settings first, then the human sensor,
        // then other alarms.
        for (BottomFunctionOptionDialogBean item : systemAlarmList) {
            if (sensorMaxMinSettingBean != null && sensorAlarmManageAdapterBean != null) {
                // setValueType 0 compares against the lower-bound tone and any other value against
                // the upper-bound tone. For example, if dpLVoiceOpt equals an item's audio name,
                // that item is checked.
                if (sensorAlarmManageAdapterBean.getSetValueType() == 0) {
                    item.setCheck(sensorMaxMinSettingBean.getDpLVoiceOpt().equals(item.getStringId()));
                } else {
                    item.setCheck(sensorMaxMinSettingBean.getDpHVoiceOpt().equals(item.getStringId()));
                }
            } else if (voiceLightInfoBean != null) {//人体传感器
                item.setCheck(voiceLightInfoBean.getVoice_url().equals(item.getStringId()));
            } else if (otherAlarmInfoBean != null) {
                // The other-alarm list holds entries for several alarm types; only an entry whose
                // type equals type_mode can check the item.
                for (DpsOtherAlarmRequest mDpsOtherAlarmRequest : otherAlarmInfoBean.getOvoiceType()) {
                    if (mDpsOtherAlarmRequest.getType() == type_mode && mDpsOtherAlarmRequest.getVoice().equals(item.getStringId())) {
                        item.setCheck(true);
                        break;
                    }
                }
            }
        }
        // A new adapter replaces the old one on each load, so preview state such as
        // oldPositionIcon starts over.
        alarmVoiceAdapter = new BottomFunctionOptionDialogAdapter(systemAlarmList, this);
        alarmVoiceAdapter.setAdapterIconListen(this);
        myViewBinding.alarmToneSelectRv.setAdapter(alarmVoiceAdapter);
    }

    @Override
    public void itemCheck(BottomFunctionOptionDialogBean item) {
        // The dialog stays up until mqttMessageArrived hides it.
        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
        voiceName = item.getTitle();
        // Uses the same precedence as the check marking: the bound pair first, then type_mode 99,
        // then every other type_mode.
        if (sensorMaxMinSettingBean != null && sensorAlarmManageAdapterBean != null) {
            sendMessageMqtt(getDpsSensorMaxMinSettingRequest(item));
        } else {
            if (type_mode == 99) {//人体传感器 有不同的type
                sendSettingMessageMqtt(DpConstant.dpId_HvoiceType, "HvoiceType", item.getStringId());
            } else {//其它传感器
                // Other alarms send a request carrying this page's type, the picked audio name and
                // enable 1, serialized with toString.
                DpsOtherAlarmRequest mDpsOtherAlarmRequest = new DpsOtherAlarmRequest();
                mDpsOtherAlarmRequest.setType(type_mode);
                mDpsOtherAlarmRequest.setVoice(item.getStringId());
                mDpsOtherAlarmRequest.setEnable(1);
                sendSettingMessageMqtt(DpConstant.dpId_OvoiceType, "OvoiceType", mDpsOtherAlarmRequest.toString());
            }
        }
    }

    /**
     * Only the bound chosen by setValueType gets the tone; the other voice field is left unset in
     * the request.
     */
    private DpsSensorMaxMinSettingRequest getDpsSensorMaxMinSettingRequest(BottomFunctionOptionDialogBean item) {
        DpsSensorMaxMinSettingRequest mDpsSensorMaxMinSettingRequest = new DpsSensorMaxMinSettingRequest();
        mDpsSensorMaxMinSettingRequest.setDpId(DpConstant.dpId_setalarmbound);
        mDpsSensorMaxMinSettingRequest.setDpName("setalarmbound");
        mDpsSensorMaxMinSettingRequest.setDpTypeId(sensorAlarmManageAdapterBean.getUuid());
        mDpsSensorMaxMinSettingRequest.setDpType(sensorAlarmManageAdapterBean.getType());
        if (sensorAlarmManageAdapterBean.getSetValueType() == 0) {
            mDpsSensorMaxMinSettingRequest.setDpLVoiceOpt(item.getStringId());
        } else {
            mDpsSensorMaxMinSettingRequest.setDpHVoiceOpt(item.getStringId());
        }
        return mDpsSensorMaxMinSettingRequest;
    }

    @Override
    public void itemIconClick(BottomFunctionOptionDialogBean item, int position) {
        playVoice(item, position);
    }

    /**
     * Works as a toggle: tapping the playing item stops it, and tapping another item stops the
     * current one and starts the new one. Example: item 3 is playing and item 5 is tapped, so item
     * 3's icon goes back to play, item 5 starts, and oldPositionIcon becomes 5.
     */
    private void playVoice(BottomFunctionOptionDialogBean bean, int position) {
        // An item without a file path only gets an error toast.
        if (TextUtils.isEmpty(bean.getFilePath())) {
            ToastUtil.showToastShort(getStringByResId(R.string.play_back_play_error));
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
        }

        try {
            //播放音频
            if (player.isPlaying()) {
                player.stop();
                // Resets the icon at the previously started position, since that item is the one
                // currently showing stop.
                alarmVoiceAdapter.getData().get(alarmVoiceAdapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                alarmVoiceAdapter.notifyItemChanged(alarmVoiceAdapter.oldPositionIcon);
                // The same item was tapped again: playback only stops and nothing restarts.
                if (alarmVoiceAdapter.oldPositionIcon == position) {
                    return;
                }
            }
            //重置，播放器回到最初的没有初始化的状态
            player.reset();
            // When playback ends on its own, the icon of the last started position is reset.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    alarmVoiceAdapter.getData().get(alarmVoiceAdapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                    alarmVoiceAdapter.notifyItemChanged(alarmVoiceAdapter.oldPositionIcon);
                }
            });

            if (bean.getFilePath().contains("http")) {
                player.setDataSource(bean.getFilePath());
            } else {
                // Any other path is opened from the app's assets; a missing asset throws
                // IOException and nothing plays.
                AssetFileDescriptor afd = getAssets().openFd(bean.getFilePath());
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();//开始播放音频
                }
            });
            player.prepareAsync();//准备播放器
            // Marks the new item as playing and remembers its position for the next stop or
            // completion.
            alarmVoiceAdapter.getData().get(position).setIconByRes(R.mipmap.icon_beep_stop);
            alarmVoiceAdapter.notifyItemChanged(position);
            alarmVoiceAdapter.oldPositionIcon = position;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToastShort(getStringByResId(R.string.play_back_play_error));
        }
    }

    /**
     * Shared by all previews and created on first use in playVoice.
     */
    private MediaPlayer player;

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

}
