package com.ralmerex.lot.ui.main.device;

import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.service.mqtt.DeviceMQTTService;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * @function: 首页设备列表页面
 */

public class DeviceFragmentPresenter extends BasePresenterLifecycle implements DeviceFragmentContract.Presenter {

    private DeviceFragmentContract.View mView;
    public int page = 0;
    public int pageSize = 10;
    public boolean refreshing;
    private long refreshDeviceListTime;

    public DeviceFragmentPresenter(LifecycleProvider lifecycleProvider, DeviceFragmentContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    /**
     * 获取设备列表
     *
     * @param isRefreshList 是否刷新界面列表
     */
    @Override
    public void getUserDeviceList(boolean isRefreshList, int type) {
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.login_first));
            mView.getUserDeviceList(null, isRefreshList);
            return;
        }
        refreshing = isRefreshList;
        if (isRefreshList) {
            page = 0;
        }
        refreshDeviceListTime = System.currentTimeMillis();
        GetUserDeviceListRequest refreshRequest = new GetUserDeviceListRequest();
        refreshRequest.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        refreshRequest.setStart(page * pageSize);
        refreshRequest.setLimit(pageSize);
        refreshRequest.setType(type);
        ApiImp.getInstanceByBusiness().getUserDeviceLisBySort(refreshRequest, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse response) {
                ToastUtil.showToastShort(response.getMessage());
                mView.getUserDeviceList(null, isRefreshList);
            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> iotDeviceInfoBeanBaseApiResultData) {
                if (!MyConstants.getUserInfo().isPresent()) {
                    return;
                }
                UserInfoBean userInfoBean = MyConstants.getUserInfo().get();
                userInfoBean.setDeviceCount(iotDeviceInfoBeanBaseApiResultData.getDeviceCount());
                MyConstants.shareDeviceIdList.clear();
                Map<String, String> tempShareDevicesList = MyConstants.getAllLocalDeviceNickName();
                int sortIndex = 0;
                long orderTime = System.currentTimeMillis();
                for (IotDeviceInfoBean iotDeviceInfoBean : iotDeviceInfoBeanBaseApiResultData.getData()) {
                    iotDeviceInfoBean.setSortPosition(sortIndex++);
                    iotDeviceInfoBean.setDeviceShotTime(orderTime);
                    if (iotDeviceInfoBean.isShared()) {
                        //本地缓存分享设备列表
                        MyConstants.shareDeviceIdList.add(iotDeviceInfoBean.getDeviceId());
                        if (iotDeviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun && !TextUtils.isEmpty(iotDeviceInfoBean.getP2pid())) {
                            tempShareDevicesList.put(iotDeviceInfoBean.getP2pid(), iotDeviceInfoBean.getDeviceId() + "," + iotDeviceInfoBean.getShared_uuid());
                        }
                        if (iotDeviceInfoBean.getAuth().contains("2")) {
                            DeviceMQTTService.removeIgnorePushMsgDeviceId(iotDeviceInfoBean.getDeviceId());
                        } else {
                            DeviceMQTTService.addIgnorePushMsgDeviceId(iotDeviceInfoBean.getDeviceId());
                        }
                    }
                }
                Collections.sort(iotDeviceInfoBeanBaseApiResultData.getData(), new Comparator<IotDeviceInfoBean>() {
                    @Override
                    public int compare(IotDeviceInfoBean o1, IotDeviceInfoBean o2) {
                        return o1.getSortPosition() - o2.getSortPosition();
                    }
                });
                page++;
                mView.getUserDeviceList(iotDeviceInfoBeanBaseApiResultData.getData(), isRefreshList);
            }
        });
    }

    @Override
    public void getUserRooms() {
    }

    public void checkSocketConnectStatus(final String ip, final int port, final NetworkUtils.NetSocketConnectListen connectListen) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        try (Socket socket = new Socket()) {
                            int CONNECT_TIMEOUT = 2000;
                            socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                            socket.setSoTimeout(2000);
                            socket.close();
                            emitter.onNext(true);
                        } catch (SocketTimeoutException e) {
                            emitter.onNext(false);
                        } catch (IOException e) {
                            emitter.onNext(false);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformerByPauseToFragment())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean status) {
                        connectListen.connectStatus(status);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void checkFlow4GCardNumber(String cardNumber) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getFlowCardInfoByIccIdOrSN(cardNumber, 1,
                mView, getLifecycleTransformerByStopToFragment(),
                new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        ToastUtil.showToastShort(response.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Flow4GInfoBean> flow4GInfoBeanBaseApiResultData) {
                        mView.checkFlow4GCardNumber(flow4GInfoBeanBaseApiResultData.getData());
                    }
                });
    }

    @Override
    public void deviceClickThroughRate(String deviceId) {
        ApiImp.getInstanceByBusiness().deviceClickThroughRate(deviceId, mView, getLifecycleTransformerByDestroyToFragment(),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onNext(BaseApiResultData<String> stringBaseApiResultData) {

                    }
                });
    }

    @Override
    public void setDeviceTopping(IotDeviceInfoBean data) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().setDeviceTopping(data.getProductId(), data.getTopTime() > 0 ? 0 : 1, mView, getLifecycleTransformerByDestroyToFragment(),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        ToastUtil.showToastShort(response.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> stringBaseApiResultData) {
                        mView.setDeviceTopping(data);
                    }
                });
    }
}
