/*
 * Number text: lenient integer parsing, the numeric part of a price, digit checks and "mm:ss".
 */
package com.ralmerex.lot.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {

    /**
     * The integer in the text, or 0 when it isn't one.
     */
    public static int parseInteger(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The first number in a price text, such as "9.90" from "9.90 yuan"; "0" when there is none.
     */
    public static String getNumberFromString(String text) {
        if (text == null) {
            return "0";
        }
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return matcher.find() ? matcher.group() : "0";
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    /**
     * Seconds as "mm:ss", for example 75 gives "01:15".
     */
    public static String getTimeSecond(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
