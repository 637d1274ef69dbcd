/*
 * Shows a WebView and a three-column grid of titled links, and tapping a grid item loads that
 * item's URL into the WebView. createdViewByBase wires the demo button, configures the WebView
 * through initWebView, then builds a fixed list and hands it to TestDevelopAdapter with this
 * activity as its AdapterListen. Taps on items therefore come back through itemClick. After each
 * page finishes, the WebViewClient updates the toolbar title and injects a script that repaints
 * the page body.
 */
package com.ralmerex.lot.ui.test.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityTestDevelopPlayerBinding;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 内容：待开发功能播放界面
 */
public class TestDevelopActivity extends BaseActivity<ActivityTestDevelopPlayerBinding> implements TestDevelopAdapter.AdapterListen {
    @Override
    public ActivityTestDevelopPlayerBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTestDevelopPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "塔塔开");
        // The activity itself is the click listener. onClick below picks out the demo button by
        // its id and passes every other view to the base class.
        myViewBinding.testDevelopPlayerDemoBtn.setOnClickListener(this);

        // The WebView is configured before the adapter exists, so the first loadUrl from itemClick
        // already runs with these settings and this client.
        initWebView();

        // Insertion order is display order: the first bean fills the first cell of the first row,
        // and the nine entries make three full rows of three.
        List<TestDevelopAdapterBean> list = new ArrayList<>();

        list.add(new TestDevelopAdapterBean("霸王别只因", "https://www.bilibili.com/video/BV11g411U7bG/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("五一调休", "https://www.bilibili.com/video/BV1dL411a7B4/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("为师要变成光", "https://www.bilibili.com/video/BV1814y1q7Bf/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("社会主义哲学", "https://www.bilibili.com/video/BV1Ux411W79m/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("蕉忍疾风传", "https://www.bilibili.com/video/BV1dM411H76G/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("面试小技巧", "https://www.bilibili.com/video/BV1Qi421Z7Yt/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("剪发心德", "https://www.bilibili.com/video/BV1DS4y1m7wJ/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("学车心德", "https://www.bilibili.com/video/BV1pG4y197KT/?spm_id_from=333.337.search-card.all.click"));
        list.add(new TestDevelopAdapterBean("搓澡心德", "https://www.bilibili.com/video/BV1cU4y1U7Lr/?spm_id_from=333.337.search-card.all.click"));

        myViewBinding.testDevelopPlayerRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration is given the same span count of 3 as the layout manager, so its spacing
        // lines up with the columns; changing one without the other misaligns the grid.
        myViewBinding.testDevelopPlayerRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        // Passing this as the AdapterListen routes each tapped bean back to itemClick.
        myViewBinding.testDevelopPlayerRv.setAdapter(new TestDevelopAdapter(list, this));
    }

    @Override
    public void itemClick(TestDevelopAdapterBean bean) {
        // Every tap loads into the same WebView and replaces the page already shown;
        // onPageFinished then refreshes the title for the new page.
        myViewBinding.testDevelopPlayerView.loadUrl(bean.getPlayUrl());
    }

    @Override
    public void onClick(View v) {
        // Both the button and its layout are hidden together, and nothing in this class shows them
        // again.
        if (v.getId() == R.id.test_develop_player_demo_btn) {
            myViewBinding.testDevelopPlayerDemoBtn.setVisibility(View.GONE);
            myViewBinding.testDevelopPlayerDemoLayout.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    private void initWebView() {
        // The cache mode is set to no-cache and the existing cache is cleared, so a page tapped
        // twice is requested again rather than served from earlier storage.
        WebSettings settings = myViewBinding.testDevelopPlayerView.getSettings();

        //允许执行 JS
        settings.setJavaScriptEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //清除缓存
        myViewBinding.testDevelopPlayerView.clearCache(true);
        //设置此属性，可任意比例缩放。
        settings.setUseWideViewPort(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //允许访问本地文件
        settings.setAllowFileAccess(true);
        //设置是否允许 JS 打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 Application H5 Caches 功能
        settings.setAppCacheEnabled(true);
        //设置 Application H5 Caches 的路径
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());

        // The client both filters navigation and reacts to finished loads; it is set once and
        // serves every URL loaded later.
        myViewBinding.testDevelopPlayerView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 只放行 http/https 链接，其他协议的链接一律拦截
                String url = request.getUrl().toString();
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme, such as a custom app link, returns true, so that navigation is dropped
                // and the current page stays.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // A non-empty KEY_TITLE_NAME in the activity bundle always wins over the page
                // title. When both are empty, the toolbar keeps whatever text it already had.
                if (!TextUtils.isEmpty(getBundle().getString("KEY_TITLE_NAME", ""))) {
                    myViewBinding.includeToolbar.toolbarTitleName.setText(getBundle().getString("KEY_TITLE_NAME", ""));
                } else if (!TextUtils.isEmpty(view.getTitle())) {
                    //这个标题如果是URL的话，很可能会过长而显示不全
                    myViewBinding.includeToolbar.toolbarTitleName.setText(view.getTitle());
                }

                //注入 JS，修改页面背景色
                view.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#EEEEEE'};getSub();");
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        // Toolbar back leaves the screen through goBackByQuick without checking the WebView's own
        // page history.
        goBackByQuick();
    }
}
