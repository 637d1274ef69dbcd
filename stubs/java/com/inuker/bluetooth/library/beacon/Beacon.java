// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: an advertising record split into its length-type-data structures.
package com.inuker.bluetooth.library.beacon;

import com.inuker.bluetooth.library.utils.ByteUtils;

import java.util.Arrays;

public class Beacon {
    private final StringBuilder text = new StringBuilder();

    public Beacon(byte[] scanRecord) {
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            int length = scanRecord[pos] & 0xFF;
            if (length == 0 || pos + 1 >= scanRecord.length) {
                break;
            }
            int type = scanRecord[pos + 1] & 0xFF;
            int end = Math.min(pos + 1 + length, scanRecord.length);
            text.append(String.format("@Len = %02X, @Type = 0x%02X -> %s\n", length, type,
                    ByteUtils.byteToString(Arrays.copyOfRange(scanRecord, pos + 2, end))));
            pos = end;
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
