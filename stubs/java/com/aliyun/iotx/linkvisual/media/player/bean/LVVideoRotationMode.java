// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): how the video is turned on screen.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoRotationMode {
    LV_VIDEO_ROTATE_0_CLOCKWISE
}
