// Stand-in for Aliyun TMP (vendor SDK, not served): the outcome of a device panel call.
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
    void onComplete(boolean success, Object result);
}
