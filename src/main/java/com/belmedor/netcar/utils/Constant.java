/*
 * Turns a yyyy-MM-dd date into a label relative to today. getRelativeDayLabel parses both dates
 * and computes the whole-day difference. It then passes that difference and the target calendar to
 * getDayLabelForOffset, which returns a fixed word or the weekday name.
 */
package com.belmedor.netcar.utils;

import com.belmedor.library.util.utils.DateTimeUitl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class Constant {
    /**
     * 返回日期相对今天的显示文字（今天、明天、后天或星期几）
     */
    public static String getRelativeDayLabel(String buyDate) {
        Calendar currentDay = Calendar.getInstance();
        Calendar targetDay = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        try {
            // Today arrives as a yyyy-MM-dd string and is parsed with the same pattern as buyDate,
            // so both calendars hold a date at local midnight before they are compared.
            currentDay.setTime(dateFormat.parse(DateTimeUitl
                    .getCurrentDate("yyyy-MM-dd")));
            currentDay.set(Calendar.HOUR, 0);
            currentDay.set(Calendar.MINUTE, 0);
            currentDay.set(Calendar.SECOND, 0);
            targetDay.setTime(dateFormat.parse(buyDate));
            targetDay.set(Calendar.HOUR, 0);
            targetDay.set(Calendar.MINUTE, 0);
            targetDay.set(Calendar.SECOND, 0);
        } catch (ParseException e) {
            // If either date string fails to parse, the caller gets null instead of a label.
            e.printStackTrace();
            return null;
        }

        // Integer division by the milliseconds in one day. A buyDate one day ahead gives 86400000
        // / 86400000 = 1, and a date one day back gives -1.
        int dayDiff = (int)
                ((targetDay.getTimeInMillis() - currentDay
                        .getTimeInMillis()) / ((long) 1000 * 3600 * 24));

        return getDayLabelForOffset(dayDiff, targetDay);
    }

    private static String getDayLabelForOffset(int dayOffset, Calendar day) {
        switch (dayOffset) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            // Every offset other than 0, 1 and 2, including negatives and values of 3 or more,
            // falls back to the weekday name of the target day.
            default: {
                int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        return "周日";
                    case Calendar.MONDAY:
                        return "周一";
                    case Calendar.TUESDAY:
                        return "周二";
                    case Calendar.WEDNESDAY:
                        return "周三";
                    case Calendar.THURSDAY:
                        return "周四";
                    case Calendar.FRIDAY:
                        return "周五";
                    case Calendar.SATURDAY:
                        return "周六";
                }
            }
        }
        return null;
    }
}
