/*
 * Declares the main screen's view-presenter pair: the activity shows fragments the presenter picks
 * by type code and exposes its fragment manager, unread dot and device product ids, while the
 * presenter runs initJpushAlia, switches tabs and queries unread messages.
 */
package com.ralmerex.lot.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;

import java.util.List;

public interface MainContract {

    interface View extends BaseView<Presenter> {

        void showFragment(Fragment fragment, Fragment hideFragment);

        FragmentManager getActivityFragmentManager();

        void showMessageRedPoint(String countNum);

        List<String> getUserDeviceProductId();
    }

    interface Presenter extends BasePresenter {

        void initJpushAlia();

        void showFragment(int type, Bundle data);

        void hasUnReadMessage();
    }
}
