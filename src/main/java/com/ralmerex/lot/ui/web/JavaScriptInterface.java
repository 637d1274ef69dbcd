/*
 * Base bridge whose closePage only logs; the activities subclass it so page JavaScript can close
 * their screen.
 */
package com.ralmerex.lot.ui.web;

import android.webkit.JavascriptInterface;

import com.ralmerex.lot.utils.LogUtil;

public class JavaScriptInterface {

    @JavascriptInterface
    public void closePage() {
        LogUtil.e("ddddddd", "网页closePage");
    }

}
