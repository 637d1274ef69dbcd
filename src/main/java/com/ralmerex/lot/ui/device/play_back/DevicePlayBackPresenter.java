/*
 * Presenter for the playback screen that picks one of four playback fragments by an integer flag,
 * builds it with the caller's arguments, and hands it to the view along with the fragment shown
 * before it. It keeps one reference per fragment kind plus the last one shown. resetPlayTime and
 * getCurrentFragment read that last reference, so they do nothing useful until showFragment has
 * run. It also asks the backend whether cloud service is open for a device and reports two
 * booleans back to the view.
 */
package com.ralmerex.lot.ui.device.play_back;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.play_back.fragment.BasePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali.AliCloudStoragePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.self.SelfCloudStoragePlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali.AliSDCardPlayBackFragment;
import com.ralmerex.lot.ui.device.play_back.fragment.sd_card.chuantou.ChuanTouSDCardPlayBackFragment;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.List;

public class DevicePlayBackPresenter extends BasePresenterLifecycle implements DevicePlayBackContract.Presenter {

    /**
     * Last fragment passed to the view. It becomes the outgoing fragment on the next showFragment
     * call and is null until the first one. Only BasePlayBackFragment instances are ever stored
     * here, which is what lets getCurrentFragment cast it.
     */
    private BaseFragment oldFragment = null;

    /**
     * Fragment 标志位
     */
    public static final int Flag_Fragment_SD_Card = 1;
    /**
     * Any flag other than 1, 3 or 4 also falls through to the Ali cloud storage fragment in
     * showFragment, so this value is the default branch rather than one that is tested for.
     */
    public static final int Flag_Fragment_Cloud_Service = 2;//云服务-阿里
    public static final int Flag_Fragment_Chuan_Tou_SD_Card = 3;
    public static final int Flag_Fragment_Self_Cloud_Service = 4;//云服务-自建

    private DevicePlayBackContract.View mView;

    public AliSDCardPlayBackFragment sdCardPlayBackFragment;

    public AliCloudStoragePlayBackFragment cloudStoragePlayBackFragment;

    public ChuanTouSDCardPlayBackFragment chuanTouSDCardPlayBackFragment;

    public SelfCloudStoragePlayBackFragment selfCloudStoragePlayBackFragment;

    public DevicePlayBackPresenter(LifecycleProvider lifecycleProvider, DevicePlayBackContract.View view) {
        super(lifecycleProvider);
        mView = view;
        // Registers this presenter with the view so the view can call back into it.
        mView.setPresenter(this);
    }

    /**
     * 移除Activity中所有的fragment，并清空已保存的fragment
     */
    public void restartFragment() {
        // Each fragment is removed and committed at once, and a back stack pop is queued for it.
        // The stored references are then cleared so that showFragment starts from fresh instances.
        FragmentManager manager = mView.getActivityFragmentManager();
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                    manager.popBackStack();
                }
            }
        }
        oldFragment = null;
        sdCardPlayBackFragment = null;
        cloudStoragePlayBackFragment = null;
        chuanTouSDCardPlayBackFragment = null;
        selfCloudStoragePlayBackFragment = null;
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void showFragment(int flag, Bundle bundle) {
        BasePlayBackFragment showFragment;
        // Any earlier instance of the chosen kind has onDestroy called directly and is replaced by
        // a new fragment carrying the bundle. For example, two calls with flag 3 produce two
        // distinct ChuanTouSDCardPlayBackFragment objects.
        if (flag == Flag_Fragment_SD_Card) {
            if (sdCardPlayBackFragment != null) {
                sdCardPlayBackFragment.onDestroy();
                sdCardPlayBackFragment = null;
            }
            sdCardPlayBackFragment = new AliSDCardPlayBackFragment();
            sdCardPlayBackFragment.setArguments(bundle);
            showFragment = sdCardPlayBackFragment;
        } else if (flag == Flag_Fragment_Chuan_Tou_SD_Card) {
            if (chuanTouSDCardPlayBackFragment != null) {
                chuanTouSDCardPlayBackFragment.onDestroy();
                chuanTouSDCardPlayBackFragment = null;
            }
            chuanTouSDCardPlayBackFragment = new ChuanTouSDCardPlayBackFragment();
            chuanTouSDCardPlayBackFragment.setArguments(bundle);
            showFragment = chuanTouSDCardPlayBackFragment;
        } else if (flag == Flag_Fragment_Self_Cloud_Service) {
            if (selfCloudStoragePlayBackFragment != null) {
                selfCloudStoragePlayBackFragment.onDestroy();
                selfCloudStoragePlayBackFragment = null;
            }
            selfCloudStoragePlayBackFragment = new SelfCloudStoragePlayBackFragment();
            selfCloudStoragePlayBackFragment.setArguments(bundle);
            showFragment = selfCloudStoragePlayBackFragment;
        } else {
            if (cloudStoragePlayBackFragment != null) {
                cloudStoragePlayBackFragment.onDestroy();
                cloudStoragePlayBackFragment = null;
            }
            cloudStoragePlayBackFragment = new AliCloudStoragePlayBackFragment();
            cloudStoragePlayBackFragment.setArguments(bundle);
            showFragment = cloudStoragePlayBackFragment;
        }
        // The view receives the new fragment and the one shown before it, then the new fragment
        // becomes oldFragment for the next switch.
        mView.showFragment(showFragment, oldFragment);
        oldFragment = showFragment;
    }

    @Override
    public void getCloudServiceOpenSwitchStatus(String deviceId) {
        // The loading dialog shown here is hidden in onCompleted. The request is bound to the
        // activity's destroy event through the lifecycle transformer.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOpenStatus(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // On failure the error message is toasted and the view is told both switches are
                // off.
                mView.getCloudServiceOpenSwitchStatus(false, false);
            }

            @Override
            public void onNext(BaseApiResultData<UserHasOpenCloudServiceBean> resultData) {
                // A cloudType of 1 gives true for the first flag and a status of 1 gives true for
                // the second; any other value gives false.
                mView.getCloudServiceOpenSwitchStatus(resultData.getData().getCloudType() == 1, resultData.getData().getStatus() == 1);
            }
        });
    }

    @Override
    public void resetPlayTime() {
        BaseFragment currentFragment = oldFragment;
        // Does nothing when no fragment has been shown yet.
        if (currentFragment != null && currentFragment instanceof BasePlayBackFragment) {
            BasePlayBackFragment playBackFragment = (BasePlayBackFragment) currentFragment;
            playBackFragment.resetPlayTime();
        }
    }

    public BasePlayBackFragment getCurrentFragment() {
        return (BasePlayBackFragment) oldFragment;
    }
}
