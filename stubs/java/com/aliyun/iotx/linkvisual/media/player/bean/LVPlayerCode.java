// Stand-in for Aliyun LinkVisual media (vendor SDK, not served): the result of a player call.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerCode {
    LV_PLAYER_SUCCESS, LV_PLAYER_ERROR_INVALID_STATE
}
