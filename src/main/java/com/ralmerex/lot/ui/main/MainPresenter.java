package com.ralmerex.lot.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.GetUnReadMsgSizeBean;
import com.ralmerex.lot.bean.UpDataUserPushInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.push.UPushAlias;
import com.ralmerex.lot.push.UPushEnable;
import com.ralmerex.lot.ui.main.device.DeviceFragment;
import com.ralmerex.lot.ui.main.message.MessageFragment;
import com.ralmerex.lot.ui.main.service_help.ServiceHelpFragment;
import com.ralmerex.lot.ui.main.user.UserFragment;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.umeng.message.PushAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @function: 主界面Presenter
 */
public class MainPresenter extends BasePresenterLifecycle implements MainContract.Presenter {

    private MainContract.View mView;
    private BaseFragment oldFragment = null;
    public DeviceFragment deviceFragment;
    private MessageFragment messageFragment;//消息页
    private ServiceHelpFragment serviceHelpFragment;
    private UserFragment userFragment;//个人中心页


    public MainPresenter(LifecycleProvider lifecycleProvider, MainContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        mView.setPresenter(this);
    }

    public void restartFragment() {
        FragmentManager fragmentManager = mView.getActivityFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                    fragmentManager.popBackStack();
                }
            }
        }
        oldFragment = null;
        deviceFragment = null;
        messageFragment = null;//消息页
        userFragment = null;//个人中心页
        serviceHelpFragment = null;
    }

    public Fragment getCurrentFragment() {
        return oldFragment;
    }

    @Override
    public void start() {
        mView.initView();
        initJpushAlia();
    }

    @Override
    public void showFragment(int position, Bundle bundle) {
        BaseFragment fragment = null;
        switch (position) {
            case 1:
                if (deviceFragment == null) {
                    deviceFragment = new DeviceFragment();
                }
                deviceFragment.setArguments(bundle);
                fragment = deviceFragment;
                break;
            case 2:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                messageFragment.setArguments(bundle);
                fragment = messageFragment;
                break;
            case 3://我的
                if (userFragment == null) {
                    userFragment = new UserFragment();
                }
                userFragment.setArguments(bundle);
                fragment = userFragment;
                break;
            case 4:
                if (serviceHelpFragment == null) {
                    serviceHelpFragment = new ServiceHelpFragment();
                }
                serviceHelpFragment.setArguments(bundle);
                fragment = serviceHelpFragment;
                break;
            default:
                break;
        }
        mView.showFragment(fragment, oldFragment);
        oldFragment = fragment;
    }

    //查询是否有未读消息
    @Override
    public void hasUnReadMessage() {
        ApiImp.getInstanceByBusiness().getUnReadMsgSize(
                mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<GetUnReadMsgSizeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<GetUnReadMsgSizeBean> getUnReadBeanBaseApiResultData) {
                        mView.showMessageRedPoint(getUnReadBeanBaseApiResultData.getData().getStatus());
                    }
                });
    }

    @Override
    public void initJpushAlia() {
        if (!MyConstants.getUserInfo().isPresent()) return;
        String userUuid = MyConstants.getUserInfo().get().getUserUuid();
        UPushAlias.delete(userUuid, "uid");
        PushAgent api = PushAgent.getInstance(MyApplication.getWeakContext());
        api.setNotificationOnForeground(false);
        Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                LogUtil.e("intervalRange", "aaaaaa===" + aLong);
                if (aLong == 2) {
                    upPushTokenToService(userUuid);
                    String pushDisconnectedDevice = MMKVUtil.getInstance().getString("JPush_Switch_Off", "");
                    List<String> ignoreUserList = GsonUtil.toClass(
                            pushDisconnectedDevice, new TypeToken<List<String>>() {
                            }.getType());
                    if (ignoreUserList == null) ignoreUserList = new ArrayList<>();
                    if (!ignoreUserList.contains(userUuid)) {
                        UPushEnable.OpenPush();
                        UPushAlias.add(userUuid, "uid");
                    } else {
                        UPushEnable.closePush();
                    }
                } else if (aLong == 5) {
                    api.setNotificationOnForeground(true);
                }
            }
        });
    }

    private void upPushTokenToService(String userUuid) {
        String token = MMKVUtil.getInstance().getString("Push_Token_RegisterId", "");
        if (!TextUtils.isEmpty(token)) {
            UpDataUserPushInfoBean upDataUserPushInfoBean = new UpDataUserPushInfoBean();
            upDataUserPushInfoBean.setUserUuid(userUuid);
            upDataUserPushInfoBean.setRegId(token);
            upDataUserPushInfoBean.setAlias(userUuid);
            upDataUserPushInfoBean.setTags(userUuid);
            upDataUserPushInfoBean.setPhonePlatform(Build.MANUFACTURER);
            ApiImp.getInstanceByBusiness().upDataUserPushInfo(upDataUserPushInfoBean,
                    new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(ErrorResponse response) {

                        }

                        @Override
                        public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {

                        }
                    });
        }
    }

}
