/*
 * Date and time text for the screens. Times are epoch values: getTimeFormat accepts seconds (ten
 * digits, as devices and the backend send them) or milliseconds; the "10dip" methods give seconds.
 * Text that doesn't parse gives 0.
 */
package com.ralmerex.lot.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Values below this are taken as seconds, larger ones as milliseconds.
     */
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    public static String getTimeFormat(long time, String format) {
        long millis = Math.abs(time) < SECONDS_LIMIT ? time * 1000 : time;
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A time sent as text, such as "1700000000"; text that is not a number comes back unchanged.
     */
    public static String getTimeFormat(String time, String format) {
        if (TextUtils.isEmpty(time) || !NumberUtil.isNumeric(time)) {
            return time;
        }
        return getTimeFormat(Long.parseLong(time), format);
    }

    public static long getTimeLongFromString(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getTimeLongFromString10dip(String time, String format) {
        return getTimeLongFromString(time, format) / 1000;
    }

    public static String getCurrentTime(String format) {
        return getTimeFormat(System.currentTimeMillis(), format);
    }

    public static long getCurrentTime10dip() {
        return System.currentTimeMillis() / 1000;
    }

    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
