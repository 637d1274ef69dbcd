/*
 * Represents one login session of a user on a client: client ID, user UUID, login device and login
 * time as strings, plus a current-device marker as an int. A separate isSelect flag holds
 * selection state, read through isSelect and written through setSelect.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class TerminalManagementBean extends BaseResponse {
    private String clientId;
    private String userUuid;
    private String loginDevice;
    private String loginTime;
    /**
     * Kept as a raw int with no helper to interpret it, so callers compare the value themselves.
     */
    private int currentDevice;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(int currentDevice) {
        this.currentDevice = currentDevice;
    }
}
