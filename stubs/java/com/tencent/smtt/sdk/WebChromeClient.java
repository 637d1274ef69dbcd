/* Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.WebChromeClient): browser-UI requests such as a page's file chooser; WebView hands the platform's to it. */
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** The page's file-chooser request; the app reads nothing from it. */
    public static class FileChooserParams {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }
}
