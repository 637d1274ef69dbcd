/*
 * New alarm thresholds of one sensor.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

import java.math.BigDecimal;

/**
 * No check keeps min at or below max; callers must order them.
 */
public class SetSensorDataRequest extends BaseRequest {

    private String sensorUuid;
    /**
     * type is a String, not an int code, so compare it with equals.
     */
    private String type;
    /**
     * BigDecimal keeps the threshold exact, so 0.1 stays 0.1 instead of becoming the nearest
     * binary double.
     */
    private BigDecimal max;
    private BigDecimal min;

    public String getSensorUuid() {
        return sensorUuid;
    }

    public void setSensorUuid(String sensorUuid) {
        this.sensorUuid = sensorUuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
