/*
 * Hosts device playback, where tab 0 shows cloud-storage playback and tab 1 shows SD-card
 * playback. initView reads the device from the launch bundle and sets up the camera-switch toolbar
 * button for multi-camera devices. It then either asks the presenter for the cloud switch status
 * or hides the tabs and goes straight to SD-card playback. The status callback picks the starting
 * tab. Each tab selection disables the tabs and asks the presenter for a fragment type number
 * chosen from the device type, and showFragment(Fragment, Fragment) places the resulting fragment
 * in the content container. The activity also handles back, full screen, keep-screen-on and a
 * throttled play-time reset on touch.
 */
package com.ralmerex.lot.ui.device.play_back;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityDevicePlayBackAliBinding;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali.AliCloudStoragePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali.AliSDCardPlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.chuantou.ChuanTouSDCardPlayBackFragment;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.Objects;

public class DevicePlayBackActivity extends BaseActivity<ActivityDevicePlayBackAliBinding> implements DevicePlayBackContract.View, OnPlayBackActionListener {

    private DevicePlayBackPresenter mPresenter;

    /**
     * Holds 0 or 1 to mark which camera of a multi-camera device is played back. It is sent to the
     * SD-card fragment as KEY_ID and on each switch.
     */
    public int cameraIndex = 0;
    private int tabIndex = 0;
    /**
     * The bundle key under which tabIndex survives activity recreation.
     */
    private String tabIndex_Save = "tabIndex_Save";

    private IotDeviceInfoBean deviceInfoBean;

    @Override
    public ActivityDevicePlayBackAliBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDevicePlayBackAliBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // The tab is restored before the presenter starts, so the status callback can reselect tab
        // 1.
        if (savedInstanceState != null) {
            tabIndex = savedInstanceState.getInt(tabIndex_Save, 0);
        }
        mPresenter = new DevicePlayBackPresenter(this, this);
        mPresenter.restartFragment();
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void setPresenter(DevicePlayBackContract.Presenter presenter) {
        mPresenter = (DevicePlayBackPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getStringByResId(R.string.device_playback));
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a device bean only the toast appears, and tab setup and fragment loading are
        // skipped.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
            return;
        }
        if (deviceInfoBean.isMultiCameraControlDevice() || deviceInfoBean.isFake3Device()) {
            if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                myViewBinding.includeToolbar.toolbarRightTv2.setVisibility(View.GONE);
            }
            // For product types 5 and 8 and for fake-3 devices, camera 1 gets the gun label and
            // camera 2 the ball label. Type 6 reverses this, and other types use numbered labels.
            if (deviceInfoBean.getDeviceProductType() == 5 || deviceInfoBean.getDeviceProductType() == 8 || deviceInfoBean.isFake3Device()) {
                cameraName1 = getString(R.string.switch_gun_device);
                cameraName2 = getString(R.string.switch_ball_device);
            } else if (deviceInfoBean.getDeviceProductType() == 6) {
                cameraName1 = getString(R.string.switch_ball_device);
                cameraName2 = getString(R.string.switch_gun_device);
            } else {
                cameraName1 = getStringByResId(R.string.switch_camera_01);
                cameraName2 = getStringByResId(R.string.switch_camera_02);
            }
            // The button always names the other camera. If the bean's id equals getDeviceId1, the
            // current camera is index 0 and the label offers cameraName2.
            if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                cameraIndex = 0;
                myViewBinding.includeToolbar.toolbarRightTv2.setText(cameraName2);
            } else {
                cameraIndex = 1;
                myViewBinding.includeToolbar.toolbarRightTv2.setText(cameraName1);
            }
            myViewBinding.includeToolbar.toolbarRightTv2.setOnClickListener(this);
        }
        // The tab listener is registered before any tab is selected below, so those selections
        // reach checkTabMenu.
        initTabLayout();
        if (deviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {
            mPresenter.getCloudServiceOpenSwitchStatus(deviceInfoBean.getDeviceId());
        } else {
            myViewBinding.devicePlayBackAliTabLayout.setVisibility(View.GONE);
            initToolBar("", getStringByResId(R.string.device_playback_sdcard));
            // Without cloud storage only SD-card playback applies. Selecting tab 1 fires the
            // listener, which loads the SD-card fragment. If tab 1 does not exist, nothing loads.
            tabIndex = 1;
            if (myViewBinding.devicePlayBackAliTabLayout.getTabAt(tabIndex) != null) {
                myViewBinding.devicePlayBackAliTabLayout.getTabAt(tabIndex).select();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(tabIndex_Save, tabIndex);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_tv2) {
            // The switch needs a showing fragment. The button is disabled first, which blocks
            // repeated taps, and it stays disabled until setEnabledClickSwitchCamera(true) is
            // called.
            if (mPresenter.getCurrentFragment() != null) {
                setEnabledClickSwitchCamera(false);
                // Flips the index between 0 and 1 and relabels the button to offer the camera that
                // is not now shown.
                if (cameraIndex == 0) {
                    cameraIndex = 1;
                    myViewBinding.includeToolbar.toolbarRightTv2.setText(cameraName1);
                } else {
                    cameraIndex = 0;
                    myViewBinding.includeToolbar.toolbarRightTv2.setText(cameraName2);
                }
                mPresenter.getCurrentFragment().switchCameraSDPlayBack(cameraIndex);
            }
        } else {
            super.onClick(v);
        }
    }

    private String cameraName1, cameraName2;

    @Override
    public void setEnabledClickSwitchCamera(boolean enabledClickSwitchCamera) {
        LogUtil.e("dddddddd", "setEnabledClickSwitchCamera=" + enabledClickSwitchCamera);
        myViewBinding.includeToolbar.toolbarRightTv2.setEnabled(enabledClickSwitchCamera);
    }

    private void initTabLayout() {
        for (int i = 0; i < myViewBinding.devicePlayBackAliTabLayout.getTabCount(); i++) {
            // Clears the long-press tooltip on every tab.
            TooltipCompat.setTooltipText(Objects.requireNonNull(myViewBinding.devicePlayBackAliTabLayout.getTabAt(i)).view, null);
        }
        myViewBinding.devicePlayBackAliTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                checkTabMenu(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void setTabLayoutEnable(boolean enable) {
        // Treats the TabLayout's first child as the tab strip and toggles each tab view's
        // clickability. The cast requires that child to be a LinearLayout.
        LinearLayout tabStrip = (LinearLayout) myViewBinding.devicePlayBackAliTabLayout.getChildAt(0);
        tabStrip.setEnabled(enable);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(enable);
        }
    }

    private void checkTabMenu(int position) {
        // Tabs stay locked while a fragment loads, until a later setTabLayoutEnable(true) call.
        setTabLayoutEnable(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        // On tab 0, device type 1 gets fragment type 2 and loses the camera button, and other
        // devices get type 4. On tab 1, device type 3 gets type 3 with the current cameraIndex as
        // KEY_ID, and other devices get type 1.
        if (position == 0) {
            setToolRightView(-1);
            if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                mPresenter.showFragment(DevicePlayBackPresenter.Flag_Fragment_Cloud_Service, bundle);
                myViewBinding.includeToolbar.toolbarRightTv2.setVisibility(View.GONE);
            } else {
                mPresenter.showFragment(DevicePlayBackPresenter.Flag_Fragment_Self_Cloud_Service, bundle);
            }
        } else {
            myViewBinding.includeToolbar.toolbarRightTv2.setVisibility(View.VISIBLE);
            if (deviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                bundle.putInt("KEY_ID", cameraIndex);
                mPresenter.showFragment(DevicePlayBackPresenter.Flag_Fragment_Chuan_Tou_SD_Card, bundle);
            } else {
                mPresenter.showFragment(DevicePlayBackPresenter.Flag_Fragment_SD_Card, bundle);
            }
        }
    }

    @Override
    public void getCloudServiceOpenSwitchStatus(boolean aliSwitch, boolean iQiyiSwitch) {
        // Posting to the root view runs this on the UI thread after the queued layout work. A
        // restored tabIndex of 1 reselects tab 1. Otherwise the cloud content is loaded directly,
        // because tab 0 is already selected and selecting it again would fire onTabReselected, not
        // onTabSelected.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (tabIndex == 1) {
                    myViewBinding.devicePlayBackAliTabLayout.getTabAt(tabIndex).select();
                } else {
                    checkTabMenu(0);
                }
            }
        });
    }

    @Override
    public void showFragment(Fragment fragment, Fragment mTargetFragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Fragments are keyed by simple class name. An existing instance with that tag is
            // reused instead of the new one, and commitAllowingStateLoss lets the swap run even
            // after state has been saved.
            Fragment hasFragment = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
            if (hasFragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.device_play_back_ali_content_layout, hasFragment, hasFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.device_play_back_ali_content_layout, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }
        } else {
            ToastUtil.showToastLong("跳转失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while the activity is resumed, and onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private boolean isFullScreen;

    public void switchFullScreen(boolean fullScreen) {
        // All children are removed first so that the re-added views appear in the right order.
        // Non-full-screen is portrait with the title bar and content. Full screen is landscape
        // with the content padding zeroed and only the content layout kept.
        myViewBinding.getRoot().removeAllViews();
        if (!fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullscreen(true, true, true);
            paddingNavigationBottomBar();
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackAliTopTitleLayout);
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackAliContentLayout);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullscreen(false, false, false);
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
            myViewBinding.getRoot().addView(myViewBinding.devicePlayBackAliContentLayout);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full screen in whichever of the three playback fragments is showing,
        // and the key press is consumed. Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.device_play_back_ali_content_layout);
            if (mFragment != null) {
                if (mFragment instanceof AliSDCardPlayBackFragment) {
                    AliSDCardPlayBackFragment fragment = (AliSDCardPlayBackFragment) mFragment;
                    if (fragment.isFullScreen) {
                        fragment.switch2Fullscreen();
                        return true;
                    }
                }
                if (mFragment instanceof ChuanTouSDCardPlayBackFragment) {
                    ChuanTouSDCardPlayBackFragment fragment = (ChuanTouSDCardPlayBackFragment) mFragment;
                    if (fragment.isFullScreen) {
                        fragment.switch2Fullscreen();
                        return true;
                    }
                }
                if (mFragment instanceof AliCloudStoragePlayBackFragment) {
                    AliCloudStoragePlayBackFragment fragment = (AliCloudStoragePlayBackFragment) mFragment;
                    if (fragment.isFullScreen) {
                        fragment.switch2Fullscreen();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private long touchQuickTime = 0;  //避免快速点击

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Resets the presenter's play time at most once per 5000 ms of touching. The field starts
        // at 0, so the first touch always resets. For example, touches at t, t+3 s and t+6 s reset
        // at t and t+6 s.
        if (System.currentTimeMillis() - touchQuickTime > 5000) {
            touchQuickTime = System.currentTimeMillis();
            mPresenter.resetPlayTime();//重置播放时间
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean hasCheckSDCardInfo;

    @Override
    protected void onDestroy() {
        mPresenter = null;
        super.onDestroy();
    }


    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void goBackByQuick() {
        // Before leaving, any open P2P session of the SD-card fragment is disconnected using the
        // device's p2p id and the current video id. The util reference is then cleared so it
        // cannot be used again.
        if (mPresenter.chuanTouSDCardPlayBackFragment != null && mPresenter.chuanTouSDCardPlayBackFragment.chuanTouP2PUtil != null) {
            mPresenter.chuanTouSDCardPlayBackFragment.chuanTouP2PUtil.P2pDisconnect(deviceInfoBean.getP2pid(), mPresenter.chuanTouSDCardPlayBackFragment.playVideoId);
            mPresenter.chuanTouSDCardPlayBackFragment.chuanTouP2PUtil = null;
        }
        super.goBackByQuick();
    }
}
