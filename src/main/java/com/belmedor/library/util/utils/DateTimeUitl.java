package com.belmedor.library.util.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text in SimpleDateFormat patterns: the current time, conversions between
 * patterns, and differences between two times. A text that doesn't parse counts as the epoch
 * (time 0), so a difference with a missing time is very large.
 */
public class DateTimeUitl {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** The time in milliseconds, or 0 if the text doesn't match the pattern. */
    public static long toMillis(String time, String pattern) {
        Date date = stringToDate(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    /** The date, or null if the text doesn't match the pattern. */
    public static Date stringToDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return format(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return dateToString(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatDateTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /** The text re-written from one pattern into another; "" if it doesn't parse. */
    public static String formatDate(String time, String fromPattern, String toPattern) {
        Date date = stringToDate(time, fromPattern);
        return date == null ? "" : dateToString(date, toPattern);
    }

    public static String convertFormat(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String convertDateFormat(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String getCurrentTime(String pattern) {
        return formatDate(System.currentTimeMillis(), pattern);
    }

    public static String getCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatNow(String pattern) {
        return getCurrentTime(pattern);
    }

    /** Seconds from the second time to the first (first minus second). */
    public static long getTimeDifference(String first, String second, String pattern) {
        return (toMillis(first, pattern) - toMillis(second, pattern)) / 1000;
    }

    public static long getTimeDiff(String first, String second, String pattern) {
        return getTimeDifference(first, second, pattern);
    }

    public static int secondsBetween(String first, String second, String pattern) {
        return (int) getTimeDifference(first, second, pattern);
    }

    public static int getSecondsBetween(String first, String second, String pattern) {
        return secondsBetween(first, second, pattern);
    }

    public static int getPeriodDate(String first, String second, String pattern) {
        return secondsBetween(first, second, pattern);
    }

    /** Below 0, 0 or above 0 as the first time is before, equal to or after the second. */
    public static int compareDate(String first, String second, String pattern) {
        return Long.compare(toMillis(first, pattern), toMillis(second, pattern));
    }

    /** The number as text with leading zeros up to the length, e.g. (5, 2) gives "05". */
    public static String padWithZero(int value, int length) {
        return String.format(Locale.US, "%0" + length + "d", value);
    }

    /** Days of a month given as java.util.Date keeps it: year minus 1900, month 0 to 11. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year + 1900, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
