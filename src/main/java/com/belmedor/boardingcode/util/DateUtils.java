/*
 * Date helpers for monthly-pass cards. getRemainingTripCount decodes a pass month and trip count
 * from hex card data and checks them against today. getRechargeMonths picks the first and last
 * month that may be recharged, and listMonthsBetween expands that span into at most 12 yyyy.MM
 * labels. Dates travel as digit strings in yyyyMM or yyyyMMdd form: compareDates and isInRange
 * compare them as integers, while addOneMonth, addOneYear and reformatDate parse them through
 * SimpleDateFormat and Calendar. Those parsing helpers return null, an empty string or an empty
 * list on a bad date instead of throwing.
 */
package com.belmedor.boardingcode.util;

import android.util.Log;

import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Des: 日期处理工具类
 */
public abstract class DateUtils {
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMdd");

    /**
     * 比较两个日期大小
     * @param DATE1    当前日期
     * @param DATE2    过期日期
     * @param dateType 日期类型
     * @return 1表示DATE1在DATE2后   0表示相等   -1表示DATE1在DATE2前
     */
    public static int compareDates(String DATE1, String DATE2, String dateType) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        // Compares by parsing both strings as ints. That orders dates correctly only when both
        // share the same fixed-width digit layout, as yyyyMM does. Anything other than digits
        // throws NumberFormatException.
        int dt1 = Integer.parseInt(DATE1);
        int dt2 = Integer.parseInt(DATE2);
        if (dt1 > dt2) {
            return 1;
        } else if (dt1 < dt2) {
            return -1;
        } else {
            return 0;
        }
    }


    /**
     * Des: 查询月票剩余的次数
     * @param cardInfo  月票应用数据
     * @param startDate 月票启用日期
     * @param endDate   月票过期日期
     * @param cardCount 月票已过期时返回的次数
     * @return 月票卡剩余次数
     */
    public static int getRemainingTripCount(String cardInfo, String startDate, String endDate, String cardCount) {
        // Today is read as yyyyMMdd. startDate and endDate must use the same layout for the
        // integer range test below.
        String nowDate = DateTimeUitl.getCurrentDate("yyyyMMdd");

        // Characters 5 to 7 of cardInfo hold the trip count in hex, and characters 2 to 4 hold the
        // encoded pass month. cardInfo needs at least 8 characters, or substring throws.
        String count = cardInfo.substring(5, 8);
        int remainingCount = NFCUtil.hexToInt(count);
        String date = cardInfo.substring(2, 5);
        // The month field is stored bit-inverted. For example, "E95" is 1110 1001 0101, which
        // flips to 0001 0110 1010, or "16a", and hexToInt gives 362.
        String invertedDate = NFCUtil.invertBitsToHex(date);
        String years = "";
        String month = "";
        int date2int = NFCUtil.hexToInt(invertedDate);

        //反码值整除18得年份，取余18得月份
        years = date2int / 18 + "";
        // Continuing the example, 362 / 18 = 20 and 362 % 18 = 2, so years is "20" and month is
        // zero-padded to "02". ticketMonthDate below then prefixes "20", giving a six-digit yyyyMM
        // string.
        if(date2int % 18 < 10) {
            month = "0" + date2int % 18;
        } else {
            month = date2int % 18 + "";
        }
        Log.e("----月票剩余次数---", remainingCount + "");
        Log.e("----16进制取反码---", invertedDate);
        Log.e("----16进制反码转10进制---", date2int + "");
        Log.e("----取整后年份---", years);
        Log.e("----取余后类型---", date2int % 18 + "");
        if(date2int % 18 >= 1 && date2int % 18 <= 12) {
            Log.e("---月票月份---", date2int % 18 + "是月票类型");
        }

        String ticketMonthDate = "20" + years + month;
        // Outside the inclusive startDate to endDate range, the pass yields 0 trips. Inside it, a
        // pass month earlier than the current yyyyMM month returns the caller's cardCount instead
        // of the count read from the card. Any other pass month returns the card's count.
        if (isInRange(nowDate, startDate, endDate)) {
            /*月票月份早于当前月份时返回传入的次数*/
            if (compareDates(ticketMonthDate, reformatDate(nowDate, "yyyyMMdd", "yyyyMM"), "yyyyMM") == -1) {
                return Integer.parseInt(cardCount);
            } else {
                return remainingCount;
            }
        } else {
            return 0;
        }
    }

    /**
     * Des: 获取月票可以充值的月份
     * @param startMonth  月票截止日期
     * @param endMonth 卡片年检日期
     * @param type     月票类型
     * @return 可充值月份集合
     */
    public static List getRechargeMonths(String startMonth, String endMonth, String type) {
        String t1 = "", t2 = "";
        String nowDate = DateTimeUitl.getCurrentDate("yyyyMM");
        Log.e("---当前时间---", nowDate);
        // rs compares the current month with the pass end month startMonth. 1 means the end month
        // has already passed, 0 that it is this month, and -1 that it is still ahead.
        int rs = DateUtils.compareDates(nowDate, startMonth, "yyyyMM");
        Log.e("---当前时间与月票截止日期比较---", rs + "");

        /*类型“1”、“13”可充值一年，其它类型最多充值到年检日期 */
        if (type.equals("1") || type.equals("13")) {
            // For types "1" and "13", the start is the first month not yet covered: today's month
            // if the pass has lapsed, otherwise the month after its end. The end is one year
            // later, so the span holds 13 months, but listMonthsBetween stops at 12.
            if (rs == 1) {
                t1 = nowDate;
                t2 = DateUtils.addOneYear(nowDate, "yyyyMM");
            } else if (rs == 0) {
                t1 = DateUtils.addOneMonth(nowDate, "yyyyMM");
                t2 = DateUtils.addOneYear(t1, "yyyyMM");
            } else if (rs == -1) {
                t1 = DateUtils.addOneMonth(startMonth, "yyyyMM");
                t2 = DateUtils.addOneYear(t1, "yyyyMM");
            }
        } else {
            // Other types end at the inspection month endMonth. If the pass has lapsed, recharging
            // runs from now to endMonth. Once now has reached endMonth, it is refused with a toast
            // and a null result.
            if (rs == 1) {
                int rs1 = DateUtils.compareDates(nowDate, endMonth, "yyyyMM");
                if (rs1 == 1 || rs1 == 0) {
                    ToastUtils.showCSToast("卡片未年检无法进行充值！");
                    return null;
                } else if (rs1 == -1) {
                    t1 = nowDate;
                    t2 = endMonth;
                }
            } else if (rs == 0) {
                // With the pass ending this month, the first rechargeable month is next month. It
                // may equal endMonth, giving a one-month list, but may not pass it.
                int rs1 = DateUtils.compareDates(DateUtils.addOneMonth(nowDate, "yyyyMM"), endMonth, "yyyyMM");
                if(rs1 == 1) {
                    ToastUtils.showCSToast("卡片未年检无法进行充值！");
                    return null;
                } else if(rs1 == 0) {
                    t1 = DateUtils.addOneMonth(nowDate, "yyyyMM");
                    t2 = endMonth;
                } else if(rs1 == -1) {
                    t1 = DateUtils.addOneMonth(nowDate, "yyyyMM");
                    t2 = endMonth;
                }
            } else if (rs == -1) {
                // With the pass still running, the start is the month after startMonth, allowed
                // only when startMonth is before endMonth. Only this branch trims startMonth to
                // its first six characters before adding the month.
                int rs1 = DateUtils.compareDates(startMonth, endMonth, "yyyyMM");
                if(rs1 == 1 || rs1 == 0) {
                    ToastUtils.showCSToast("卡片未年检无法进行充值！");
                    return null;
                } else if(rs1 == -1) {
                    t1 = DateUtils.addOneMonth(startMonth.substring(0, 6), "yyyyMM");
                    t2 = endMonth;
                }
            }
        }
        // A null result from any branch above means nothing can be recharged, and an exception
        // here also gives null, so callers must check for null.
        try {
            Log.e("---t1---", t1);
            Log.e("---t2---", t2);
            return listMonthsBetween(t1, t2);
        } catch (Exception ev) {
            ev.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null rather than throwing when parsing fails, so callers must check the result.
     */
    public static Date parseDate( String date, String pattern ) {
        SimpleDateFormat  dateFormat = new SimpleDateFormat( pattern );
        Date result;
        try {
            result = dateFormat.parse( date );
        } catch (ParseException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Des:  返回两个日期之间的月份(t1，t2格式相同)，最多12个
     * @param t1 起始月份
     * @param t2 结束月份
     * @return 月份集合
     */
    public static List<String> listMonthsBetween(String t1, String t2) {
        // Inputs arrive as yyyyMM and are reparsed as yyyy-MM. If either fails to reformat, parse
        // throws ParseException, which is caught and leaves the list empty.
        t1 = reformatDate(t1, "yyyyMM", "yyyy-MM");
        t2 = reformatDate(t2, "yyyyMM", "yyyy-MM");
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM");
        List<String> monthList = new ArrayList<>(); //中间每个月份的集合
        Calendar tempCalendar;
        try {
            Date date1 = inputFormat.parse(t1);
            Date date2 = inputFormat.parse(t2);
            tempCalendar = Calendar.getInstance();
            // Both ends are included and the list is capped at 12 entries. So a t1 later than t2
            // gives an empty list, and a 13-month span drops its last month. From the first pass
            // on, the formatter variable is reused to write each label as yyyy.MM.
            while (date1.getTime() <= date2.getTime()) {
                inputFormat = new SimpleDateFormat("yyyy.MM");
                if(monthList.size() == 12) {
                    break;
                }
                monthList.add(inputFormat.format(date1));
                // Calendar adds the month, so December rolls into January of the next year.
                tempCalendar.setTime(date1);
                tempCalendar.add(Calendar.MONTH, 1);
                date1 = tempCalendar.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthList;
    }

    /**
     * Des: 从指定日期中添加一个月
     * @param date   日期
     * @param format 日期格式
     * @return 往后加1个月后的日期
     */
    public static String addOneMonth(String date, String format) {
        // Parses and formats with the same pattern, so the result keeps the input layout, and
        // Calendar carries month overflow into the year. Returns null if date does not match
        // format.
        try {
            DateFormat dd = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dd.parse(date));
            calendar.add(Calendar.MONTH, 1);
            String nd = dd.format(calendar.getTime());
            Log.e("---date----", nd);
            return nd;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Des: 日期格式重定向 201910（原始日期）--->2019-10
     * @param date  要转换的日期
     * @param oldFormat 以前日期格式
     * @param newFormat 转换后的日期格式
     * @return 已经重定向的日期格式
     */
    public static String reformatDate(String date, String oldFormat, String newFormat) {
        // A failed parse leaves d null. Formatting null throws, which is caught and turned into an
        // empty string.
        try {
            Date d = parseDate(date, oldFormat);
            DateFormat dd = new SimpleDateFormat(newFormat);
            return dd.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Des: 往后加一年
     * @param date   日期
     * @param format 日期格式
     * @return 基于本日期处加一年
     */
    public static String addOneYear(String date, String format) {
        String nd;
        try {
            DateFormat dd = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dd.parse(date));
            nd = dd.format(calendar.getTime()); //当前日期
            // Only the value formatted after adding the year is returned. A parse failure returns
            // null.
            calendar.add(Calendar.YEAR, 1);
            nd = dd.format(calendar.getTime());
            return nd;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean isInRange(String startTime, String minTime, String maxTime) {
        // An inclusive range test on integer values, so all three strings must share one digit
        // layout, such as yyyyMMdd. Non-numeric input throws NumberFormatException.
        int str1int = Integer.parseInt(startTime);
        int str2int = Integer.parseInt(minTime);
        int str3int = Integer.parseInt(maxTime);
        return str1int >= str2int && str1int <= str3int;
    }

    /**
     * Des: 判断给定月份是否为当前月份且当前日期已到20号
     * @param month 月份
     * @return true可以充 false不可以充
     */
    public static boolean isLateInMonth(String month) {
        // Both sides are reduced to a yyyyMM integer by dropping the dots, so month must be in the
        // yyyy.MM form that listMonthsBetween produces. The day is read from position 8 of
        // yyyy.MM.dd.
        String nowDate = DateTimeUitl.getCurrentDate("yyyy.MM.dd");
        int month1 = Integer.parseInt(month.replace(".", ""));
        int month2 = Integer.parseInt(nowDate.substring(0, 7).replace(".", ""));
        int day = Integer.parseInt(nowDate.substring(8));
        Log.e("----month1----", month1 + "");
        Log.e("----month2----", month2 + "");
        Log.e("----day----", day + "");
        // True only when month is the current month and today is day 20 or later. Every other
        // month gives false.
        if(month1 == month2 && day >= 20) {
            return true;
        }
        return false;
    }
}
