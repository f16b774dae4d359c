/*
 * String and Date helpers built on SimpleDateFormat. The DateFormat enum names a fixed set of
 * patterns that getFormat turns into formatters for parseDate, formatDate and convertDateFormat;
 * other methods use literal patterns, mostly yyyy-MM-dd HH:mm:ss. Parse helpers print the
 * exception and return null on failure, and formatDate(Date, DateFormat) turns null into "", so a
 * failed conversion chain ends as an empty string. The rest shifts dates, compares calendar days
 * and builds duration or relative-time text.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormats {


    public static String popupDate(String time, String timeFormat){
        String date = null;
        // time must be in yyyy-MM-dd HH:mm:ss, because parseDateTime uses that fixed pattern
        // before the value is reformatted with timeFormat.
        Date dateTime = parseDateTime(time);
        java.text.DateFormat sdf = new SimpleDateFormat(timeFormat);

        date = sdf.format(dateTime);

        return date;
    }

    public static Date parseWithPattern(String time, String pattern){
        Date date = null;
        try {
            // Returns null when the text does not match the pattern.
            date = new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 当前时间加上指定天数
     * @param day 天数
     */
    public static String sevendayLater(int day) {
        // Days are turned into hours for hourLater, so 7 days becomes 168 hours.
        return hourLater(day*24);
    }

     public static String hourLater(int hour){
         String date = null;
         Date currentDate = new Date();
         //当前日期
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

         Calendar   calendar   =   Calendar.getInstance();
         calendar.setTime(currentDate);//取时间
         // Calendar.HOUR is the 12-hour field, but lenient normalization carries any overflow into
         // AM/PM and the date.
         calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR)+hour);
         date = sdf.format(calendar.getTime());
        return date;
    }

    public static String formatDate(String date, DateFormat format) {
        if(TextUtils.isEmpty(date))return "";
        // Non-empty input must be in yyyy-MM-dd HH:mm:ss. Text that fails to parse becomes null,
        // which the Date overload returns as "".
        return formatDate(parseDateTime(date),format);
    }

    public static Date parseDateTime(String date) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Each constant maps to one pattern in getFormat. yyyyMMdd1 has no separators, and MMdd1 uses
     * dots.
     */
    public enum DateFormat {
        yyyy,
        yyyyMM,
        yyyyMMdd,
        yyyyMMdd1,
        yyyyMMddHHmm,
        yyyyMMddHHmmss,
        MMdd,
        HHmm,
        MM,
        dd,
        MMddHHmm,
        MMdd1,
    }


    /**
     * 日期格式转换
     *
     * @param date       源日期
     * @param fromFormat 源日期格式
     * @param toFormat   目标格式
     * @return 日期字符串
     */
    public static String convertDateFormat(String date, DateFormat fromFormat, DateFormat toFormat) {
        if(TextUtils.isEmpty(date))return "";
        // A parse failure gives null, which formatDate turns into an empty string.
        Date d = parseDate(date, fromFormat);
        return formatDate(d, toFormat);
    }

    public static Date parseDate(String date, DateFormat format) {
        Date d = null;
        SimpleDateFormat sdf = getFormat(format);
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 格式化日期
     *
     * @param date   日期
     * @param format 格式
     * @return 日期字符串
     */
    public static String formatDate(Date date, DateFormat format) {
        if(date == null)return "";
        SimpleDateFormat sdf = getFormat(format);
        return sdf.format(date);
    }

    /**
     * 获取一个简单的日期格式化对象
     */
    public static SimpleDateFormat getFormat(DateFormat format) {
        SimpleDateFormat sdf = null;
        // Every constant has its own case, so no current constant reaches the default branch. A
        // null format throws NullPointerException at the switch.
        switch (format) {
            case dd:
                sdf = new SimpleDateFormat("dd");
                break;
            case HHmm:
                sdf = new SimpleDateFormat("HH:mm");
                break;
            case MM:
                sdf = new SimpleDateFormat("MM");
                break;
            case MMdd:
                sdf = new SimpleDateFormat("MM-dd");
                break;
            case MMdd1:
                sdf = new SimpleDateFormat("MM.dd");
                break;
            case MMddHHmm:
                sdf = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case yyyy:
                sdf = new SimpleDateFormat("yyyy");
                break;
            case yyyyMM:
                sdf = new SimpleDateFormat("yyyy-MM");
                break;
            case yyyyMMdd:
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case yyyyMMdd1:
                sdf = new SimpleDateFormat("yyyyMMdd");
                break;
            case yyyyMMddHHmm:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case yyyyMMddHHmmss:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            default:
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                break;
        }
        return sdf;
    }

    /**
     * 格式化time
     *
     * @param time 秒
     * @return 时间格式为 12时12分12秒
     */
    public static String formatTimeHour(int time){
        int hour = 0;
        int min = 0;
        int second = 0;
        // From 3600 seconds up, hours are split off first: 3725 gives hour 1 and a remainder of
        // 125, which is 2 minutes 5 seconds, so 1时2分5秒. Below 3600 the hour stays 0, so 125 gives
        // 0时2分5秒.
        if(time >= 3600){
            hour = time/3600;
            int a = time%3600;
            if(a != 0){
                if(a >= 60){
                    min = a/60;
                    int b = a%60;
                    second = b != 0 ? b : 0;
                }else{
                    second = a;
                }
            }
        }else{
            min = time/60;
            int a = time%60;
            second = a != 0 ? a:0;
        }
        return hour+"时"+min+"分"+second+"秒";
    }
    public static Date dateIncrease(int offset, Date date, int unit) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Starting from day 1 stops a month shift from spilling over. Without it, 31 January plus
        // one month would normalize 31 February into March; with it, the result is 1 February.
        // Other units keep the day.
        if (unit == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);//按月增加时先置为当月1号
        }
        // offset may be negative; lenient normalization carries out-of-range values into larger
        // fields.
        calendar.set(unit, calendar.get(unit) + offset);

        return calendar.getTime();
    }

    public static int compareDate(Date date1, Date date2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so only calendar days
        // are compared.
        Date s_date = sdf.parse(sdf.format(date1));
        Date e_date = sdf.parse(sdf.format(date2));
        Calendar cal = Calendar.getInstance();
        cal.setTime(s_date);
        long time1 = cal.getTimeInMillis();

        cal.setTime(e_date);
        long time2 = cal.getTimeInMillis();
        boolean result = time1 == time2;
        // Returns 0 for the same day, -1 when date1 is the later day and 1 when it is the earlier
        // one.
        if (result) {
            return 0;
        } else {
            boolean result1 = time1 > time2;
            if (result1) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    public static String getWeekName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(y, m, d);
        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);
        // Index 0 is a filler because DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        String[] weekdays = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return weekdays[dayofweek];
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     * @throws ParseException
     */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates are reduced to midnight, so 23:00 on one day to 01:00 on the next counts as 1
        // day.
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // Whole days, rounded to the nearest day since a day may last 23 or 25 hours. The result is
        // negative when smdate is the later day.
        long between_days = Math.round((time2 - time1) / (double) (1000 * 3600 * 24));

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 格式化一段时间的描述
     *
     * @param seconds 秒数
     */
    public static String formatRelativeDuration(int seconds) {
        // Under a minute shows seconds, and under an hour shows rounded minutes (150 gives 3分钟).
        // Longer times show whole hours plus the remainder rounded to minutes.
        if (seconds < 60) {
            return seconds + "秒";
        }else if (seconds < 3600){
            return Math.round(seconds/60f) + "分钟";
        }else{
            int a = seconds%3600;
            if(a == 0 ){
                return seconds/3600 + "小时";
            }else{
                int min = Math.round(a/60f);
                // Rounding can give 0 or 60 minutes: 3620 s rounds 20 s to 0 and shows 1小时, while
                // 7170 s rounds 3570 s to 60 and shows 2小时.
                if(min == 0){
                    return seconds/3600+"小时";
                }else if(min == 60){
                    return seconds/3600 +1 +"小时";
                }else{
                    return seconds/3600 +"小时" + min + "分钟";
                }
            }
        }
    }

    /**
     * 几分钟前，几小时前，几天前
     * @param date 格式为 yyyy-MM-dd HH:mm:ss 的时间
     */
    public static String timeAgo(String date){
        String time = date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date now = null;
        try {
            Logger.error("currentTimeMillis", "----------------" + System.currentTimeMillis());
            now = sdf.parse(date);
            // Works in elapsed whole minutes. Zero or negative (under a minute, or a future time)
            // gives 刚刚; then minutes below 60, hours below 1440, days below 43200, MM-dd below
            // 518400, and yyyy-MM-dd after that. For example, 90 minutes gives 1小时前.
            long currentTimeMillis = (System.currentTimeMillis() - now.getTime())/1000/60;
            int timeInt = (int)currentTimeMillis;
            if (timeInt<=0){
                time="刚刚";
            }else if ((timeInt/60)==0){
                time = timeInt + "分钟前";
            }else if((timeInt/(60*24))==0){
                time = (timeInt/60)+"小时前";
            }else if((timeInt/(60*24*30))==0){
                time = (timeInt/(60*24))+"天前";
            }else if((timeInt/(60*24*30*12))==0){
                time = sdf1.format(now);
            }else {
                time = sdf2.format(now);
            }
        } catch (Exception e) {
            // On any exception, time still holds the input, so the original string is returned
            // unchanged.
            e.printStackTrace();
        }
        return time;
    }

    public static String addDays(String date,int days){
        String time = date;
        Calendar calendar   =   Calendar.getInstance();
        // date must be yyyy-MM-dd and parses to midnight. days*24 hours are added through the
        // lenient 12-hour field, and only the date part is kept.
        calendar.setTime(DateFormats.parseDate(date,DateFormats.DateFormat.yyyyMMdd));//取时间
        calendar.set(Calendar.HOUR,   calendar.get(Calendar.HOUR)+days*24);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        time = sdf.format(calendar.getTime());
        return time;
    }

    public static int currentHalfHourIndex() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int minutes = cal.get(Calendar.HOUR_OF_DAY)*60 + cal.get(Calendar.MINUTE);
        // Minutes since midnight divided by 30 and rounded up: 09:00 gives 18, 09:15 gives 19 and
        // 00:00 gives 0, so results run from 0 to 48.
        return (int)Math.ceil(minutes/30d);
    }
}
