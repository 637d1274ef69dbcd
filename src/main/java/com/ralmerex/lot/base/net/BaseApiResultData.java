/*
 * The backend's answer envelope: result_code and result_message, the payload in data, and the
 * extra top-level fields some lists carry (unread count, device count, a device list, expandFields).
 */
package com.ralmerex.lot.base.net;

public class BaseApiResultData<T> extends BaseResponse {

    private int result_code;
    private String result_message;
    private T data;
    private T deviceList;
    private Object expandFields;
    private int unread;
    private int deviceCount;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_message() {
        return result_message;
    }

    /**
     * The backend's message; it is sent as result_message.
     */
    public String getMessage() {
        return result_message;
    }

    public T getData() {
        return data;
    }

    public T getDeviceList() {
        return deviceList;
    }

    public Object getExpandFields() {
        return expandFields;
    }

    public int getUnread() {
        return unread;
    }

    public int getDeviceCount() {
        return deviceCount;
    }
}
