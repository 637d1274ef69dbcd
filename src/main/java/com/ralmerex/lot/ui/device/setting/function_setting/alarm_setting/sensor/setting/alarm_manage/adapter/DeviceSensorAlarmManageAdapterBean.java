/*
 * One row of a sensor's alarm management list: the sensor reading (uuid, type) it belongs to, its
 * name, the row kind (mode 0 alarm switch, otherwise an entry to the sound and light settings),
 * which limit it sets (setValueType 0 low, 1 high) and, for switch rows, the switch state (1 on).
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.alarm_manage.adapter;

import java.io.Serializable;

public class DeviceSensorAlarmManageAdapterBean implements Serializable {

    private String uuid;
    private String type;
    private String name;
    private int mode;
    private int setValueType;
    private int alarmSwitch;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSetValueType() {
        return setValueType;
    }

    public void setSetValueType(int setValueType) {
        this.setValueType = setValueType;
    }

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }
}
