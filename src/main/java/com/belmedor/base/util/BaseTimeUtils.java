/*
 * Static date helpers over "yyyy-MM-dd" strings, using the device's default time zone and locale
 * through Calendar.getInstance. isWorkday, getDayOfWeek and getWeekRange parse their input and
 * wrap any ParseException in a RuntimeException. firstDayOfMonth and lastDayOfMonth take a 1-based
 * month and format their result in the same pattern. getWeekRange calls isSameWeek to decide
 * whether the range starts today or on that week's Monday.
 */
package com.belmedor.base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseTimeUtils {
    /**
     * Decided only by weekday, Monday through Friday; the date itself is not checked against any
     * holiday list.
     */
    public static boolean isWorkday(String datestr) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date;

        try {
            date = df.parse(datestr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
                return true;
            default:
                return false;
        }
    }


    /**
     * 获取某个月第一天
     */
    public static String firstDayOfMonth(int year, int month) {
        Calendar mCalender = Calendar.getInstance();
        mCalender.set(Calendar.YEAR, year);
        // Calendar months are 0-based, so the 1-based month 1 becomes 0.
        mCalender.set(Calendar.MONTH, month - 1);
        mCalender.set(Calendar.DAY_OF_MONTH,
                mCalender.getMinimum(Calendar.DATE));
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return mSimpleDateFormat.format(mCalender.getTime());
    }

    /**
     * 获取某个月最后一天(计算闰年)
     */
    public static String lastDayOfMonth(int year, int month) {
        Calendar mCalender = Calendar.getInstance();
        mCalender.set(Calendar.YEAR, year);
        // Day is set to 1 before the month changes, because getActualMaximum resolves the fields;
        // a leftover day 31 in a 30-day month would otherwise roll into the next month. With month
        // 2 in a leap year the maximum resolves to 29.
        mCalender.set(Calendar.DAY_OF_MONTH, 1);
        mCalender.set(Calendar.MONTH, month - 1);
        mCalender.set(Calendar.DAY_OF_MONTH,
                mCalender.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return mSimpleDateFormat.format(mCalender.getTime());
    }

    /**
     * 根据指定的【年、月、日】获取是星期几
     *
     * @param datestr 年 月 日
     * @return Calendar.SUNDAY 1, Calendar.MONDAY 2...
     */
    public static int getDayOfWeek(String datestr) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date;

        try {
            date = df.parse(datestr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return cal.get(Calendar.DAY_OF_WEEK);
    }


    public static String[] getWeekRange(String datestr, boolean isWeekday, boolean isWeekEnd) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = df.parse(datestr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 周日归入前一周
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        // Trace: a Wednesday is 4, so iCounter is 3 and adding -3 + 1 = -2 days reaches Monday; a
        // Sunday first steps back to Saturday (7), which gives -5 days to the Monday before it.
        int iCounter = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String[] weeks = new String[2];
        calendar.add(Calendar.DATE, -iCounter + 1);//本周一

        Date date1 = calendar.getTime();
        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(date1);

        Calendar calendar2 = Calendar.getInstance();
        Date date2 = calendar2.getTime();
        String strDate2 = new SimpleDateFormat("yyyy-MM-dd").format(date2);
        // When today falls in the same week as that Monday, the range starts at today's date
        // instead.
        if (isSameWeek(strDate, strDate2)) {
            weeks[0] = strDate2;
        } else {
            weeks[0] = strDate;
        }
        // Counted from the Monday, not from today: both flags true end on Sunday (+6), isWeekday
        // alone ends on Saturday (+5), and any other combination, isWeekEnd alone included, ends
        // on Friday (+4).
        if (isWeekday && isWeekEnd) {
            calendar.add(Calendar.DATE, 6);//本周日
        } else if (isWeekday && !isWeekEnd) {
            calendar.add(Calendar.DATE, 5);//本周六
        } else {
            calendar.add(Calendar.DATE, 4);//本周五
        }
        Date date3 = calendar.getTime();
        String strDate3 = new SimpleDateFormat("yyyy-MM-dd").format(date3);
        weeks[1] = strDate3;
        return weeks;
    }


    /**
     * 判断date1和date2是否是同一个星期
     *
     * @return 同星期返回true，否则返回false
     */
    public static boolean isSameWeek(String date1, String date2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date da1 = null;
        Date da2 = null;
        try {
            da1 = dateFormat.parse(date1);
            da2 = dateFormat.parse(date2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isSameWeek = false;
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(da1);
        cal2.setTime(da2);
        // 此处特别注意,java中周一是2 周日为1
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        // subYear==0,说明是同一年
        if (subYear == 0) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                isSameWeek = true;
        }
        return isSameWeek;
    }

}
