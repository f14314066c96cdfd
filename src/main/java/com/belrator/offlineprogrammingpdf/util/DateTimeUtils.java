/*
 * Static helpers that format the current moment as strings for display, a zero-padded
 * year-month-day date and a 12-hour clock time, both with US formatting rules.
 */
package com.belrator.offlineprogrammingpdf.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtils {

    public static String getCurrentDate() {
        Calendar cal = Calendar.getInstance(Locale.US);

        // Zero-padded year, month and day joined by dashes, so the text has the same length every
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(cal.getTimeInMillis());
    }

    public static String getCurrentTime() {
        Calendar cal = Calendar.getInstance(Locale.US);

        // 12-hour hour plus an AM/PM marker, for example "02:05 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        return sdf.format(cal.getTimeInMillis());
    }

}
