/*
 * Date helpers that format the current time, or a day offset from it, with SimpleDateFormat in the
 * device's default zone. They also compare two yyyy-MM-dd strings and reshape a yyyy/MM/dd
 * HH:mm:ss string into year-month-day form. Each method stands alone and logs its result under the
 * tag "tqp".
 */
package com.nordezo.ftth.library.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: CalendarDate
 * @Description: 日期操作类
 */
public class CalendarDate {

    /**
     *获取当前日期
     * @return 13位日期
     */
    public static long getCurrDate(){
        // Wrapping currentTimeMillis in a Date and reading getTime back gives the same epoch
        // milliseconds, which run to 13 digits for present-day times.
        return new Date(System.currentTimeMillis()).getTime();
    }

    /**
     * 获取i天前的 日期和时间
     *
     */
    public static String getCurrDateAndTime(int i){
        Date date = new Date();
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(date);
        // Subtracting i days through Calendar.DATE carries across month and year ends; a negative
        // i moves the date into the future.
        lastDay.add(Calendar.DATE, -i);
        Date lastTime = lastDay.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String timeStr;
        // For i == 0 the unshifted date is formatted, which gives the same text as lastTime
        // because no days were subtracted.
        if (i == 0) {
            timeStr = dateFormat.format(date);
        }else {
            timeStr = dateFormat.format(lastTime);
        }
        Log.i("tqp","getCurrDateAndTime: "+timeStr);
        return timeStr;
    }

    /**
     * 获取i天前的日期
     * @param i
     * @return
     */
    public static String getCurrDate(int i){
        Date date = new Date();
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(date);
        lastDay.add(Calendar.DATE, -i);
        Date lastTime = lastDay.getTime();
        // Uses the same day offset as getCurrDateAndTime but keeps only the zero-padded date part.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr;
        if (i == 0) {
            timeStr = dateFormat.format(date);
        }else {
            timeStr = dateFormat.format(lastTime);
        }
        Log.i("tqp","getCurrDate: "+timeStr);
        return timeStr;
    }

    /**
     * 获取当前时间 24小时制
     *
     */
    public static String getCurrTime(){
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String timeStr = dateFormat.format(new Date());
        Log.i("tqp","getCurrTime: "+timeStr);
        return timeStr;
    }

    /**
     * 比较开始结束日期
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static boolean compare_date(String DATE1, String DATE2) {
        // Empty or null input returns false, the same result as an unparsable string or a DATE1
        // later than DATE2.
        if (TextUtils.isEmpty(DATE1)||TextUtils.isEmpty(DATE2)) return false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Equal days count as in order, so the same date on both sides returns true; both
            // values are midnight of their day in the default zone.
            if (dt1.getTime() <= dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static String getDate(String dateStr){
        //HH表示24小时制 hh表示12小时制
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        //之后再String 转换为Date
        Date date = null;
        String resultDate="";
        try {
            date = dateFormat.parse(dateStr);
            // getYear counts from 1900 and getMonth from 0, which is why 1900 and 1 are added; the
            // integer sum is taken before string concatenation, and month and day are not padded,
            // so month 5 and day 3 end in "-5-3".
            resultDate=date.getYear()+1900+"-"+(date.getMonth()+1)+"-"+date.getDate();

        } catch (ParseException e) {
            // On failure resultDate keeps its initial empty string, and that is what is returned.
            Log.i("tqp", "解析时间字符串错误");
            e.printStackTrace();
        }
        Log.i("tqp", "只得到的年月日格式的日期字符串是： "+resultDate);
        return resultDate;
    }
}
