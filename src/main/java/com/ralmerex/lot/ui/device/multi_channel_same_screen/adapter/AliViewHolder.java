/*
 * Binds one tile of the multi-channel grid to a live video player for a device's p2p id, with a
 * text overlay shown while the stream is connecting, stopped or failed. setData sizes the tile and
 * calls initAliYun, which builds the player on the first bind. On later binds of a recycled
 * holder, it stops the same player and points it at the new source. The autoPlay flag is shared by
 * the public start and stop methods and the player listener: a stream that reaches READY while
 * autoPlay is false is stopped again. Drag callbacks scale the tile up and back down.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenAliYunBinding;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemHolderMoveCallback;

import java.util.HashMap;
import java.util.Map;

public class AliViewHolder extends BaseViewHolder<ItemDeviceMultiChannelSameScreenAliYunBinding> implements AdapterItemHolderMoveCallback {
    /**
     * Created once per holder and reused across rebinds; it is null until the first initAliYun.
     */
    public LVLivePlayer player;
    private boolean autoPlay;
    private int layoutManage;
    /**
     * Position this holder was last bound to; it is -1 until the first bind.
     */
    private int itemPositionn = -1;
    //条目位置对应的播放源
    public Map<Integer, String> iotIds = new HashMap<>();

    public AliViewHolder(ItemDeviceMultiChannelSameScreenAliYunBinding binding) {
        super(binding);
        // On tablets, the tile and its video view get a fixed height of half the screen width
        // minus 10. For example, a width of 1600 gives 790.
        if (isTabletDevice()) {
            myViewBinding.getRoot().getLayoutParams().height = MyConstants.Screen_Width / 2 - 10;
            myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.getLayoutParams().height = MyConstants.Screen_Width / 2 - 10;
        }

    }

    /**
     * layoutManage must be stored before initAliYun runs, because a newly created player takes its
     * scaling mode from it.
     */
    public void setData(IotDeviceInfoBean entity, int itemPositionn, int layoutManage, boolean autoPlay) {
        this.autoPlay = autoPlay;
        this.layoutManage = layoutManage;
        initAliYun(entity, itemPositionn);
        myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameAliYun.setText(entity.getNickname());

        // Layout 1 gets the 9:16 ratio on the video view, size 14 text, padding 20 and the large
        // connecting icon. Any other value gets 12:16, size 12, padding 10 and the small icon.
        if (layoutManage == 1) {
            ConstraintSet set = new ConstraintSet();
            set.clone(myViewBinding.getRoot());
            set.setDimensionRatio(myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.getId(), "w,9:16");
            set.applyTo(myViewBinding.getRoot());
            myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameAliYun.setTextSize(14);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setTextSize(14);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setCompoundDrawablePadding(20);
            SetTextViewDrawable.setTopView(myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun, R.mipmap.icon_video_connecting);
        } else {
            ConstraintSet set = new ConstraintSet();
            set.clone(myViewBinding.getRoot());
            set.setDimensionRatio(myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.getId(), "w,12:16");
            set.applyTo(myViewBinding.getRoot());
            myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameAliYun.setTextSize(12);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setTextSize(12);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setCompoundDrawablePadding(10);
            SetTextViewDrawable.setTopView(myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun, R.mipmap.icon_video_connecting_small);
        }


    }

    private void initAliYun(IotDeviceInfoBean iotDeviceInfoBean, int position) {
        String iotId = iotDeviceInfoBean.getP2pid();
        // The first bind records its own position, so on that call the stored position and the
        // passed position match.
        if (this.itemPositionn < 0) {
            this.itemPositionn = position;
        }

        LogUtil.e("dddddd111", position + "=======" + this.itemPositionn);

        myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.setMaxScale(1);
        // Only the first bind records the source in iotIds and builds a player; rebinds leave
        // iotIds as it is.
        if (player == null) {
            iotIds.put(position, iotId);
            initAliYunPlayer(iotDeviceInfoBean);
        } else {
            //当前复用的条目和之前初始化播放源的不是同一个条目
            if (position != itemPositionn) {
                player.stop();//停止播放可以重新对播放源设置
                // Only a move to a new position shows the overlay again and updates itemPositionn.
                // Otherwise both branches restart the same way.
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setVisibility(View.VISIBLE);
                itemPositionn = position;
                LogUtil.e("dddddd1112222", iotId + "==" + iotDeviceInfoBean.getP2pid());
                // Playback counts as automatic only when autoPlay is set and the device is online.
                // For example, autoPlay true with an offline device passes false.
                onStartRestAliYunPlayer(iotId, autoPlay && iotDeviceInfoBean.isOnline() ? true : false);
            } else {
                player.stop();//停止播放可以重新对播放源设置
                onStartRestAliYunPlayer(iotId, autoPlay && iotDeviceInfoBean.isOnline() ? true : false);
            }

        }
    }


    private void initAliYunPlayer(IotDeviceInfoBean iotDeviceInfoBean) {
        LogUtil.e("MultipleSimultaneousScreensAdapter", iotDeviceInfoBean.getP2pid() + "===initAliYunPlayer====");
        // The player uses the application context, draws into the tile's texture view without
        // rotation, pulls the minor stream and tries to reconnect 3 times.
        player = new LVLivePlayer(MyApplication.getContext());
        player.setTextureView(myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        player.setLiveDataSource(iotDeviceInfoBean.getP2pid(), LVStreamType.LV_STREAM_TYPE_MINOR, 3000);
        player.setReconnectCount(3);
        player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

        // The scaling mode is set only here, so FIT for layout 1 or FILL otherwise stays fixed for
        // the life of the player, even if a later bind changes layoutManage.
        if (layoutManage == 1) {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);

        } else {
            player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        }

        // Every tile starts muted.
        player.mute(true);

        // Listener callbacks update the overlay on this tile's binding. Only an error, buffering
        // or ready changes what the user sees; the other callbacks just log.
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play onStandardSeiInfoUpdate= ");
            }

            @Override
            public void onError(LVPlayerError e) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play onError= " + e.getLocalizedMessage());
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setVisibility(View.VISIBLE);
                String msg = e.getLocalizedMessage();
                // Sub-codes 1009 and 1100 show the device_off_line and pull_stream_failed strings.
                // Any other error shows the player's own message.
                if (e.getSubCode() == 1009) {
                    msg = myViewBinding.getRoot().getContext().getString(R.string.device_off_line);
                } else if (e.getSubCode() == 1100) {
                    msg = myViewBinding.getRoot().getContext().getString(R.string.pull_stream_failed);
                }
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setText(msg);
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play state= " + state.name());
                switch (state) {
                    case STATE_BUFFERING:
                        myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setText(myViewBinding.getRoot().getContext().getString(R.string.device_connecting));
                        myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setVisibility(View.VISIBLE);
                        break;
                    // READY hides the overlay, but if autoPlay is false the stream is stopped at
                    // once. onStopAliYunPlayer then puts the overlay back with the stop text, so a
                    // tile that is not playing still connects once.
                    case STATE_READY:
                        myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setVisibility(View.GONE);
                        if (!autoPlay) {
                            onStopAliYunPlayer();
                        }
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play onRenderedFirstFrame= " + i);
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play onVideoSizeChanged= " + videoWidth + "---" + videoHeight);
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {
                LogUtil.e("MultipleSimultaneousScreensAdapter", "play onSeiInfoUpdate= ");
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });

        // Offline devices are not started here, so their overlay stays as laid out until a later
        // start or rebind.
        if (iotDeviceInfoBean.isOnline()) {
            player.start();//启动播放器
        }


    }

    //切换视频源重新播放
    public void onStartRestAliYunPlayer(String iotId, boolean autoPlay) {
        LogUtil.e("MultipleSimultaneousScreensAdapter", iotId + "===onStartAliYunPlayer====");
        this.autoPlay = autoPlay;
        // Does nothing without a player or with an empty id, though autoPlay has already been
        // updated. reset clears the old source before the new one is set. start runs whenever the
        // state is not READY, whatever autoPlay is; the listener then stops the stream at READY if
        // autoPlay is false.
        if (player != null && !TextUtils.isEmpty(iotId)) {
                player.reset();
            player.setLiveDataSource(iotId, LVStreamType.LV_STREAM_TYPE_MINOR, 3000);
            if (player.getPlayerState() != LVPlayerState.STATE_READY) {
                player.start();
            }
        }
    }

    /**
     * The iotId argument is only logged. This resumes the current source and sets autoPlay, so the
     * listener keeps the stream playing once it reaches READY.
     */
    public void onStartAliYunPlayer(String iotId) {
        LogUtil.e("MultipleSimultaneousScreensAdapter", iotId + "===onStartAliYunPlayer====");
        autoPlay = true;
        if (player != null && player.getPlayerState() != LVPlayerState.STATE_READY) {
            player.start();//启动播放器
        }
    }

    /**
     * autoPlay is cleared first, so a stream that reaches READY later is stopped by the listener.
     * A player that is not READY is not stopped here; only the overlay changes.
     */
    public void onStopAliYunPlayer() {
        LogUtil.e("MultipleSimultaneousScreensAdapter", "onStopAliYunPlayer");
        autoPlay = false;
        if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY)
            player.stop();//停止播放

        myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setText(myViewBinding.getRoot().getContext().getString(R.string.stop_play));
        myViewBinding.itemDeviceMultiChannelSameScreenLoadingAliYun.setVisibility(View.VISIBLE);
    }

    /**
     * Stops and releases the player and clears iotIds. With no player, nothing happens, and iotIds
     * is not cleared.
     */
    public void onDestroyAliYunPlayer() {
        LogUtil.e("MultipleSimultaneousScreensAdapter", "onDestroyAliYunPlayer");
        if (player != null) {
            player.stop();//停止播放
            player.release();//释放播放器
            iotIds.clear();
        }
    }

    @Override
    public void onItemHolderMoveStart() {
        // Drag start vibrates for 200 ms when the device has a vibrator, and scales the tile to
        // 110% over 150 ms.
        Vibrator localVibrator = (Vibrator) this.itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (localVibrator.hasVibrator()) {
            localVibrator.vibrate(200);
        }
        AnimatorSet localAnimatorSet = new AnimatorSet();
        localAnimatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.myViewBinding.getRoot(), "scaleX", new float[]{1.0F, 1.1F}), ObjectAnimator.ofFloat(this.myViewBinding.getRoot(), "scaleY", new float[]{1.0F, 1.1F})});
        localAnimatorSet.setDuration(150L);
        localAnimatorSet.start();
    }

    @Override
    public void onItemHolderMoveEnd() {
        // Animates from 1.1 back to 1.0, so it assumes onItemHolderMoveStart ran first. Without
        // that, the tile would jump to 1.1 before shrinking.
        AnimatorSet localAnimatorSet = new AnimatorSet();
        localAnimatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.myViewBinding.getRoot(), "scaleX", new float[]{1.1F, 1.0F}), ObjectAnimator.ofFloat(this.myViewBinding.getRoot(), "scaleY", new float[]{1.1F, 1.0F})});
        localAnimatorSet.setDuration(150L);
        localAnimatorSet.start();
    }
}
