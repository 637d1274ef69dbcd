/*
 * Lists the LAN devices saved on the phone and checks that each one is reachable before showing
 * it. showLocalLanDevice reads the saved list. For each entry, checkDeviceStatus parses a host and
 * port from the LAN URL and hands them to checkSocketConnectStatus, which tries a TCP connect on
 * an IO thread and reports the result on the main thread. A shared counter, reset on each reload,
 * holds back drawing the list until every probe has answered. Tapping a row probes that device
 * again and opens its detail screen only if it answers; deleting a row removes the saved entry and
 * reloads.
 */
package com.ralmerex.lot.ui.lan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityLanViewDeviceBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.trello.rxlifecycle4.android.ActivityEvent;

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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanDevicePreviewActivity extends BaseActivity<ActivityLanViewDeviceBinding>
        implements LanDevicePreviewAdapter.AdapterListen, SwipeRefreshLayout.OnRefreshListener {
    private LanDevicePreviewAdapter adapter;
    /**
     * Number of probes that have answered in the current reload. showLocalLanDevice resets it to
     * zero, and it is compared with allLANDevices.size() to tell when the last answer is in.
     */
    private int checkDeviceListStatusSuccessCount = 0;
    /**
     * Incremented on each reload so that answers from an earlier reload's probes are ignored.
     */
    private int checkDeviceListGeneration = 0;
    /**
     * The list read by the current reload. The same list is handed to the adapter, and probe
     * results are written into its beans through setOnline.
     */
    private List<IotDeviceInfoBean> allLANDevices;
    private MessageDialog connectLanErrorDialog, deleteDialog;
    /**
     * Row waiting for delete confirmation. The delete dialog's listener reads this field because
     * that listener is created only once.
     */
    private IotDeviceInfoBean deleteItem;

    @Override
    public ActivityLanViewDeviceBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityLanViewDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.lan_device_preview));
        setToolRightView(R.mipmap.icon_add);
        // Registered here and unregistered in onDestroy, so refreshDeviceShotImage receives events
        // only while the screen exists.
        EventBus.getDefault().register(this);
        myViewBinding.lanViewRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorAccent));
        myViewBinding.lanViewRefresh.setOnRefreshListener(this);
        // The first load is posted so it runs after the refresh layout is attached and laid out,
        // which lets the refresh indicator set in showLocalLanDevice appear.
        myViewBinding.lanViewRefresh.post(new Runnable() {
            @Override
            public void run() {
                showLocalLanDevice();
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新加载
        myViewBinding.lanViewRefresh.post(new Runnable() {
            @Override
            public void run() {
                showLocalLanDevice();
            }
        });
    }

    @Override
    public void onRefresh() {
        showLocalLanDevice();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the existing activity also triggers a reload, posted to the root
        // view so it runs after pending layout.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLocalLanDevice();
            }
        });
    }

    @Override
    protected void onClickRightBtn(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("JustLocalPairing", true);
        redirectActivity(LanActivity.class, bundle);
    }

    /**
     * Reloads the saved list and starts one probe per device. The list is drawn only when the last
     * probe reports, so rows appear with their online state already set. With no saved devices
     * there is nothing to wait for, so the empty list is drawn and the spinner stopped at once.
     */
    private void showLocalLanDevice() {
        allLANDevices = MyConstants.getLocalLANDevice();
        checkDeviceListStatusSuccessCount = 0;
        checkDeviceListGeneration++;
        if (!allLANDevices.isEmpty()) {
            myViewBinding.lanViewRefresh.setRefreshing(true);
            for (IotDeviceInfoBean iotDeviceInfoBean : allLANDevices) {
                iotDeviceInfoBean.setDeviceType(DeviceConstant.DeviceType_Lan);
                checkDeviceStatus(false, iotDeviceInfoBean);
            }
        } else {
            showAllDevice();
            myViewBinding.lanViewRefresh.setRefreshing(false);
        }
    }


    /**
     * A row tap shows a loading dialog and probes the device again, so a device that went offline
     * after the list was drawn is caught before its detail screen opens.
     */
    @Override
    public void itemDeviceClick(IotDeviceInfoBean data) {
        showLoadingDialog(true);
        checkDeviceStatus(true, data);
    }

    private void checkDeviceStatus(final boolean isStartPlay, final IotDeviceInfoBean data) {
        final String lanUrl = data.getLanUrl();
        int startDex = lanUrl.indexOf(":");
        int endDex = lanUrl.lastIndexOf(":");

        int startPortDex = lanUrl.lastIndexOf(":");
        int endPortDex = lanUrl.indexOf("/", startPortDex);
        final String deviceIp = lanUrl.substring(startDex + 3, endDex);
        int devicePort = NumberUtil.parseInteger(lanUrl.substring(startPortDex + 1, endPortDex));
        final Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", data);
        final int generation = checkDeviceListGeneration;
        checkSocketConnectStatus(deviceIp, devicePort, new NetworkUtils.NetSocketConnectListen() {
            @Override
            public void connectStatus(final boolean isConnect) {
                // Runs on both paths. On the list path no loading dialog was shown.
                showLoadingDialog(false);
                if (isStartPlay) {
                    if (isConnect) {
                        data.setOnline(isConnect);
                        redirectActivity(DeviceDetailLANActivity.class, bundle);
                    } else {
                        // The error dialog is built once and reused; the isVisible check keeps a
                        // second failed tap from showing it twice.
                        if (connectLanErrorDialog == null) {
                            connectLanErrorDialog = new MessageDialog(
                                    "当前设备和手机不在同个局域网" +
                                            " 或 ip地址已更换，请检查手机和设备的网络环境" +
                                            " 或 重新添加设备\n",
                                    true, new MessageDialog.ClickListen() {
                                @Override
                                public void confirmClick() {

                                }

                                @Override
                                public void cancelClick() {
                                }
                            });
                        }
                        if (!connectLanErrorDialog.isVisible()) {
                            connectLanErrorDialog.show(getSupportFragmentManager(), "connectLanErrorDialog");
                        }
                    }
                } else {
                    if (generation != checkDeviceListGeneration) {
                        return;
                    }
                    data.setOnline(isConnect);
                    // Offline answers count too, because every connect attempt that ends in
                    // success or an IOException reports exactly once. With three devices, the
                    // third answer draws the list and stops the spinner.
                    checkDeviceListStatusSuccessCount++;
                    if (checkDeviceListStatusSuccessCount == allLANDevices.size()) {
                        showAllDevice();
                        myViewBinding.lanViewRefresh.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * Sets up the RecyclerView on the first call and afterwards only swaps in the new data, so the
     * layout manager and spacing decoration are added once and not stacked on each reload.
     */
    private void showAllDevice() {
        if (adapter == null) {
            myViewBinding.lanViewDeviceRv.setLayoutManager(new LinearLayoutManager(this));
            myViewBinding.lanViewDeviceRv.addItemDecoration(
                    new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 40, false));
            adapter = new LanDevicePreviewAdapter(allLANDevices, this);
            myViewBinding.lanViewDeviceRv.setAdapter(adapter);
        } else {
            adapter.setData(allLANDevices);
        }
    }

    /**
     * Remembers the row and asks for confirmation. On confirm, the saved entry is removed by its
     * LAN URL and the whole list is reloaded and re-probed.
     */
    @Override
    public void itemDeleteClick(final IotDeviceInfoBean item) {
        deleteItem = item;
        if (deleteDialog == null) {
            deleteDialog = new MessageDialog(getStringByResId(R.string.delete_device), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    // Reads deleteItem rather than item, because this listener is built only on
                    // the first delete and would otherwise always refer to that first row.
                    MyConstants.deleteLocalLANDevice(deleteItem.getLanUrl());
                    showLocalLanDevice();
                }

                @Override
                public void cancelClick() {
                }
            });
        }
        if (!deleteDialog.isVisible()) {
            deleteDialog.show(getSupportFragmentManager(), "deleteDialog");
        }
    }

    /**
     * Probes reachability with a plain TCP connect and a 1000 ms timeout, run on an IO thread and
     * delivered on the main thread. A completed connect reports true; a timeout or any other
     * IOException reports false. The stream is bound to the activity's DESTROY event, so no answer
     * reaches the listener after the screen is gone.
     */
    public void checkSocketConnectStatus(final String ipAddress, final int remotePort,
                                         final NetworkUtils.NetSocketConnectListen connectListen) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Throwable {
                try {
                    // try-with-resources closes the socket even when connect throws.
                    try (Socket tempSocket = new Socket()) {
                        //与远程地址建立连接
                        tempSocket.connect(new InetSocketAddress(ipAddress, remotePort), 1000);
                        //设置读取数据超时
                        tempSocket.setSoTimeout(1000);
                        tempSocket.close();
                        emitter.onNext(true);
                    }
                } catch (SocketTimeoutException e) {
                    emitter.onNext(false);
                } catch (IOException e) {
                    emitter.onNext(false);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean connect) {
                        connectListen.connectStatus(connect);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Receives screenshot-refresh events on the main thread and rebinds the first row whose
     * product id matches deviceId. The rebind makes the holder load its image again. Posting
     * defers the scan until pending layout work is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceShotImage(EvenBusBase.RefreshDeviceShotImage refreshDeviceShotImage) {
        if (myViewBinding.getRoot() != null)
            myViewBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        for (IotDeviceInfoBean deviceInfoBean : adapter.getData()) {
                            if (deviceInfoBean.getProductId().equals(refreshDeviceShotImage.deviceId)) {
                                adapter.notifyItemChanged(i);
                                break;
                            }
                            i++;
                        }
                    }
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in createdViewByBase. The delete dialog is then dismissed and
        // dropped before the base teardown.
        EventBus.getDefault().unregister(this);
        deleteItem = null;
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        super.onDestroy();
    }
}
