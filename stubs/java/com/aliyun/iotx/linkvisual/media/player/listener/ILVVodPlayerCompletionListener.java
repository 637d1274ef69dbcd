// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): called when a recording has played to its
// end.
package com.aliyun.iotx.linkvisual.media.player.listener;

public interface ILVVodPlayerCompletionListener {
    void onCompletion();
}
