// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): what a stopped player leaves on screen.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerStoppedDrawingMode {
    LV_ALWAYS_KEEP_LAST_FRAME
}
