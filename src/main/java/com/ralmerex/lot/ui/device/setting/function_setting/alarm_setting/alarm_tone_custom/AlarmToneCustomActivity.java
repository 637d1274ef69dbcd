/*
 * Lists a device's custom alarm voice clips fetched from a server API, plays a clip when its row
 * is tapped, and deletes one after confirmation. Every onResume reloads the list, so clips added
 * through the toolbar's add screen appear on return. Each fetched clip is given a play URL built
 * from its audio name, plus a play icon. The adapter's oldPositionIcon records which row shows the
 * stop icon and is shared by playVoice and the completion listener. A single MediaPlayer is
 * created on first use and reused; a successful delete triggers a full re-fetch.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom;

import android.Manifest;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.bean.CustomAlarmVoiceBean;
import com.ralmerex.lot.databinding.ActivityAlarmToneCustomBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice.AlarmToneCustomAddActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.IOException;
import java.util.List;

/**
 * @describe:Custom Alarm Voice
 */
public class AlarmToneCustomActivity extends BaseDeviceSettingActivity<ActivityAlarmToneCustomBinding> implements AlarmToneCustomAdapter.AdapterListen {
    /**
     * Created on the first non-empty result; later results replace its data through setData.
     */
    private AlarmToneCustomAdapter adapter;
    /**
     * Created on the first play and reused for every clip. It is reset before each new data
     * source.
     */
    private MediaPlayer player;
    private String voiceHttp;

    @Override
    public ActivityAlarmToneCustomBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAlarmToneCustomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.custom_alarm_voice));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.alarmToneCustomVoiceRv.setLayoutManager(new LinearLayoutManager(this));
        setToolRightView(R.mipmap.icon_add_circle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the root view defers the fetch until pending view work on the UI thread has
        // run. Because it sits in onResume, the fetch repeats every time the screen returns to the
        // foreground.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                getAlarmTonUrl();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String topic) {
        // Any MQTT reply dismisses the loading dialog. Data point 526 gets no further handling
        // here.
        showLoadingDialog(false);
        int dpId = mqttCommandInfoBean.getDpId();
        switch (dpId){
            case DpConstant.dpId_alarmVoiceInfoGet:
                break;
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 添加自定义音频
     * @param v
     */
    @Override
    protected void onClickRightBtn(View v) {
        super.onClickRightBtn(v);
        String[] permissions;
        // From API level 33, Android replaced broad storage permissions with per-media read
        // permissions, so the requested set depends on the running SDK level.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean isHas) {
                // The add screen opens only when the permission callback reports true. The current
                // deviceInfoBean is passed to it under KEY_DATA.
                if (isHas) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_DATA", deviceInfoBean);
                    redirectActivity(AlarmToneCustomAddActivity.class, bundle);
                }
            }
        }, permissions);
    }

    /**
     * 获取音频
     */
    private void getAlarmTonUrl() {
        showLoadingDialog(true);
        // bindUntilEvent(DESTROY) ties the request to the activity lifecycle, so its callbacks
        // stop once the activity is destroyed.
        ApiImp.getInstanceByBusiness().getCustomAlarmVoice(deviceInfoBean.getDeviceId(), this,
                                                    bindUntilEvent(ActivityEvent.DESTROY),
                                                    new IApiSubscriberCallBack<BaseApiResultData<List<CustomAlarmVoiceBean>>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        showLoadingDialog(false);
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<CustomAlarmVoiceBean>> baseDataApiResultData) {
                        // A null list skips decoration. showAlarmVoice treats null the same as an
                        // empty list.
                        if (baseDataApiResultData.getData() != null) {
                            for (CustomAlarmVoiceBean alarmVoiceBean : baseDataApiResultData.getData()) {
                                // Every fetched clip gets a URL made from a fixed prefix and its
                                // audio name. This makes playVoice take its streaming branch.
                                alarmVoiceBean.setPlayUrl("https://audio.example/iot/audioUltimately/" + alarmVoiceBean.getAudioName());
                                alarmVoiceBean.setIconByRes(R.mipmap.icon_beep_play);
                            }
                        }
                        showAlarmVoice(baseDataApiResultData.getData());
                    }
                });
    }

    /**
     * 显示列表
     * @param alarmTonBeans
     */
    private void showAlarmVoice(List<CustomAlarmVoiceBean> alarmTonBeans){
        // A null or empty list shows the empty view and hides the list, leaving any existing
        // adapter untouched.
        if (alarmTonBeans != null && alarmTonBeans.size() > 0) {
            if (adapter == null){
                adapter = new AlarmToneCustomAdapter(alarmTonBeans,this);
                myViewBinding.alarmToneCustomVoiceRv.setAdapter(adapter);
            }else {
                adapter.setData(alarmTonBeans);
            }
            myViewBinding.alarmToneCustomEmpty.setVisibility(View.GONE);
            myViewBinding.alarmToneCustomVoiceRv.setVisibility(View.VISIBLE);
        }else {
            myViewBinding.alarmToneCustomEmpty.setVisibility(View.VISIBLE);
            myViewBinding.alarmToneCustomVoiceRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(CustomAlarmVoiceBean adapterBean, int position) {
        playVoice(adapterBean,position);
    }

    @Override
    public void itemDelete(CustomAlarmVoiceBean adapterBean, int position) {
        // Ignores rapid repeat taps, so one tap does not stack several confirmation dialogs.
        if (ClickTooQucik.isFastClick()) return;
        new MessageDialog(getStringByResId(R.string.delete_confirm), new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                deleteVoice(adapterBean);
            }

            @Override
            public void cancelClick() {

            }
        }).showNow(getSupportFragmentManager(),"alarm_tone_custom_voice_delete_btn");
    }

    /**
     * 播放音频
     * @param alarmTonBean
     * @param position
     */
    private void playVoice(CustomAlarmVoiceBean alarmTonBean, int position) {
        if (TextUtils.isEmpty(alarmTonBean.getPlayUrl())) {
            ToastUtil.showToastShort(getStringByResId(R.string.play_back_play_error));
            return;
        }
        //播放前先重置
        if (player == null){
            player = new MediaPlayer();
        }
        try {
            // While a clip is playing, any tap stops it and restores the play icon on the row
            // recorded in oldPositionIcon. If the tapped row is that same row, the method returns,
            // so tapping the playing clip acts as stop. For example, with row 2 playing, tapping 2
            // stops it, while tapping 4 stops 2 and then starts 4.
            if (player.isPlaying()) {
                //如果正在播放 调用stop并且通知UI停止播放
                player.stop();
                adapter.getData().get(adapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                adapter.notifyItemChanged(adapter.oldPositionIcon);
                if (adapter.oldPositionIcon == position)return;
            }
            // reset returns the player to its idle state, which MediaPlayer requires before
            // setDataSource after a stop or a completed playback.
            player.reset();

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //把旧的Item后换成之前播放的Icon
                    adapter.getData().get(adapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                    adapter.notifyItemChanged(adapter.oldPositionIcon);
                }
            });
            // A path containing "http" is streamed directly. Anything else is opened as a file in
            // the app's assets.
            if (alarmTonBean.getPlayUrl().contains("http")) {
                player.setDataSource(alarmTonBean.getPlayUrl());
            } else {
                AssetFileDescriptor fileDescriptor = getAssets().openFd(alarmTonBean.getPlayUrl());
                player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            }
            // start is called from the prepared callback, so playback begins only once the source is
            // ready.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            player.prepareAsync();
            //更换
            adapter.getData().get(position).setIconByRes(R.mipmap.icon_beep_stop);
            adapter.notifyItemChanged(position);
            //记录
            adapter.oldPositionIcon = position;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除音频
     * @param alarmTonBean
     */
    private void deleteVoice(CustomAlarmVoiceBean alarmTonBean) {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().deleteCustomAlarmVoice(deviceInfoBean.getDeviceId(), alarmTonBean.getAudioName(),
                this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                                showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse e) {
                                showLoadingDialog(false);
                                ToastUtil.showToastShort(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> baseApiResultData) {
                                // A successful delete re-fetches the whole list rather than
                                // removing the item locally. The screen therefore mirrors the
                                // server's current set.
                                getAlarmTonUrl();
                            }
                        });
    }
}
