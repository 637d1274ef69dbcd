// Stand-in for Aliyun TMP's PanelDevice (vendor SDK, not served): talks to a device through the Aliyun cloud,
// which isn't there, so init and service calls fail and the device never counts as initialised.
package com.aliyun.alink.linksdk.tmp.device.panel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;

public class PanelDevice {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String iotId;

    public PanelDevice(String iotId) {
        this.iotId = iotId;
    }

    public void init(Context context, IPanelCallback callback) {
        main.post(() -> callback.onComplete(false, "No cloud channel here to reach device " + iotId));
    }

    public boolean isInit() {
        return false;
    }

    public void invokeService(String request, IPanelCallback callback) {
        main.post(() -> callback.onComplete(false, "Device " + iotId + " is not initialised"));
    }
}
