/*
 * Passwords travel to the backend as the lowercase hex MD5 of their text.
 */
package com.ralmerex.lot.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String encryptPassword(String password) {
        try {
            // The password is hashed as UTF-8 bytes. A null password throws a NullPointerException
            // here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x turns each byte, negative ones included, into two lowercase hex digits, so
                // the result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is only rethrown as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
