/*
 * Mainland mobile numbers: the format check and the masked forms shown when a code is sent.
 */
package com.ralmerex.lot.utils;

public class PhoneNumberUtil {

    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * "138****8000" for "13800138000"; other text comes back as it is.
     */
    public static String getCodePhone(String phone) {
        if (!isMobile(phone)) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * "138 **** 8000" for "13800138000"; other text comes back as it is.
     */
    public static String getFormotPhone(String phone) {
        if (!isMobile(phone)) {
            return phone;
        }
        return phone.substring(0, 3) + " **** " + phone.substring(7);
    }
}
