// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: byte helpers.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** The bytes as hex digits, two a byte, no separators ("" for null). */
    public static String byteToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }
}
