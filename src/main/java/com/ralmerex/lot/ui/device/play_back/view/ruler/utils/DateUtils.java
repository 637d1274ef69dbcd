/*
 * Date helpers of the playback ruler, all in the phone's time zone: the day as yyyy-MM-dd, the
 * time of day as HH:mm:ss, and the start of the day that a moment falls in.
 */
package com.ralmerex.lot.ui.device.play_back.view.ruler.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getDateByCurrentTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    public static String getDateTimeHHMMSS(long timeMillis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }

    public static long getTodayStart(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
