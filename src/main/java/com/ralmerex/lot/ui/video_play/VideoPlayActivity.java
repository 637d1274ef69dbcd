/*
 * Hosts a VideoPlayFragment. The toolbar takes its title from the launch bundle, or from a string
 * resource when that value is empty. The whole bundle is passed on as the fragment's arguments,
 * and back presses are offered to the fragment first.
 */
package com.ralmerex.lot.ui.video_play;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {

    private VideoPlayFragment videoPlayFragment;

    @Override
    public ActivityVideoPlayBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }


    @Override
    public void createdViewByBase(Bundle savedInstanceState) {

        String title = getBundle().getString("KEY_TITLE_NAME","");

        if(TextUtils.isEmpty(title)){
            initToolBar("",getString(R.string.video_paly));
        }else {
            initToolBar("",title);
        }


         videoPlayFragment = (VideoPlayFragment) getSupportFragmentManager().findFragmentById(R.id.video_play_view_content);
         if (videoPlayFragment == null) {
         videoPlayFragment = new VideoPlayFragment();
         videoPlayFragment.setArguments(getBundle());
        // Allowing state loss lets the fragment be added even if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.video_play_view_content,videoPlayFragment).commitAllowingStateLoss();
         }

    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onBackPressed() {

        // If the fragment field is null, back presses are ignored entirely. Otherwise the activity
        // closes only when the fragment returns true.
        if(videoPlayFragment!=null){
            if(videoPlayFragment.onBackPressed()){
                super.onBackPressed();
            }
        }
    }
}
