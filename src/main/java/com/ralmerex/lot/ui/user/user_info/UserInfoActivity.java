/*
 * Shows the signed-in user's avatar and name, tints the avatar's stroke from the picture's own
 * colours, and sends taps to account-and-security, nickname editing or sign-out. createdViewByBase
 * builds a UserInfoPresenter, whose constructor hands itself back through setPresenter before
 * start() calls initView. onResume reloads the stored user each time the screen returns. Sign-out
 * runs confirm dialog → presenter loginOut → this activity's loginOut(true), which shuts down
 * connections and restarts at MainActivity in a fresh task.
 */
package com.ralmerex.lot.ui.user.user_info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityUserInfoBinding;
import com.ralmerex.lot.service.mqtt.DeviceMQTTService;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.user.user_info.account_security.UserAccountAndSecurityActivity;
import com.ralmerex.lot.ui.user.user_info.change_nick_name.ChangeUserNickNameActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.MessageDialog;

/**
 * <p>Title: UserInfoActivity</p>
 * <p>Description: 用户信息/账号修改页面
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements UserInfoContract.View {
    /**
     * Assigned only through setPresenter, which the presenter's constructor calls, so it is null
     * until createdViewByBase has built the presenter.
     */
    private UserInfoPresenter mPresenter;

    @Override
    public ActivityUserInfoBinding getViewBindingByBase(final Bundle savedInstanceState) {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(final Bundle savedInstanceState) {
        // The new object is not stored here: its constructor writes itself into mPresenter via
        // setPresenter, and only because that happens first can the next line call start(), which
        // in turn calls initView.
        new UserInfoPresenter(this, this); //创建pre对象，绑定要管理的view
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        finishAfterTransition();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key is consumed with true so the default back handling does not also run; both
        // this and onBackPressed use finishAfterTransition so an exit transition can play instead
        // of a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAfterTransition();
            return true;
        }
        return super.onKeyDown(keyCode, event); //返回到系统去处理返回键事件
    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    @Override
    public void setPresenter(final UserInfoContract.Presenter presenter) {
        mPresenter = (UserInfoPresenter) presenter;
    }

    @Override
    public void initView() {
        initToolBar("", getString(R.string.user_info)); //初始化头
        myViewBinding.userInfoName.setRightTxtMaxEms(12);
        myViewBinding.userInfoName.setRightTxtMaxLines(1);
        // Every row reports to this activity's onClick; the avatar has no branch there, so its
        // taps reach BaseActivity's handler.
        myViewBinding.userInfoName.setOnClickListener(this);
        myViewBinding.userInfoImage.setOnClickListener(this);
        myViewBinding.userinfoAccountAndSecurity.setOnClickListener(this);
        myViewBinding.userinfoLoginOut.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so a nickname changed in
        // ChangeUserNickNameActivity is shown on return.
        showUserInfo();
    }

    /**
     * @Description: 展示用户昵称和头像信息
     */
    private void showUserInfo() {
        // With no stored user nothing is loaded or set and the layout keeps its defaults.
        if (MyConstants.getUserInfo().isPresent()) {
            //展示用户头像
            GlideApp.with(this)
                    .load(MyConstants.getUserInfo().get().getWechatPhoto())
                    .placeholder(R.mipmap.icon_default_user_photo_dog) //默认头像
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource,
                                                    @Nullable final Transition<? super Drawable> transition) {
                            // The drawable is set by hand in a custom target, rather than loaded
                            // straight into the view, so the colour analysis can run right after
                            // the real image is in place.
                            myViewBinding.userInfoImage.setImageDrawable(resource);
                            palettePhotoColor();
                        }

                        @Override
                        public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // The error image is shown and analysed the same way, so the stroke
                            // colour follows whatever ends up displayed.
                            myViewBinding.userInfoImage.setImageDrawable(errorDrawable);
                            palettePhotoColor();
                        }

                        // Left empty, so clearing the request does not put the placeholder back
                        // and the last image stays on screen.
                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {

                        }
                    });
            // The name is set at once, independent of the image load, and getUserInfo() is read
            // again rather than kept, so each call sees the current stored value.
            myViewBinding.userInfoName.setRightTxt(MyConstants.getUserInfo().get().getUserName(), 30);
        }
    }

    /**
     * @Description: 分析头像的主题色
     */
    private void palettePhotoColor() {
        // Posted to the view's queue so it runs after the new drawable is set, and it reads the
        // image from the view itself rather than from the callback argument.
        myViewBinding.userInfoImage.post(new Runnable() {
            @Override
            public void run() {
                final Drawable drawable = myViewBinding.userInfoImage.getDrawable();
                final Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
                if (bitmap != null) {
                    // Palette reduces the bitmap to at most 16 colours on a background thread and
                    // delivers the result to onGenerated on the main thread.
                    Palette.from(bitmap)
                            .maximumColorCount(16)
                            .generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(@NonNull final Palette p) {
                                    final Palette.Swatch dominantSwatch = p.getDominantSwatch(); //获取到主要的样本
                                    final Palette.Swatch vibrantSwatch = p.getVibrantSwatch(); //获取到充满活力的样本，如果没有找到安全的默认。
                                    final Palette.Swatch lightVibrantSwatch = p.getLightVibrantSwatch(); //获取到亮的充满活力的样本，如果没有找到安全的默认

                                    // Stroke colour priority is light vibrant, then vibrant, then
                                    // dominant; if all three are null the stroke keeps its current
                                    // colour. For example, a photo with bright pastel patches
                                    // yields a light-vibrant swatch, which wins even when a darker
                                    // colour covers more area.
                                    if (lightVibrantSwatch != null) {
                                        myViewBinding.userInfoImage.setStroke_color(lightVibrantSwatch.getRgb());
                                    } else if (vibrantSwatch != null) {
                                        myViewBinding.userInfoImage.setStroke_color(vibrantSwatch.getRgb());
                                    } else if (dominantSwatch != null) {
                                        myViewBinding.userInfoImage.setStroke_color(dominantSwatch.getRgb());
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // Taps that come too close together are dropped by ClickTooQucik.isFastClick, and with no
        // stored user every row, sign-out included, does nothing.
        if (!ClickTooQucik.isFastClick()) {
            if (MyConstants.getUserInfo().isPresent()) {
                final int key = v.getId();
                if (key == R.id.userinfo_account_and_security) { //账号和安全
                    redirectActivity(UserAccountAndSecurityActivity.class);
                } else if (key == R.id.user_info_name) { //名称
                    redirectActivity(ChangeUserNickNameActivity.class);
                } else if (key == R.id.userinfo_login_out) { //登出
                    // Sign-out must be confirmed: only confirmClick reaches the presenter, and
                    // cancelClick does nothing here.
                    new MessageDialog(getString(R.string.msg_login_out), "", new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            mPresenter.loginOut();
                        }

                        @Override
                        public void cancelClick() {

                        }
                    }).show(getSupportFragmentManager(), "loginOutMessageDialog");
                } else {
                    super.onClick(v);
                }
            }
        }
    }

    /**
     * Called by the presenter once user data is cleared. The P2P client and the MQTT service are
     * stopped and the loading dialog opened by the presenter is closed whatever the outcome. Only
     * on success does it open MainActivity with NEW_TASK and CLEAR_TASK, which removes this screen
     * and the rest of the back stack.
     */
    @Override
    public void loginOut(final boolean success) {
        ((MyApplication) getApplication()).closeP2PClient(); //登出时关闭p2p的连接
        stopService(new Intent(this, DeviceMQTTService.class));
        showLoadingDialog(false); //关闭对话框
        if (success) {
            redirectActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void accountCancellation(final boolean success) {
        // Finishes only on success; a failure leaves the screen open.
        if (success) {
            finish();
        }
    }
}
