// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): how the video fits its view.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoScalingMode {
    LV_VIDEO_SCALING_MODE_FIT, LV_VIDEO_SCALING_MODE_FILL
}
