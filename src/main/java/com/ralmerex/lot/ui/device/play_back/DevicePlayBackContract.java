/*
 * Declares the contract between the playback screen and its presenter. The view requests play-time
 * resets, fragments by type number and the cloud switch status, and the presenter answers with
 * fragments to place and that status.
 */
package com.ralmerex.lot.ui.device.play_back;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;

public interface DevicePlayBackContract {
    interface Presenter extends BasePresenter {
        void resetPlayTime();

        /**
         * 展示具体页面
         */
        void showFragment(int fragmentTypeIndex, Bundle bundle);

        /**
         * 获取设备云存储开关状态
         */
        void getCloudServiceOpenSwitchStatus(String deviceId);
    }

    interface View extends BaseView<Presenter> {
        void getCloudServiceOpenSwitchStatus(boolean isSupportYYcloud, boolean yunHaveData);

        void showFragment(Fragment fragment, Fragment mTargetFragment);

        FragmentManager getActivityFragmentManager();
    }
}
