/*
 * Sets up and drives playback. It reads a URL and a delayed-start flag from the arguments, then
 * wires an Exo player factory, a zoomable render view factory and the custom controller into the
 * main video view. A state listener keeps the second view, fragmentVideoPlayView2, in step with
 * the main one whenever it is visible, and restarts playback after an error. Lifecycle callbacks
 * pause, resume and release both views, with every call on the second view gated on its
 * visibility.
 */
package com.ralmerex.lot.ui.video_play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.databinding.FragmentVideoPlayBinding;
import com.ralmerex.lot.ui.video_play.view.MyTextureRenderViewFactory;
import com.ralmerex.lot.utils.LogUtil;

import xyz.doikki.videoplayer.exo.MyExoPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class VideoPlayFragment extends BaseFragment<FragmentVideoPlayBinding> {

    private boolean released;



    @Override
    protected FragmentVideoPlayBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentVideoPlayBinding.inflate(inflater);
    }

    @Override
    protected void onMyCreateView(View rootView, @Nullable Bundle savedInstanceState) {


        // Without arguments nothing is configured: there is no URL, no controller and no listener,
        // yet the lifecycle callbacks still act on the view.
        if (getArguments() != null) {
            String url = getArguments().getString("KEY_DATA","");
            boolean videoLoadAnim = getArguments().getBoolean("KEY_DATA_2",false);

            myViewBinding.fragmentVideoPlayView.setPlayerFactory(MyExoPlayerFactory.create());
            myViewBinding.fragmentVideoPlayView.setUrl(url);
            // The same factory instance goes to both the video view and the controller. That way
            // the controller's touch routing reaches the exact texture view the player creates.
            MyTextureRenderViewFactory myTextureRenderViewFactory = new MyTextureRenderViewFactory();
            myViewBinding.fragmentVideoPlayView.setRenderViewFactory(myTextureRenderViewFactory);
            MyStandardVideoController controller = new MyStandardVideoController(myViewBinding.getRoot().getContext());
            controller.setMyTextureRenderViewFactory(myTextureRenderViewFactory);
            controller.addDefaultControlComponent("",false);
            myViewBinding.fragmentVideoPlayView.setVideoController(controller);
            // The controller is shown at once, and because its hide is a no-op it then stays
            // visible.
            controller.show();



            myViewBinding.fragmentVideoPlayView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                    LogUtil.e("pppppppp","=onPlayerStateChanged=="+playerState);
                }

                @Override
                public void onPlayStateChanged(int playState) {
                    LogUtil.e("pppppppp","=onPlayStateChanged=="+playState);

                    // For state 6, the second view is first moved to the main view's current
                    // position and then started, so both show the same moment.
                    if(playState== 6){
                        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                            //先对齐进度
                            myViewBinding.fragmentVideoPlayView2.seekTo(myViewBinding.fragmentVideoPlayView.getCurrentPosition());
                            myViewBinding.fragmentVideoPlayView2.start();
                        }


                    }else if(playState== 4){
                        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                            myViewBinding.fragmentVideoPlayView2.pause();
                        }
                    }else if(playState== 3){
                        // Every time state 3 is reported, the controller is shown again and the
                        // visible second view is started alongside the main one.
                        controller.show();
                        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                            myViewBinding.fragmentVideoPlayView2.start();
                        }
                    }else if(playState== -1){
                        // On error, recreate the player and retry after a delay
                        myViewBinding.fragmentVideoPlayView.setPlayerFactory(MyExoPlayerFactory.create());
                        // The retry runs 1000 ms later on a freshly created player. Each further
                        // -1 schedules another recreate and restart.
                        myViewBinding.fragmentVideoPlayView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(released) return;
                                myViewBinding.fragmentVideoPlayView.start();
                                if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                                    myViewBinding.fragmentVideoPlayView2.start();
                                }
                            }
                        },1000);

                    }
                }
            });


            // With the flag set, playback starts after a fixed 1000 ms. Otherwise it is posted so
            // it runs once the view is attached and its queued work is processed.
            if(videoLoadAnim){

                myViewBinding.fragmentVideoPlayView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(released) return;
                        myViewBinding.fragmentVideoPlayView.start();
                        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                            myViewBinding.fragmentVideoPlayView2.start();
                        }
                    }
                },1000);
            }else {
                myViewBinding.fragmentVideoPlayView.post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.fragmentVideoPlayView.start();
                        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
                            myViewBinding.fragmentVideoPlayView2.start();
                        }
                    }
                });
            }



        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // The main view is always paused here, while the second view is paused only if it is
        // visible at that moment.
        myViewBinding.fragmentVideoPlayView.pause();
        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
            myViewBinding.fragmentVideoPlayView2.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        myViewBinding.fragmentVideoPlayView.resume();
        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
            myViewBinding.fragmentVideoPlayView2.resume();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the player. The main view is always released, and the second only when
        // it is visible.
        released = true;
        myViewBinding.fragmentVideoPlayView.release();
        if(myViewBinding.fragmentVideoPlayView2.getVisibility() == View.VISIBLE){
            myViewBinding.fragmentVideoPlayView2.release();
        }

    }


    /**
     * This inverts the video view's result. It returns true when the player did not consume the
     * press, which tells the activity to close.
     */
    public boolean onBackPressed() {
        return !myViewBinding.fragmentVideoPlayView.onBackPressed();
    }
}
