/*
 * Query for a device's alarm events in a time range, one page at a time.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * A request object filled through its setters before it is sent. A field that is never set keeps
 * its Java default: 0 for the numbers and null for the strings.
 */
public class GetVideoAlarmEventListRequest extends BaseRequest {

    /**
     * The id of the device whose events are listed.
     */
    private String iotId;
    /**
     * beginTime and endTime bound the range. Both must be given in the same unit, since they are
     * sent as plain numbers.
     */
    private long beginTime;
    private long endTime;
    private int eventType;
    /**
     * pageStart and pageSize select the page. To get the next page, raise pageStart while keeping
     * pageSize.
     */
    private int pageStart;
    private int pageSize;
    /**
     * pictureId has a setter but no getter, so it is only written here, to be sent with the
     * request.
     */
    private String pictureId;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }
}
