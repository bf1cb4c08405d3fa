package com.talvilin.helpers;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats and date rules of documents.
 */
public final class DateHelper {

    private DateHelper() {
    }

    /** A month's short name, e.g. "Jan". */
    public static DateFormat getFormatterMonth() {
        return new SimpleDateFormat("MMM", Locale.getDefault());
    }

    public static DateFormat getFormatterYear() {
        return new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    /** Whether a document issued on that day still grants its sconto today (its last day included). */
    public static boolean isScontoValid(Date issue, Integer skontoDays) {
        if (issue == null || skontoDays == null) {
            return false;
        }
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(issue);
        lastDay.add(Calendar.DAY_OF_MONTH, skontoDays + 1);
        return new Date().before(lastDay.getTime());
    }

    /** The date written with the pattern, or null without a date. */
    public static String convertDateToString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** The date in the device's medium format, e.g. "Jun 10, 2025". */
    public static String getDateAsFormattedMediumString(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /** The time as the device shows times: "14:05", or "2:05 PM" on a 12-hour device. */
    public static String getFormattedTime(Context context, int hour, int minute, String separator) {
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            return String.format(Locale.getDefault(), "%02d%s%02d", hour, separator, minute);
        }
        return String.format(Locale.getDefault(), "%d%s%02d %s", (hour + 11) % 12 + 1, separator, minute, hour < 12 ? "AM" : "PM");
    }
}
