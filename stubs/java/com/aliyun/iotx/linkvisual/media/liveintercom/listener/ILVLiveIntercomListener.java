// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): the events of a talk session.
package com.aliyun.iotx.linkvisual.media.liveintercom.listener;

import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;

public interface ILVLiveIntercomListener {
    void onTalkReady();

    void onRecorderStart();

    void onRecorderEnd();

    void onRecorderVolume(int volume);

    void onError(LVLiveIntercomError error);
}
