/*
 * Drives live video and two-way audio for a device detail screen, using LinkVisual LVLivePlayer
 * instances and an LVLiveIntercom on top of the shared state in BaseDeviceDetailActivity.
 * initLiveP2P creates up to three players: the main one, then either a second stream
 * (initAliYunLive2) or a left/right pair (initAliYunLiveFake3). It also creates the intercom, and
 * each player is bound to a texture view in the small or large video layout. Lifecycle hooks stop
 * the players and detach their listeners in onStop, then rebuild the listeners and restart
 * playback in onStart, and release everything in onDestroy. Player callbacks write the shared
 * flags (isP2PConnect, livePlaySuccessStatus, isRecordVideo, ismute, isPhone) that the recording,
 * screenshot, mute and call methods read.
 */
package com.ralmerex.lot.ui.device.detail.ali_yun;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.AliErrorMsgHelper;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on fields inherited from the base screen (p2pID, p2pID2, isFake3Camera,
 * isMultiStreamDevice, isFullScreen, resolution_current, callMode and the view binding). Every
 * player call here reads those fields at call time, so switching modes takes effect only when the
 * next method rebinds or restarts a player.
 */
public class DeviceDetailAliYunActivity extends BaseDeviceDetailActivity {
    /**
     * player shows the main stream and is the one the intercom, mute, recording and code rate
     * logic use. player2 is the second stream or the left view in the fake3 layout. player3 is
     * built only by initAliYunLiveFake3 and never gets a listener.
     */
    protected LVLivePlayer player, player2, player3;//直播播放器
    /**
     * Built in initAliYunLive after the main player has been started, so it stays null when p2pID
     * is empty. Its callbacks call player.mute, which is why it must not exist before player.
     */
    protected LVLiveIntercom liveIntercom;

    /**
     * 描述：刷新菜单上的通话模式.
     * 1：DoubleTalkWithLive，其它：SingleTalk
     */
    @Override
    protected void refreshDeviceMenuPhoneCallMode(int CallMode) {
        // Before the intercom exists this does nothing; initAliYunLiveIntercom later reads
        // callMode with the same mapping, where 1 gives two-way talk with live audio and any other
        // value gives single talk.
        if (null != liveIntercom) {
            if (CallMode == 1) {
                liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalkWithLive);
            } else {
                liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.SingleTalk);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //需要延迟播放视频
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delayLoadDeviceDetailActivity(EvenBusBase.DelayLoadDeviceDetailActivity event) {
        // Only sets a flag. The next onStart reads it to wait 1000 ms instead of 700 ms before
        // restarting the players, and the delayed task clears it again so later restarts go back
        // to the shorter wait.
        delayedPlayLive = true;
        LogUtil.e("dddddd==onStart====", "delayLoadDeviceDetailActivity ==");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs only when the players already exist, which means the screen is coming back after
        // onStop. The first start of playback goes through initLiveP2P instead.
        if (null != player) {
            LogUtil.e("dddddd==onStart====", player.getPlayerState() + "==");
            showBufferLoading(true);
            if (delayedPlayLive) {
                LogUtil.e("dddddd==onStart====", "加长延迟 postDelayed==");
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onStop set the listeners to null, so they have to be reattached before
                        // start; without this, state changes such as STATE_READY would no longer
                        // update the loading spinner or the connection flags.
                        setPlayListen();
                        player.start();
                        if (player2 != null) {
                            setPlay2Listen();
                            player2.start();
                        }
                        if (null != player3) {
                            // player3 gets no listener here or anywhere else, so its state changes
                            // are not reported to this screen.
                            player3.start();
                        }
                        // An ongoing call is resumed by restarting the intercom on the main device
                        // id, and onTalkReady will unmute the main player. Without a call, the
                        // mute state saved in ismute is put back on the main player.
                        if (isPhone) {
                            liveIntercom.start(p2pID);
                        } else {
                            player.mute(ismute);
                        }
                        // Cleared inside the delayed task, so a second onStart that fires during
                        // the 1000 ms wait still sees the flag and also uses the longer delay.
                        delayedPlayLive = false;
                    }
                }, 1000);
            } else {
                LogUtil.e("dddddd==onStart====", "post start==");
                // Same restart sequence as the branch above, only after 700 ms; both branches must
                // be kept in step when the order of starts changes.
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPlayListen();
                        player.start();
                        if (player2 != null) {
                            setPlay2Listen();
                            player2.start();
                        }
                        if (null != player3) {
                            player3.start();
                        }
                        if (isPhone) {
                            liveIntercom.start(p2pID);
                        } else {
                            player.mute(ismute);
                        }
                    }
                }, 700);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("ddddddd==onStop====", "==");
        // Listeners are removed right after stopping so that late callbacks (errors, ENDED) cannot
        // trigger recording or call handling while the screen is hidden. The players themselves
        // are kept so onStart can reuse them.
        if (null != player) {
            player.stop();
            player.setPlayerListener(null);
        }
        if (null != player2) {
            player2.stop();
            player2.setPlayerListener(null);
        }
        if (null != player3) {
            player3.stop();
        }
        // The intercom is stopped but not released here; it is reused on return and released only
        // in onDestroy.
        if (liveIntercom != null) {
            liveIntercom.stop();
        }
    }

    @Override
    protected void onShowFullScreen() {
        super.onShowFullScreen();
        // Moves each existing player onto the views of the layout that is now shown, because a
        // texture view in the hidden layout would keep receiving frames nobody sees.
        if (isFullScreen) {
            if (player != null) {
                // The large layout fills its view, while the small layout below uses FIT for the
                // main player, even though initAliYunLive first binds the small view with FILL.
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            if (player2 != null) {
                // In the three-view layout, player2 goes to the left view and player3 to the right
                // view with scaling by the user turned off. Zoom center 2 on the right view
                // matches what initAliYunLiveFake3 sets at creation.
                if (isFake3Camera) {
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setCanScale(false);
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

                    if (null != player3) {
                        player3.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setCanScale(false);
                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(2);
                        player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                    }
                } else {
                    // Product type 7 shows the second stream in the inverted view instead of the
                    // second view. The return ends the method at once, so any step added after
                    // this block would be skipped for that type.
                    if (deviceInfoBean.getDeviceProductType() == 7) {
                        player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                        player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3InvertedView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                        return;
                    }
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
        } else {
            // Small layout: the same bindings as the full screen branch, except the main player
            // uses FIT and there is no product type 7 case for player2.
            if (player != null) {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
                player.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            if (player2 != null) {
                if (isFake3Camera) {
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setCanScale(false);
                    player2.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);

                    if (null != player3) {
                        player3.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setCanScale(false);
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(2);
                        player3.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                    }
                } else {
                    player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                    player2.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The intercom is released before the players because its callbacks touch player. The exit
        // message goes out before super.onDestroy, while the presenter is still in use.
        if (null != liveIntercom) {
            liveIntercom.release();
        }
        if (null != player) {
            player.release();
        }
        if (null != player2) {
            player2.release();
        }
        if (null != player3) {
            player3.release();
        }
        // Counterpart of the "0" value sent from initDefaultView; both use message id 210 and key
        // devicePlay for the same device id.
        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "1");//发送退出直播消息
        super.onDestroy();
    }

    @Override
    protected void initDefaultView() {
        // The main small view is always shown. Multi-stream devices of product type 4 also get the
        // three-view layout, and any other multi-stream device gets the second view.
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun.setVisibility(View.VISIBLE);
        if (isMultiStreamDevice) {
            if (deviceInfoBean.getDeviceProductType() == 4) {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Layout.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun2.setVisibility(View.VISIBLE);
            }
        }

        mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_devicePlay, "devicePlay", "0");//发送播放消息
    }

    @Override
    protected void initLiveP2P() {
        // A null main player means this is the first call, so the players are created. Otherwise
        // they already exist and are only restarted after 500 ms through starLivePlay.
        if (player == null) {
            myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun.setVisibility(View.VISIBLE);
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setVisibility(View.VISIBLE);

            // When the opening bundle asks for it, player creation is deferred by 500 ms on the
            // root view's queue; otherwise the same steps run right away.
            if (getBundle().getBoolean("Need_Initial_Delay")) {//延迟一段时间创建播放器
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The main player has to be created first because initAliYunLive also
                        // builds the intercom. For multi-stream devices the fake3 flag then picks
                        // either the player2 and player3 pair or player2 alone.
                        initAliYunLive();
                        if (isMultiStreamDevice) {
                            if (isFake3Camera) {
                                initAliYunLiveFake3();
                            } else {
                                initAliYunLive2();
                            }
                        }
                    }
                }, 500);
            } else {
                initAliYunLive();
                if (isMultiStreamDevice) {
                    if (isFake3Camera) {
                        initAliYunLiveFake3();
                    } else {
                        initAliYunLive2();
                    }
                }
            }
        } else {
            myViewBinding.getRoot().postDelayed(new Runnable() {//延时0.5秒启动
                @Override
                public void run() {
                    // starLivePlay skips players already in STATE_READY, so this does not
                    // interrupt a stream that is still running.
                    starLivePlay();
                }
            }, 500);
        }
    }

    /**
     * 描述：初始化直播播放器.
     */
    private void initAliYunLive() {
        // With no device id, the method posts a toast to the UI queue and returns, leaving both
        // player and liveIntercom null; callers that check for null then do nothing.
        if (TextUtils.isEmpty(p2pID)) {//p2pID为空，需要显示提示
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getString(R.string.device_p2p_id_empty));
                }
            });
            return;
        }
        if (player == null) {
            player = new LVLivePlayer(MyApplication.getContext());

            // Three reconnect attempts for the main stream; the second stream in initAliYunLive2
            // is given one.
            player.setReconnectCount(3);

            player.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

            player.setBufferedFrameCount(5);

            // When stopped, the player keeps its last frame on the view instead of clearing it, so
            // the picture stays visible between onStop and the next start.
            player.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);

            // Every player starts muted. Sound is turned on later by openReceiver, by onStart
            // restoring ismute, or by onTalkReady during a call.
            player.mute(true);

            if (!isFullScreen) {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            // resolution_current 1 selects the minor stream and every other value selects the
            // major one; switchResolution uses the same rule.
            LVStreamType streamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
            if (resolution_current == 1) {
                streamType = LVStreamType.LV_STREAM_TYPE_MINOR;
            }
            // In the fake3 layout the main player reads p2pID2 while player2 and player3 both read
            // p2pID, the reverse of the dual-stream case; switchResolution keeps this same
            // pairing.
            if (isFake3Camera) {
                player.setLiveDataSource(p2pID2, streamType, 3000);
            } else {
                player.setLiveDataSource(p2pID, streamType, 3000);
            }
            setPlayListen();//设置播放监听
        }
        // start runs whether the player was just created or already existed, so calling this twice
        // restarts the same player instead of building a new one.
        player.start();

        // Called after the player is started, so the intercom callbacks that mute or unmute player
        // find it set.
        initAliYunLiveIntercom();
    }

    /**
     * 描述：支持2个摄像头的视频
     */
    private void initAliYunLive2() {
        // The second stream depends on p2pID2 only; with it empty, player2 stays null and the
        // screenshot, recording and switch methods treat the device as having one stream.
        if (TextUtils.isEmpty(p2pID2)) {//p2pID为空，需要显示提示
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getString(R.string.device_p2p_id_empty));
                }
            });
            return;
        }
        if (player2 == null) {
            player2 = new LVLivePlayer(MyApplication.getContext());

            // A single reconnect attempt for this stream, against three for the main player and
            // for both fake3 players.
            player2.setReconnectCount(1);

            player2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

            player2.setBufferedFrameCount(5);

            player2.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);

            player2.mute(true);
            if (!isFullScreen) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYun2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            LVStreamType streamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
            if (resolution_current == 1) {
                streamType = LVStreamType.LV_STREAM_TYPE_MINOR;
            }
            // Bound to p2pID2 with the same stream type as the main player, so both streams change
            // resolution together.
            player2.setLiveDataSource(p2pID2, streamType, 3000);
            setPlay2Listen();
        }
        player2.start();
    }

    /**
     * 描述：支持3个摄像头的视频
     */
    private void initAliYunLiveFake3() {
        // Both players built here read p2pID, so that is the id checked; p2pID2 is used by the
        // main player in this layout.
        if (TextUtils.isEmpty(p2pID)) {//p2pID为空，需要显示提示
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(getString(R.string.device_p2p_id_empty));
                }
            });
            return;
        }
        if (player2 == null) {
            player2 = new LVLivePlayer(MyApplication.getContext());

            player2.setReconnectCount(3);

            player2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

            player2.setBufferedFrameCount(5);

            player2.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);

            player2.mute(true);
            if (!isFullScreen) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                // Scaling by the user is turned off on the left view before the player is bound to
                // it, in both the small and the large layouts.
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setCanScale(false);
                player2.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setCanScale(false);
                player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            LVStreamType streamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
            if (resolution_current == 1) {
                streamType = LVStreamType.LV_STREAM_TYPE_MINOR;
            }
            // player2 and player3 read the same p2pID with the same stream type, so the left and
            // right views show one stream; the right view is set to zoom center 2.
            player2.setLiveDataSource(p2pID, streamType, 3000);
            setPlay2Listen();
        }
        if (player3 == null) {
            player3 = new LVLivePlayer(MyApplication.getContext());

            player3.setReconnectCount(3);

            player3.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

            player3.setBufferedFrameCount(5);

            player3.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);

            player3.mute(true);
            if (!isFullScreen) {
                player3.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(2);
                myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setCanScale(false);
                player3.setTextureView(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                player3.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(2);
                myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setCanScale(false);
                player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            LVStreamType streamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
            if (resolution_current == 1) {
                streamType = LVStreamType.LV_STREAM_TYPE_MINOR;
            }
            player3.setLiveDataSource(p2pID, streamType, 3000);
        }
        // player2 starts at once and player3 is started 800 ms later from the root view's queue,
        // so the two players on the same id do not start together.
        player2.start();
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                player3.start();
            }
        }, 800);
    }

    /**
     * 描述：p2p连接异常时，重试连接播放p2p通道
     */
    @Override
    protected void liveVideoRetry() {
        // Retries need an existing main player. While the screen is inactive, retryCount is set to
        // maxRetryCount and nothing is restarted; when active, the count goes up by one and the
        // players that are not ready are started again.
        if (player != null) {
            hasRetryPlay = false;
            if (!isActive) {
                retryCount = maxRetryCount;
            } else {
                retryCount++;
                starLivePlay();
            }
        }
    }

    /**
     * 描述：初始化直播对讲模块
     */
    private void initAliYunLiveIntercom() {
        // Audio uses the mono 8 kHz G.711A parameters and gain level 3. A new instance is built
        // each time initAliYunLive runs.
        liveIntercom = new LVLiveIntercom(getApplicationContext(), AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setGainLevel(3);
        if (callMode == 1) {
            liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalkWithLive);
        } else {
            liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.SingleTalk);
        }
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onTalkReady() {
                // Talk is ready: the loading flags are cleared and live audio is unmuted so the
                // other side can be heard. The ten minute play timer is stopped while the call
                // lasts.
                LogUtil.e("kkkkkkk", "onTalkReady");//对讲就绪，这一步才可以开始说话的
                speakNeedExit = false;
                callPhoneLoading = false;
                ismute = false;
                player.mute(false);
                refreshStartIntercom(getString(R.string.during_call));
                stopPlayTenMin();
            }

            @Override
            public void onRecorderStart() {
                LogUtil.e("kkkkkkk", "onRecorderStart");//对讲开始
            }

            @Override
            public void onRecorderEnd() {
                LogUtil.e("kkkkkkk", "onRecorderEnd");//对讲结束
                // callMode 1 goes back to muted live audio and restarts the ten minute timer;
                // single talk leaves live audio on. In both cases isPhone is cleared and the call
                // controls are reset.
                if (callMode == 1) {
                    ismute = true;
                    player.mute(true);
                    playTenMin();
                } else {
                    ismute = false;
                    player.mute(false);
                }
                callPhoneLoading = false;
                isPhone = false;
                refreshStopIntercom();
            }

            @Override
            public void onRecorderVolume(int i) {
                LogUtil.e("kkkkkkk", "音量==" + i);//对讲时，对讲音量
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {//对讲错误回调
                LogUtil.e("kkkkkkk", "code:" + lvLiveIntercomError.getCode() + "--" + lvLiveIntercomError.getSubCode() + "==msg:" + lvLiveIntercomError.getMessage());//error的code
                // Sub code 9543 gets its own localized toast; any other error shows the raw code,
                // sub code and message.
                if (lvLiveIntercomError.getSubCode() == 9543) {
                    ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));
                } else {
                    ToastUtil.showToastShort("code:" + lvLiveIntercomError.getCode() + "--" + lvLiveIntercomError.getSubCode() + "==msg:" + lvLiveIntercomError.getMessage());
                }
                // The intercom is stopped before stopSpeak so the base screen resets its talk
                // state with no recorder still running.
                liveIntercom.stop();
                stopSpeak();
            }
        });
    }

    /**
     * 描述：开始录屏，连续录屏
     */
    @Override
    protected void startRecordVideo() {
        // Recording needs a main player in STATE_READY; otherwise a centered toast shifted left by
        // half the screen width is shown and nothing changes.
        if (player == null || (player != null && player.getPlayerState() != LVPlayerState.STATE_READY)) {
            ToastUtil.showToastShort(getStringByResId(R.string.record_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
            return;
        }
        if (isMultiStreamDevice) {
            // Both paths come from one timestamp string, so the second file is always the first
            // name plus "_2", which pairs the two recordings of one session.
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            recordSavePath = MyConstants.getFilePath(time + ".mp4");
            recordSavePath2 = MyConstants.getFilePath(time + "_2" + ".mp4");
        } else {
            recordSavePath = MyConstants.getTimeNameFilePath(".mp4");
        }
        // If the main recording fails to start, the method returns before isRecordVideo is set, so
        // stopRecordVideo has no recording flag to clear.
        LVPlayerCode lvPlayerCode = player.startRecordingContent(recordSavePath);
        if (lvPlayerCode != LVPlayerCode.LV_PLAYER_SUCCESS) {
            ToastUtil.showToastShort(getStringByResId(R.string.record_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
            return;
        }
        // The ten minute play timer is paused while recording; stopRecordVideo restarts it through
        // playTenMin.
        isRecordVideo = true;
        stopPlayTenMin();
        // Both the small and the large views start their recording UI. Each callback acts only
        // when its layout is the one shown, and clicking that layout's record button ends the
        // recording.
        myViewBinding.deviceDetailVideoSmallView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
            @Override
            public void recordComplete() {
                if (!isFullScreen) {//小屏模式下，停止
                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();//结束录屏
                }
            }
        });
        myViewBinding.deviceDetailVideoLargeView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
            @Override
            public void recordComplete() {
                if (isFullScreen) {//全屏模式下，停止
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();//结束录屏
                }
            }
        });
        // The second stream is recorded only when player2 is ready. It is unmuted first, and if
        // its recording fails to start the method returns while the main recording keeps running.
        if (player2 != null && player2.getPlayerState() == LVPlayerState.STATE_READY) {
            player2.mute(false);
            LVPlayerCode lv = player2.startRecordingContent(recordSavePath2);
            if (lv != LVPlayerCode.LV_PLAYER_SUCCESS) {
                return;
            }
            isRecordVideo = true;
            stopPlayTenMin();
            myViewBinding.deviceDetailVideoSmallView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                @Override
                public void recordComplete() {
                    if (!isFullScreen) {//小屏模式下，停止
                        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();//结束录屏
                    }
                }
            });
            myViewBinding.deviceDetailVideoLargeView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                @Override
                public void recordComplete() {
                    if (isFullScreen) {//全屏模式下，停止
                        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();//结束录屏
                    }
                }
            });
        }
    }

    /**
     * 描述：停止录屏.
     */
    @Override
    protected void stopRecordVideo() {
        // Nothing happens without a main player or a recording path. The order matters: the timer
        // restarts and the flag clears before the players stop writing their files.
        if (player == null || TextUtils.isEmpty(recordSavePath)) {
            return;
        }
        playTenMin();
        isRecordVideo = false;
        player.stopRecordingContent();
        if (null != player2) {
            // player2 was unmuted when its recording started, so it is muted again here.
            player2.mute(true);
            player2.stopRecordingContent();
        }
        // The elapsed time is read from whichever layout is shown, since only that one had the
        // user's attention while the timer ran.
        int recordVideoTime = 0;
        if (isFullScreen) {
            recordVideoTime = myViewBinding.deviceDetailVideoLargeView.getRecordVideoTime();
        } else {
            recordVideoTime = myViewBinding.deviceDetailVideoSmallView.getRecordVideoTime();
        }
        // Both layouts close their recording UI, mirroring startRecordVideo, which opened both.
        myViewBinding.deviceDetailVideoSmallView.openRecord(false, null);
        myViewBinding.deviceDetailVideoLargeView.openRecord(false, null);
        // When the presenter rejects the main file because the recording is too short, the second
        // file goes through the same check. Otherwise multi-stream devices pass the second path to
        // saveAndShowFile and single-stream devices pass the main path.
        if (!mPresenter.checkRecordTime(recordVideoTime, recordSavePath)) {//录屏时间过短，删除这种录屏文件
            if (!TextUtils.isEmpty(recordSavePath2)) {
                mPresenter.checkRecordTime(recordVideoTime, recordSavePath2);
            }
            ToastUtil.showToastLong(getResources().getString(R.string.device_video_record_limit), Gravity.CENTER, -MyConstants.Screen_Width / 2);
        } else {
            saveAndShowFile(isMultiStreamDevice ? recordSavePath2 : recordSavePath);
        }
    }

    /**
     * 切换直播声音开关
     */
    @Override
    public void openReceiver() {
        // Flips ismute and applies it to the main player only, then lets the base screen update
        // its sound button. Without a main player neither the flag nor the button changes.
        if (null != player) {
            if (ismute) {
                ismute = false;
            } else {
                ismute = true;
            }
            player.mute(ismute);
            super.openReceiver();
        }
    }

    /**
     * 描述：退出直播之前，获取屏幕截图.
     */
    @Override
    public Bitmap[] getScreenShotBitmap() {
        // The exit time for this device id is kept in a shared map. Leaving again within 5000 ms
        // returns null, so no screenshot is taken or saved.
        Long deviceDetailExitLong = MyConstants.deviceDetailExitTime.get(deviceInfoBean.getDeviceId());
        if (deviceDetailExitLong != null && System.currentTimeMillis() - deviceDetailExitLong < 5000) {// 直播页面退出间隔小于5秒，不保存图片
            return null;
        }
        // Slot 0 holds the main or merged image, slot 1 the second stream and slot 2 the third;
        // unused slots stay null.
        Bitmap[] bitmapArray = new Bitmap[3];
        if (isMultiStreamDevice) {//多摄像头
            Bitmap bitmap, bitmap2, bitmap3 = null;
            // In full screen, a main large view with no bitmap is taken to mean the streams have
            // swapped views, so the snapshot comes from player2 instead.
            if (player != null && player.getPlayerState() == LVPlayerState.STATE_READY) {
                if (isFullScreen) {
                    if (player2 != null && myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.getBitmap() == null) {
                        bitmap = player2.snapShot();
                    } else {
                        bitmap = player.snapShot();
                    }
                } else {
                    bitmap = player.snapShot();
                }
            } else {
                bitmap = null;
            }
            if (player2 != null && player2.getPlayerState() == LVPlayerState.STATE_READY) {
                if (isFullScreen && bitmap != null) {
                    Bitmap bitmapForDrawingSize;
                    // Same swap check for the second view: when it has no bitmap, the main player
                    // supplies the image that gets scaled.
                    if (myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun2.getBitmap() == null) {
                        bitmapForDrawingSize = player.snapShot();
                    } else {
                        bitmapForDrawingSize = player2.snapShot();
                    }
                    int width = bitmapForDrawingSize.getWidth();
                    int height = bitmapForDrawingSize.getHeight();
                    int topHeight = bitmap.getHeight();

                    // The image is scaled to the main bitmap's height and a width of that height
                    // times 1.7778. For example, a main height of 720 gives toWidth (int) 1280.016
                    // = 1280, and a 640x480 source gets scaleW 2.0 and scaleH 1.5.
                    int toWidth = (int) (topHeight * 1.7778);
                    float scaleW = ((float) toWidth) / width;
                    float scaleH = ((float) topHeight) / height;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleW, scaleH);
                    bitmap2 = Bitmap.createBitmap(bitmapForDrawingSize, 0, 0, width, height, matrix, true);
                } else {
                    bitmap2 = player2.snapShot();
                }
            } else {
                bitmap2 = null;
            }
            if (null != player3 && player3.getPlayerState() == LVPlayerState.STATE_READY) {
                if (isFullScreen && bitmap != null) {
                    Bitmap bitmapForDrawingSize;
                    bitmapForDrawingSize = player3.snapShot();
                    int width = bitmapForDrawingSize.getWidth();
                    int height = bitmapForDrawingSize.getHeight();
                    // player3's snapshot is resized the same way as player2's, using the main
                    // bitmap's height as the target height.
                    int topHeight = bitmap.getHeight();
                    int toWidth = (int) (topHeight * 1.7778);
                    float scaleW = ((float) toWidth) / width;
                    float scaleH = ((float) topHeight) / height;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleW, scaleH);
                    Bitmap bitmap4 = Bitmap.createBitmap(bitmapForDrawingSize, 0, 0, width, height, matrix, true);
                    bitmap3 = bitmap4;
                } else {
                    bitmap3 = player3.snapShot();
                }
                // The center zoom is applied to player3's image in both full screen and small
                // layout, matching the zoomed right view shown on screen.
                bitmap3 = mPresenter.getCenterZoomedBitmap(bitmap3);
            }
            // Multi-camera control devices and the fake3 layout return the images separately; the
            // other multi-stream devices fall through to the merged image below.
            if (deviceInfoBean.isMultiCameraControlDevice() || isFake3Camera) {
                // During preset capture one image is returned: the main image when the device id
                // equals deviceId1 or when a third image exists, otherwise the second-stream
                // image.
                if (getDevicePrePosition) {// 获取预置位时只返回单张截图
                    if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                        bitmapArray[0] = bitmap;
                        return bitmapArray;
                    } else if (bitmap3 != null) {
                        bitmapArray[0] = bitmap;
                        return bitmapArray;
                    } else {
                        bitmapArray[0] = bitmap2;
                        return bitmapArray;
                    }
                }
                // Both the main and second images are needed for any of the slots to be filled.
                // When saving the exit image they are stacked top to bottom in slot 0; otherwise
                // each stream gets its own slot.
                if (bitmap != null && bitmap2 != null) {
                    if (isSaveExitImage) {// 保存退出图片时上下合并
                        bitmapArray[0] = ScreenUtils.mergeBitmapTopBottom(bitmap, bitmap2);
                    } else {
                        bitmapArray[0] = bitmap;
                        bitmapArray[1] = bitmap2;
                        if (bitmap3 != null) {
                            bitmapArray[2] = bitmap3;
                        }
                    }
                }
                // These saves run even when the array stays empty, under keys built from deviceId1
                // with the "_p2pId1" suffix and from deviceId2.
                mPresenter.saveBitmap(bitmap, deviceInfoBean.getDeviceId1() + "_p2pId1", false);
                mPresenter.saveBitmap(bitmap2, deviceInfoBean.getDeviceId2(), false);
                return bitmapArray;
            }
            // Other multi-stream devices put the stacked image in slot 0 and save only the second
            // stream, under the device id with the "_p2pId2" suffix.
            if (bitmap != null && bitmap2 != null) {
                bitmapArray[0] = ScreenUtils.mergeBitmapTopBottom(bitmap, bitmap2);
            }
            mPresenter.saveBitmap(bitmap2, deviceInfoBean.getDeviceId() + "_p2pId2", false);
            return bitmapArray;
        } else {
            // A single-stream device returns its snapshot in slot 0 when ready, and null
            // otherwise, the same as the early return for a recent exit.
            if (null != player && player.getPlayerState() == LVPlayerState.STATE_READY) {
                bitmapArray[0] = player.snapShot();
                return bitmapArray;
            }
            return null;
        }
    }

    /**
     * 描述：开始或结束通话.
     */
    @Override
    protected void callPhone() {
        // isPhone is read as the state to move to: true starts talk on p2pID and pauses the ten
        // minute timer, false stops talk and restarts the timer. Nothing happens without both the
        // intercom and the main player.
        if (liveIntercom != null && player != null) {
            if (isPhone) {
                liveIntercom.start(p2pID);
                stopPlayTenMin();
            } else {
                liveIntercom.stop();
                playTenMin();
            }
        }
    }

    /**
     * 描述：对讲时，按住说话,松开结束.
     */
    @Override
    protected void intercomOnTouch(boolean isDown) {
        // Push to talk: pressing starts the intercom and releasing stops it. showLiveIntercomToast
        // makes sure the end toast shows once per press, and only after a press was recorded.
        if (isDown) {
            if (liveIntercom != null) {
                LogUtil.e("kkkkkkk", "开始对讲");
                if (!showLiveIntercomToast) {
                    showLiveIntercomToast = true;
                }
                liveIntercom.start(p2pID);
            }
        } else {
            if (liveIntercom != null) {
                LogUtil.e("kkkkkkk", "停止对讲");
                liveIntercom.stop();
                if (showLiveIntercomToast) {
                    showLiveIntercomToast = false;
                    ToastUtil.showToastShort("对讲结束");
                }
            }
        }
    }

    /**
     * 设置直播静音
     */
    @Override
    protected void setLiveVideoMute(boolean isMute) {
        // Mutes or unmutes the main stream only; player2 and player3 keep their current audio
        // state.
        player.mute(isMute);
    }

    @Override
    protected void stopLivePlay() {
        // Stops every player but keeps their listeners, unlike onStop, so their state callbacks
        // still reach this screen.
        if (player != null) {
            player.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
        if (player3 != null) {
            player3.stop();
        }
    }

    @Override
    protected void starLivePlay() {
        // Players already in STATE_READY are skipped, so calling this while streams run does not
        // restart them.
        if (player != null && player.getPlayerState() != LVPlayerState.STATE_READY) {
            player.start();
        }
        if (player2 != null && player2.getPlayerState() != LVPlayerState.STATE_READY) {
            player2.start();
        }
        if (player3 != null && player3.getPlayerState() != LVPlayerState.STATE_READY) {
            player3.start();
        }
    }

    /**
     * 描述：双码流切换
     */
    @Override
    public void switchMultiStream(boolean isDouble) {
        // Only the main player is checked for null. Both branches bind player2 as well and swap
        // the two streams between the paired large-layout views, or put them back on their default
        // views.
        if (player == null) return;
        if (isDouble) {
            player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailBigToSmallVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailSmallToBigVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        } else {
            player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun2, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        }
    }

    /**
     * 描述：切换镜头颠倒的云台设备.
     */
    @Override
    public void switchFakeInvertedCameraPTZ(boolean isFront) {
        // On the large layout, the front setting puts the main stream on the inverted view and
        // player2 on the main view; the other setting reverses the two.
        if (isFront) {
            if (player != null) {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3InvertedView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
        } else {
            if (player != null) {
                player.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
            if (player2 != null) {
                player2.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
                player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3InvertedView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            }
        }
    }

    /**
     * 描述：多镜头设备，直播页面切换镜头.
     * 镜头编号1、2、3分别对应player、player2、player3
     * @param firstPos 放到侧边画面的镜头
     * @param secondPos largePos为0时放到主画面的镜头
     * @param thirdPos largePos为1时放到主画面的镜头
     * @param largePos 侧边画面位置，0：左侧，1：右侧
     */
    @Override
    public void switchMultiStream(int firstPos, int secondPos, int thirdPos, int largePos) {
        // cameraIndex records which camera is on each view: slot 0 for the main view, slot 1 for
        // the left view, slot 2 for the right view. For example, largePos 0 with firstPos 3 and
        // secondPos 1 puts player3 on the left view and player on the main view, giving
        // cameraIndex[1] = 3 and cameraIndex[0] = 1. Values of largePos other than 0 and 1 change
        // nothing.
        if (largePos == 0) {
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setCanScale(false);
            if (firstPos == 3) {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setZoomScaleCenter(2);
                }
                player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                // On product type 4, cameras 1 and 2 reset the side view's zoom center to 0,
                // undoing the center zoom that camera 3 uses.
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left.setZoomScaleCenter(0);
                }
                if (firstPos == 1) {
                    player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                } else if (firstPos == 2) {
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Left, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
            myViewBinding.deviceDetailVideoLargeView.cameraIndex[1] = firstPos;
            if (secondPos == 3) {
                // On product type 4, camera 3 on the main view is zoomed to center and locked
                // against scaling, while the other cameras turn scaling back on; other product
                // types keep the main view's current settings.
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setZoomScaleCenter(2);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setCanScale(false);
                }
                player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setZoomScaleCenter(0);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setCanScale(true);
                }
                if (secondPos == 1) {
                    player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                } else if (secondPos == 2) {
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
            myViewBinding.deviceDetailVideoLargeView.cameraIndex[0] = secondPos;

        } else if (largePos == 1) {
            myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setCanScale(false);
            if (firstPos == 3) {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(2);
                }
                player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right.setZoomScaleCenter(0);
                }
                if (firstPos == 1) {
                    player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                } else if (firstPos == 2) {
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYunFake3Right, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
            myViewBinding.deviceDetailVideoLargeView.cameraIndex[2] = firstPos;


            // On the right-side layout, thirdPos picks the main-view camera and secondPos is not
            // read; on the left-side layout it is the other way round.
            if (thirdPos == 3) {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setZoomScaleCenter(2);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setCanScale(false);
                }
                player3.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
            } else {
                if (deviceInfoBean.getDeviceProductType() == 4) {
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setZoomScaleCenter(0);
                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun.setCanScale(true);
                }
                if (thirdPos == 1) {
                    player.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                } else if (thirdPos == 2) {
                    player2.setTextureView(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
                }
            }
            myViewBinding.deviceDetailVideoLargeView.cameraIndex[0] = thirdPos;
        }
    }

    /**
     * 描述：获取实时码率.
     */
    @Override
    protected float getCodeRate() {
        // Returns 0 when there is no main player, and the history list is left unchanged.
        float avgCodeRate = 0.0f;
        if (null != player) {
            // 记录最近5次的码率（bitRate除以1024）
            averageCodeRate.add(player.getCurrentPlayInfo().bitRate / 1024);
            // The list keeps at most five readings: adding a sixth drops the oldest at index 0.
            if (averageCodeRate.size() > 5) {
                averageCodeRate.remove(0);
            }
            float temp = 0;
            for (int code : averageCodeRate) {
                temp = temp + code;
            }
            avgCodeRate = temp / averageCodeRate.size();
        }
        return avgCodeRate;
    }

    @Override
    protected void showLiveCodeRate(String codeRate, int rateRes) {
        // The same text goes to both layouts so the shown speed is already current after switching
        // between small and full screen.
        String netStr = codeRate;
        myViewBinding.deviceDetailVideoSmallView.netWorkSpeed(netStr);
        myViewBinding.deviceDetailVideoLargeView.netWorkSpeed(netStr);
    }

    /**
     * Replaces the main player's listener each time it is called; onStart depends on this to
     * restore callbacks that onStop removed.
     */
    private void setPlayListen() {
        if (null != player) {
            player.setPlayerListener(new ILVPlayerListener() {
                @Override
                public void onError(LVPlayerError error) {//播放错误回调
                    LogUtil.e("DeviceDetailAliYunActivity", "onError==" + error.getMessage() + "===" + error.getCode() + "-" + error.getSubCode());
                    // Any error first ends a running recording and an ongoing call, so those files
                    // and audio sessions are closed before the error status is shown.
                    if (isRecordVideo) {
                        stopRecordVideo();
                    }
                    if (isPhone) {
                        callPhone();
                    }
                    showBufferLoading(false);
                    // Sub codes 1008 and 1009 mark P2P as disconnected, and 1005 and 1100 mark
                    // stream 1 as failed in livePlaySuccessStatus. Sub code 1000 only shows a
                    // message, and any other value marks the device offline.
                    switch (error.getSubCode()) {
                        case 1008:
                        case 1009://P2P连接异常
                            isP2PConnect = false;
                            showErrorStatusMsg(AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                            // The reboot prompt is offered only while MQTT is still connected, and
                            // isFastClick keeps repeated errors from raising it in quick
                            // succession.
                            if (isMQTTConnect && !ClickTooQucik.isFastClick()) {//MQTT依然连接上的状态，弹窗提示重启设备
                                rebootDevice();
                            }
                            break;
                        case 1005:
                        case 1100://视频直播设备异常
                            livePlaySuccessStatus.put(1, false);
                            showErrorStatusMsg(AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                            break;
                        case 1000://硬解切换至软解回调
                            LogUtil.e("DeviceDetailAliYunActivity", "切换软解= ");
                            showErrorStatusMsg(AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                            break;
                        default:
                            isP2PConnect = false;
                            deviceIsOnLine(false);
                            showErrorStatusMsg(AliErrorMsgHelper.getErrorMsg(error.getCode(), error.getSubCode(), error.getLocalizedMessage()));
                            break;
                    }
                }

                @Override
                public void onPlayerStateChange(LVPlayerState state) {//播放状态变化回调
                    LogUtil.e("DeviceDetailAliYunActivity", "play state= " + state.name());
                    switch (state) {
                        case STATE_READY:
                            // A player that becomes ready while the screen is inactive is stopped
                            // instead of counted as playing. When active, all connection flags are
                            // set, the retry count is reset and the ten minute timer starts.
                            if (isActive || player == null) {
                                livePlaySuccessStatus.put(1, true);
                                isP2PConnect = true;
                                isCanLivePlay = true;
                                showBufferLoading(false);
                                showLoadingDialog(false);
                                deviceIsOnLine(true);
                                resetRetryCount();
                                showLiveSpeed(true);
                                playTenMin();
                            } else {
                                player.stop();
                            }
                            break;
                        case STATE_BUFFERING:
                            showBufferLoading(true);
                            break;
                        case STATE_ENDED:
                            showLiveSpeed(false);
                            // A stream that ends during recording calls openRecord on the base
                            // screen, and the ten minute timer is stopped.
                            if (isRecordVideo) {
                                openRecord();
                            }
                            stopPlayTenMin();
                            break;
                    }
                }

                @Override
                public void onRenderedFirstFrame(int cost) {
                    LogUtil.e("DeviceDetailAliYunActivity", "出图耗时= " + cost);
                }

                @Override
                public void onStandardSeiInfoUpdate(byte[] seiInfo, int version, long payloadType) {//设备端standard SEI更新回调

                }

                @Override
                public void onVideoSizeChanged(int width, int height) {//视频宽高变化回调
                    LogUtil.e("DeviceDetailAliYunActivity--onVideoSizeChanged", "onVideoJitterBufferEmpty= ");
                }

                @Override
                public void onSeiInfoUpdate(byte[] seiInfo, int operation, long timeStamp) {//设备端SEI更新回调
                    LogUtil.e("DeviceDetailAliYunActivity--onSeiInfoUpdate", "onSeiInfoUpdate= ");
                }

                @Override
                public void onVideoJitterBufferEmpty() {//buffer队列为空回调
                    LogUtil.e("DeviceDetailAliYunActivity--onVideoJitterBufferEmpty", "onVideoJitterBufferEmpty= ");
                }
            });
        }
    }

    /**
     * 描述：弹窗提示用户重启设备
     */
    private synchronized void rebootDevice() {
        // The dialog is built on first use and reused afterwards, and it is shown only while the
        // screen is active. Confirming sends the reboot command and returns to the main screen
        // after 1000 ms.
        if (null == deviceP2pOffLineDialog) {
            deviceP2pOffLineDialog = new MessageDialog(getString(R.string.p2p_offline_restart_msg),
                    new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_reboot, "reboot", "set");
                            myViewBinding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {//重启后返回主页面
                                    redirectActivity(MainActivity.class);
                                }
                            }, 1000);
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
            deviceP2pOffLineDialog.setConfirmTxt(getStringByResId(R.string.restart));
        }
        if (isActive) {
            deviceP2pOffLineDialog.showDialog(getSupportFragmentManager(), "deviceP2pOffLineDialog");
        }
    }

    /**
     * The second stream's errors change only its own entry (key 2) in livePlaySuccessStatus; the
     * connection and online flags stay owned by the main player's listener.
     */
    private void setPlay2Listen() {
        if (null != player2) {
            player2.setPlayerListener(new ILVPlayerListener() {
                @Override
                public void onError(LVPlayerError error) {//播放错误回调
                    LogUtil.e("DeviceDetailAliYunActivity", "onError 2==" + error.getMessage() + "===" + error.getCode() + "-" + error.getSubCode());
                    if (isRecordVideo) {
                        stopRecordVideo();
                    }
                    showBufferLoading(false);
                    switch (error.getSubCode()) {
                        case 1005:
                        case 1100://视频直播设备异常
                            livePlaySuccessStatus.put(2, false);
                            break;
                        case 1000://硬解切换至软解回调
                            LogUtil.e("DeviceDetailAliYunActivity", "切换软解Player2= ");
                            break;
                    }
                }

                @Override
                public void onPlayerStateChange(LVPlayerState state) {//播放状态变化回调
                    LogUtil.e("DeviceDetailAliYunActivity", "play2 state= " + state.name());
                    switch (state) {
                        case STATE_READY:
                            // Becoming ready while active hides the reconnect button; an inactive
                            // screen stops player2 instead.
                            if (isActive || player2 == null) {
                                livePlaySuccessStatus.put(2, true);
                                showReconnectBtn(false);
                                showBufferLoading(false);
                            } else {
                                player2.stop();
                            }
                            break;
                        case STATE_BUFFERING:
                            showBufferLoading(true);
                            break;
                        case STATE_ENDED:
                            // Unlike the main player, the end of the second stream stops any
                            // recording directly through stopRecordVideo.
                            if (isRecordVideo) {
                                stopRecordVideo();
                            }
                            stopPlayTenMin();
                            break;
                    }
                }

                @Override
                public void onRenderedFirstFrame(int cost) {
                    LogUtil.e("DeviceDetailAliYunActivity", "出图耗时= " + cost);
                }

                @Override
                public void onStandardSeiInfoUpdate(byte[] seiInfo, int version, long payloadType) {//设备端standard SEI更新回调

                }

                @Override
                public void onVideoSizeChanged(int width, int height) {//视频宽高变化回调

                }

                @Override
                public void onSeiInfoUpdate(byte[] seiInfo, int operation, long timeStamp) {//设备端SEI更新回调

                }

                @Override
                public void onVideoJitterBufferEmpty() {//buffer队列为空回调
                    LogUtil.e("DeviceDetailAliYunActivity", "onVideoJitterBufferEmpty= ");
                }
            });
        }
    }

    @Override
    public void switchResolution(int resolution) {
        // The resolution argument maps to the stream type like resolution_current does at
        // creation, and this method does not store the new value.
        LVStreamType streamType = LVStreamType.LV_STREAM_TYPE_MAJOR;
        if (resolution == 1) {
            streamType = LVStreamType.LV_STREAM_TYPE_MINOR;
        }
        // Each player is stopped before its source changes and started again right after, keeping
        // the same id pairing as at creation: in the fake3 layout the main player reads p2pID2 and
        // the others read p2pID.
        if (null != player) {
            player.stop();
            if (isFake3Camera) {
                player.setLiveDataSource(p2pID2, streamType, 3000);
            } else {
                player.setLiveDataSource(p2pID, streamType, 3000);
            }
            player.start();

        }
        if (null != player2) {
            player2.stop();
            if (isFake3Camera) {
                player2.setLiveDataSource(p2pID, streamType, 3000);
            } else {
                player2.setLiveDataSource(p2pID2, streamType, 3000);
            }
            player2.start();
        }
        if (null != player3) {
            player3.stop();
            if (isFake3Camera) {
                player3.setLiveDataSource(p2pID, streamType, 3000);
            } else {
                player3.setLiveDataSource(p2pID2, streamType, 3000);
            }
            player3.start();
        }
    }

}
