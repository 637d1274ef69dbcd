/*
 * Configures a video view with an Ijk player factory, a texture render view factory and a custom
 * controller. It then listens for play-state changes to switch a still-image overlay on or off.
 * When the play state becomes 3, the controls are shown and the overlay is hidden. When it becomes
 * -1, the still of currentMsgItem is loaded into the overlay, the overlay is shown and the player
 * is released. startPlayVideoByMp4 stops and releases any current playback and then plays the
 * item's video URL. If the item has no URL, it falls back to noVideo.
 */
package com.ralmerex.lot.ui.ai.summary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ActivityTodayAiSummaryPlayerBinding;
import com.ralmerex.lot.ui.video_play.MyStandardVideoController;
import com.ralmerex.lot.ui.video_play.view.MyTextureRenderViewFactory;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 视频回播页
 */
public class TodayAiSummaryPlayerActivity extends BaseActivity<ActivityTodayAiSummaryPlayerBinding> {

    /**
     * Read by the state listener when the play state becomes -1 to choose which image URL fills
     * the overlay.
     */
    private MessageInfoBean currentMsgItem;

    @Override
    public ActivityTodayAiSummaryPlayerBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTodayAiSummaryPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("","回顾视频");

         // Only configures the player and sets no URL; a URL is set and playback started only in
         // startPlayVideoByMp4.
         initMp4Player();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void initMp4Player(){
        // Set before any URL is started, so the view creates its player through IjkPlayerFactory.
        myViewBinding.todayAiSummaryPlayerView.setPlayerFactory(IjkPlayerFactory.create());

        //设置画面的缩放模式
        myViewBinding.todayAiSummaryPlayerView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_MATCH_PARENT);
        //切换渲染模式
        MyTextureRenderViewFactory factory = new MyTextureRenderViewFactory();
        // This same factory instance is also passed to the controller below, so the view and its
        // controls share one factory.
        myViewBinding.todayAiSummaryPlayerView.setRenderViewFactory(factory);

        MyStandardVideoController controller = new MyStandardVideoController(myViewBinding.getRoot().getContext());
        controller.setMyTextureRenderViewFactory(factory);
        controller.addDefaultControlComponent("",false);

        myViewBinding.todayAiSummaryPlayerView.setVideoController(controller);
        // Shown once right away so the controls are visible before any playback state arrives.
        controller.show();

        myViewBinding.todayAiSummaryPlayerView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                // Logging only; player-level state changes do not alter the UI.
                LogUtil.e("OnStateChangeListener","====playerState====="+playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtil.e("OnStateChangeListener","====playState====="+playState);
                if(playState == BaseVideoView.STATE_BUFFERING || playState == BaseVideoView.STATE_PLAYBACK_COMPLETED){//状态5和6不处理
                }else if(playState == BaseVideoView.STATE_PLAYING){
                    // Shows the controls again and hides the overlay so the video surface is
                    // visible.
                    controller.show();
                    myViewBinding.todayAiSummaryPlayerViewShot.setVisibility(View.GONE);
                }else if(playState == BaseVideoView.STATE_ERROR){
                    // The still is loaded and the overlay shown before release, so after release
                    // the image stays in place of the video; a later play has to set a URL and
                    // start again.
                    GlideApp.with(myViewBinding.todayAiSummaryPlayerViewShot).load(currentMsgItem.getImageUrl()).into(myViewBinding.todayAiSummaryPlayerViewShot);
                    myViewBinding.todayAiSummaryPlayerViewShot.setVisibility(View.VISIBLE);
                    myViewBinding.todayAiSummaryPlayerView.release();
                }
            }
        });
    }

    private void startPlayVideoByMp4(MessageInfoBean messageItem){
        // Hidden first so an earlier still does not cover the new playback.
        myViewBinding.todayAiSummaryPlayerViewShot.setVisibility(View.GONE);

        // Pausing only when playing, then releasing in every case, leaves the view with no active
        // player before the new URL is set.
        if(myViewBinding.todayAiSummaryPlayerView.isPlaying()){
            myViewBinding.todayAiSummaryPlayerView.pause();
        }
        myViewBinding.todayAiSummaryPlayerView.release();

        // TextUtils.isEmpty is true for both null and "", so either case skips playback and
        // returns after noVideo.
        if(TextUtils.isEmpty(messageItem.getVideoUrl())){
            noVideo(messageItem);
            return;
        }

        myViewBinding.todayAiSummaryPlayerView.setUrl(messageItem.getVideoUrl());
        myViewBinding.todayAiSummaryPlayerView.start();
    }

    private void noVideo(MessageInfoBean messageInfoBean){
        // When isActive is false, nothing happens: no toast and no image load.
        if(isActive){
            ToastUtil.showToastShort(getString(R.string.no_video_content));
            // A null item still produces the toast but loads no image.
            if(messageInfoBean != null){
                GlideApp.with(myViewBinding.todayAiSummaryPlayerViewShot).load(messageInfoBean.getImageUrl()).into(myViewBinding.todayAiSummaryPlayerViewShot);
            }
        }
    }

}
