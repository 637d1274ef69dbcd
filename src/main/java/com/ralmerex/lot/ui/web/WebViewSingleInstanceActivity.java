/*
 * Shows the URL from KEY_DATA in a com.tencent.smtt WebView, choosing a full-screen portal setup
 * with a NativeInterface bridge or a titled toolbar setup with an optional "_en" URL rewrite.
 * Unlike WebViewActivity, the toolbar back and the hardware back key both step through page
 * history before closing. This version also shows no loading dialog, sets no close icon in the
 * toolbar branch, and has no stop or destroy handling. mFilePathCallback carries each page file
 * request from onShowFileChooser to the EasyPhotos album and back, with every branch answering it.
 */
package com.ralmerex.lot.ui.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideEngine;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityWebBinding;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.ui.scan.tools.EaseFileUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;

public class WebViewSingleInstanceActivity extends BaseActivity<ActivityWebBinding> {


    @Override
    public ActivityWebBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // A local variable here, so the rewritten URL exists only within this method.
        String webUrl = getBundle().getString("KEY_DATA", "");
        // An empty or missing URL finishes the activity, and returning skips all WebView setup.
        if (TextUtils.isEmpty(webUrl)) {
            ToastUtil.showToastLong("网址失效，请换个网址");
            finish();
            return;
        }
        // Only these two exact prefixes get the full-screen layout; every other URL uses the
        // toolbar branch.
        if (webUrl.startsWith("https://portal.example/dist/#/?params=") ||
                webUrl.startsWith("https://portal.example/dist_en/#/?params=")) {
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarLeft2tv, R.mipmap.icon_close_web);
            myViewBinding.includeToolbar.toolbarLeft2tv.setOnClickListener(this);
            ((LinearLayout.LayoutParams) myViewBinding.webView.getLayoutParams()).setMargins(0, MyConstants.Screen_Status_Height, 0, 0);
            // The status-bar-height top margin just above replaces the space of the hidden
            // toolbar; that cast requires a LinearLayout parent.
            myViewBinding.includeToolbar.getRoot().setVisibility(View.GONE);
            // 如果访问的页面中有Javascript，则webView必须设置支持Javascript
            myViewBinding.webView.getSettings().setJavaScriptEnabled(true);
            myViewBinding.webView.getSettings().setAllowFileAccess(true);
            //通过网页交互提供关闭页面的方法（前提是网页端需要提供这样的功能）
            myViewBinding.webView.addJavascriptInterface(new JavaScriptInterface() {
                // The page calls NativeInterface.closePage() to leave the screen. The annotation
                // is repeated because Java does not inherit method annotations.
                @Override
                @JavascriptInterface
                public void closePage() {
                    goBackByQuick();
                }
            }, "NativeInterface");
            initWebView(webUrl);
        } else {
            //获取国际化的时候，是需要筛选语言的，判断如果不是中文的，就用英文。如果是中文的，就这样处理
            if (!LanguageUtil.isChinese()){
                // Example: ".../portal.example/static/a.html" becomes
                // ".../portal.example/static/a_en.html". The insertion point is the last dot
                // anywhere in the URL, so a dot in a query moves it. A match always contains a
                // dot, so the index is never -1.
                if (webUrl.contains("portal.example/static")){
                    //拿到全新的url
                    StringBuilder sb = new StringBuilder(webUrl);
                    //在最后一个点之前插入"_en"
                    sb.insert(webUrl.lastIndexOf("."),"_en");
                    webUrl = sb.toString();
                    LogUtil.e("ddddddddddd","web="+webUrl);
                }
            }
            initWebView(webUrl);
            // If KEY_TITLE_NAME is empty the URL serves as the title until the page finishes
            // loading.
            String title = getBundle().getString("KEY_TITLE_NAME", "");
            if (!TextUtils.isEmpty(title)) {
                initToolBar("", title);
            } else {
                initToolBar("", webUrl);
            }
        }
    }

    private void initWebView(String webUrl) {
        WebSettings webSettings = myViewBinding.webView.getSettings();
        //开启javascript支持，有些网站没有这个页面可能不能是正常显示，尤其是手机页会使用js调整页面宽高，页面大小,等
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Clearing the cache while using LOAD_NO_CACHE means each launch loads fresh content.
        myViewBinding.webView.clearCache(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置支持Javascript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView加载页面图片
        webSettings.setLoadsImagesAutomatically(true);
        //支持DOM存储
        webSettings.setDomStorageEnabled(true);
        //支持缓存
        webSettings.setAppCacheEnabled(true);
        // 设置缓存
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);

        myViewBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // http and https stay inside the WebView. Any other scheme is consumed and sent
                // out as an ACTION_VIEW intent.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Otherwise allow the OS to handle it, 处理自定义scheme-start
                try {
                    // Both branches open the link the same way.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // 没有安装该app时触发
                }
                // If no app handles the scheme, the swallowed exception leaves the tap with no
                // effect.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A bundle title wins over the document title, and an empty page title keeps the
                // current toolbar text.
                if (!TextUtils.isEmpty(getBundle().getString("KEY_TITLE_NAME", ""))) {
                    myViewBinding.includeToolbar.toolbarTitleName.setText(getBundle().getString("KEY_TITLE_NAME", ""));
                } else {
                    if (!TextUtils.isEmpty(view.getTitle())) {
                        myViewBinding.includeToolbar.toolbarTitleName.setText(view.getTitle());
                    }
                }

                // 设置背景
                view.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#EEEEEE'};getSub();");

            }
        });

        myViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 保存回调，选择完成后通过它返回选中的Uri
                mFilePathCallback = filePathCallback;
                // The permission dialog runs after this callback returns. Returning true means the
                // result will arrive later through mFilePathCallback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        selectFile = false;
                        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                            @Override
                            public void hasPermission(boolean hasPermission) {
                                // READ_MEDIA_IMAGES is checked from API 33, READ_EXTERNAL_STORAGE
                                // below. Denial returns an empty array so the file input is not
                                // left waiting.
                                if (hasPermission) {
                                    openPhoneAlbum(webView);
                                } else {
                                    ToastUtil.showToastShort(getStringByResId(R.string.no_permission_go_setting));
                                    mFilePathCallback.onReceiveValue(new Uri[]{});
                                }
                            }
                        }, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
                return true;
            }
        });
        myViewBinding.webView.loadUrl(webUrl);
    }


    @Override
    protected void onClickTitleBack() {
        // Page history is walked first; only when there is none does the screen close.
        if (myViewBinding.webView.canGoBack()) {
            myViewBinding.webView.goBack();
        } else {
            goBackByQuick();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back always goes through the history-aware path and is always consumed.
            onClickTitleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the full-screen branch registers this view's listener.
        if (v.getId() == R.id.toolbar_left_2tv) { //返回图标
            goBackByQuick();
            return;
        }
        super.onClick(v);
    }

    /**
     * 图片附件选择
     */
    private boolean selectFile;
    /**
     * Overwritten by each onShowFileChooser and answered by the permission or album callbacks.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    private void openPhoneAlbum(View view) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(PackageUtils.getPageName() + ".fileprovider")
                .setVideo(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos.size() == 0) {
                            mFilePathCallback.onReceiveValue(new Uri[]{});
                            return;
                        }
                        // Only the first photo's URI is returned, and only when its path resolves
                        // to an existing file; otherwise an empty array is sent.
                        String filePath = EaseFileUtils.getFilePath(view.getContext(), photos.get(0).uri);
                        if (!TextUtils.isEmpty(filePath) && (new File(filePath)).exists()) {
                            LogUtil.e("ddddddd---图片路径", filePath);
                            mFilePathCallback.onReceiveValue(new Uri[]{photos.get(0).uri});
                            selectFile = true;
                        } else {
                            ToastUtil.showToastShort(getStringByResId(R.string.error_get_picture));
                            mFilePathCallback.onReceiveValue(new Uri[]{});
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the album still answers with an empty array, so the page can
                        // open the chooser again.
                        mFilePathCallback.onReceiveValue(new Uri[]{});
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
