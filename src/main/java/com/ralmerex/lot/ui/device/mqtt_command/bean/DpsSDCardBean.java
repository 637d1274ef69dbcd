/*
 * A device's SD card: status (1 = card in), sizes in KB, recording switch and mode.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

public class DpsSDCardBean extends MqttCommandInfoBean {

    private int status;
    private long total;
    private long used;
    private long free;
    private int sdRecordStat;
    private int sdRecordType;

    public int getStatus() {
        return status;
    }

    public long getTotal() {
        return total;
    }

    public long getUsed() {
        return used;
    }

    public long getFree() {
        return free;
    }

    public int getSdRecordStat() {
        return sdRecordStat;
    }

    public int getSdRecordType() {
        return sdRecordType;
    }
}
