/*
 * The envelope of every MQTT message between the app and a device: the device id, the message id
 * that pairs an answer with its request, the product id a device reports, and the list of data
 * points (dps). toString gives the JSON that is published.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MqttCommandBaseBean<T> extends BaseResponse {

    private String deviceId;
    private String messageId;
    private String productId;
    private List<T> dps;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Never null: a message without data points (such as the broker's offline notice) gives an
     * empty list.
     */
    public List<T> getDps() {
        return dps == null ? new ArrayList<>() : dps;
    }

    public void setDps(List<T> dps) {
        this.dps = dps;
    }
}
