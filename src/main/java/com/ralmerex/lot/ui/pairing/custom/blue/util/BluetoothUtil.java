/*
 * Helpers for walking raw BLE advertisement fields and formatting bytes as space-separated hex.
 */
package com.ralmerex.lot.ui.pairing.custom.blue.util;

import java.util.Arrays;

public class BluetoothUtil {

    public static void parseRawAdvertisementData(byte[] data) {
        int index = 0;
        while (index < data.length) {
            int length = data[index++] & 0xFF; // 每个字段的长度
            if (length == 0) break; // 数据结束
            byte type = data[index++]; // 字段类型
            // A field with length byte L holds one type byte and L-1 value bytes. For example, 02
            // 01 06 gives type 01 and value {06}, and index then moves past all three bytes.
            byte[] value = Arrays.copyOfRange(data, index, index + length - 1); // 字段值
            index += length - 1;
        }
    }

    private String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X ",b));
        }
        return builder.toString();

    }

}
