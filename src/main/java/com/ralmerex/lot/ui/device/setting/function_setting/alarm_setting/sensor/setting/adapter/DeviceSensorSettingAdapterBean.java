/*
 * One row of a sensor's settings list, built from one sensor reading: mode -1 section title,
 * 0 threshold range (min~max with unit, editable), 1 alarm management entry, 3 sensitivity.
 * It carries the reading's uuid, type, name and unit, the current and factory thresholds, the
 * sensitivity level with its display name, and the switch state.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so a row can be put into an Intent or Bundle extra. Every field is a
 * String, int, boolean or BigDecimal, and each of these types is serializable itself.
 */
public class DeviceSensorSettingAdapterBean implements Serializable {

    private String uuid;
    private String type;
    private String name;
    private String sensorName;
    private String unit;
    /**
     * Defaults to 0, so a new row counts as a threshold row until setMode is called.
     */
    private int mode;
    /**
     * Current alarm thresholds. BigDecimal keeps decimal values exact, and both stay null until
     * they are set.
     */
    private BigDecimal max;
    private BigDecimal min;
    /**
     * Factory thresholds, held beside max and min; setting one pair leaves the other pair
     * unchanged.
     */
    private BigDecimal defaultMax;
    private BigDecimal defaultMin;
    /**
     * Level as a number. The display text lives separately in sensitivityName, and the bean does
     * not derive one from the other, so setting one leaves the other as it was.
     */
    private int sensitivity;
    private String sensitivityName;
    /**
     * Switch state, false until set.
     */
    private boolean open;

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

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getDefaultMax() {
        return defaultMax;
    }

    public void setDefaultMax(BigDecimal defaultMax) {
        this.defaultMax = defaultMax;
    }

    public BigDecimal getDefaultMin() {
        return defaultMin;
    }

    public void setDefaultMin(BigDecimal defaultMin) {
        this.defaultMin = defaultMin;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public String getSensitivityName() {
        return sensitivityName;
    }

    public void setSensitivityName(String sensitivityName) {
        this.sensitivityName = sensitivityName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
