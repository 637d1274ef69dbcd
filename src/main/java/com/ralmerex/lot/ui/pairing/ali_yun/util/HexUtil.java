/*
 * Hex helpers for the Aliyun pairing token: a hex string to its bytes (each pair of digits, high
 * digit first; null or empty gives no bytes), and the SHA-256 of bytes as 64 lower-case hex digits.
 */
package com.ralmerex.lot.ui.pairing.ali_yun.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexUtil {

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new byte[0];
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) + Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return data;
    }

    public static String sha256(byte[] data) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
