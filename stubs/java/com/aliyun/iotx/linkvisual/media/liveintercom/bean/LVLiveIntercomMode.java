// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): one-way or two-way talk.
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public enum LVLiveIntercomMode {
    SingleTalk, DoubleTalkWithLive
}
