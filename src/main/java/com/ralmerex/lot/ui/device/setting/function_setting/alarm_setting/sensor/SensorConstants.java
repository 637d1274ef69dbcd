/*
 * Type codes the value list uses to show smoke and flame sensors by status only.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor;

public interface SensorConstants {
    String SensorType_Smoke = "34";

    String SensorType_Flame = "86";
}
