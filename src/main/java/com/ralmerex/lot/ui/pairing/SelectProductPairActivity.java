/*
 * Shows the add-device screen: a two-column grid of product types fetched through the presenter,
 * plus a Bluetooth section that scans for nearby LE devices whose name contains "AIPC".
 * createdViewByBase builds the presenter, whose constructor hands itself back through setPresenter
 * before start calls initView, which requests the product list and posts the first Bluetooth
 * check. Bluetooth setup runs in order: permissions, then adapter state, then the location
 * setting, then the search. The container selectProductPairBluetoothLayout always holds exactly
 * one state view: searching, not open, not found, or the device list. Tapping a product or a found
 * device opens a pairing screen chosen from its type or its advertising data.
 */
package com.ralmerex.lot.ui.pairing;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.databinding.ActivitySelectProductPairBinding;
import com.ralmerex.lot.ui.pairing.custom.blue.BluetoothPairAdapter;
import com.ralmerex.lot.ui.pairing.custom.blue.wifi_list.BluetoothWifiActivity;
import com.ralmerex.lot.ui.pairing.custom.lan.LanActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.qr_voice_pair.QRVoicePairActivity;
import com.ralmerex.lot.ui.pairing.pair_style.PairingStyleActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.LocationUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.PairingStyleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 添加设备（APP支持的设备类型选择页面）
 */
public class SelectProductPairActivity extends BaseActivity<ActivitySelectProductPairBinding> implements SelectProductPairContract.View, SelectProductPairAdapter.AdapterListen, BluetoothPairAdapter.AdapterListen {

    /**
     * Assigned by setPresenter while the presenter's constructor runs, so it is already set when
     * start is called.
     */
    private SelectProductPairPresenter mPresenter;
    private SelectProductPairAdapter adapter;
    private DeviceProductInfoBean deviceProductInfoBean;
    private BluetoothPairAdapter bluetoothPairAdapter;
    /**
     * Filled by startSearchBluetoothDevice according to the SDK level; openBluetooth reuses it, so
     * a check must have run before openBluetooth is called.
     */
    private String[] permission;
    /**
     * Time of the last Bluetooth enable request. It stays 0 until then, so the 6 s test in
     * onRestart always passes before any request.
     */
    private long openMsgDialogTime;
    /**
     * Matching devices from the current scan. It is cleared before each search and copied into a
     * new list each time the Bluetooth list is shown.
     */
    private Set<SearchResult> devices = new HashSet<>();
    //机型弹出框
    private PairingStyleDialog aliPairingStyleDialog;


    /**
     * 设置第一个需要加载的Binding所对应的布局
     *
     * @param savedInstanceState 用于重建Activity所需要的数据
     */
    @Override
    public ActivitySelectProductPairBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySelectProductPairBinding.inflate(getLayoutInflater());
    }

    /**
     * 在初始化之前，需要做的事在这里定义，如接收参数，初始化自定义变量等
     *
     * @param savedInstanceState 用于重建Activity所需要的数据
     */
    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.add_device));
        // The constructor calls setPresenter on this activity, which fills mPresenter before the
        // next line uses it; start then calls back into initView.
        new SelectProductPairPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(SelectProductPairContract.Presenter presenter) {
        this.mPresenter = (SelectProductPairPresenter) presenter;
    }

    /**
     * 初始化View等
     */
    @Override
    public void initView() {
        // On tablets the product grid and its loading view are hidden and no product request is
        // made, which leaves only the Bluetooth section.
        if (!isTabletDevice()) {
            mPresenter.getProductData();
        } else {
            myViewBinding.selectProductCameraTitle.setVisibility(View.GONE);
            myViewBinding.selectProductPairRv.setVisibility(View.GONE);
            myViewBinding.includeLoadingMsgView.getRoot().setVisibility(View.GONE);
        }
        //设置蓝牙协议跳转回调
        setActivityForResultCallBack(o -> {
        });
        myViewBinding.selectProductPairBluetoothNotSearchAgain.setOnClickListener(this);
        myViewBinding.selectProductPairBluetoothNotOpenIcon.setOnClickListener(this);
        myViewBinding.selectProductPairBluetoothGoSystem.setOnClickListener(this);

        // Posting puts the permission and Bluetooth check on the view's message queue, so it runs
        // after initView has finished.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                //检查蓝牙权限，及蓝牙开关
                startSearchBluetoothDevice();
            }
        });
    }

    /**
     * 获取产品列表数据
     */
    @Override
    public void getProductData(List<DeviceProductTypeBean> data) {
        // The adapter and layout manager are set up only for the first result; later calls keep
        // that first list and only hide the loading view.
        if (adapter == null) {
            adapter = new SelectProductPairAdapter(data, this);
            myViewBinding.selectProductPairRv.setLayoutManager(new GridLayoutManager(this, 2));
            myViewBinding.selectProductPairRv.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
            myViewBinding.selectProductPairRv.setAdapter(adapter);
        }
        myViewBinding.includeLoadingMsgView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void itemClick(DeviceProductTypeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_Device_Platform", bean);
        // Types 40001 and 20001 go to QR/voice pairing and 30001 goes to LanActivity. Any other
        // type, for example 10001, falls to the default branch and opens PairingStyleActivity with
        // the fixed list [2, 3] and its own type under KEY_TYPE.
        switch (bean.getType()) {
            case 40001://4G
            case 20001://WiFi单火线
                //新配对：二维码和声波配网
                redirectActivity(QRVoicePairActivity.class, bundle);
                break;
            case 30001:
                //手动配网
                redirectActivity(LanActivity.class, bundle);
                break;
            default:
                //机型列表
                ArrayList<Integer> typeList = new ArrayList<>();
                typeList.add(2);
                typeList.add(3);
                bundle.putIntegerArrayList("KEY_LIST_DATA", typeList);
                bundle.putInt("KEY_TYPE", bean.getType());
                redirectActivity(PairingStyleActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        //刷新
        if (myViewBinding.selectProductPairBluetoothLayout.getChildAt(0).getId() != R.id.select_product_pair_bluetooth_searching_layout) {
            setToolRightView(0);
            myViewBinding.selectProductPairBluetoothLayout.removeAllViews();
            myViewBinding.selectProductPairBluetoothSearchingLayout.setVisibility(View.VISIBLE);
            myViewBinding.selectProductPairBluetoothLayout.addView(myViewBinding.selectProductPairBluetoothSearchingLayout);
            startSearchBluetoothDevice();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //尚无蓝牙列表，且距离请求开启蓝牙已超过6秒时，重新搜索
        if (bluetoothPairAdapter == null && (System.currentTimeMillis() - openMsgDialogTime) > 6000) {
            startSearchBluetoothDevice();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_product_pair_bluetooth_not_open_icon) {
            //启动蓝牙
            openBluetooth();
        } else if (v.getId() == R.id.select_product_pair_bluetooth_not_search_again) {
            //重新搜索
            startSearchBluetoothDevice();
        } else if (v.getId() == R.id.select_product_pair_bluetooth_go_system) {
            //跳转系统蓝牙连接页面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        } else {
            super.onClick(v);
        }
    }

    private void openBluetooth() {
        // The system enable prompt is shown only when this returns false, and only after the
        // permissions from the last startSearchBluetoothDevice call are confirmed.
        boolean open = MyApplication.getBluetoothClient().openBluetooth();
        //false 未打开
        if (!open) {
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean has) {
                    if (has) {
                        // Recorded so that onRestart can recognise a return from this prompt
                        // within 6 s.
                        openMsgDialogTime = System.currentTimeMillis();
                        Intent bluetooth_adapter = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        redirectActivityForResult(bluetooth_adapter);
                    }
                }
            }, permission);
        }
    }

    //检查蓝牙权限（先检查权限，在判断蓝牙状态）
    public void startSearchBluetoothDevice() {
        // API 31 and later request BLUETOOTH_CONNECT and BLUETOOTH_SCAN; lower levels request
        // BLUETOOTH_ADMIN instead. Fine location is requested at every level.
        if (Build.VERSION.SDK_INT >= 31) {
            permission = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permission = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        // Explanation texts that CheckPermissionDialog shows for the Bluetooth request and the
        // location request.
        ArrayList<String> msgList = new ArrayList<>();
        msgList.add(getString(R.string.permission_bluetooth_search));
        msgList.add(getString(R.string.permission_location_bluetooth_search));
        // Nothing happens if permission is refused; otherwise the path splits on whether the
        // Bluetooth adapter is already on.
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean has) {
                if (has) {
                    if (MyApplication.getBluetoothClient().isBluetoothOpened()) {
                        myViewBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                //检查位置信息是否开启
                                if (LocationUtils.isLocationEnabled(MyApplication.getWeakContext())) {
                                    // The bond listener only logs changes and is unregistered in
                                    // onDestroy.
                                    MyApplication.getBluetoothClient().registerBluetoothBondListener(mBluetoothBondListener);
                                    //本地已开启权限和蓝牙
                                    searchBluetoothDevice();
                                } else {
                                    //通知打开位置信息
                                    new MessageDialog(getString(R.string.search_ble_need_location), true, new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            // Sends the user to the system location settings. When
                                            // the screen restarts, onRestart searches again if no
                                            // device list exists yet and 6 s have passed since the
                                            // last enable request.
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void cancelClick() {

                                        }
                                    }).showDialog(getSupportFragmentManager(), "showLocalSettingDialog");
                                }
                            }
                        });
                    } else {
                        //未打开蓝牙
                        myViewBinding.selectProductPairBluetoothLayout.removeAllViews();
                        // The not-open view replaces whatever was shown. The state listener is
                        // registered before the enable prompt, so turning Bluetooth on reruns
                        // these checks.
                        myViewBinding.selectProductPairBluetoothNotOpenLayout.setVisibility(View.VISIBLE);
                        myViewBinding.selectProductPairBluetoothLayout.addView(myViewBinding.selectProductPairBluetoothNotOpenLayout);
                        //注册蓝牙监听
                        MyApplication.getBluetoothClient().registerBluetoothStateListener(mBluetoothStateListener);
                        //弹出启动蓝牙窗口
                        openBluetooth();
                    }
                }
            }
        }, msgList, permission);
    }

    //蓝牙开关监听
    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            //解绑监听
            MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
            // The listener removes itself on its first callback, so each registration fires once;
            // if Bluetooth turns off, it simply stops listening and no search starts.
            if (openOrClosed) {
                startSearchBluetoothDevice();
            }
        }
    };

    //权限检查，蓝牙开启后，开始蓝牙搜索
    private void searchBluetoothDevice() {
        // Two LE scan rounds of 1000 ms each; matching results from both rounds are collected into
        // devices.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(1000, 1)   // 传入搜索时间，搜索1次
                .searchBluetoothLeDevice(1000)      // 再次传入搜索时间
                .build();
        //每次搜索先清除设备
        devices.clear();
        MyApplication.getBluetoothClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // The searching view replaces the current state view while the scan runs.
                myViewBinding.selectProductPairBluetoothLayout.removeAllViews();
                myViewBinding.selectProductPairBluetoothSearchingLayout.setVisibility(View.VISIBLE);
                myViewBinding.selectProductPairBluetoothLayout.addView(myViewBinding.selectProductPairBluetoothSearchingLayout);
            }

            @Override
            public void onDeviceFounded(SearchResult beacon) {
                LogUtil.e("搜索蓝牙", String.format("beacon for %s\n%s", beacon.getAddress(), beacon.getName()));
                // Devices with an empty name, or a name without "AIPC", are dropped.
                if (!TextUtils.isEmpty(beacon.getName()) && beacon.getName().contains("AIPC")) {
                    devices.add(beacon);
                }
            }

            @Override
            public void onSearchStopped() {
                // Stopping and cancelling both end in showBlueDevice, so the searching view is
                // always replaced when a scan ends.
                showBlueDevice();
            }

            @Override
            public void onSearchCanceled() {
                showBlueDevice();
            }
        });
    }

    private void showBlueDevice() {
        // Nothing is redrawn unless isActive is true.
        if (isActive) {
            myViewBinding.selectProductPairBluetoothLayout.removeAllViews();
            if (devices.isEmpty()) {
                //搜不到蓝牙
                myViewBinding.selectProductPairBluetoothNotSearchLayout.setVisibility(View.VISIBLE);
                myViewBinding.selectProductPairBluetoothLayout.addView(myViewBinding.selectProductPairBluetoothNotSearchLayout);
            } else {
                // A non-empty result shows the refresh icon, whose tap reaches onClickRightBtn.
                setToolRightView(R.mipmap.icon_refresh);
                myViewBinding.selectProductPairBluetoothRv.setVisibility(View.VISIBLE);
                myViewBinding.selectProductPairBluetoothLayout.addView(myViewBinding.selectProductPairBluetoothRv);
                // The first non-empty result creates the adapter; later scans replace its data
                // with a fresh copy of the set.
                if (bluetoothPairAdapter == null) {
                    bluetoothPairAdapter = new BluetoothPairAdapter(new ArrayList<>(devices), this);
                    myViewBinding.selectProductPairBluetoothRv.setLayoutManager(new LinearLayoutManager(this));
                    myViewBinding.selectProductPairBluetoothRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 10, false));
                    myViewBinding.selectProductPairBluetoothRv.setAdapter(bluetoothPairAdapter);
                } else {
                    bluetoothPairAdapter.setData(new ArrayList<>(devices));
                }
            }
        }
    }

    /**
     * {@link BluetoothPairAdapter}
     */
    @Override
    public void itemClick(SearchResult searchResult) {
        Bundle bundle = new Bundle();
        // Both target screens receive KEY_TYPE 4 and the device address under KEY_DATA_3.
        bundle.putInt("KEY_TYPE", 4);
        bundle.putString("KEY_DATA_3", searchResult.getAddress());
        //新蓝牙固件的广播中带有类型为0x66的字段
        LogUtil.e("ddddddddddd", "是否新蓝牙固件=" + isNewBlueTooth(searchResult.scanRecord));
        if (isNewBlueTooth(searchResult.scanRecord)) {
            redirectActivity(BluetoothWifiActivity.class, bundle);
        } else {
            redirectActivity(WiFiConfigurationActivity.class, bundle);
        }
    }

    /**
     * Walks the advertising record as length-prefixed structures: a length byte that counts the
     * type byte plus the data, then the type byte, then length−1 data bytes. For the bytes 02 01
     * 06 03 66 AA BB, the first structure has length 2, type 0x01 and one data byte, so the
     * position moves to 3; the next has length 3 and type 0x66, so the method returns true.
     */
    private boolean isNewBlueTooth(byte[] scanRecord) {
        int currentPos = 0;
        while (currentPos < scanRecord.length) {
            int length = scanRecord[currentPos++] & 0xFF;
            // A zero length ends the advertising data, with only padding after it, so the walk
            // stops and the method returns false.
            if (length == 0) {
                break;
            }
            int dataLength = length - 1;
            int fieldName = scanRecord[currentPos++] & 0xFF;

            Arrays.copyOfRange(scanRecord, currentPos, currentPos + dataLength);
            currentPos += dataLength;
            LogUtil.e("ddddddddddd", "蓝牙广播=" + fieldName);
            if (fieldName == 0x66) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any running scan stops when the screen leaves the foreground; onRestart may start a new
        // one.
        MyApplication.getBluetoothClient().stopSearch();
    }

    private final BluetoothBondListener mBluetoothBondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            // 绑定状态发生改变
            LogUtil.e("bbbbbbbbbbbbbbbb", mac + "====" + bondState);
        }
    };

    @Override
    protected void onDestroy() {
        //解绑蓝牙开关监听
        MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        MyApplication.getBluetoothClient().unregisterBluetoothBondListener(mBluetoothBondListener);
        bluetoothPairAdapter = null;
        super.onDestroy();
    }
}
