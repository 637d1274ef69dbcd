/*
 * A page of alarm events of a device.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

/**
 * eventList is null when the answer has no such key, and it can be empty for a page with no
 * events.
 */
public class GetVideoAlarmEventListResponse extends BaseResponse {

    private List<EventInfo> eventList;

    public List<EventInfo> getEventList() {
        return eventList;
    }

    /**
     * One alarm event. eventTime stays the backend's text rather than a number, so it must be
     * parsed before times can be compared.
     */
    public static class EventInfo extends BaseResponse {
        private String eventId;
        private int eventType;
        private String eventTime;
        private String eventDesc;
        /**
         * Left null by Gson when the event comes without a picture address.
         */
        private String eventPicUrl;

        public String getEventId() {
            return eventId;
        }

        public int getEventType() {
            return eventType;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEventDesc() {
            return eventDesc;
        }

        public String getEventPicUrl() {
            return eventPicUrl;
        }
    }
}
