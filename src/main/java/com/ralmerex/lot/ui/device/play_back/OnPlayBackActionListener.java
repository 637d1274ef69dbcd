/*
 * Callbacks for enabling or disabling a tab layout and camera switch clicks.
 */
package com.ralmerex.lot.ui.device.play_back;

public interface OnPlayBackActionListener {

    void setTabLayoutEnable(boolean enable);

    void setEnabledClickSwitchCamera(boolean enable);

}
