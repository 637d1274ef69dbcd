/*
 * Runs the user tab: it shows the signed-in user's photo, name and device count, and sends taps on
 * the menu entries to other screens. onMyCreateView builds the presenter, which must call
 * setPresenter before start runs. initView wires the click listeners, hides entries on tablets and
 * clears the header background in night mode. The user info is read again from MyConstants in both
 * onVisible and onResume, and a loaded photo is sampled with Palette to tint its stroke. onClick
 * lets three entries open without login and sends every other tap to the login screen until a user
 * is present.
 */
package com.ralmerex.lot.ui.main.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.FeedBackUrlParamsBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentUserBinding;
import com.ralmerex.lot.ui.about.AboutActivity;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.lan.LanDevicePreviewActivity;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatFlowOfficialAccountActivity;
import com.ralmerex.lot.ui.setting.SettingActivity;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.user.share.UserShareManageActivity;
import com.ralmerex.lot.ui.user.user_info.UserInfoActivity;
import com.ralmerex.lot.ui.user.user_info.third_party_account_management.ThirdPartyAccountManagementActivity;
import com.ralmerex.lot.ui.using_tutorials.UsingTutorialsActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class UserFragment extends BaseFragment<FragmentUserBinding>
        implements UserFragmentContract.View {
    private UserFragmentPresenter mPresenter;

    /**
     * Created on the first mini program launch and reused afterwards.
     */
    private IWXAPI iwxapi;

    private ArrayList<ShoppingMallAdapterBean> shoppingMallData;

    @Override
    protected FragmentUserBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentUserBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onMyCreateView(View view, Bundle savedInstanceState) {
        // the presenter hands itself back through setPresenter
        new UserFragmentPresenter(this, this);
        // mPresenter is only assigned in setPresenter, so this call relies on the presenter
        // constructor having already called it.
        mPresenter.start();
    }

    @Override
    public void initView() {
        initClickListen();
        setOverhangTitleScrollListen();

        if (getActivity() != null) {
            // Resource id 0 clears the header background in night mode.
            if (((BaseActivity) getActivity()).nightMode == Configuration.UI_MODE_NIGHT_YES) {
                myViewBinding.fragmentUserInfoBg.setBackgroundResource(0);
            }
        }
        // Tablets hide the sharing, LAN, feedback, about, mini program and official account
        // entries, which leaves album, setting and tutorials.
        if (isTabletDevice()) {
            myViewBinding.fragmentUserDeviceShare.setVisibility(View.GONE);
            myViewBinding.fragmentUserLan.setVisibility(View.GONE);
            myViewBinding.fragmentUserFeedBack.setVisibility(View.GONE);
            myViewBinding.fragmentUserAbout.setVisibility(View.GONE);
            myViewBinding.fragmentUserWxMiniProgram.setVisibility(View.GONE);
            myViewBinding.fragmentUserFollowOfficialAccount.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Called both here and in onResume, so the header is read again each time the tab is shown
        // or the fragment resumes.
        showUserinfo();

    }

    @Override
    public void onResume() {
        super.onResume();
        showUserinfo();
    }

    //处理页面的数据显示逻辑
    private void showUserinfo() {
        // A detached fragment has no activity, so nothing is updated then.
        if (getActivity() == null) return;
        // A present user fills the photo, name and device count and hides the not-logged-in
        // prompt. An absent user shows only that prompt.
        if (MyConstants.getUserInfo().isPresent()) {
            GlideApp.with(myViewBinding.fragmentUserPhoto)
                    .load(MyConstants.getUserInfo().get().getWechatPhoto())
                    .placeholder(R.mipmap.icon_default_user_photo_dog)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> transition) {
                            myViewBinding.fragmentUserPhoto.setImageDrawable(resource);
                            palettePhotoColor();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // If the failure supplies a null drawable the photo is cleared, and
                            // palettePhotoColor then returns at its BitmapDrawable check.
                            myViewBinding.fragmentUserPhoto.setImageDrawable(errorDrawable);
                            palettePhotoColor();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
            myViewBinding.fragmentUserName.setText(MyConstants.getUserInfo().get().getUserName());
            // The string resource is a format pattern that receives the user's device count.
            myViewBinding.fragmentUserId.setText(String.format(getStringByRes(R.string.user_device_count), MyConstants.getUserInfo().get().getDeviceCount()));
            myViewBinding.fragmentUserName.setVisibility(View.VISIBLE);
            myViewBinding.fragmentUserId.setVisibility(View.VISIBLE);
            myViewBinding.fragmentUserNotLogin.setVisibility(View.GONE);
        } else {
            myViewBinding.fragmentUserName.setVisibility(View.GONE);
            myViewBinding.fragmentUserId.setVisibility(View.GONE);
            myViewBinding.fragmentUserNotLogin.setVisibility(View.VISIBLE);

        }
    }

    private void palettePhotoColor() {
        // Posting defers the sampling until after the drawable just set has been handled on the UI
        // thread.
        myViewBinding.fragmentUserPhoto.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = myViewBinding.fragmentUserPhoto.getDrawable();
                // Only bitmap-backed drawables can be sampled. Any other drawable, or null, ends
                // here and leaves the stroke colour as it was.
                if (!(drawable instanceof BitmapDrawable)) return;
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    // Palette builds at most 16 colours off the main thread and calls back with
                    // the result.
                    Palette.from(bitmap)
                            .maximumColorCount(16)
                            .generate(new Palette.PaletteAsyncListener() {
                                public void onGenerated(Palette palette) {
                                    if (palette != null) {
                                        Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                                        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                                        Palette.Swatch lightVibrantSwatch = palette.getLightVibrantSwatch();
                                        // The preference order is light vibrant, then vibrant,
                                        // then dominant. If the palette has none of them, the
                                        // stroke colour stays unchanged.
                                        if (lightVibrantSwatch != null) {
                                            myViewBinding.fragmentUserPhoto.setStroke_color(lightVibrantSwatch.getRgb());
                                        } else if (vibrantSwatch != null) {
                                            myViewBinding.fragmentUserPhoto.setStroke_color(vibrantSwatch.getRgb());
                                        } else if (dominantSwatch != null) {
                                            myViewBinding.fragmentUserPhoto.setStroke_color(dominantSwatch.getRgb());
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    private void setOverhangTitleScrollListen() {
        // The overhang title starts fully transparent.
        myViewBinding.fragmentUserOverhangTitle.setText(R.string.nick_name);
        myViewBinding.fragmentUserOverhangTitle.setAlpha(0f);
        myViewBinding.fragmentUserInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the scroll listener is
                // installed only once, after the info layout has been measured.
                myViewBinding.fragmentUserInfoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                myViewBinding.fragmentUserInfoLayout.getMeasuredHeight();
                myViewBinding.fragmentUserScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    }
                });
            }
        });
    }

    //初始化点击事件
    private void initClickListen() {
        // Each menu entry gets a left padding of 50 on its content text and shares this fragment's
        // onClick. The info header is clickable too.
        myViewBinding.fragmentUserAlbum.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserAlbum.setOnClickListener(this);
        myViewBinding.fragmentUserDeviceShare.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserDeviceShare.setOnClickListener(this);
        myViewBinding.fragmentUserAbout.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserAbout.setOnClickListener(this);
        myViewBinding.fragmentUserSetting.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserSetting.setOnClickListener(this);
        myViewBinding.fragmentUserFeedBack.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserFeedBack.setOnClickListener(this);
        myViewBinding.fragmentUserLan.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserLan.setOnClickListener(this);
        myViewBinding.fragmentUserWxMiniProgram.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserWxMiniProgram.setOnClickListener(this);
        myViewBinding.fragmentUserFollowOfficialAccount.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserFollowOfficialAccount.setOnClickListener(this);
        myViewBinding.fragmentUserUsed.setContentTxtPaddingLeft(50);
        myViewBinding.fragmentUserUsed.setOnClickListener(this);
        myViewBinding.fragmentUserInfoLayout.setOnClickListener(this);
    }

    @Override
    public void setPresenter(UserFragmentContract.Presenter presenter) {
        // The cast assumes the presenter passed in is a UserFragmentPresenter.
        mPresenter = (UserFragmentPresenter) presenter;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // super.onClick runs first, before the id is matched here.
        super.onClick(v);
        switch (v.getId()) {
            // About, LAN preview and album open without a logged-in user.
            case R.id.fragment_user_about:
                redirectActivity(AboutActivity.class);
                break;
            case R.id.fragment_user_lan:
                redirectActivity(LanDevicePreviewActivity.class);
                break;
            case R.id.fragment_user_album:
                redirectActivity(AlbumActivity.class);
                break;
            default:
                if (MyConstants.getUserInfo().isPresent()) {
                    switch (v.getId()) {
                        case R.id.fragment_user_info_layout:
                            Intent intent = new Intent(getContext(), UserInfoActivity.class);
                            // The photo is shared under the name userPhoto, so the scene
                            // transition animates it into the opened screen when a view there uses
                            // the same name.
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) getContext(), myViewBinding.fragmentUserPhoto, "userPhoto");
                            startActivity(intent, options.toBundle());
                            break;
                        case R.id.fragment_user_device_share:
                            redirectActivity(UserShareManageActivity.class);
                            break;
                        case R.id.fragment_user_feed_back:
                            // The feedback page gets the user's uuid and the hosting
                            // MainActivity's device product ids. The bean's toString serializes
                            // both into the URL's params.
                            FeedBackUrlParamsBean feedBackUrlParamsBean = new FeedBackUrlParamsBean();
                            feedBackUrlParamsBean.setUuid(MyConstants.getUserInfo().get().getUserUuid());
                            if (getContext() != null)
                                feedBackUrlParamsBean.setProductIds(((MainActivity) getContext()).getUserDeviceProductId());
                            Bundle bundle = new Bundle();
                            // Non-Chinese locales get the English feedback page, and the full URL
                            // goes to WebViewActivity under KEY_DATA.
                            if (!LanguageUtil.isChinese()) {
                                bundle.putString("KEY_DATA", "https://feedback.example/dist_en/#/?params=" + feedBackUrlParamsBean.toString());
                            } else {
                                bundle.putString("KEY_DATA", "https://feedback.example/dist/#/?params=" + feedBackUrlParamsBean.toString());
                            }
                            redirectActivity(WebViewActivity.class, bundle);
                            break;
                        case R.id.fragment_user_setting:
                            redirectActivity(SettingActivity.class);
                            break;
                        case R.id.fragment_user_wx_mini_program:
                            starGoWxMiniProgram();
                            break;
                        case R.id.fragment_user_follow_official_account:
                            redirectActivity(WeChatFlowOfficialAccountActivity.class);
                            break;
                        case R.id.fragment_user_used:
                            redirectActivity(UsingTutorialsActivity.class);
                            break;
                    }
                } else {
                    // Without a user, every other tap opens login. A login-first toast shows
                    // unless the tap came from the not-logged-in prompt.
                    if (v.getId() != R.id.fragment_user_not_login)
                        ToastUtil.showToastShort(getString(R.string.login_first));
                    redirectActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void starGoWxMiniProgram() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(getActivityContext(), "YOUR_WECHAT_APP_ID", true);
        }
        // Returns silently when there is no user, though onClick only calls this method when a
        // user is present.
        if (!MyConstants.getUserInfo().isPresent()) return;
        // Without a bound WeChat id, a dialog offers to open third-party account management, and
        // no mini program is launched.
        if (TextUtils.isEmpty(MyConstants.getUserInfo().get().getWechatId())) {
            MessageDialog messageDialog = new MessageDialog("", "打开微信小程序，需先绑定微信。", getStringByRes(R.string.cancel), "立即绑定", false, new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    redirectActivity(ThirdPartyAccountManagementActivity.class);
                }

                @Override
                public void cancelClick() {
                }
            });
            // The tag identifies this dialog in the child fragment manager.
            messageDialog.showDialog(getChildFragmentManager(), "bindingWXDialog");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/pages/message/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // sendReq hands the request to WeChat through the API object created above.
        iwxapi.sendReq(req);
    }
}
