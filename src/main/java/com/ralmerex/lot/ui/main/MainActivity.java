/*
 * Hosts the main screen: a bottom RadioGroup of tabs whose selection asks MainPresenter for a
 * fragment, which the presenter passes back through showFragment to be added, replaced, hidden or
 * shown in main_content_layout. createdViewByBase registers for EventBus events and builds the
 * presenter, which must hand itself back through setPresenter before restartFragment and start are
 * called. initView connects MQTT, wires the tabs and, after the first layout pass, checks
 * permissions, reads any push extras and, for a signed-in phone user, starts a BLE scan. Push and
 * network events arrive through EventBus, onNewIntent and onResume, and BLE scan results feed a
 * picker that opens one of two pairing screens.
 */
package com.ralmerex.lot.ui.main;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.contants.AliPlayerHelper;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityMainBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.push.MyPushBean;
import com.ralmerex.lot.service.mqtt.DeviceMQTTService;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.pairing.custom.blue.wifi_list.BluetoothWifiActivity;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.ui.video_phone.VideoPhoneActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LocationUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.bleDialog.BlueToothDialog;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceCopyInfoBean;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * MainActivity  入口
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Assigned only in setPresenter, so every use here assumes the MainPresenter constructor has
     * already passed itself back.
     */
    private MainPresenter mPresenter;

    /**
     * Bluetooth permission set chosen by startSearchBluetoothDevice; openBluetooth reuses the same
     * array, so it is null until a search has been started.
     */
    private String[] permission;

    /**
     * BLE scan hits that pass the name filter, cleared at the start of each search and copied into
     * a list for the picker; being a HashSet, a result equal to one already held is stored once.
     */
    private Set<SearchResult> devices = new HashSet<>();

    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openStatus) {
            // Unregisters itself on the first state change, so it fires once per registration; a
            // search restarts only when the adapter reports it opened.
            MyApplication.getBluetoothClient().unregisterBluetoothStateListener(MainActivity.this.mBluetoothStateListener);
            if (openStatus) {
                startSearchBluetoothDevice();
            }
        }
    };

    private final BluetoothBondListener mBluetoothBondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            // Only logs MAC and bond state; the listener is registered each time
            // startSearchBluetoothDevice gets through all its checks.
            LogUtil.e("bbbbbbbbbbbbbbbb", mac + "====" + bondState);
        }
    };

    @Override
    public ActivityMainBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below only receive
        // events between the two.
        EventBus.getDefault().register(this);
        // The new object is discarded; mPresenter is filled through setPresenter, which the next
        // line depends on.
        new MainPresenter(this, this);
        mPresenter.restartFragment();
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
    }

    @Override
    public void initView() {
        initMQTTIoT();
        initRadioGroup();
        if (isTabletDevice() || "AIPC".equals("DSD") || "AIPC".equals("ZLY")) {
            myViewBinding.mainBottomMenu3.setVisibility(View.GONE);
        }
        setActivityForResultCallBack(result -> {

        });

        // Posted so the permission dialog and Bluetooth search start after the bottom bar is
        // attached and laid out rather than during view creation.
        myViewBinding.mainBottomMenuLayout.post(new Runnable() {
            @Override
            public void run() {
                CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                    @Override
                    public void hasPermission(boolean hasPermission) {
                        LogUtil.e("ddddddddd", "已获取所有权限==" + hasPermission);
                        // The update check and push-intent handling wait for the permission
                        // callback, whatever its result, so a launch from a notification is
                        // handled only after the dialog flow ends.
                        checkAppUpDataInfo();
                        hasJPushMsg(getIntent());
                    }
                }, Manifest.permission.INTERNET);

                // The unread count and BLE scan need a signed-in user; tablets skip the scan, just
                // as they hide the third tab.
                if (MyConstants.getUserInfo().isPresent()) {
                    mPresenter.hasUnReadMessage();
                    if (!isTabletDevice()) {
                        startSearchBluetoothDevice();
                    }
                }
            }
        });
    }


    private void initRadioGroup() {
        // The change listener swaps fragments; the per-button click listeners below only handle
        // taps on the tab that is already checked.
        myViewBinding.mainBottomMenuLayout.setOnCheckedChangeListener(this);
        // 获取 RadioGroup 中的所有 RadioButton 并为其设置点击事件
        for (int i = 0; i < myViewBinding.mainBottomMenuLayout.getChildCount(); i++) {
            View view = myViewBinding.mainBottomMenuLayout.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyConstants.getUserInfo().isPresent()) {
                            int in = view.getId();
                            // oldCheck gates re-tap refreshes: onCheckedChanged resets it to 0 and
                            // each click raises it, so a refresh event is posted only when the
                            // tapped tab is already checked and oldCheck is exactly 1. Example:
                            // switching to a tab leaves it at 1 after that click, a second tap
                            // posts the refresh and leaves 2, and later taps are ignored until
                            // refreshDataOver sets it back to 1.
                            if (in != myViewBinding.mainBottomMenuLayout.getCheckedRadioButtonId() || oldCheck != 1) {
                                oldCheck++;
                                return;
                            } else {
                                oldCheck++;
                                if (in == R.id.main_bottom_menu_1) {//主页
                                    EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                                } else if (in == R.id.main_bottom_menu_2) {//告警消息
                                    EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
                                } else if (in == R.id.main_bottom_menu_3) {//服务
                                    EventBus.getDefault().post(new EvenBusBase.RefreshMainServiceHelpFragment());
                                }
                            }
                        }
                    }
                });

            }
        }

        // 初始化为主页首页
        myViewBinding.mainBottomMenu1.performClick();
    }

    /**
     * Tap counter shared by the tab click listeners, onCheckedChanged and refreshDataOver; see the
     * check in initRadioGroup.
     */
    private int oldCheck;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // MQTT is set up again only when the client reports it is disconnected, so a new intent
        // while connected leaves the current session alone.
        if (!NxtIoT.getInstance().isConnected()) {
            initMQTTIoT();
        }
        mPresenter.initJpushAlia();
        hasJPushMsg(intent);
    }

    /**
     * Routes a notification intent: a non-empty goActivity extra opens the alarm tab; otherwise a
     * MyPushBean under Key_Notification_Message picks the alarm tab mode or starts a video call.
     * The work is posted to the root view so the tab clicks happen after the bar is laid out.
     */
    private void hasJPushMsg(Intent intent) {
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("goActivity"))) {
                myViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.mainBottomMenu2.performClick();
                    }
                });
            } else if (intent.getExtras() != null && intent.getExtras().getSerializable("Key_Notification_Message") != null && intent.getExtras().getSerializable("Key_Notification_Message") instanceof MyPushBean) {
                myViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        MyPushBean myPushBean = (MyPushBean) intent.getExtras().getSerializable("Key_Notification_Message");
                        if (myPushBean != null) {
                            // Types 0 and 1 store 1 or 2 as the button tag; onCheckedChanged turns
                            // it into KEY_TYPE for the alarm fragment and then clears it, so the
                            // mode applies to one switch only.
                            if (myPushBean.getMessageType().equals("0")) {
                                myViewBinding.mainBottomMenu2.setTag(1);
                                myViewBinding.mainBottomMenu2.performClick();
                            } else if (myPushBean.getMessageType().equals("1")) {
                                myViewBinding.mainBottomMenu2.setTag(2);
                                myViewBinding.mainBottomMenu2.performClick();
                            } else if (myPushBean.getMessageType().equals("2")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Map<String, String> extraHashMap = myPushBean.getCallPhoneExtra();
                                        // Marks a call in progress before opening
                                        // VideoPhoneActivity, and onDestroy clears the flag; any
                                        // key missing from the call extras map is put into the
                                        // bundle as null.
                                        MyConstants.VideoPhoneNow = true;
                                        Bundle data = new Bundle();
                                        data.putString("KEY_ID", extraHashMap.get("p2pId"));
                                        data.putString("KEY_DATA", extraHashMap.get("deviceId"));
                                        data.putString("KEY_DATA_2", extraHashMap.get("snId"));
                                        data.putString("KEY_DATA_3", extraHashMap.get("img"));
                                        redirectActivity(VideoPhoneActivity.class, data);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.mPresenter = (MainPresenter) presenter;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every real tab change resets the re-tap counter used by the click listeners.
        oldCheck = 0;
        // Presenter type codes do not follow button order: menu 1 maps to 1, menu 2 to 2, menu 3
        // to 4 and menu 4 to 3.
        if (group.getCheckedRadioButtonId() == R.id.main_bottom_menu_1) {//主页
            mPresenter.showFragment(1, null);
        } else if (group.getCheckedRadioButtonId() == R.id.main_bottom_menu_2) {//告警消息
            Bundle data = null;
            if (myViewBinding.mainBottomMenu2.getTag() != null) {
                data = new Bundle();
                // The tag, set only by push handling, becomes KEY_TYPE and is cleared at once so a
                // later manual switch opens the default view.
                data.putInt("KEY_TYPE", (Integer) myViewBinding.mainBottomMenu2.getTag());

                myViewBinding.mainBottomMenu2.setTag(null);
            }

            mPresenter.showFragment(2, data);
        } else if (group.getCheckedRadioButtonId() == R.id.main_bottom_menu_3) {//服务 需要登录
            // Without a signed-in user the login screen opens and the bar jumps back to the home
            // tab, so the service fragment is never shown logged out.
            if (!MyConstants.getUserInfo().isPresent()) {
                redirectActivity(LoginActivity.class);
                myViewBinding.mainBottomMenu1.performClick();
            } else {
                mPresenter.showFragment(4, null);//服务
            }

        } else if (group.getCheckedRadioButtonId() == R.id.main_bottom_menu_4) {//我的
            mPresenter.showFragment(3, null);//我的
        }
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Uses its own codes, 1 to 3 for the first three buttons, which differ from the presenter's
     * fragment types; any other value does nothing.
     */
    public void bottomMenuClick(int type) {
        switch (type) {
            case 1://主页
                myViewBinding.mainBottomMenu1.performClick();
                break;
            case 2://消息
                myViewBinding.mainBottomMenu2.performClick();
                break;
            case 3://服务
                myViewBinding.mainBottomMenu3.performClick();
                break;
        }

    }

    @Override
    public void showFragment(Fragment fragment, Fragment hideFragment) {
        // A fragment not yet in the manager, or not attached to an activity, is added under its
        // class simple name; one already present is replaced when nothing is to be hidden,
        // otherwise the old one is hidden and it is shown. commitAllowingStateLoss lets the switch
        // run even after state has been saved.
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            if (hideFragment == null) {
                if (fm.findFragmentById(fragment.getId()) == null || fragment.getActivity() == null) {
                    fm.beginTransaction().add(R.id.main_content_layout, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().replace(R.id.main_content_layout, fragment).commitAllowingStateLoss();
                }
            } else {
                if (fm.findFragmentById(fragment.getId()) == null || fragment.getActivity() == null) {
                    fm.beginTransaction().hide(hideFragment).add(R.id.main_content_layout, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().hide(hideFragment).show(fragment).commitAllowingStateLoss();
                }
            }
        } else {
            ToastUtil.showToastLong("跳转失败");
        }
    }


    private long clickBackTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or one more than 1000 ms after the last, only shows a hint and
            // consumes the key; a second press within 1000 ms falls through to super. Example:
            // presses at 5000 and 5600 ms exit, while presses at 5000 and 6200 ms just show the
            // hint again.
            if (System.currentTimeMillis() - clickBackTime > 1000) {
                clickBackTime = System.currentTimeMillis();
                ToastUtil.showToastShort(getStringByResId(R.string.press_down_again_exit));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Share data placed in the activity bundle is blanked before parsing so the dialog appears
        // once even if onResume runs again; malformed JSON only prints a stack trace.
        String data = getBundle().getString("KEY_DATA", "");
        if (!TextUtils.isEmpty(data)) {
            getIntent().putExtra("KEY_DATA", "");
            try {
                ShareDeviceCopyInfoBean shareDeviceCopyInfoBean = GsonUtil.toClass(data, ShareDeviceCopyInfoBean.class);
                if (shareDeviceCopyInfoBean != null) {
                    ShareDeviceDialog dialog = new ShareDeviceDialog(shareDeviceCopyInfoBean);
                    dialog.show(getSupportFragmentManager(), "ShareDeviceDialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down what this screen started: the MQTT service, the P2P client, EventBus
        // registration and the player, and clears the call flag set by push handling.
        stopService(new Intent(this, DeviceMQTTService.class));
        closeP2pClient();
        EventBus.getDefault().unregister(this);
        AliPlayerHelper.closePlayer();
        MyApplication.getBluetoothClient().unregisterBluetoothBondListener(mBluetoothBondListener);
        MyConstants.VideoPhoneNow = false;
        super.onDestroy();
    }

    @Override
    public void showMessageRedPoint(String countNum) {
        // Only the string 0 hides the dot; any other value, including empty, shows it. The margin
        // puts the dot 18 px right of the message button's centre: left 200 and right 400 give 200
        // + 100 + 18 = 318.
        if ("0".equals(countNum)) {
            myViewBinding.mainBottomMenuMessageRedPoint.setVisibility(View.GONE);
        } else {
            ((RelativeLayout.LayoutParams) myViewBinding.mainBottomMenuMessageRedPoint.getLayoutParams()).setMarginStart(myViewBinding.mainBottomMenu2.getLeft() + ((myViewBinding.mainBottomMenu2.getRight() - myViewBinding.mainBottomMenu2.getLeft()) / 2) + 18);
            myViewBinding.mainBottomMenuMessageRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<String> getUserDeviceProductId() {
        // Falls back to an empty list while the presenter or its device fragment does not exist
        // yet, so callers never get null.
        if (mPresenter != null && mPresenter.deviceFragment != null) {
            return mPresenter.deviceFragment.getDeviceProductId();
        }
        return new ArrayList<>();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByEvenBus(EvenBusBase.RefreshMainUnreadMsgSize messageSize) {
        // Posted so the unread query runs in a later main-thread message rather than inside the
        // event dispatch.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.hasUnReadMessage();
            }
        });
    }

    /**
     * Called when a tab finishes refreshing; putting oldCheck back to 1 lets the next re-tap of
     * the checked tab post another refresh.
     */
    public void refreshDataOver() {
        oldCheck = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNetStatusByEvenBus(EvenBusBase.NetStatus messageSize) {
        // Acts only on a network-restored event flagged for a session refresh, with a signed-in
        // app user and a live binding.
        if (myViewBinding == null || !messageSize.hasNet || !messageSize.needRefreshAliInfo || !MyConstants.getUserInfo().isPresent()) {
            return;
        }
        // A valid LoginBusiness session needs nothing more; otherwise a silent re-login is tried.
        if (LoginBusiness.isLogin()) {
            LogUtil.e("阿里账号", "=登录状态===========成功");

        } else {
            LogUtil.e("阿里账号", "=没有登录===========");
            reStartLoginAli();
        }
    }

    private void reStartLoginAli() {
        if (myViewBinding == null || !isActive) return;
        myViewBinding.getRoot().post(() -> {
            // Re-login uses the auth code stored under Token_Ali_Login_AuthCode; without one the
            // user is signed out and sent to LoginActivity, the same end as a failed re-login.
            String code = MMKVUtil.getInstance().getString("Token_Ali_Login_AuthCode", "");
            if (TextUtils.isEmpty(code)) {
                LogUtil.e("阿里账号", "没有登录Code=====");
                ToastUtil.showToastLong(getStringByResId(R.string.login_error_ali));
                MyConstants.loginOut();
                redirectActivity(LoginActivity.class);
                return;
            }
            LogUtil.e("阿里账号", "开始重新登录=====");
            LoginBusiness.authCodeLogin(code, new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    // Both callbacks hide the loading dialog; only failure also signs the user
                    // out.
                    MainActivity.this.showLoadingDialog(false);
                }

                @Override
                public void onLoginFailed(int i, String s) {
                    LogUtil.e("阿里账号", "重新登录失败=====" + s);
                    MainActivity.this.showLoadingDialog(false);
                    ToastUtil.showToastLong(getString(R.string.login_error_ali));
                    MyConstants.loginOut();
                    redirectActivity(LoginActivity.class);
                }
            });
        });
    }

    public void checkShowGuideView() {
        // The guide overlay shows once per persisted flag: the ViewStub can be inflated only once,
        // and writing Show_Guide straight after keeps later calls from inflating it again.
        if (MyConstants.getUserInfo().isPresent() && !isTabletDevice() && TextUtils.isEmpty(MMKVUtil.getInstance().getString("Show_Guide", ""))) {
            View viewStub = myViewBinding.mainGuideVS.inflate();
            View view = viewStub.findViewById(R.id.viewStubMainGuide);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                }
            });
            MMKVUtil.getInstance().putString("Show_Guide", "main");
        }
    }

    public Fragment getCurrentFragment() {
        return mPresenter.getCurrentFragment();
    }

    public void clickMainBottom(int id) {
        // id must belong to a view inside the bottom RadioGroup; otherwise findViewById returns
        // null and the click call throws.
        myViewBinding.mainBottomMenuLayout.findViewById(id).performClick();
    }


    /*****************************************************蓝牙配网初始化****************************************************/


    public void startSearchBluetoothDevice() {
        // Android 12 (API 31) and later need the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions, earlier versions use BLUETOOTH_ADMIN, and fine location is requested in
        // both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[]{
                    Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permission = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        // Explanations shown by the permission dialog, one for Bluetooth and one for location.
        ArrayList<String> alertMsgList = new ArrayList<>();
        alertMsgList.add(getString(R.string.permission_bluetooth_search));
        alertMsgList.add(getString(R.string.permission_location_bluetooth_search));

        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean hasPermission) {
                // Scanning needs permissions granted, the adapter on and system location enabled;
                // if any check fails nothing is shown and no retry is scheduled here.
                if (hasPermission && MyApplication.getBluetoothClient().isBluetoothOpened()) {
                    myViewBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {

                            if (LocationUtils.isLocationEnabled(MyApplication.getWeakContext())) {
                                MyApplication.getBluetoothClient().unregisterBluetoothBondListener(mBluetoothBondListener);
                                MyApplication.getBluetoothClient().registerBluetoothBondListener(mBluetoothBondListener);
                                searchBluetoothDevice();
                            }
                        }
                    });
                }
            }
        }, alertMsgList, permission);
    }


    private void openBluetooth() {
        // Tries to switch the adapter on directly; only if that returns false is the system enable
        // dialog launched, after rechecking the array stored by startSearchBluetoothDevice.
        if (!MyApplication.getBluetoothClient().openBluetooth()) {
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean hasPermission) {
                    if (hasPermission) {
                        Intent openBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        redirectActivityForResult(openBluetoothIntent);
                    }
                }
            }, permission);
        }
    }


    private void searchBluetoothDevice() {
        // The request chains two BLE scan tasks, each with a 1000 ms duration.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(1000, 1).searchBluetoothLeDevice(1000)
                .build();
        // Cleared first so the picker lists only devices from this scan.
        devices.clear();
        MyApplication.getBluetoothClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                LogUtil.e("搜索蓝牙", String.format("beacon for %s\n%s", device.getAddress(), device.getName()));
                // Only devices whose name contains the literal AIPC are kept; unnamed advertisers
                // are logged and dropped.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().contains("AIPC")) {
                    devices.add(device);
                }
            }

            @Override
            public void onSearchStopped() {
                // Stop and cancel both open the picker, so an interrupted scan still offers what
                // it found.
                showBlueDevice();
            }

            @Override
            public void onSearchCanceled() {
                showBlueDevice();
            }
        });
    }


    private void showBlueDevice() {
        // Nothing appears if the screen is inactive or no matching device was found.
        if (isActive && !devices.isEmpty()) {
            BlueToothDialog blueToothDialog = new BlueToothDialog(new ArrayList<>(devices), new BlueToothDialog.DialogListener() {
                @Override
                public void onItemClick(SearchResult device) {
                    Bundle data = new Bundle();
                    // KEY_TYPE 4 and the device MAC in KEY_DATA_3 go to either pairing screen; the
                    // choice follows the advertisement check below.
                    data.putInt("KEY_TYPE", WiFiConfigurationActivity.Key_BLE);
                    data.putString("KEY_DATA_3", device.getAddress());
                    LogUtil.e("ddddddddddd", "是否新蓝牙固件=" + isNewBlueTooth(device.scanRecord));
                    if (isNewBlueTooth(device.scanRecord)) {
                        //新的配网流程
                        redirectActivity(BluetoothWifiActivity.class, data);
                    } else {
                        //旧配网流程
                        redirectActivity(WiFiConfigurationActivity.class, data);
                    }
                }

            });
            blueToothDialog.show(getSupportFragmentManager(), "ShowBlueToothDialog");
        }
    }

    //是否新蓝牙固件
    private boolean isNewBlueTooth(byte[] data) {
        // Walks the raw scan record as length-type-data records; each length byte counts the type
        // byte plus data, so data spans length - 1 bytes. Example: 02 01 06 03 66 AA BB gives
        // length 2, type 01, one data byte, index 3; then length 3, type 0x66, so true. A zero
        // length, or reaching the end without that type, returns false.
        int currentIndex = 0;
        while (currentIndex < data.length) {
            int length = data[currentIndex++] & 0xFF;  // 第一个字节是该段数据的长度
            if (length == 0) break;  // 长度为0表示结束

            int type = data[currentIndex++] & 0xFF;  // 第二个字节是广播类型
            byte[] bytes = Arrays.copyOfRange(data, currentIndex, currentIndex + length - 1);  // 提取广播数据，长度-1是因为type字节也被计算在length内
            currentIndex += length - 1;  // 移动到下一段数据的开始
            LogUtil.e("ddddddddddd", "蓝牙广播=" + type);
            // 在这里，type字节和bytes数组就是广播类型和数据
            if (type == 0x66) {
                return true;
            }
        }
        return false;
    }


}
