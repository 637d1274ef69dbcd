/*
 * An alarm message as the alarm-detail lists receive it: the AlarmMessageBean record plus whether
 * the device is shared with the user.
 */
package com.ralmerex.lot.bean;

public class AlarmMessageInfoBean extends AlarmMessageBean {

    private boolean shared;

    public boolean isShared() {
        return shared;
    }
}
