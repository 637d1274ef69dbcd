/*
 * A sensor linked to a camera, with its readings (value, one Item per measured quantity), and how
 * the list shows it: layout type, expanded or not, and whether it can be set up (no reading in
 * fault).
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

public class DeviceSensorAdapterBean extends BaseResponse {

    private String uuid;
    private String name;
    private List<Item> value;
    private int layoutType;
    private boolean open;
    private boolean canSetting;

    /**
     * One reading: the quantity (type), its value, unit and alarm thresholds, the sensitivity and
     * the state (1 fault, 2 detached) and the factory thresholds.
     */
    public static class Item extends BaseResponse {
        private String uuid;
        private String type;
        private String name;
        private String unit;
        private BigDecimal value;
        private BigDecimal max;
        private BigDecimal min;
        private BigDecimal defaultMax;
        private BigDecimal defaultMin;
        private int sensitivity;
        private int status;

        public String getUuid() {
            return uuid;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public BigDecimal getValue() {
            return value;
        }

        public BigDecimal getMax() {
            return max;
        }

        public BigDecimal getMin() {
            return min;
        }

        public BigDecimal getDefaultMax() {
            return defaultMax;
        }

        public BigDecimal getDefaultMin() {
            return defaultMin;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public int getStatus() {
            return status;
        }
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Item> getValue() {
        return value;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isCanSetting() {
        return canSetting;
    }

    public void setCanSetting(boolean canSetting) {
        this.canSetting = canSetting;
    }
}
