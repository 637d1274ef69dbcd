/*
 * Finds cameras on the local network by broadcasting a WS-Discovery message over UDP, then lists
 * only those that report a serial number. Each search runs on an RxJava io thread and hands its
 * list back on the main thread to setDate, which fills LanAdapter and ends the loading state.
 * starSearchLAN(true) hides the list and starts the next search, first disposing any earlier one.
 * Tapping an item either stores the camera as a LAN-only device, or sends it the Wi-Fi credentials
 * and random code through IpCameraView. In the second case the screen waits for an EventBus
 * LanResponse before moving on to SendMsgToDeviceActivity.
 */
package com.ralmerex.lot.ui.pairing.custom.lan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityLanBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PLanListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.pairing.custom.help.PairingHelpActivity;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.IpCameraView;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.model.DeviceBean;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.utils.IpcUtils;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.utils.XmlParserUtils;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 局域网设备 ip-c
 */
public class LanActivity extends BaseActivity<ActivityLanBinding> implements LanAdapter.AdapterListen, ChuanTouP2PLanListen {
    /**
     * Created by the first setDate call; later searches only replace its data and do not rebuild
     * the RecyclerView setup.
     */
    private LanAdapter adapter;
    /**
     * 是否仅为局域网配对
     */
    private boolean justLocalPairing;
    /**
     * Bundle key for justLocalPairing. When it is true, the search skips devices already saved as
     * local LAN devices, and a tapped device is only stored locally rather than configured.
     */
    public static final String JustLocalPairing = "JustLocalPairing";

    private IpCameraView ipCameraView;
    /**
     * Pairing parameters that are forwarded to SendMsgToDeviceActivity on success. Their random
     * code, SSID and password are what clickItem sends to the chosen camera.
     */
    private WiFiInfoBean wiFiInfoBean;

    /**
     * Set only in LAN-only mode when a user is stored; otherwise it stays null, so searchIpc
     * checks it before starting the P2P scan.
     */
    private ChuanTouP2PUtil chuanTouP2PUtil;

    /**
     * Service URL of the last tapped item. It is kept until the device's LanResponse arrives, so
     * it can then be forwarded as "LAN_Url".
     */
    private String addDeviceIPUrl;


    @Override
    public ActivityLanBinding getViewBindingByBase(Bundle bundle) {
        return ActivityLanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle bundle) {

        initToolBar("", getString(R.string.network_cable_pairing));

        justLocalPairing = getBundle().getBoolean(JustLocalPairing, false);

        wiFiInfoBean = (WiFiInfoBean) getBundle().getSerializable("Key_WIFI_Info");
        if (wiFiInfoBean == null) {
            wiFiInfoBean = new WiFiInfoBean();
            wiFiInfoBean.setRandom(MyConstants.createIdentifier());
        }

        //仅为局域网 则设置随机码为空
        if (justLocalPairing) {
            // In this mode clickItem stores the device locally and never sends a code, so the
            // random code is cleared.
            wiFiInfoBean.setRandom("");

            //发送p2p 登录请求
            if (MyConstants.getUserInfo().isPresent()) {
                // Logs in with the tunnel account from the stored user info and passes this
                // activity as the ChuanTouP2PLanListen, so its LAN scan hits arrive in
                // scanLanDevice.
                chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(((UserInfoBean) MyConstants.getUserInfo().get()).getChuantouUserName(), ((UserInfoBean) MyConstants.getUserInfo().get()).getChuantouUserPWd(), this);
                chuanTouP2PUtil.loginService(new SoftReference<Context>(this));
            }
        }


        // Must be registered before any item can be tapped, because the device's answer to
        // sendMsgToDevice comes back only as an EventBus LanResponse. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ipCameraView = new IpCameraView(this);
        myViewBinding.lanHelpBtn.setOnClickListener(this);
        myViewBinding.lanSearchBtn.setOnClickListener(this);

        starSearchLAN(true);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 设备向云端添加设备结果
     *
     * @param response 设备响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSendMsgToDeviceResponse(EvenBusBase.LanResponse response) {
        // On success the flow moves on with KEY_TYPE 1, the Wi-Fi bean and the tapped URL. On
        // failure only a toast appears and the list stays, so the user can tap again.
        if (response.success) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE", 1);
            bundle.putSerializable("Key_WIFI_Info", wiFiInfoBean);
            bundle.putSerializable("LAN_Url", addDeviceIPUrl);
            redirectActivity(SendMsgToDeviceActivity.class, bundle);
        } else {
            ToastUtil.showToastShort(getString(R.string.error_add_fail_try_again));
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the help screen with KEY_TYPE 2, which shows the search troubleshooting text
        // without its fourth tip.
        if (v.getId() == R.id.lan_help_btn) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE", 2);
            bundle.putString("KEY_TITLE_NAME", getString(R.string.problem_diagnosis));
            redirectActivity(PairingHelpActivity.class, bundle);
        } else if (v.getId() == R.id.lan_search_btn) {
            // Rapid repeated taps are dropped. A search that does start still disposes the
            // previous one first.
            if (ClickTooQucik.isFastClick()) {
                return;
            }
            starSearchLAN(true);
        } else {
            super.onClick(v);
        }
    }


    @Override
    protected void onDestroy() {
        //停止搜索局域网设备
        if (null != searchLANDisposable) {
            LogUtil.e("ddddddddddddd", "停止搜索局域网设备");
            searchLANDisposable.dispose();
            searchLANDisposable = null;
        }
        myViewBinding.lanLoading.pauseAnimation();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handle of the search in flight. It is set in onSubscribe and disposed before each new search
     * and in onDestroy.
     */
    private Disposable searchLANDisposable;

    /**
     * 搜索局域网设备
     */
    private void searchIpc() {
        try {
            // With no interface that has a broadcast address there is no usable LAN, so an empty
            // list is shown, which also ends the loading state. A SocketException from the lookup
            // is only logged, and the search goes on.
            if (TextUtils.isEmpty(getBroadcastIp())) {
                ToastUtil.showToastLong("请让手机先连接局域网~");
                setDate(new ArrayList<DeviceBean>());
                return;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // The P2P LAN scan runs alongside the UDP discovery; its hits are only logged.
        if (null != chuanTouP2PUtil) {
            chuanTouP2PUtil.starScanLan();
        }
        //取消上一次的搜索
        if (null != searchLANDisposable) {
            searchLANDisposable.dispose();
            searchLANDisposable = null;
        }
        Observable.create(new ObservableOnSubscribe<List<DeviceBean>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<DeviceBean>> emitter) throws Throwable {
                List<DeviceBean> datas = new ArrayList<>();
                List<String> uriStrings = new ArrayList<>();
                // Seeding the list with the URLs of saved LAN devices makes the duplicate check
                // below skip cameras already added.
                if (justLocalPairing) {
                    //仅为局域网配对，获取所有局域网设备
                    for (IotDeviceInfoBean iotDeviceInfoBean : MyConstants.getLocalLANDevice()) {
                        uriStrings.add(iotDeviceInfoBean.getLanUrl());
                    }
                }
                try (DatagramSocket udp_socket = new DatagramSocket()) {
                    // Each receive waits at most 10 seconds. When no more replies come, the
                    // resulting timeout (an IOException) leaves the loop, and the code after the
                    // catch blocks still emits whatever was collected.
                    udp_socket.setSoTimeout(10000);
                    udp_socket.setBroadcast(true);

                    // The asset is a message template whose placeholder is filled with a fresh
                    // UUID, giving each search its own message id.
                    String xml = new String(IpcUtils.readFromAsset("onvif/Discovery"));
                    String msgid = String.format(xml, UUID.randomUUID().toString());

                    byte[] data = msgid.getBytes();
                    // 3702 is the WS-Discovery port. The message goes once to the subnet broadcast
                    // address found by getBroadcastIp.
                    DatagramPacket dp = new DatagramPacket(data, 0, data.length, InetAddress.getByName(LanActivity.getBroadcastIp()), 3702);
                    udp_socket.send(dp);

                    //接收设备响应的数据，最多读取10次
                    byte[] buf = new byte[4096];
                    DatagramPacket dp1 = new DatagramPacket(buf, 0, buf.length);
                    // At most ten replies are handled per search, even if more devices answer.
                    for (int i = 0; i < 10; i++) {
                        udp_socket.receive(dp1);
                        if (dp1.getLength() > 0) {
                            //解析xml 找到自己需要的内容 XAddrs 然后将对应数据 放到 serviceUrl
                            String address = XmlParserUtils.getIpcUrl(dp1.getData(), "XAddrs");
                            if (!TextUtils.isEmpty(address)) {
                                if (address.split(" ").length > 0) {
                                    String[] allUrl = address.split(" ");
                                    if (!uriStrings.contains(allUrl[0])) {
                                        uriStrings.add(allUrl[0]);
                                        LogUtil.e("ddddddddddddd", "IpcUrl==" + allUrl[0]);

                                        // ipCameraView is shared with clickItem and is repointed
                                        // at each device found. runshi_SN and mNetStatus are read
                                        // right after getDeviceInfo returns. A device with no
                                        // serial is remembered as seen but not listed.
                                        ipCameraView.setServiceUrl(allUrl[0]);
                                        ipCameraView.getDeviceInfo();
                                        if (!TextUtils.isEmpty(ipCameraView.runshi_SN)) {
                                            DeviceBean deviceBean = new DeviceBean();
                                            deviceBean.setName(ipCameraView.runshi_SN);
                                            deviceBean.setServiceUrl(allUrl[0]);
                                            // Any mNetStatus other than "true" in any case,
                                            // including null, gives hasNet false.
                                            deviceBean.setHasNet("true".equalsIgnoreCase(ipCameraView.mNetStatus));
                                            datas.add(deviceBean);
                                        }

                                    }
                                } else {
                                    if (!uriStrings.contains(address)) {
                                        uriStrings.add(address);
                                        LogUtil.e("ddddddddddddd", "IpcUrl==" + address);

                                        ipCameraView.setServiceUrl(address);
                                        ipCameraView.getDeviceInfo();
                                        if (!TextUtils.isEmpty(ipCameraView.runshi_SN)) {
                                            DeviceBean deviceBean = new DeviceBean();
                                            deviceBean.setName(ipCameraView.runshi_SN);
                                            deviceBean.setServiceUrl(address);
                                            deviceBean.setHasNet("true".equalsIgnoreCase(ipCameraView.mNetStatus));
                                            datas.add(deviceBean);
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // Returning right after the emit stops the fallback onNext below from sending
                    // a second list. onComplete is never called, so the observer sees exactly one
                    // onNext per search.
                    emitter.onNext(datas);
                    return;
                } catch (SocketException e) {
                    e.printStackTrace();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after any caught exception, including the receive timeout, so the
                // loading state still ends and the devices found so far are shown.
                emitter.onNext(datas);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DeviceBean>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Stored so that the next search or onDestroy can cancel this one.
                searchLANDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<DeviceBean> deviceBeans) {
                LogUtil.e("ddddddddddddd", "添加局域网设备数据");
                setDate(deviceBeans);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                // Only logs the error; setDate is not called, so the loading view stays visible.
                LogUtil.e("ddddddddddddd", "搜索局域网失败==" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public static String getBroadcastIp() throws SocketException {
        System.setProperty("java.net.preferIPv4Stack", "true");
        for (Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces(); niEnum.hasMoreElements(); ) {
            NetworkInterface ni = niEnum.nextElement();
            if (!ni.isLoopback()) {
                for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
                    if (null != interfaceAddress.getBroadcast()) {
                        return interfaceAddress.getBroadcast().toString().substring(1);
                    }
                }
            }
        }

        // A null result tells searchIpc that the phone has no LAN connection.
        return null;
    }


    /**
     * 设置数据
     *
     * @param data 数据
     */
    private void setDate(List<DeviceBean> data) {
        // The first result builds the adapter with its empty-state text and image; later results
        // only swap the data. In both cases the loading state ends here.
        if (null == adapter) {
            adapter = new LanAdapter(data, this);
            adapter.setEmptyMsg(getString(R.string.search_device_empty));
            adapter.setEmptyResImage(R.mipmap.icon_empty_search_lan);
            myViewBinding.lanDeviceRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.lanDeviceRv.addItemDecoration(new LinearLaySpacingItemDecoration(RecyclerView.VERTICAL, 25, true));
            myViewBinding.lanDeviceRv.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        starSearchLAN(false);
    }


    /**
     * 查询局域网设备
     *
     * @param isSearch 是否正在搜索
     */
    private void starSearchLAN(boolean isSearch) {
        // true hides the list and search button behind the loading view and then searches; false,
        // called from setDate, reverses that. searchIpc may call setDate before it returns, so the
        // loading view can already be gone when this call ends.
        if (isSearch) {

            myViewBinding.lanLoadingLayout.setVisibility(View.VISIBLE);
            myViewBinding.lanSearchBtn.setVisibility(View.INVISIBLE);
            myViewBinding.lanDeviceRv.setVisibility(View.GONE);

            //查询局域网设备
            searchIpc();
        } else {

            myViewBinding.lanLoadingLayout.setVisibility(View.GONE);
            myViewBinding.lanSearchBtn.setVisibility(View.VISIBLE);
            myViewBinding.lanDeviceRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickItem(DeviceBean deviceBean) {
        addDeviceIPUrl = deviceBean.getServiceUrl();
        if (justLocalPairing) {
            IotDeviceInfoBean iotDeviceInfoBean = new IotDeviceInfoBean();
            iotDeviceInfoBean.setLanUrl(addDeviceIPUrl);
            iotDeviceInfoBean.setProductId(deviceBean.getName());
            // The device name, which is its serial, is stored as the product id. The item is
            // removed from the list so it cannot be added twice, and the saved LAN URL makes later
            // searches skip it too.
            iotDeviceInfoBean.setLocalLANDevice(true);
            MyConstants.addLocalLANDevice(iotDeviceInfoBean);
            adapter.getData().remove(deviceBean);
            adapter.notifyDataSetChanged();
            ToastUtil.showToastShort(getString(R.string.add_success));
        } else {
            // Points the shared ipCameraView at the tapped device. The result is handled later in
            // getSendMsgToDeviceResponse, using addDeviceIPUrl.
            ipCameraView.setServiceUrl(deviceBean.getServiceUrl());
            //添加或者为设备设置参数
            ipCameraView.sendMsgToDevice(wiFiInfoBean.getRandom(), MyConstants.getUserMQTTUserName(), wiFiInfoBean.getSSID(), wiFiInfoBean.getPwd());
        }

    }

    public void checkShowGuideView() {
        // Shows the pair-type guide once, and only when a user is stored. "Show_Guide" holds
        // comma-joined markers, and ",pairType" is appended as soon as the stub is inflated,
        // before the user dismisses the guide.
        if (MyConstants.getUserInfo().isPresent()) {
            String hasShow = MMKVUtil.getInstance().getString("Show_Guide", "");
            if (!hasShow.contains("pairType")) {
                ViewStub viewStub = myViewBinding.pairTypeGuideVS;
                View inflate = viewStub.inflate();
                View viewStubPairTypeGuide = inflate.findViewById(R.id.viewStubPairTypeGuide);


                viewStubPairTypeGuide.findViewById(R.id.viewStubMainGuide).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewStubPairTypeGuide.setVisibility(View.GONE);
                    }
                });
                hasShow += ",pairType";
                MMKVUtil.getInstance().putString("Show_Guide", hasShow);
            }

        }
    }


    @Override
    public void scanLanDevice(String sn, String ip) {
        LogUtil.e(LanActivity.class.getSimpleName(), sn + "==穿透搜索局域网设备=" + ip);
    }

    /**
     * The remaining ChuanTouP2PLanListen callbacks are required by the interface and do nothing
     * here.
     */
    @Override
    public void playSuccess(String callId, String type) {

    }

    @Override
    public void playBuffer(String callId, String type) {

    }

    @Override
    public void playError(String callId) {

    }

    @Override
    public void VideoScreenshot(boolean success, String imgUrl) {

    }

    @Override
    public void deviceOffLine(String uid) {

    }
}
