/*
 * One time zone of the zone list: its id (e.g. "Asia/Tokyo"), display name, offset ("+9:00"),
 * the same offset with the "GMT" prefix, and whether it is the phone's own zone.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time.zone;

import com.ralmerex.lot.base.net.BaseResponse;

public class ZoneBean extends BaseResponse {

    private String zoneId;
    private String zoneName;
    private String zoneTime;
    private String zoneTimeGMT;
    private boolean select;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneTime() {
        return zoneTime;
    }

    public void setZoneTime(String zoneTime) {
        this.zoneTime = zoneTime;
    }

    public String getZoneTimeGMT() {
        return zoneTimeGMT;
    }

    public void setZoneTimeGMT(String zoneTimeGMT) {
        this.zoneTimeGMT = zoneTimeGMT;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
