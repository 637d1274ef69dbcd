/*
 * Shared base for MQTT command messages. It holds a message id, a result code, a data point name
 * and id, a type, and a generic value of type T. Subclasses add their own fields, and most of them
 * extend it without a type argument, which leaves dpValue as Object.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class MqttCommandInfoBean<T> extends BaseResponse {
    private String messageId;
    private int dpResults;
    private String dpName;
    private int dpId;
    /**
     * type starts at 2 for both constructors unless the four-argument constructor passes another
     * value.
     */
    private int type = 2;

    public T getDpValue() {
        return dpValue;
    }

    public void setDpValue(T dpValue) {
        this.dpValue = dpValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private T dpValue;

    /**
     * Leaves messageId, dpName and dpValue null, dpResults and dpId 0, and type 2.
     */
    public MqttCommandInfoBean() {

    }

    /**
     * id is an Integer that is unboxed into the int dpId, so passing null throws a
     * NullPointerException. messageId and dpResults keep their defaults of null and 0.
     */
    public MqttCommandInfoBean(String dpName, Integer id, T dpValue, int type) {
        this.dpName = dpName;
        this.dpId = id;
        this.dpValue = dpValue;
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getDpResults() {
        return dpResults;
    }

    public void setDpResults(int dpResults) {
        this.dpResults = dpResults;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public int getDpId() {
        return dpId;
    }

    public void setDpId(int dpId) {
        this.dpId = dpId;
    }


}
