/*
 * Settings screen with links to the language, push message and permission pages, a cache-clearing
 * action that needs a confirm dialog, and an ad on/off switch. The ad row stays hidden until the
 * user holds a finger on the root layout for ten seconds. The touch listener starts an RxJava
 * timer on press and disposes it on release. When the timer fires, the row's visibility flips and
 * is saved in MMKV under Show_AD_Switch_Layout, which createdViewByBase reads back. The ad switch
 * toggles MyConstants.showAD and records the close time under Show_AD_Time.
 */
package com.ralmerex.lot.ui.setting;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivitySetttingBinding;
import com.ralmerex.lot.ui.language.LanguageSettingActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingActivity;
import com.ralmerex.lot.ui.setting.permission_manager.PermissionManageActivity;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity<ActivitySetttingBinding> {

    @Override
    public ActivitySetttingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivitySetttingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.setting));
        // Tablets do not get the push setting entry.
        if (isTabletDevice()) {
            myViewBinding.settingPushSetting.setVisibility(View.GONE);
        }
        myViewBinding.settingLanguage.setOnClickListener(this);
        myViewBinding.settingCleanCatch.setOnClickListener(this);
        myViewBinding.settingPushSetting.setOnClickListener(this);
        myViewBinding.settingPermissionManage.setOnClickListener(this);

        myViewBinding.settingRootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the whole gesture on the root layout, so
                // ACTION_UP and ACTION_CANCEL arrive and can stop the timer. performClick is
                // called because the touch is consumed here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ShowAdSetting();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.performClick();
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                        }
                        break;
                }
                return true;
            }
        });
        // Restores whether an earlier long hold revealed the hidden ad row. The value is false
        // when the key was never written.
        boolean AD_Switch_Layout = MMKVUtil.getInstance().getBoolean("Show_AD_Switch_Layout", false);
        if (AD_Switch_Layout) {
            myViewBinding.settingAdLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.settingAdLayout.setVisibility(View.GONE);
        }
        // The switch icon follows the in-memory MyConstants.showAD flag, not a stored value.
        adSwitchStatus(MyConstants.showAD);
        myViewBinding.settingAdLayout.setOnClickListener(this);
        myViewBinding.settingAdCb.setOnClickListener(this);
    }

    /**
     * Handle of the running ten-second hold timer, or null when no hold is in progress. It is
     * shared by the touch listener, ShowAdSetting and onStop.
     */
    private Disposable disposable;

    public void ShowAdSetting() {
        // Disposing the previous timer first means only one hold is timed at a time. A new press
        // restarts the count from zero.
        if (disposable != null) {
            disposable.dispose();
        }
        // Observable.timer emits one value after 10 seconds on a background scheduler. observeOn
        // moves that value to the main thread because onNext changes views.
        Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored here so that a release before ten seconds cancels
                        // the toggle.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int visibility = myViewBinding.settingAdLayout.getVisibility();
                        // Each completed hold flips the row: GONE becomes VISIBLE, and anything
                        // else becomes GONE. The new state is saved, so the next launch shows the
                        // same.
                        if (visibility == View.GONE) {
                            myViewBinding.settingAdLayout.setVisibility(View.VISIBLE);
                            MMKVUtil.getInstance().putBoolean("Show_AD_Switch_Layout", true);
                        } else {
                            myViewBinding.settingAdLayout.setVisibility(View.GONE);
                            MMKVUtil.getInstance().putBoolean("Show_AD_Switch_Layout", false);
                        }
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
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_language) {
            redirectActivity(LanguageSettingActivity.class);
        } else if (id == R.id.setting_clean_catch) {
            new MessageDialog(getStringByResId(R.string.clean_catch), getString(R.string.msg_clean_app_catch),
                    new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            // Both cache folders are cleared only after the user confirms the
                            // dialog.
                            FileUtil.clearFolder(FileUtil.HttpCachePath);
                            FileUtil.clearFolder(FileUtil.GlideCachePath);
                            ToastUtil.showToastShort(getString(R.string.msg_clean_catch_success));
                        }

                        @Override
                        public void cancelClick() {

                        }
                    }).show(getSupportFragmentManager(), "setting_clean_catch");
        } else if (id == R.id.setting_push_setting) {
            redirectActivity(MessageSettingActivity.class);
        } else if (id == R.id.setting_permission_manage) {
            redirectActivity(PermissionManageActivity.class);
        } else if (id == R.id.setting_ad_cb || id == R.id.setting_ad_layout) {
            // The flag is flipped before any dialog opens, so the branch below acts on the new
            // value. True means the user turned ads on; false means the user asked to turn them
            // off.
            MyConstants.showAD = !MyConstants.showAD;
            if (!MyConstants.showAD) {
                String tagBack = "closeAdDialog";
                new MessageDialog("衷心感谢", "Hi  老朋友！\n" +
                        "很抱歉用广告打扰您，但服务器和视频传输等功能的“饭票”确实离不开它们...\n" +
                        "若您选择关闭，在一段时间内我们会乖乖藏好广告（可能偶尔回来蹭个饭）。无论如何，为您服务永远是我们的荣幸！",
                        "关闭广告", "保持开启", false,
                        new MessageDialog.ClickListen() {
                            // Turning ads off happens in cancelClick: the icon switches to closed
                            // and the current time is stored. confirmClick keeps ads on.
                            @Override
                            public void cancelClick() {
                                //关闭
                                adSwitchStatus(false);
                                //记录关闭时间
                                MMKVUtil.getInstance().putLong("Show_AD_Time", System.currentTimeMillis());
                                MyConstants.showAD = false;
                            }

                            @Override
                            public void confirmClick() {
                                MyConstants.showAD = true;
                            }
                        })
                        .showDialog(getSupportFragmentManager(), tagBack);
            } else {
                adSwitchStatus(true);
                // Turning ads back on overwrites the stored close time with the fixed value 100.
                MMKVUtil.getInstance().putLong("Show_AD_Time", 100);
                MyConstants.showAD = true;
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing on stop keeps a pending hold timer from firing and changing the row while the
        // screen is not visible.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * Only the check icon changes here. This method neither reads nor writes MyConstants.showAD or
     * MMKV.
     */
    private void adSwitchStatus(boolean open) {
        if (open) {
            myViewBinding.settingAdCb.setImageResource(R.mipmap.icon_check_open);
        } else {
            myViewBinding.settingAdCb.setImageResource(R.mipmap.icon_check_close);
        }
    }
}
