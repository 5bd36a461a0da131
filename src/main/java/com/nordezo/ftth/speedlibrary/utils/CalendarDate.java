/*
 * Date helpers built on SimpleDateFormat in the device's default zone. They format the current
 * time or a date n days back, compare two "yyyy-MM-dd" strings, and reduce a "yyyy/MM/dd HH:mm:ss"
 * string to year-month-day text. The methods hold no state, create a new formatter on each call
 * and mostly log their result.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDate {

    /**
     * 获取当前的日期（毫秒）
     */
    public static long getCurrDate() {
        // Same value as System.currentTimeMillis().
        Date d = new Date(System.currentTimeMillis());

        return d.getTime();
    }


    /*
    * 获取当前时间到n天前的日期
    * */
    public static String getCurrDateAndTime(int flag) {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar arithmetic rolls across month and year ends, so flag 3 applied on the 2nd of a
        // month lands in the previous month. A negative flag moves forward, and flag 0 formats the
        // current time unchanged as "yyyy/MM/dd HH:mm".
        cal.add(Calendar.DAY_OF_MONTH, -flag);
        Date date2 = cal.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String dateString = "";
        if (flag == 0) {
            dateString = formatter.format(date);
        } else {
            dateString = formatter.format(date2);
        }
        Log.i("zyy", "getCurrDateAndTime: " + dateString);
        return dateString;
    }

    /**
     * 获取当前日期到n天前的日期
     *
     * @param flag 天数n
     */
    public static String getCurrDate(int flag) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Same day arithmetic as getCurrDateAndTime, but the result has no time part, e.g. flag 1
        // gives yesterday as "yyyy-MM-dd".
        calendar.add(Calendar.DATE, -flag);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = "";
        if (flag == 0) {
            dateString = formatter.format(date);
        } else {
            dateString = formatter.format(date);
        }
        Log.i("zyy", "getCurrDate: " + dateString);
        return dateString;
    }

    /**
     * 获取当前的时间（时:分）
     */
    public static String getCurrTime() {
        // 24-hour hour and minute, zero-padded, in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date d = new Date();
        String currTime = sdf.format(d);
        Log.i("zyy", "getCurrTime: " + currTime);
        return currTime;
    }


    /**
     * 判断起始时间是否小于结束时间
     *
     * @param start 起始日期：格式为：yyyy-MM-dd
     * @param end   结束日期：格式为：yyyy-MM-dd
     */
    public static boolean compare_date(String start, String end) {
        // A null or empty argument gives false without parsing.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return false;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(start);
            Date dt2 = df.parse(end);
            // Equal dates count as in order, so start equal to end gives true; text that fails to
            // parse is printed and gives false.
            if (dt1.getTime() <= dt2.getTime()) {
                return true;
            } else if (dt1.getTime() > dt2.getTime()) {
                return false;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 从带有时间的字符串中获取到日期年月日的字符串
     * @param dateStr 格式为：yyyy/MM/dd HH:mm:ss
     */
    public static String getDate(String dateStr) {

        //指定一个带有时间的时间格式构造字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String date = "";
        try {
            //把一个时间字符串按照定义的类型转化为一个带有时间格式的时间
            Date sd = sdf.parse(dateStr);
            // Date.getYear counts from 1900 and getMonth from 0, hence the offsets. The parts are
            // joined without zero padding, so month 3 and day 5 appear as "3" and "5", not "03"
            // and "05".
            int year = sd.getYear() + 1900;
            int month = sd.getMonth() + 1;
            int day = sd.getDate();
            //拼接成字符串
            date = year + "-" + month + "-" + day;
        } catch (ParseException e) {
            Log.i("zyy", "解析时间字符串错误");
            e.printStackTrace();
        }
        // If parsing fails, the empty string is logged and returned.
        Log.i("zyy", "只得到的年月日格式的日期字符串是： " + date);
        return date;
    }

}
