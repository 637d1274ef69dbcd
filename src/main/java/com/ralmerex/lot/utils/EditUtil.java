/*
 * Input checks: the password rule and the count of CJK characters (which weigh three bytes in a
 * Wi-Fi name).
 */
package com.ralmerex.lot.utils;

import java.util.regex.Pattern;

public class EditUtil {

    /**
     * A password of min to max printable ASCII characters holding at least one letter and one
     * digit.
     */
    public static boolean isMatchPassword2(String password, int min, int max) {
        if (password == null) {
            return false;
        }
        return Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{" + min + "," + max + "}$", password);
    }

    public static int getZHWordNum(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                count++;
            }
        }
        return count;
    }
}
