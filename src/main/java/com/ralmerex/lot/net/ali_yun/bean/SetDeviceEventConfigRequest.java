/*
 * The event-recording rule of a device: which events, how long before and after, when.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseRequest;

import java.util.List;

/**
 * Has getters only, so code holding this type can read the rule but cannot change it through the
 * type itself.
 */
public class SetDeviceEventConfigRequest extends BaseRequest {

    private String name;
    private int preRecordDuration;
    private int recordDuration;
    /**
     * allDay is an int rather than a boolean, so it goes out as a number. timeSectionList holds
     * its sections as text.
     */
    private int allDay;
    private List<Integer> eventTypeList;
    private List<String> timeSectionList;
    private String timeZone;

    public String getName() {
        return name;
    }

    public int getPreRecordDuration() {
        return preRecordDuration;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public int getAllDay() {
        return allDay;
    }

    public List<Integer> getEventTypeList() {
        return eventTypeList;
    }

    public List<String> getTimeSectionList() {
        return timeSectionList;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
