/*
 * Marks alarm messages as read.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * Has the same two fields as DeleteAlarmMessageRequest, both null until set and never validated
 * here.
 */
public class ReadAlarmMessageRequest extends BaseRequest {

    private String user_device_id;
    /**
     * id is a single string; how several ids are combined into it is left to the caller.
     */
    private String id;

    public String getUser_device_id() {
        return user_device_id;
    }

    public void setUser_device_id(String user_device_id) {
        this.user_device_id = user_device_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
