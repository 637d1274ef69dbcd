// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): figures on the stream being played.
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayInfo {
    /** Bits a second received; 0 while nothing arrives. */
    public int bitRate;
}
