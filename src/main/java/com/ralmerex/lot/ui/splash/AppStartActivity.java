/*
 * Runs the launch screen. Startup waits for a stored privacy-policy consent. Then SplashPresenter
 * runs a token refresh and a user-info fetch while an optional splash ad loads alongside. Both
 * paths end in redirectMainActivity, which opens MainActivity only once isShowAd is false. So the
 * ad callbacks or a six-second timer must clear that flag before navigation can happen. Ad
 * eligibility comes from timestamps and the stored profile in MMKV, and the results go into static
 * MyConstants fields.
 */
package com.ralmerex.lot.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.activity.EdgeToEdge;

import com.ad.wwad.ADWWFactory;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdEZListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivitySplashBinding;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.push.UPushEnable;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingBean;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.PrivacyPolicyPopupDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.smarx.notchlib.NotchScreenManager;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AppStartActivity extends RxAppCompatActivity implements SplashContact.View {

    /**
     * Assigned only through setPresenter, which the SplashPresenter constructor calls, so it is
     * null until a presenter has been constructed.
     */
    private SplashPresenter mPresenter;
    private PrivacyPolicyPopupDialog mPrivacyPolicyPopupDialog;
    private ActivitySplashBinding activitySplashBinding;
    /**
     * Value of the shareJson query parameter from the launch Uri, forwarded to MainActivity under
     * KEY_DATA; stays null when the link carries none.
     */
    private String shareJson;
    /**
     * Handle of the six-second ad timer, kept so redirectMainActivity and onAdShow can cancel it
     * before it fires.
     */
    private Disposable showADTimeOutDisposable;
    /**
     * True while a splash ad is pending or on screen; while set, redirectMainActivity returns
     * without navigating, so the token and user-info flow cannot leave before the ad path
     * finishes.
     */
    private boolean isShowAd = false;
    /**
     * Created only when checkShowAd chooses to load a splash ad, so it stays null on other
     * launches.
     */
    private ATSplashAd mSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishes at once when the launch intent has the bit that the log names brought-to-front,
        // so a resurfacing task does not rerun the splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            LogUtil.e("unadsdk", "FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            return;
        }
        LogUtil.e("unadsdk", "启动App---AppStartActivity");

        EdgeToEdge.enable(this);
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());

        NotchScreenManager.getInstance().setDisplayInNotch(this);
        // Until consent is stored, no presenter, ad or network work starts; the dialog's agree
        // path resumes the same sequence later.
        boolean agreePrivacyPolicy = MMKVUtil.getInstance().getBoolean("Agree_Privacy_Policy", false);
        if (!agreePrivacyPolicy) {
            showPrivacyPolicyDialog(activitySplashBinding);
        } else {
            // The constructor calls setPresenter, which fills mPresenter, so the next line works
            // without assigning the result here.
            new SplashPresenter(this, this);
            mPresenter.start();
        }
    }

    private void showPrivacyPolicyDialog(ActivitySplashBinding activitySplashBinding) {
        // Posted to the root view so the dialog is shown once the layout is attached; the null
        // check keeps repeated calls from creating a second dialog.
        activitySplashBinding.getRoot().post(() -> {
            if (mPrivacyPolicyPopupDialog == null) {
                LogUtil.e("wwwwwwww", "隐私弹窗");
                mPrivacyPolicyPopupDialog = new PrivacyPolicyPopupDialog();
                mPrivacyPolicyPopupDialog.setListen(agree -> {
                    if (agree) {
                        agreePrivacyPolicy();
                    } else {
                        // Declining closes the splash screen without ever starting the presenter.
                        finish();
                    }
                });
                if (!mPrivacyPolicyPopupDialog.isVisible() && !mPrivacyPolicyPopupDialog.isAdded()) {
                    mPrivacyPolicyPopupDialog.show(getSupportFragmentManager(), "PrivacyPolicyPopupDialog");
                }
            }
        });
    }

    private void agreePrivacyPolicy() {
        // Recording Show_AD_Time at the moment of consent makes checkShowAd treat this as the
        // reference time, so no ads are shown for the following 24 hours.
        MMKVUtil.getInstance().putBoolean("Agree_Privacy_Policy", true);
        MMKVUtil.getInstance().putLong("Show_AD_Time", System.currentTimeMillis());
        ((MyApplication) getApplication()).checkAgreePrivacyPolicy();
        PushAgent.getInstance(MyApplication.getContext()).onAppStart();
        new SplashPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(SplashContact.Presenter presenter) {
        this.mPresenter = (SplashPresenter) presenter;
    }

    /**
     * 初始化View数据集合
     */
    @Override
    public void initView() {
        // Ads are evaluated only for non-tablet builds: a stored profile with avoidAdvertising
        // equal to 1 switches them off, while a missing or unparseable profile falls through to
        // the time-based check.
        if (!BuildConfig.isTabletApp) {
            String userInfoStr = MMKVUtil.getInstance().getString("User_Info_Key", "");
            if (!TextUtils.isEmpty(userInfoStr)) {
                UserInfoBean userInfo = GsonUtil.toClass(userInfoStr, UserInfoBean.class);
                if (userInfo != null) {
                    if (userInfo.getAvoidAdvertising() == 1) {
                        MyConstants.showAD = false;
                    } else {
                        checkShowAd();
                    }
                } else {
                    checkShowAd();
                }
            } else {
                checkShowAd();
            }
        }

        // A missing or unparseable Message_Setting_Key entry is replaced by a default
        // MessageSettingBean, so MyConstants.messageSettingBean is never left null after this
        // point.
        String messageSettingJson = MMKVUtil.getInstance().getString("Message_Setting_Key", "");
        if (!TextUtils.isEmpty(messageSettingJson)) {
            MyConstants.messageSettingBean = GsonUtil.toClass(messageSettingJson, MessageSettingBean.class);
            if (MyConstants.messageSettingBean == null) {
                MyConstants.messageSettingBean = new MessageSettingBean();
            }
        } else {
            MyConstants.messageSettingBean = new MessageSettingBean();
        }

        UPushEnable.closePush();
        // The network chain starts after the ad decision, so isShowAd is already set when any
        // redirect is attempted.
        refreshToken();
    }

    private void checkShowAd() {
        // A stored value of 0 means there is no reference time yet; this launch stores one and
        // shows no ad.
        long showAdTime = MMKVUtil.getInstance().getLong("Show_AD_Time", 0);
        if (showAdTime == 0) {
            MMKVUtil.getInstance().putLong("Show_AD_Time", System.currentTimeMillis());
        } else {
            // Ads become eligible only after more than 86,400,000 ms (24 h) since the reference
            // time, and a splash loads only if the last one showed over 60,000 ms ago; for
            // example, at 25 h after consent with a splash 30 s earlier, showAD turns true but no
            // splash loads.
            if (System.currentTimeMillis() - showAdTime > 1000 * 60 * 60 * 24) {
                MyConstants.showAD = true;
                long showAdSpaceTime = MMKVUtil.getInstance().getLong("Show_Splash_AD_Time", 0);
                if (System.currentTimeMillis() - showAdSpaceTime > 1000 * 60) {
                    isShowAd = true;
                    initAdSdk();
                }
            }
        }
    }

    @Override
    public void refreshToken(boolean isSuccess, String message) {
        // On success the chain continues to getUserInfo; on failure the message is shown and the
        // user still reaches the main screen.
        if (isSuccess) {
            mPresenter.getUserInfo();
        } else {
            ToastUtil.showToastShort(message);
            redirectMainActivity();
        }
    }

    @Override
    public void getUserInfo(boolean isSuccess, String msg, UserInfoBean userInfoBean) {
        if (isSuccess) {
            if (userInfoBean != null) {
                // Only a non-null profile can switch ads off here; the presenter reports some
                // login failures as success with a null bean, which skips this check but still
                // navigates.
                if (userInfoBean.getAvoidAdvertising() == 1) {
                    MyConstants.showAD = false;
                }
            }
            redirectMainActivity();
        } else {
            // The failure path switches to the UI thread before showing the toast and navigating.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastShort(msg);
                    redirectMainActivity();
                }
            });
        }
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        String refreshToken = MMKVUtil.getInstance().getString("Refresh_Token_KEY", "");
        // Without a stored refresh token there is no session to restore, so navigation is
        // attempted at once, still held back while an ad is pending.
        if (TextUtils.isEmpty(refreshToken)) {
            redirectMainActivity();
        } else {
            mPresenter.refreshToken(refreshToken);
        }
    }

    /**
     * @Description: 跳转首页Activity
     */
    private void redirectMainActivity() {
        LogUtil.e("redirectMainActivity", "跳转首页--isShowAd=" + isShowAd);
        // Returns while an ad is pending; the ad callbacks and the timeout clear isShowAd and call
        // this method again, so whichever path finishes last does the navigation.
        if (isShowAd) return;
        // Cancels the timer so it cannot trigger another redirect after this one.
        if (showADTimeOutDisposable != null) {
            showADTimeOutDisposable.dispose();
        }
        LogUtil.e("redirectMainActivity", "跳转首页成功");
        Intent intent = new Intent(AppStartActivity.this, MainActivity.class);
        //判断启动链接中是否带有分享数据
        // An empty parameter value counts as absent, leaving shareJson unchanged.
        Uri launchUri = getIntent().getData();
        if (launchUri != null && !TextUtils.isEmpty(launchUri.getQueryParameter("shareJson"))) {
            shareJson = launchUri.getQueryParameter("shareJson");
        }
        if (!TextUtils.isEmpty(shareJson)) {
            Bundle param = new Bundle();
            param.putString("KEY_DATA", shareJson);
            intent.putExtras(param);
        }
        // Forwards a notification payload received at launch so MainActivity can handle it.
        if (getIntent().getSerializableExtra("Key_Notification_Message") != null) {
            intent.putExtra("Key_Notification_Message", getIntent().getSerializableExtra("Key_Notification_Message"));
        }
        startActivity(intent);
        finish();
    }

    @Override
    public Context getActivityContext() {
        return getBaseContext();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e("unadsdk", "onStart()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("unadsdk", "onStop()");
    }

    @Override
    protected void onDestroy() {
        if (mPrivacyPolicyPopupDialog != null) {
            // Dismissing after state has been saved would throw, so the dialog is dismissed only
            // while it is showing and state is still mutable; the reference is cleared either way.
            if (mPrivacyPolicyPopupDialog.isVisible() && mPrivacyPolicyPopupDialog.isAdded() && !mPrivacyPolicyPopupDialog.isStateSaved()) {
                mPrivacyPolicyPopupDialog.dismiss();
            }
            mPrivacyPolicyPopupDialog = null;
        }
        if (mSplashAd != null) {
            // Listeners are detached before the ad is destroyed so no late callback reaches this
            // finished activity.
            mSplashAd.setAdListener(null);
            mSplashAd.setAdDownloadListener(null);
            mSplashAd.setAdSourceStatusListener(null);
            mSplashAd.onDestory();
        }
        if (showADTimeOutDisposable != null) {
            showADTimeOutDisposable.dispose();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key keeps the user on the splash screen until the flow navigates or
        // the privacy dialog closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoadingDialog(boolean isShow, String message) {

    }

    @Override
    public void showLoadingDialog(boolean isShow) {

    }


    @Override
    public void catchApiSubscriberError(ErrorResponse error) {

    }


    private void showAdTimeOut() {
        // Bounds the ad wait to six seconds: if no ad is showing by then, isShowAd is cleared and
        // navigation is attempted; onAdShow disposes this timer so a displayed ad is never cut
        // short.
        Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the disposable here gives the other paths a handle to cancel the
                        // timer.
                        showADTimeOutDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.e("unadsdk", "showAdTimeOut 显示广告超时");
                        isShowAd = false;
                        redirectMainActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initAdSdk() {
        LogUtil.e("unadsdk", "开始初始化--启动页广告");
        // The timer starts before the load, so a load that never calls back still ends the wait.
        showAdTimeOut();
        initWeiWangADSDK();
    }

    private void initWeiWangADSDK() {
        initWeiWangSplashAd();
    }

    private void initWeiWangSplashAd() {
        /*开屏广告位ID。*/
        String my_splash_id = "YOUR_SPLASH_PLACEMENT_ID";
        /*声明开屏广告对象。*/
        mSplashAd = ADWWFactory.getInstance().getSplashAd(getApplicationContext(), my_splash_id, new ATSplashAdEZListener() {
            /**
             * 广告加载失败时，直接跳转首页。
             */
            @Override
            public void onNoAdError(AdError adError) {
                // A failed load releases the navigation hold at once instead of waiting for the
                // timer.
                LogUtil.e("unadsdk", "onNoAdError");
                isShowAd = false;
                redirectMainActivity();
            }
            /**
             * 广告资源准备好后，进行加载时。
             */
            @Override
            public void onAdLoaded() {
                LogUtil.e("unadsdk", "onAdLoaded");
                // The bottom logo area is revealed only when there is an ad, and the ad is shown
                // as soon as it loads.
                activitySplashBinding.splashAdBottomLogo.setVisibility(android.view.View.VISIBLE);
                showSplashAd();
            }
            /**
             * 开屏广告关闭时。
             */
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo splashAdCloseInfo) {
                LogUtil.e("unadsdk", "onAdDismiss");
                // Closing the ad is the normal end of the ad path: clearing the flag lets the
                // redirect go through.
                isShowAd = false;
                redirectMainActivity();
            }
            /**
             * 开屏广告被点击时。
             */
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }
            /**
             * 开屏广告展示成功后。
             */
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtil.e("unadsdk", "onAdShow");
                // This timestamp drives the 60-second spacing check in checkShowAd on later
                // launches.
                MMKVUtil.getInstance().putLong("Show_Splash_AD_Time", System.currentTimeMillis());
                // Once the ad is on screen the timeout is cancelled, so navigation then waits for
                // onAdDismiss.
                if (showADTimeOutDisposable != null) {
                    showADTimeOutDisposable.dispose();
                }
            }
        });
        /**
         * 开屏加载广告资源。
         */
        mSplashAd.loadAd();
        /**
         * 开屏场景ID设置。
         */
        String my_splash_id_scenario = "splash_ad_show_1";
        // Enters the splash scenario with the same scenario id that showSplashAd later passes in
        // the show config.
        ATSplashAd.entryAdScenario(my_splash_id, my_splash_id_scenario);
    }

    /**
     * Shows the ad into splashAdLayout only when isAdReady reports true; if not, nothing appears
     * and the six-second timer clears isShowAd and navigates.
     */
    private void showSplashAd() {
        /*是否有开屏资源缓存，相关资源加载成功会以回调的形式抛出。*/
        if (mSplashAd.isAdReady()) {
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            /*输入已设置的场景ID。*/
            String my_splash_id_scenario = "splash_ad_show_1";
            builder.scenarioId(my_splash_id_scenario);
            /*可用于动态上报的扩展信息。*/
            String my_show_extra_info = "splash_ad_show_custom_ext";
            builder.showCustomExt(my_show_extra_info);
            /*进行开屏展示。*/
            mSplashAd.show(this, activitySplashBinding.splashAdLayout, null, builder.build());
        }
    }

}
