/*
 * Shared base for the app's screens: it inflates a subclass-supplied view binding, lays the
 * content out edge to edge behind the system bars, pads the toolbar and root to make room, then
 * hands control to the subclass. Across the lifecycle it tracks whether the screen is resumed,
 * watches connectivity to re-check the MQTT link and post network events on EventBus, and on a 401
 * from the API tries a token refresh before forcing a logout. It also wraps navigation and
 * activity-result launching, runtime permission requests with an explanation dialog, daily update
 * checks, and language and night-mode changes. Its P2P methods are thin pass-throughs to the
 * application's WebSocket.
 */
package com.ralmerex.lot.base.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileRequestListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;
import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BaseActivityView;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AppUpdateBean;
import com.ralmerex.lot.bean.GetRefreshTokenBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.mqtt_sdk.NxtMQTT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.net_status.NetStatus;
import com.ralmerex.lot.net.net_status.NetworkLiveData;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.device.play_back.DevicePlayBackActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.language.LanguageType;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.login.validate_logon.ValidateLogonActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.SelectDeviceByApHotspotActivity;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultFailedActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;
import com.ralmerex.lot.ui.register.RegisterActivity;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.AppDownloadMarket;
import com.ralmerex.lot.utils.ClipBoardUtil;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.RomUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.LoadingUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.permission.PermissionDescriptionDialog;
import com.ralmerex.lot.utils.view.permission.PermissionDescriptionShowDialog;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceCopyInfoBean;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceDialog;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply the binding through getViewBindingByBase and finish setup in
 * createdViewByBase, which onCreate calls last, after the content view, window insets, network
 * observer and toolbar padding are in place; the toolbar's left and right buttons reach
 * onClickTitleBack and onClickRightBtn through this class's onClick.
 */
public abstract class BaseActivity<T extends ViewBinding> extends RxAppCompatActivity implements BaseActivityView, View.OnClickListener {

    /**
     * Shared by every instance: onResume adds the activity and onPause removes it, so the list
     * holds the screens that have resumed and not yet paused, normally just the foreground one.
     */
    public static List<Activity> activities = new ArrayList<>();

    /**
     * 是否处于活动状态
     */
    protected boolean isActive;
    /**
     * 是否有菜单
     */
    protected boolean hasMenu;

    /**
     * 是否显示无网络通知
     */
    protected boolean showNoNetMsg;
    /**
     * 绑定跳转回结果
     */
    protected ActivityResultLauncher<Object> resultLauncher;

    /**
     * 暗黑模式
     */
    public int nightMode;
    /**
     * True only when onCreate found the night bits equal to UI_MODE_NIGHT_YES; an undefined night
     * mode leaves it false. It is computed once in onCreate, and onConfigurationChanged recreates
     * the activity on a night change, which computes it again.
     */
    public boolean isNightTheme;

    /**
     * 权限申请
     */
    private RxPermissions rxPermissions;

    /**
     * Created by CheckPermissionDialog on a missing permission and replaced by a later call once
     * it is no longer added; while it is added, later calls that find a missing permission return
     * without building or showing another dialog.
     */
    private PermissionDescriptionDialog permissionDescriptionDialog;

    /**
     * 是否跳转去登录页面
     */
    private boolean goLogin;
    /**
     * Remaining quick reconnect attempts for the MQTT init chain: each failed result spends one on
     * reconnectMqttService, at zero the count resets to 3 and initMQTTIoT starts over, and any
     * success also resets it to 3.
     */
    private int mqttConnectTime = 3;
    /**
     * Handle of the current MQTT init subscription, captured in onSubscribe; initMQTTIoT disposes
     * the previous one before starting another, and onDestroy disposes it so results stop reaching
     * a destroyed screen.
     */
    protected Disposable mqttInitDisposable;


    /**
     * Called right after the window flags are set in onCreate; its root becomes the content view
     * and is later used for insets, background and delayed posts, so it must not return null.
     */
    public abstract T getViewBindingByBase(Bundle savedInstanceState);

    /**
     * Runs at the end of onCreate, so the subclass can rely on myViewBinding, the toolbar padding
     * and the status-bar spacer already being set.
     */
    public abstract void createdViewByBase(@Nullable Bundle savedInstanceState);


    /**
     * Registered in onCreate and unregistered in onDestroy, so it listens only while the activity
     * exists; it sets the shared MyConstants.Screen_Off flag only to true, and resetting it is up
     * to the code that reads it.
     */
    private final BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                MyConstants.Screen_Off = true;
            }

        }
    };


    /**
     * Holds the binding returned by getViewBindingByBase; it is null until onCreate reaches that
     * call, and the insets listener, the background setup and getNetInfo's delayed post all depend
     * on it.
     */
    protected T myViewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册广播接收器
        registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        // isFullScreen(false) maps to setFullscreen(true, true, true): the content draws behind a
        // visible status bar and navigation bar, with dark icons, and this is set before the
        // content view.
        isFullScreen(false);
        myViewBinding = getViewBindingByBase(savedInstanceState);
        View rootView = myViewBinding.getRoot();
        setContentView(rootView);
        // Keeps only the night bits of uiMode, so nightMode is UI_MODE_NIGHT_UNDEFINED,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES; onConfigurationChanged compares against this
        // value to decide on a recreate.
        nightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                isNightTheme = true;
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                isNightTheme = false;

                // In day mode four detail screens replace their root background with a gradient
                // drawable; in night mode they keep the layout's own background.
                if (this instanceof CloudServiceDetailActivity || this instanceof Flow4GDetailActivity) {
                    myViewBinding.getRoot().setBackgroundResource(R.drawable.bg_gradient_gold);
                } else if (this instanceof ShoppingAlgorithmDetailActivity
                        || this instanceof AiIntelligentDetailActivity) {
                    myViewBinding.getRoot().setBackgroundResource(R.drawable.bg_gradient_shopping_lpr);
                }
                break;
            default:
                break;
        }
        // Installs the insets listener that pads the root for the side and bottom system bars; the
        // top is left to the toolbar padding set below.
        paddingNavigationBottomBar();
        // The AP-hotspot selection screen skips network monitoring, so its connectivity changes
        // trigger no MQTT check, no NetStatus event and no no-network toast.
        if (!(this instanceof SelectDeviceByApHotspotActivity)) {
            //监听网络情况
            monitorNetStatus();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        int defaultPadding;
        int defaultMarginTop;
        // Spacing is a fraction of the screen size stored in MyConstants. Tablet: padding is 2.5%
        // of width with a 50 px floor, so a 1600 px width gives 40, raised to 50, with a top
        // margin of 40. Phone: a 1080 px width gives (int)(1080 * 0.0539) = 58 px of side padding,
        // and a 2340 px height gives (int)(2340 * 0.015) = 35 px of top margin.
        if (isTabletDevice()) {
            defaultPadding = (int) (MyConstants.Screen_Width * 0.025);
            if (defaultPadding < 50) {
                defaultPadding = 50;
            }
            defaultMarginTop = (int) (MyConstants.Screen_Width * 0.025);
        } else {
            defaultPadding = (int) (MyConstants.Screen_Width * 0.0539);
            defaultMarginTop = (int) (MyConstants.Screen_Height * 0.015);

        }

        if (toolbar != null) {
            // Because the window lays out behind the status bar, the toolbar's top padding adds
            // the status-bar height to the margin; the bottom gets half the margin, truncated, so
            // 35 becomes 17.
            toolbar.setPadding(defaultPadding, MyConstants.Screen_Status_Height + defaultMarginTop, defaultPadding, (int) (defaultMarginTop * .5));
            TextView titleTV = toolbar.findViewById(R.id.toolbar_title_name);
            if (titleTV != null) {
                // Caps the title at 65% of screen width, 702 px on a 1080 px screen, so a long
                // title cannot run under the side buttons.
                titleTV.setMaxWidth((int) (MyConstants.Screen_Width * 0.65));
            }
        }
        // Optional spacer view sized to the status-bar height; layouts without it are left
        // untouched.
        View toolBarStatusBgView = findViewById(R.id.toolbar_status_bg);
        if (toolBarStatusBgView != null) {
            toolBarStatusBgView.setBackgroundResource(R.color.toolbarStatusColor);
            ViewGroup.LayoutParams layoutParams = toolBarStatusBgView.getLayoutParams();
            // The height is written into the existing LayoutParams without calling
            // setLayoutParams; the first layout pass, which has not yet run during onCreate, picks
            // it up.
            layoutParams.height = MyConstants.Screen_Status_Height;
        }
        createdViewByBase(savedInstanceState);
    }

    /**
     * Inverts its argument: true hides the status and navigation bars and uses light bar icons,
     * false keeps both bars visible with dark icons for a light background.
     */
    public void isFullScreen(boolean isFull) {
        if (isFull) {
            setFullscreen(false, false, false);
        } else {
            setFullscreen(true, true, true);
        }
    }

    /**
     * Tablet builds give the device-detail and playback screens a dark navigation bar colour;
     * every other screen, and every screen on phones, gets the list item colour.
     */
    public void paddingNavigationBottomBar() {


        if (isTabletDevice()) {
            if ((this instanceof BaseDeviceDetailActivity)
                    || (this instanceof DevicePlayBackActivity)) {
                paddingNavigationBottomBar(ContextCompat.getColor(this,R.color.black_33));
                return;
            }
        }
        paddingNavigationBottomBar(ContextCompat.getColor(this,R.color.list_item_color));
    }

    public void paddingNavigationBottomBar(int color) {
        // The listener runs on every insets dispatch, so the bar colour is re-applied and the
        // padding follows rotation or bar changes. Top padding stays 0 because the toolbar already
        // adds the status-bar height, and returning CONSUMED keeps descendants from padding for
        // the same bars again.
        ViewCompat.setOnApplyWindowInsetsListener(myViewBinding.getRoot(), (v, insets) -> {
            getWindow().setNavigationBarColor(color);
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public Context getActivityContext() {
        // Returns the activity's base context, not the activity itself; the update dialogs pass it
        // to AppDownloadMarket inside a WeakReference.
        return getBaseContext();
    }

    /**
     * 全屏-隐藏状态栏
     */
    public void setFullscreen(boolean isVisible, boolean isNavigationVisible, boolean showDark) {
        // Makes both bar backgrounds transparent first so the content laid out behind them shows
        // through.
        setNavigationStatusColor(Color.TRANSPARENT);
        int flag;
        // Both branches lay out behind the status and navigation bars with stable insets; only the
        // hidden branch adds FULLSCREEN, which hides the status bar, and IMMERSIVE_STICKY lets a
        // swipe reveal hidden bars for a moment.
        if (!isVisible) {
            flag = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // HIDE_NAVIGATION is added only when the navigation bar itself must go, so
        // setFullscreen(false, false, false) hides both bars.
        if (!isNavigationVisible) {
            flag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // setSystemUiVisibility replaces the whole flag set, so earlier flags on the decor view
        // are dropped; the appearance calls below are separate, and true asks for dark icons
        // suited to a light bar background.
        getWindow().getDecorView().setSystemUiVisibility(flag);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(showDark);
        insetsController.setAppearanceLightNavigationBars(showDark);
    }

    /**
     * 设置状态栏和导航栏背景色
     */
    public void setNavigationStatusColor(int color) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the bar colours set
        // on the next lines.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    public Bundle getBundle() {// 获取启动该Activity的intent中的数据
        // Never returns null: without extras a fresh empty Bundle is returned, so callers can read
        // keys with defaults directly.
        return getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    }

    /**
     * 关闭本Activity
     */
    public void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 重定向界面
     *
     * @param cls cls
     */
    protected void redirectActivity(Class<? extends Activity> cls) {
        // -1 is the sentinel for no flags; see the three-argument overload.
        redirectActivity(cls, null, -1);
    }

    /**
     * 重定向界面
     *
     * @param cls           cls
     * @param bundleExtraDB bundleExtraDB
     */
    protected void redirectActivity(Class<? extends Activity> cls, Bundle bundleExtraDB) {
        redirectActivity(cls, bundleExtraDB, -1);
    }

    /**
     * 重定向界面
     *
     * @param cls   cls
     * @param falgs falgs
     */
    protected void redirectActivity(Class<? extends Activity> cls, int falgs) {
        redirectActivity(cls, null, falgs);
    }

    /**
     * 重定向界面
     *
     * @param cls
     * @param bundleExtraDB
     */
    protected void redirectActivity(Class<? extends Activity> cls, Bundle bundleExtraDB, int falgs) {
        Intent intent = new Intent(this, cls);
        if (null != bundleExtraDB) {
            intent.putExtras(bundleExtraDB);
        }
        // Any value above -1 replaces the intent's flags, 0 included, while -1 leaves the
        // defaults. hasLogin and goLogin pass NEW_TASK | CLEAR_TASK, which ends every other
        // activity in the task.
        if (falgs > -1) {
            intent.setFlags(falgs);
        }
        redirectActivity(intent);
    }

    /**
     * 重定向界面
     *
     * @param intent intent
     */
    protected void redirectActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 回调结果,需要register监听
     */
    protected void setActivityForResultCallBack(ActivityResultCallback callBack) {
        // Uses BaseActivityResultContact as the contract. Registration must happen before the
        // activity reaches STARTED, as registerForActivityResult requires, for example from
        // createdViewByBase.
        setActivityForResultCallBack(new BaseActivityResultContact(), callBack);
    }

    /**
     * 回调结果,需要register监听
     */
    protected void setActivityForResultCallBack(ActivityResultContract contract, ActivityResultCallback callBack) {
        // Stores the launcher every redirectActivityForResult overload uses; until one of these
        // overloads runs the field is null and those launches fail.
        resultLauncher = registerForActivityResult(contract, callBack);
    }

    /**
     * 基于Calling重定向界面
     *
     * @param cls cls
     */
    protected void redirectActivityForResult(Class<? extends Activity> cls) {
        redirectActivityForResult(cls, null);
    }

    /**
     * 基于Calling重定向界面
     *
     * @param cls           cls
     * @param bundleExtraDB bundleExtraDB
     */
    protected void redirectActivityForResult(Class<? extends Activity> cls, @Nullable Bundle bundleExtraDB) {
        Intent intent = new Intent(this, cls);
        // 附加需要传递给下一个activity的数据
        if (null != bundleExtraDB) {
            intent.putExtras(bundleExtraDB);
        }
        // Passes the Intent as the launcher's Object input; the registered contract decides how it
        // becomes a start request and how the result returns to the callback.
        resultLauncher.launch(intent);
    }

    /**
     * 基于Calling重定向界面
     *
     * @param intent intent
     */
    protected void redirectActivityForResult(Intent intent) {
        resultLauncher.launch(intent);
    }

    /**
     * 清除动画的延迟加载跳转
     */
    protected void goBackBySlowly() {
        // Finishes after a fixed 300 ms on the main thread; this timer is not bound to the
        // lifecycle, so it finishes the activity even if the screen was paused meanwhile.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The timer emits once and then completes, so finishing from onComplete
                        // runs exactly once.
                        finishActivity(BaseActivity.this);
                    }
                });
    }

    /**
     * 清除动画的延迟加载跳转
     */
    protected void goBackBySlowly(int time) {
        // The delay is in seconds, unlike the 300 ms overload, so goBackBySlowly(2) waits two
        // seconds; bindUntilEvent(DESTROY) ends the timer's subscription at onDestroy.
        Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        goBackByQuick();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 跳转页面时候结束掉当前的Activity。
     */
    protected void goBackByQuick() {
        // Every back path ends here, so a subclass can override it to intercept closing.
        finishActivity(BaseActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, Home and backslash presses close the screen directly; while LoadingUtil reports a
        // visible loading dialog the press falls through to the default handling instead.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
            // 返回键退出
            if (!LoadingUtil.isShowing()) {
                goBackByQuick();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive gates whether CheckPermissionDialog may show a dialog; the loading helper is
        // re-initialised with each resumed activity and torn down in onPause, so only the
        // foreground screen owns it.
        isActive = true;
        activities.add(this);
        LoadingUtil.init(this);
        getClipboardData();
    }

    /**
     * Login, web, register and validate-logon screens skip the check; elsewhere, clipboard text
     * containing "code" is treated as a copied share payload.
     */
    private void getClipboardData() {
        //获取剪切板的复制内容
        if (this instanceof LoginActivity || this instanceof WebViewActivity || this instanceof RegisterActivity
                || this instanceof ValidateLogonActivity
        ) {
            return;
        }
        // Posted to the decor view so the read runs on the main thread after the current resume
        // work.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                //获取剪贴板的内容
                String clipTxt = ClipBoardUtil.getPaste();
                if (!TextUtils.isEmpty(clipTxt)) {
                    if (clipTxt.contains("code")) {
                        // Cleared before parsing, so the same text is not offered again on the
                        // next resume, even when parsing throws or yields null.
                        ClipBoardUtil.clear();
                        try {
                            // A parse failure is caught and logged; the share dialog appears only
                            // when a non-null bean comes back.
                            ShareDeviceCopyInfoBean shareDeviceCopyInfoBean = GsonUtil.toClass(clipTxt, ShareDeviceCopyInfoBean.class);
                            if (shareDeviceCopyInfoBean != null) {
                                ShareDeviceDialog shareDeviceDialog = new ShareDeviceDialog(shareDeviceCopyInfoBean);
                                shareDeviceDialog.show(getSupportFragmentManager(), "ShareDeviceDialog");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirror of onResume: removes one occurrence from the shared list and destroys the loading
        // helper.
        isActive = false;
        activities.remove(this);
        LoadingUtil.destory();
    }

    @Override
    public void onClick(View v) {
        // Only the two toolbar views that initToolBar registers are dispatched; a subclass that
        // registers other views with this listener must override onClick and call super.
        if (v.getId() == R.id.toolbar_left_tv) {
            onClickTitleBack();
        } else if (v.getId() == R.id.toolbar_right_tv) {
            onClickRightBtn(v);
        }
    }

    protected abstract void onClickTitleBack();

    /**
     * Empty default, overridden by screens whose right toolbar button does something.
     */
    protected void onClickRightBtn(View view) {

    }

    /**
     * 展示加载框
     *
     * @param isShow isShow
     */
    public void showLoadingDialog(boolean isShow, String content) {
        // Both overloads go through LoadingUtil, which is initialised in onResume and destroyed in
        // onPause, so they act on the current foreground screen.
        LoadingUtil.showLoadingDialog(isShow, content);
    }

    public void showLoadingDialog(boolean isShow) {
        LoadingUtil.showLoadingDialog(isShow);
    }

    @Override
    public void catchApiSubscriberError(ErrorResponse errorMessageInfo) {
        // 获取信息错误
        if (errorMessageInfo.getCode() == 401 && !goLogin) {
            refreshToken();
        }
    }

    private void goLogin() {
        // Set first so later 401 handling on this screen stops re-entering; nothing in this class
        // clears it again.
        goLogin = true;
        ToastUtil.showToastLong(getString(R.string.current_account_login_other_device));
        // Unbinds the mobile channel account, then logs out through LoginBusiness; every outcome,
        // success or failure, ends in MyConstants.loginOut and a redirect to LoginActivity with
        // NEW_TASK | CLEAR_TASK, so the user always lands on a fresh login screen.
        MobileChannel.getInstance().unBindAccount(new IMobileRequestListener() {

            @Override
            public void onSuccess(String s) {
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        MyConstants.loginOut();
                        redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        MyConstants.loginOut();
                        redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                });
            }

            @Override
            public void onFailure(AError aError) {
                MyConstants.loginOut();
                redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        });
    }

    private void refreshToken() {
        // An empty stored refresh token leaves nothing to exchange, so the user is sent straight
        // to login.
        String freshToken = MMKVUtil.getInstance()
                .getString("Refresh_Token_KEY", "");
        if (TextUtils.isEmpty(freshToken)) {
            goLogin();
            return;
        }
        refreshToken(freshToken);
    }

    public void refreshToken(String freshToken) {
        // Bound with bindUntilEvent(DESTROY) so the result stops arriving once this screen is
        // destroyed; any error from the refresh call forces logout.
        ApiImp.getInstanceByBusiness()
                .refreshToken(freshToken, this,
                        this.bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<GetRefreshTokenBean>>() {

                    @Override
                    public void onError(ErrorResponse errorMessageInfo) {
                        ToastUtil.showToastShort(errorMessageInfo.getMessage());
                        goLogin();
                    }

                    @Override
                    public void onNext(BaseApiResultData<GetRefreshTokenBean> baseApiResultData) {
                        // On success the new token replaces the in-memory and stored copies and
                        // the returned auth code is stored; the request that got the 401 is not
                        // retried here, and a long toast is shown instead.
                        if (baseApiResultData.getData() != null) {
                            MyConstants.token = baseApiResultData.getData().getToken();
                            MMKVUtil.getInstance().putString("Token_KEY", MyConstants.token);
                            MMKVUtil.getInstance().putString("Token_Ali_Login_AuthCode", baseApiResultData.getData().getAuthCode());
                            ToastUtil.showToastLong("获取信息异常，请重新操作！");
                        } else {
                            // A response without data counts as an auth failure and logs out.
                            ToastUtil.showToastShort(getStringByResId(R.string.login_error_auth));
                            goLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 初始化头部
     */
    public void initToolBar(String leftTitle, String title) {
        // Shows the back arrow by default.
        initToolBar(leftTitle, title, true);
    }

    /**
     * 初始化头部
     */
    public void initToolBar(String leftTitle, String title, boolean isShowBackView) {
        // Empty strings keep the layout's text. The layout must contain toolbar_left_tv and
        // toolbar_right_tv, since both are used without a null check; both get this activity as
        // click listener so onClick can route them.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.toolbar_title_name)).setText(title);
        }
        TextView leftTv = findViewById(R.id.toolbar_left_tv);
        if (!TextUtils.isEmpty(leftTitle)) {
            leftTv.setText(leftTitle);
        }
        if (isShowBackView) {
            SetTextViewDrawable.setLeftView(leftTv, R.mipmap.icon_back);
        }
        TextView titleRightTv = findViewById(R.id.toolbar_right_tv);
        leftTv.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
    }

    /**
     * 设置标题的字体的颜色
     *
     * @param vrsId
     */
    public void setToolBarTitleColor(int vrsId) {
        ((TextView) findViewById(R.id.toolbar_title_name)).setTextColor(MyApplication.getColorByResId(vrsId));
    }

    public void setToolBarTitle(String title) {
        ((TextView) findViewById(R.id.toolbar_title_name)).setText(title);
    }

    public void setToolBarBackView(int drawableInt) {
        TextView leftTv = findViewById(R.id.toolbar_left_tv);
        if (leftTv == null) {
            return;
        }
        // 0 and -1 both mean no icon: the drawable is cleared instead of set, and a missing view
        // is skipped without error.
        if (drawableInt == -1 || drawableInt == 0) {
            SetTextViewDrawable.claearView(leftTv);
            return;
        }
        SetTextViewDrawable.setLeftView(leftTv, drawableInt);
    }

    public void setToolRightView(int drawableInt) {
        TextView rightTv = findViewById(R.id.toolbar_right_tv);
        if (rightTv == null) {
            return;
        }
        // Same rules as setToolBarBackView, applied to the right button's right-hand drawable.
        if (drawableInt == -1 || drawableInt == 0) {
            SetTextViewDrawable.claearView(rightTv);
            return;
        }
        SetTextViewDrawable.setRightView(rightTv, drawableInt);
    }

    public void setToolRightViewTxt(String txt) {
        TextView rightTv = findViewById(R.id.toolbar_right_tv);
        // Unlike the icon setters, this method and setToolBarBackground do not check for a missing
        // view.
        rightTv.setText(txt);
    }

    public void setToolBarBackground(int drawableInt) {
        findViewById(R.id.toolbar).setBackgroundResource(drawableInt);
    }

    public void setStatusBackgroundColor(int drawableInt) {
        View view = findViewById(R.id.toolbar_status_bg);
        if (view != null) {
            // Takes a drawable or colour resource id and tolerates layouts without the spacer.
            view.setBackgroundResource(drawableInt);
        }
    }

    public String getStringByResId(int id) {
        return getResources().getString(id);
    }


    private void monitorNetStatus() {
        // Nothing is observed until the privacy-policy flag has been stored as agreed; the check
        // runs only in onCreate. The LiveData is observed with this activity as owner, so updates
        // arrive only while it is started and the observer is removed at destroy.
        if (!MMKVUtil.getInstance().getBoolean("Agree_Privacy_Policy", false)) {
            return;
        }
        NetworkLiveData.get(MyApplication.getContext()).observe(this, new androidx.lifecycle.Observer<NetStatus>() {
            @Override
            public void onChanged(NetStatus status) {
                // Any connected type clears showNoNetMsg so the next loss toasts again; NOME
                // leaves it set, so repeated no-network updates toast once per loss.
                switch (status.getNetType()) {
                    case WIFI:
                        LogUtil.e("NetStatus", "WIFI网络");
                        showNoNetMsg = false;
                        getNetInfo(true, status.isHasNet());
                        break;
                    case NET_2G:
                    case NET_3G:
                    case NET_4G:
                    case NET_UNKNOW:
                        showNoNetMsg = false;
                        LogUtil.e("NetStatus", "手机网络");
                        getNetInfo(false, status.isHasNet());
                        break;
                    case NOME:
                        LogUtil.e("NetStatus", "无网络");
                        getNetInfo(false, false);
                        break;
                }
            }
        });
    }

    public void getNetInfo(boolean isWiFi, boolean netStatus) {
        LogUtil.e("dddd", "是否是WiFi=" + isWiFi + "==是否联网=" + netStatus);
        // Main and the device-detail screen get NetStatus events built with the extra second
        // argument set to true; all other screens get the one-argument form.
        boolean isAppAliyunLinkActivity = this instanceof DeviceDetailAliYunActivity || this instanceof MainActivity;
        if (netStatus) {
            try {
                // With a connection the MQTT link is checked and resubscribed; an MqttException
                // from that check triggers a full re-initialisation through initMQTTIoT.
                NxtIoT.getInstance().checkConnectAndSubscribe();
            } catch (MqttException ex) {
                LogUtil.e("MQTT监听连接状态", "getNetInfo MQTT监听连接状态: " + ex.getMessage());
                initMQTTIoT();
            }
            if (isAppAliyunLinkActivity) {
                EventBus.getDefault()
                        .post(new EvenBusBase.NetStatus(true, true));
            } else {
                EventBus.getDefault()
                        .post(new EvenBusBase.NetStatus(true));
            }
        } else {
            //无网络
            if (!showNoNetMsg
                    && !(this instanceof PairingResultFailedActivity) && !(this instanceof PairingResultSuccessActivity)
                    && !(this instanceof SendMsgToDeviceActivity) && !(this instanceof SelectDeviceByApHotspotActivity)) {
                // The toast is skipped on the pairing, AP-hotspot and LAN detail screens; the LAN
                // detail screen also leaves showNoNetMsg unset.
                if (!(this instanceof DeviceDetailLANActivity)) {
                    showNoNetMsg = true;
                    ToastUtil.showToastShort(getStringByResId(R.string.net_error_for_link_exception));
                }
            }
            // Three seconds later the state is read again with NetworkUtils.hasNetwork instead of
            // trusting the earlier update, the event is posted with that fresh value, and the MQTT
            // check runs again.
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAppAliyunLinkActivity) {
                        EventBus.getDefault()
                                .post(new EvenBusBase.NetStatus(NetworkUtils.hasNetwork(MyApplication.getContext()), true));
                    } else {
                        EventBus.getDefault()
                                .post(new EvenBusBase.NetStatus(NetworkUtils.hasNetwork(MyApplication.getContext())));
                    }
                    try {
                        NxtIoT.getInstance().checkConnectAndSubscribe();
                    } catch (MqttException ex) {
                        LogUtil.e("MQTT监听连接状态", "MQTT监听延迟连接状态: " + ex.getMessage());
                        initMQTTIoT();
                    }
                }
            }, 3000);
        }
    }

    public void switchLanguage(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Compares the first locale before and after the update; only a real change stores the
        // locale in MyApplication.language and recreates the activity, so passing the current
        // locale causes no recreate.
        Locale preLocale = configuration.getLocales().get(0);
        configuration.setLocale(locale);

        resources.updateConfiguration(configuration, displayMetrics);

        if (!preLocale.equals(configuration.getLocales().get(0))) {
            MyApplication.language = locale;
            recreate();
        }
    }

    /**
     * 判断权限 是否允许
     */
    public boolean checkPermission(String... permission) {
        // Returns true only when every listed permission is granted; an empty list returns true.
        for (String s : permission) {
            if (ContextCompat.checkSelfPermission(this, s)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first missing permission, explains and requests the whole list, then returns,
     * and the callback fires later with the result. When nothing is missing, the callback gets
     * true at once, on the calling thread.
     */
    public void CheckPermissionDialog(CheckPermissionDialogCallBak checkPermissionDialogCallBak, ArrayList<String> permissionDic, String... permissionData) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        List<String> perms = new ArrayList<>(Arrays.asList(permissionData));
        // From Android 13 the storage read and write permissions are swapped for media images and
        // video; the explanation still receives the original permissionData when no permissionDic
        // is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                perms.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                perms.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
                perms.add(Manifest.permission.READ_MEDIA_IMAGES);
                perms.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                if (permissionDescriptionDialog == null || !permissionDescriptionDialog.isAdded()) {
                    permissionDescriptionDialog = new PermissionDescriptionDialog();
                    Bundle bundle = new Bundle();
                    // A non-empty permissionDic takes priority as the explanation content.
                    if (permissionDic != null && !permissionDic.isEmpty()) {
                        bundle.putStringArrayList("PermissionDic", permissionDic);
                    } else {
                        bundle.putStringArray("PermissionData", permissionData);
                    }
                    permissionDescriptionDialog.setArguments(bundle);
                    permissionDescriptionDialog.setOnclickListen(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != permissionDescriptionDialog) {
                                permissionDescriptionDialog.dismiss();
                            }
                            /**
                             * 申请后判断权限
                             */
                            rxPermissions.requestEach(perms.toArray(new String[0])
                            ).subscribe(new Observer<Permission>() {
                                // Collects denied names across the per-permission emissions;
                                // onComplete reports true only if none were denied, otherwise
                                // false plus a toast.
                                final List<String> notGrantedPermission = new ArrayList<>();

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull Permission permission) {
                                    if (!permission.granted) {
                                        notGrantedPermission.add(permission.name);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    if (notGrantedPermission.isEmpty()) {
                                        checkPermissionDialogCallBak.hasPermission(true);
                                    } else {
                                        LogUtil.e("dddddd", "未获取的权限==" + notGrantedPermission.toString());
                                        checkPermissionDialogCallBak.hasPermission(false);
                                        ToastUtil.showToastShort("没有权限！请到系统设置里面开启对应权限");
                                    }
                                }
                            });
                        }
                    });

                    // When the screen is not resumed, the dialog is built and stored but not
                    // shown, and no request or callback follows.
                    if (isActive) {
                        if (permissionDescriptionDialog.isVisible()) {
                            permissionDescriptionDialog.dismiss();
                        }
                        // When RomUtil.isVivo() is true, the explanation is shown as a separate
                        // dialog while the system request starts at once, and it is dismissed when
                        // the request completes; no toast is shown on denial in this branch.
                        if (RomUtil.isVivo()) {
                            PermissionDescriptionShowDialog permissionDescriptionShowDialog = new PermissionDescriptionShowDialog();
                            permissionDescriptionShowDialog.setArguments(bundle);

                            permissionDescriptionShowDialog.showNow(getSupportFragmentManager(),
                                    "permissionDescriptionDialog");
                            rxPermissions.requestEach(perms.toArray(new String[0])
                            ).subscribe(new Observer<Permission>() {
                                final List<String> notGrantedPermission = new ArrayList<>();

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull Permission permission) {
                                    if (!permission.granted) {
                                        notGrantedPermission.add(permission.name);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    permissionDescriptionShowDialog.dismiss();
                                    if (notGrantedPermission.isEmpty()) {
                                        checkPermissionDialogCallBak.hasPermission(true);
                                    } else {
                                        LogUtil.e("dddddd", "未获取的权限==" + notGrantedPermission.toString());
                                        checkPermissionDialogCallBak.hasPermission(false);
                                    }
                                }
                            });
                        } else {
                            // Otherwise the user must tap the explanation dialog to start the
                            // request; the tag lookup stops a second copy being shown.
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("permissionDescriptionDialog");
                            if (fragment == null) {
                                permissionDescriptionDialog.showNow(getSupportFragmentManager(),
                                        "permissionDescriptionDialog");
                            }

                        }
                    }

                }
                // Returns after the first missing permission; the request already covers the whole
                // list.
                return;
            }
        }
        // Reached only when every permission is already granted.
        checkPermissionDialogCallBak.hasPermission(true);
    }

    public void CheckPermissionDialog(CheckPermissionDialogCallBak checkPermissionDialogCallBak, String... permissionData) {
        // Without a description list, the explanation is built from the permission names.
        CheckPermissionDialog(checkPermissionDialogCallBak, null, permissionData);
    }

    public boolean isActivityEnable() {
        // Meant for asynchronous callbacks to check before touching views or dialogs.
        return !isDestroyed() && !isFinishing();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LanguageType languageType = LanguageUtil.getAppLanguage();
        // A chosen app language wraps the context through LanguageUtil and returns; only when
        // following the system language is the font scale forced to 1.0, so the system font size
        // is ignored in that case.
        if (languageType.getType() != LanguageType.LANGUAGE_SYSTEM.getType()) {
            super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, languageType.getLanguage()));
            return;
        }
        Configuration configuration = newBase.getResources().getConfiguration();
        // This changes the Configuration object taken from newBase's resources, before it is used
        // to create the new context.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onDestroy() {
        // 注销广播接收器
        unregisterReceiver(mScreenOffReceiver);

        // Stops the MQTT init subscription so its main-thread callbacks cannot reach this
        // destroyed activity; the receiver registered in onCreate is unregistered just before.
        if (null != mqttInitDisposable) {
            mqttInitDisposable.dispose();
            mqttInitDisposable = null;
        }
        super.onDestroy();
    }

    public void initMQTTIoT() {
        // Does nothing without stored user info, because the MQTT host and credentials come from
        // it.
        if (MyConstants.getUserInfo().isPresent()) {
            UserInfoBean userInfoBean = MyConstants.getUserInfo().get();
            /**
             MQTT初始化
             */
            if (null != mqttInitDisposable) {
                // Drops any earlier chain first so only one init at a time reports into
                // mqttConnectTime.
                mqttInitDisposable.dispose();
                mqttInitDisposable = null;
            }
            // The connect work runs on Schedulers.single(), so repeated inits run one after
            // another, and disconnecting first makes initIoT start from a closed client. "success"
            // means connected and an empty string means failure; results move to the main thread,
            // and the source never completes.
            Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                            try {
                                LogUtil.e("MQTT监听初始化", "onCreate: 开始连接Mqtt===== mqttConnectTime=" + mqttConnectTime);
                                NxtIoT.getInstance().disconnect();
                                NxtIoT.getInstance().initIoT(userInfoBean.getMqttHost(), userInfoBean.getMqttUser().getMqttUserId(), userInfoBean.getMqttUser().getMqttUserPwd(), new NxtMQTT.NxtMQTTConnectListener() {
                                    @Override
                                    public void connectSuccess(boolean isReconnect) {
                                        LogUtil.e("MQTT监听初始化", "NxtMQTTConnectListener: 连接Mqtt成功 clientId=" + MMKVUtil.getInstance()
                                                .getString("MQTT_Client_Id", ""));
                                        // On an automatic reconnect the up-message listeners are
                                        // registered again; a failure there is emitted as an empty
                                        // result, followed by the success value.
                                        if (isReconnect) {
                                            try {
                                                LogUtil.e("MQTT监听初始化", "NxtMQTTConnectListener: 重连Mqtt成功 重新监听");
                                                NxtIoT.getInstance().reListenUpMessageListener();
                                            } catch (MqttException e) {
                                                LogUtil.e("MQTT监听初始化", "onCreate: 连接Mqtt失败=" + e.getMessage());
                                                emitter.onNext("");
                                            }
                                        }
                                        emitter.onNext("success");
                                    }

                                    @Override
                                    public void connectFail() {
                                        LogUtil.e("MQTT监听初始化", "NxtMQTTConnectListener: 连接Mqtt失败=");
                                        emitter.onNext("");
                                    }
                                });
                            } catch (MqttException e) {
                                LogUtil.e("MQTT监听初始化", "onCreate: 连接Mqtt失败=" + e.getMessage());
                                emitter.onNext("");
                            }
                        }
                    }).subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mqttInitDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull String isSuccess) {
                            // Trace from 3: failures drop it to 2, 1 and 0, each calling
                            // reconnectMqttService; the fourth failure finds 0, resets it to 3 and
                            // calls initMQTTIoT, which disposes this chain and starts anew. Any
                            // non-empty value resets it to 3.
                            if (TextUtils.isEmpty(isSuccess) && mqttConnectTime > 0) {
                                //                连接失败直接重连
                                LogUtil.e("MQTT监听初始化", "连接失败，开始重连");
                                mqttConnectTime--;
                                reconnectMqttService();
                            } else if (TextUtils.isEmpty(isSuccess) && mqttConnectTime == 0) {
                                //                    重连次数用完，重新初始化
                                LogUtil.e("MQTT监听初始化", "重连失败，重新初始化MQTT");
                                mqttConnectTime = 3;
                                initMQTTIoT();
                            } else {
                                mqttConnectTime = 3;
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtil.e("MQTT监听初始化", "初始化连接MQTT出现异常" + e.toString());
                            // An error spends one attempt on a reconnect, but at 0 nothing more
                            // happens and the count is not reset.
                            if (mqttConnectTime > 0) {
                                //                    还有重连次数时直接重连
                                LogUtil.e("MQTT监听初始化", "初始化连接MQTT出现异常，开始重连");
                                mqttConnectTime--;
                                reconnectMqttService();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void reconnectMqttService() {
        // Reconnects through NxtMQTT directly; an MqttException is only logged.
        try {
            NxtMQTT.getInstance().reconnect();
        } catch (MqttException e) {
            LogUtil.e("MQTT监听初始化", "reconnectMqttService 异常：" + e);
        }
    }

    public void checkAppUpDataInfo() {
        // Login screens never check. Elsewhere the check runs at most once a day: today's yyyyMMdd
        // string is compared with the stored one, and a match skips the request.
        if (this instanceof LoginActivity) {
            return;
        }
        String today = DateUtils.getTimeFormat(System.currentTimeMillis(), "yyyyMMdd");
        String checkApp = MMKVUtil.getInstance().getString("Check_App_UpData_Key", "");
        if (today.equals(checkApp)) {
            return;
        }
        ApiImp.getInstanceByBusiness()
                .appUpData(new IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>>() {
                    @Override
                    public void onError(ErrorResponse errorMessageInfo) {
                    }

                    @Override
                    public void onNext(BaseApiResultData<AppUpdateBean> baseApiResultData) {
                        AppUpdateBean appUpdateBean = baseApiResultData.getData();
                        if (appUpdateBean != null) {
                            // An update is offered only when the data has a non-empty apk path and
                            // its version number is above the installed version code.
                            if (!TextUtils.isEmpty(appUpdateBean.getApkPath())) {
                                if (appUpdateBean.getAppVersion() > PackageUtils.getVersionCode()) {
                                    // Type 1 is mandatory: the blocking prompt appears and the day
                                    // is not recorded, so it returns on every call until the app
                                    // is updated. Other types record today before a dismissable
                                    // dialog, so they appear once a day.
                                    if (appUpdateBean.getType() == 1) {
                                        showMustUpdatePrompt(appUpdateBean);
                                    } else {
                                        MMKVUtil.getInstance().putString("Check_App_UpData_Key", today);
                                        MessageDialog messageDialog = new MessageDialog(appUpdateBean.getComment(),
                                                new MessageDialog.ClickListen() {
                                                    @Override
                                                    public void confirmClick() {
                                                        AppDownloadMarket.goToAppMarket(new WeakReference<>(BaseActivity.this.getActivityContext()));
                                                    }

                                                    @Override
                                                    public void cancelClick() {

                                                    }
                                                });
                                        messageDialog.show(getSupportFragmentManager(), "showAppUpDateDialog");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Not cancelable and with only an upgrade button that opens the app market, so back presses
     * and outside taps cannot close it.
     */
    private void showMustUpdatePrompt(AppUpdateBean appUpdateBean) {
        // 利用AlertDialog.Builder创建
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this).setTitle(appUpdateBean.getVersionName())
                        .setMessage(appUpdateBean.getComment())
                        .setPositiveButton(getStringByResId(R.string.upgrade), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppDownloadMarket.goToAppMarket(new WeakReference<>(BaseActivity.this.getActivityContext()));
                            }
                        });
        builder.setCancelable(false);
        //调用show()直接显示一个Dialog
        builder.create().show();
    }

    public int getNavigationBarHeight() {
        // Reads the platform's navigation_bar_height dimen, which gives the configured bar size
        // whether or not the bar is currently shown.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        LogUtil.e("dddddd", "导航栏高度--" + height + "====" + ScreenUtils.getStatusHeight(MyApplication.getContext()));
        return height;
    }

    public int getNavigationBottomBarHeight() {
        // 获取整个屏幕的高度
        int screenHeight = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenHeight = dm.heightPixels;

        // 获取窗口可见区域
        Rect rect = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 计算状态栏和底部区域的高度
        int bottomBarHeight = screenHeight - rect.height();
        LogUtil.e("dddddd", "底部导航栏高度--" + bottomBarHeight);
        return bottomBarHeight;
    }

    /**
     * This and the P2P methods below delegate to MyApplication, which holds the one WebSocket
     * shared by all screens.
     */
    public void createP2pClient() {
        ((MyApplication) getApplication())
                .CreateWebSocket();
    }

    public void closeP2pClient() {
        try {
            // The stored MQTT client id is blanked before the P2P client closes and MQTT
            // disconnects; an MqttException is only logged.
            MMKVUtil.getInstance().putString("MQTT_Client_Id", "");
            ((MyApplication) getApplication())
                    .closeP2PClient();
            NxtIoT.getInstance().disconnect();
            LogUtil.e("BaseActivity", "MQTT监听初始化 关闭MQTT成功");
        } catch (MqttException e) {
            LogUtil.e("BaseActivity", "MQTT监听初始化 关闭MQTT失败=" + e.getMessage());
        }
    }

    public void addP2PWebSocketListener(WebSocketMsgCallback p2PWebSocketListener) {
        ((MyApplication) getApplication())
                .AddWebSocketListener(p2PWebSocketListener);
    }

    public void removeP2PWebSocketListener(WebSocketMsgCallback p2PWebSocketListener) {
        ((MyApplication) getApplication())
                .RemoveWebSocketListener(p2PWebSocketListener);
    }

    public boolean isOpenP2pWebSocket() {
        return ((MyApplication) getApplication())
                .WebSocketIsOpen();
    }

    public String getP2pOwnId() {
        return ((MyApplication) getApplication())
                .ownid;
    }

    public void sedP2PwsMsg(String msg) {
        ((MyApplication) getApplication())
                .wsSend(msg);
    }

    protected boolean isTabletDevice() {
        // Fixed at build time by the BuildConfig flag, not by the device's screen size.
        return BuildConfig.isTabletApp;
    }

    protected boolean isTabletDeviceNoFunctions() {
        return false;
    }

    /**
     * 是否登入
     *
     * @return
     */
    public boolean hasLogin() {
        // Guard for callers: without user info it clears the session, restarts at login in a fresh
        // task and returns false, so the caller should stop its work on false.
        if (!MyConstants.getUserInfo().isPresent()) {
            MyConstants.loginOut();
            redirectActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return false;
        }
        return true;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any change of the night bits recreates the activity, which reruns onCreate and
        // recomputes isNightTheme and the backgrounds; for example UI_MODE_NIGHT_NO (0x10) to
        // UI_MODE_NIGHT_YES (0x20). A change that keeps the night bits, such as rotation, causes
        // no recreate here.
        int newNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        LogUtil.e("切换暗黑模式-----", newNightMode + "===" + nightMode);
        getIntent().putExtra("Need_Initial_Delay", true);
        if (newNightMode == Configuration.UI_MODE_NIGHT_YES
                && nightMode != newNightMode) {
            nightMode = newNightMode;
            recreate();
            return;
        }
        if (nightMode != newNightMode) {
            nightMode = newNightMode;
            recreate();
        }
    }

    /**
     * Empty hook; screens with fragment pages override it.
     */
    public void beginShowFragment(int page, Bundle bundle) {

    }
}
