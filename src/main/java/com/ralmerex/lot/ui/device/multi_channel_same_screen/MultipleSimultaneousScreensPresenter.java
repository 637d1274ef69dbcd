/*
 * Loads the current user's device list and expands it so every video stream gets its own entry
 * before handing it to the view. The constructor registers the presenter with its view, start asks
 * the view to build itself, and getUserDevice sends one request whose callback filters and
 * duplicates entries and then passes the new list to View.getUserDevice. The loading dialog is
 * closed on completion, and errors change nothing on screen.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultipleSimultaneousScreensPresenter extends BasePresenterLifecycle implements MultipleSimultaneousScreensContract.Presenter {
    private MultipleSimultaneousScreensContract.View mView;

    private int mqttConnectTime = 5;

    public MultipleSimultaneousScreensPresenter(LifecycleProvider lifecycleProvider, MultipleSimultaneousScreensContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }


    /**
     * Sends a single page request, starting at 0 with a limit of 100, for the current MQTT device
     * id; no further pages are requested.
     */
    @Override
    public void getUserDevice() {
        GetUserDeviceListRequest request = new GetUserDeviceListRequest();
        request.setMqttDeviceId(MyConstants.getUserMQTTDeviceId());
        request.setStart(0);
        request.setLimit(100);
        ApiImp.getInstanceByBusiness().getUserDeviceLisSimple(request, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }

            @Override
            public void onNext(BaseApiResultData<List<IotDeviceInfoBean>> listBaseApiResultData) {
                List<IotDeviceInfoBean> list = new ArrayList<>();
                for (IotDeviceInfoBean bean : listBaseApiResultData.getData()) {
                    if (!bean.isMultiDevice()) {
                        list.add(bean);
                        continue;
                    }
                    if (bean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                        // Type 1 streams differ by p2p id. The copy gets the second id, and the
                        // original is overwritten in place with the first. If copy throws, the
                        // device is dropped from the list and only a stack trace is printed.
                        try {
                            //第二个视频
                            IotDeviceInfoBean bean1 = bean.copy();
                            bean1.setP2pid(bean.getP2pIdSecond());
                            bean1.setNickname(bean.getNickname() + "_2");
                            //第一个视频
                            bean.setP2pid(bean.getP2pIdFirst());

                            list.add(bean);
                            list.add(bean1);

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (bean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                        // Type 3 entries keep the same p2p id and are told apart by
                        // ChuanTouVideoId, 1 for the original and 3 for the copy. Here a copy
                        // failure is rethrown unchecked instead of being skipped.
                        try {
                            //第二个
                            IotDeviceInfoBean bean1 = bean.copy();
                            bean1.setP2pid(bean.getP2pid());
                            bean1.setNickname(bean.getNickname() + "_2");
                            bean1.setChuanTouVideoId(3);

                            bean.setChuanTouVideoId(1);

                            list.add(bean);
                            list.add(bean1);

                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                    }

                }

                mView.getUserDevice(list);
            }
        });
    }
}
