/*
 * Static helpers over Calendar and SimpleDateFormat that read fields of the current time, compare
 * and count days, build a month grid, and turn second or millisecond timestamps and durations into
 * display text. daysInMonth, daysInPreviousMonth and isLeapYear feed buildCalendarGrid.
 * formatTimestamp and formatSecondsDotted both go through formatRelativeTime, which takes seconds.
 * Each call builds its own Calendar or formatter, so calls share no state, and all of them use the
 * default time zone and locale.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // 1 Sunday, 2 Monday, ... 7 Saturday
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static int getSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, with January as 0, so 1 is added to return 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    //java.util.Date转java.util.Calendar
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatDateWith(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call because instances are not thread-safe. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 获取指定日期(yyyy-MM-dd)是星期几
     *
     * @param date 日期字符串
     * @return 星期名称
     * @throws ParseException
     */
    public static String getWeekday(String date) throws ParseException {
        // The input must match yyyy-MM-dd or a ParseException is thrown. EEEE prints the full
        // weekday name in the default locale.
        Date d = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        return new SimpleDateFormat("EEEE").format(d);
    }

    /**
     *
     * @param cal1 calendar to compare this must not be null
     * @param cal2 calendar to compare that must not be null
     * @throws IllegalArgumentException if either <code>Calendar</code> is <code>null</code>
     * @return true if cal1 and cal2 are in the same day
     */
    public static boolean isSameDayCalendar(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era, year and day of year are read from each calendar in its own time zone, so calendars
        // in different zones can disagree about the same instant.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Checks whether two dates are on the same day.
     *
     * @param date1  the first date
     * @param date2  the second date
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either <code>Date</code> is <code>null</code>
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDayCalendar(cal1, cal2);
    }


    /**
     * Returns 6 rows of 7 bare day numbers, Sunday first: leading days of the previous month, then
     * 1 up to the month length, then the next month from 1. For March 2024, March 1 is a Friday
     * (DAY_OF_WEEK 6) and February has 29 days, so row 0 reads 25 26 27 28 29 1 2. After 5 leading
     * cells and 31 days, the last 6 cells hold 1 to 6.
     */
    public static int[][] buildCalendarGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The month here is 1-based and is converted to Calendar's zero-based month. Only the
        // weekday of the 1st is used.
        calendar.set(year, month - 1, 1);
        int[][] days = new int[6][7];
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int days_in_month = daysInMonth(year, month);
        int last_month_days = daysInPreviousMonth(year, month);
        int date_start = 1;
        int next_date_start = 1;
        // There are weekday - 1 leading cells ending on last_month_days, so the first shown day is
        // last_month_days - (weekday - 1) + 1.
        int last_date_start = last_month_days - weekday + 2;
        for (int r = 0; r < days.length; r++) {
            for (int c = 0; c < days[r].length; c++) {
                // Only row 0 can hold previous-month days, one for each column before the 1st.
                // When the 1st is a Sunday there are none.
                if (r == 0 && c < weekday - 1) {
                    days[r][c] = last_date_start + c;
                    continue;
                }
                if (date_start <= days_in_month) {
                    days[r][c] = date_start++;
                } else {
                    // Trailing cells count up from 1 again, so a cell's value alone does not tell
                    // which month it belongs to.
                    days[r][c] = next_date_start++;
                }
            }
        }
        return days;
    }

    /**
     * Returns -1 for a month outside 1 to 12. February depends on isLeapYear.
     */
    public static int daysInMonth(int year, int month) {
        int daysInMonth;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            case 2:
                if (isLeapYear(year)) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
                break;
            default:
                daysInMonth = -1;
        }
        return daysInMonth;
    }

    public static int daysInPreviousMonth(int year, int month) {
        int days;
        // The month before January is December of the previous year.
        if (month == 1) days = daysInMonth(year - 1, 12);
        else days = daysInMonth(year, month - 1);
        return days;
    }

    /**
     * 判断指定年份是否为闰年
     *
     * @param year 指定年份
     * @return true-是，false-不是
     */
    public static boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. So 1900 is not a
        // leap year and 2000 is.
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }

    /**
     * 获取时间戳，格式化为时间，若时间戳为空字符串的话，则返回空字符串
     * @param timestamp 时间戳
     * @param pattern
     */
    public static String formatTimestamp(String timestamp, String pattern){
        // Null or empty input gives an empty string. Otherwise the text must be a decimal count of
        // seconds, or Long.parseLong throws NumberFormatException.
        if(TextUtils.isEmpty(timestamp)) return "";
        return formatRelativeTime(Long.parseLong(timestamp), pattern);
    }

    /**
     * 格式化为 2016.05.11
     * @param secondsTimestamp 秒时间戳
     */
    public static String formatSecondsDotted(String secondsTimestamp){
        if(TextUtils.isEmpty(secondsTimestamp)) return "";
        // Times less than a day in the past come back as relative text. Only older or future times
        // are formatted as yyyy.MM.dd.
        return formatRelativeTime(Long.parseLong(secondsTimestamp), "yyyy.MM.dd");
    }

    /**
     * 按指定格式格式化秒时间戳
     * @param secondsTimestamp 秒时间戳
     */
    public static String formatSecondsTimestamp(String secondsTimestamp, String pattern){
        long time = Long.parseLong(secondsTimestamp);
        return new SimpleDateFormat(pattern).format(
                new Date(time * 1000));
    }

    /**
     * 格式化时间戳为指定的格式
     *
     * @param millis  时间戳
     * @param pattern 要转换成的时间格式
     * @return 对应时间格式的时间
     */
    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(
                new Date(millis));
    }

    /**
     * 将时间字符串转换为时间戳
     *
     * @param time    时间字符串
     * @param pattern 时间字符串的格式
     * @return 对应的时间戳
     */
    public static long parseToMillis(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // date starts as the current time. If parsing fails, the exception is printed and the
        // current time in milliseconds is returned.
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 时间转换成String，显示相对时间
     *
     * @param srcTimeSeconds 要转换的时间秒数
     * @return 相对时间的字符串
     */
    public static String formatRelativeTime(long srcTimeSeconds, String patternIfOverage) {
        String relativeTime;
        long currentTimeSeconds = System.currentTimeMillis()/1000;
        long relativeSeconds = currentTimeSeconds - srcTimeSeconds;
        // Only strictly past times get relative text: under 60 s gives 刚刚, under an hour gives
        // whole minutes, and under a day gives whole hours. For example, 150 s gives 2分钟前 and 7200
        // s gives 2小时前. A difference of zero or a future time goes to the else branch and uses the
        // pattern.
        if(relativeSeconds > 0){
            if(relativeSeconds < 60){
                relativeTime = "刚刚";
            }else if(relativeSeconds < 3600){
                relativeTime = (relativeSeconds/60) + "分钟前";

            }else if(relativeSeconds < 86400){
                relativeTime = (relativeSeconds/60/60) + "小时前";

            }else {
                relativeTime = new SimpleDateFormat(patternIfOverage).format(
                new Date(srcTimeSeconds*1000));

            }
        } else {
            relativeTime = new SimpleDateFormat(patternIfOverage).format(
                    new Date(srcTimeSeconds*1000));
        }
            return relativeTime;
    }

    /**
     * 秒数格式化为时分秒
     *
     * @param dur 秒数
     * @param format
     */
    public static String formatDuration(String dur, String format) {
        long duration = Long.parseLong(dur);
        // Each unit is split from the total seconds. For 3725, _second is 5, _minute 62, _hour 1
        // and _day 0; after the modulo steps, minute is 2 and hour is 1.
        long _second = duration % 60;
        long _minute = duration / 60;
        long _hour = _minute / 60;
        long _day = _hour / 24;
        int second = (int) (_second % 60);
        int minute = (int) (_minute % 60);
        int hour = (int) (_hour % 24);
        int day = (int) _day;

        // The format string is compared exactly and only selects a layout. mm:ss prints
        // minute:second without padding and drops hours, so 3725 gives 2:5. The day pattern adds
        // days. Any other string prints hours, minutes and seconds, for example 1小时2分钟5秒.
        if (format.equals("mm:ss")) {
            return minute + ":" + second;
        } else if (format.equals("dd天HH小时mm分钟ss秒")) {
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        } else {
            return hour + "小时" + minute + "分钟" + second + "秒";
        }

    }

    public static String convertDateFormat(String date, String fromFormat, String toFormat){
        // Empty input and text that fails to parse with fromFormat both yield an empty string.
        if(TextUtils.isEmpty(date)) return "";
        SimpleDateFormat sdf1 = new SimpleDateFormat(fromFormat);
        Date d = null;
        try {
            d = sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(toFormat);
        return sdf.format(d);
    }

    /**
     * @param hour 减去的时间(现在的时间减去)
     */
    public static String formatHourOffset(int hour) {
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        // Calendar.HOUR is the 12-hour field, but lenient normalization carries negative or large
        // values into AM/PM and the date, so 10:30 in the morning minus 12 becomes 22:30 the
        // previous day. The date and full time are printed to standard output, and only the
        // resulting hour of day is returned.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) - hour);
        System.out.println(calendar.get(Calendar.DATE));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(calendar.getTime());
        System.out.println(time);
        SimpleDateFormat format2 = new SimpleDateFormat("HH");
        return format2.format(calendar.getTime());
    }

    /**
     * 通过传入的秒数转换成--时分秒
     *
     * @param duration 秒数
     */
    public static String formatDurationClock(Integer duration) {
        // Null, zero and negative durations all display as 00:01.
        if (duration == null || duration < 1) {
            return "00:01";
        }
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        // Hours appear only when nonzero and are not capped at 24: 3725 gives 01:02:05 and 125
        // gives 02:05.
        if (hours > 0)
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 计算两个日期相差天数
     * @param day1
     * @param day2
     */
    public static int daysBetweenDates(Date day1,Date day2)
    {
        // Any exception thrown inside is caught and the method returns 0.
        try {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(day1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(day2);
            // year1 and year2 hold day-of-year values; yearX1 and yearX2 hold the calendar years.
            int year1 = cal1.get(Calendar.DAY_OF_YEAR);
            int year2 = cal2.get(Calendar.DAY_OF_YEAR);
            int yearX1 = cal1.get(Calendar.YEAR);
            int yearX2 = cal2.get(Calendar.YEAR);
            // Across years, the result adds the lengths of the years in between to the day-of-year
            // difference, and is positive when day2 is later. Only one of the two loops runs. For
            // 2023-12-31 to 2024-01-01: 365 for 2023, plus 1 - 365, gives 1.
            if(yearX1 != yearX2){
                int year2X=0;
                for(int year = yearX1 ; year < yearX2 ; year ++){
                    if((year%4 == 0 && year%100 != 0) || year%400 == 0){ //闰年
                        year2X = year2X + 366;
                    } else {
                        year2X = year2X + 365;
                    }
                }
                // When day2's year is earlier, the year lengths are subtracted instead, giving a
                // negative count.
                for(int year = yearX2 ; year < yearX1 ; year ++){
                    if((year%4 == 0 && year%100 != 0) || year%400 == 0){ //闰年
                        year2X = year2X - 366;
                    } else {
                        year2X = year2X - 365;
                    }
                }
                return year2X + (year2 - year1);
            }
            int Days = year2 - year1;
            // Within one year the result is the day-of-year difference, which is also printed to
            // standard output.
            System.out.println("判断day2 - day1 : " + Days);
            return Days;
        } catch (Exception e) {
            return 0;
        }
    }

}
