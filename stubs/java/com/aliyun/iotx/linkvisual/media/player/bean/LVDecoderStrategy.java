// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): which decoder a player prefers.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVDecoderStrategy {
    LV_DECODER_STRATEGY_HARDWARE_FIRST
}
