/*
 * Shows the voice list (type "1") or the agent list (type "2") for one device, fetched from the
 * server once the layout is first posted. Tapping a row's check mark sends the chosen id back to
 * the server. Tapping a row's play button streams that row's demo clip. One lazily created
 * MediaPlayer is shared by all rows, and oldPlayItemPosition records which row currently shows the
 * pause icon so it can be reset later. The adapter only exists after the list arrives, so both
 * callbacks depend on getListData having succeeded first.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityXiaoZhiAiSettingVoiceBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter.AiXiaoZhiSettingVoiceAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter.AiXiaoZhiSettingVoiceAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.IOException;
import java.util.List;

/**
 * 小智AI 音色和角色设置页面
 */
public class AiXiaoZhiSettingVoiceOrRoleActivity extends BaseActivity<ActivityXiaoZhiAiSettingVoiceBinding> implements AiXiaoZhiSettingVoiceAdapter.AdapterListen {
    /**
     * Bundle key whose value picks the mode; a missing value falls back to "2" in
     * createdViewByBase.
     */
    public static final String Show_Type_Key = "Show_Type_Key";//是展示音色，还是展示智能体
    /**
     * String 1:音色 2:智能体
     */
    private String type;

    /**
     * Device identifier read from the bundle's "KEY_DATA" entry; it is passed to both the list
     * request and the save request.
     */
    private String deviceMac;
    private AiXiaoZhiSettingVoiceAdapter adapter;

    private MediaPlayer player;
    /**
     * Index of the row last given the pause icon; it starts at 0 and is only updated after a clip
     * has started.
     */
    private int oldPlayItemPosition = 0;

    @Override
    public ActivityXiaoZhiAiSettingVoiceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityXiaoZhiAiSettingVoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Any value other than "2" gets the voice title, but itemClick and setData still compare
        // against "1" and "2" literally.
        type = getBundle().getString(Show_Type_Key, "2");
        if ("2".equals(type)) {
            initToolBar("", "智能体选择");
        } else {
            initToolBar("", "音色选择");
        }
        deviceMac = getBundle().getString("KEY_DATA");
        // With no device id the list is never requested, so adapter stays null.
        if (TextUtils.isEmpty(deviceMac)) {
            ToastUtil.showToastLong(getStringByResId(R.string.get_device_id_empty));
        } else {
            // Posting to the root view delays the request until the current layout pass has run.
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    getListData();
                }
            });
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onDestroy() {
        // The demo player goes with the page, so a clip still playing stops and its stream closes.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void itemClick(AiXiaoZhiSettingVoiceAdapterBean data) {
        showLoadingDialog(true);
        // The chosen id goes into the voice slot when type is "1" and into the agent slot when
        // type is "2"; the other slots are sent as empty strings.
        ApiImp.getInstanceByBusiness().setAiXiaoZhiSetting(deviceMac, type.equals("1") ? data.getId() : "",

                "", type.equals("2") ? data.getId() : "", AiXiaoZhiSettingVoiceOrRoleActivity.this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        ToastUtil.showToastShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> result) {

                    }
                });
    }

    private void getListData() {
        showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getAiXiaoZhiList(deviceMac, type, AiXiaoZhiSettingVoiceOrRoleActivity.this, bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>>>() {
            @Override
            public void onCompleted() {
                showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>> result) {
                // The list is handed over as returned; showData iterates it directly.
                showData(result.getData());
            }
        });
    }


    private void showData(List<AiXiaoZhiSettingVoiceAdapterBean> list) {
        // Copies the mode onto every bean so that MyHolder.setData can hide the play button for
        // agents.
        for (AiXiaoZhiSettingVoiceAdapterBean data : list) {
            data.setType(type);
        }

        adapter = new AiXiaoZhiSettingVoiceAdapter(list, this);
        myViewBinding.xiaozhiAiSettingVoiceRv.setLayoutManager(new LinearLayoutManager(AiXiaoZhiSettingVoiceOrRoleActivity.this));
        // Adds a divider of 1 between rows using the split-line colour.
        myViewBinding.xiaozhiAiSettingVoiceRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 1, getColor(R.color.split_line_color)));
        myViewBinding.xiaozhiAiSettingVoiceRv.setAdapter(adapter);
    }

    /**
     * 加载播放
     */
    @Override
    public void itemPlayVoice(String demoVoiceUrl, int position) {
        playVoice(demoVoiceUrl, position);
    }

    /**
     * 播放语音
     */
    private void playVoice(String voiceUrl, int position) {
        // Rows without a demo URL only get an error toast; the player is never touched.
        if (TextUtils.isEmpty(voiceUrl)) {
            ToastUtil.showToastShort(getStringByResId(R.string.play_back_play_error));
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            // Stops the clip currently playing and restores its row's play icon. If the same row
            // is tapped again, playback simply stops. For example, with row 2 playing: tapping row
            // 2 stops it and returns, while tapping row 5 stops row 2 and then starts row 5.
            if (player.isPlaying()) {
                player.stop();
                adapter.getData().get(oldPlayItemPosition).setPlayerIcon(R.mipmap.icon_ai_xiao_zhi_play);
                adapter.notifyItemChanged(oldPlayItemPosition);
                if (oldPlayItemPosition == position) {
                    //重复点击的时候不需要在开始播放
                    return;
                }
            }

            // reset returns a stopped or previously used player to the idle state, which
            // setDataSource requires.
            player.reset();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When a clip finishes, oldPlayItemPosition has already been set to this
                    // clip's row, so that row's icon reverts to play.
                    adapter.getData().get(oldPlayItemPosition).setPlayerIcon(R.mipmap.icon_ai_xiao_zhi_play);
                    adapter.notifyItemChanged(oldPlayItemPosition);
                }
            });
            player.setDataSource(voiceUrl);
            // prepareAsync buffers the remote clip off the main thread; start follows once it is
            // prepared.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    adapter.getData().get(position).setPlayerIcon(R.mipmap.icon_ai_xiao_zhi_paus);
                    adapter.notifyItemChanged(position);

                    // Recorded only after a successful start; if the clip fails to load, both the
                    // icons and this index stay unchanged.
                    oldPlayItemPosition = position;
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
