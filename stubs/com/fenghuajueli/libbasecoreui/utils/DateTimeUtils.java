/*
 * Stand-in for the outside base library's DateTimeUtils (not served): only toDate, which formats a time.
 */
package com.fenghuajueli.libbasecoreui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** The time millis (ms since 1970) in the default time zone, written with the SimpleDateFormat pattern. */
    public static String toDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
