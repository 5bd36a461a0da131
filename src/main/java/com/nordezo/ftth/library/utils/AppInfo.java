/*
 * Builds the statistics beans this library reports: install, app start, app exit, exception, page
 * visit and page exit. Each builder fills a fresh bean from cached DeviceComInfo values,
 * Common.citycode, the "location" preferences and the time helpers further down. The start and
 * page-visit builders make a flag from the UUID plus the current time and save it in the
 * "statistics" preferences. getExitInfo and getExitPage read that flag back, so a start or a visit
 * must be built before its matching exit for the two records to share a flag. getTimeStamp
 * supplies an AES-encrypted time and getCurrentTime a readable GMT+8 time.
 */
package com.nordezo.ftth.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.DeviceComInfo;
import com.nordezo.ftth.library.entity.statistics.ExceptionBean;
import com.nordezo.ftth.library.entity.statistics.ExitBean;
import com.nordezo.ftth.library.entity.statistics.ExitPage;
import com.nordezo.ftth.library.entity.statistics.InstallAtionBean;
import com.nordezo.ftth.library.entity.statistics.StartTheBean;
import com.nordezo.ftth.library.entity.statistics.VisitedPage;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AppInfo {
    private static final String TAG = "AppInfo";

    /**
     * Sent as appId by the install, start, exception and page-visit builders; it is one static
     * value shared by all of them.
     */
    private static int id = 60;

    /**
     * 安装统计运营数据
     * @param context
     * @return
     */
    public static InstallAtionBean getInstallAtionInfo(Context context) {
        InstallAtionBean installAtionBean = new InstallAtionBean();

        installAtionBean.setDeviceUUID(DeviceComInfo.UUID);
        installAtionBean.setTimeStamp(getTimeStamp());
        // Platform is fixed at 1, the same value getExceptionBean sends.
        installAtionBean.setPlatform(1);
        installAtionBean.setSystemVersion(getOSVersion());
        installAtionBean.setManufacturer(getManufacturer());
        installAtionBean.setAppVersion(getAppVersion(context));
        installAtionBean.setAppId(id);
        installAtionBean.setLanchTime(getCurrentTime());
        installAtionBean.setProvince(Common.citycode);
        installAtionBean.setHour(TimeUtils.getCurrentTimeInString("HH"));
        // The coordinates are read as strings from the "location" preferences under the keys "x"
        // and "y"; the start, exception and visit builders read the same pair.
        installAtionBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        installAtionBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));

        return installAtionBean;
    }

    /**
     * 应用启动统计运营数据
     * @param context
     * @return
     */
    public static StartTheBean getStartTheInfo(Context context) {
        StartTheBean startTheBean = new StartTheBean();

        // Unlike the other builders, this one takes the device UUID from DeviceIdUtils instead of
        // DeviceComInfo.UUID.
        startTheBean.setDeviceUUID(DeviceIdUtils.getDeviceId(context));
        startTheBean.setLanchTime(getCurrentTime());
        startTheBean.setTimeStamp(getTimeStamp());
        startTheBean.setHour(TimeUtils.getCurrentTimeInString("HH"));
        startTheBean.setFlag(DeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong());
        startTheBean.setAppVersion(getAppVersion(context));
        startTheBean.setAppId(id);
        startTheBean.setProvince(Common.citycode);
        startTheBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        startTheBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));

        // A second flag is built from a fresh time reading and replaces the one set above, so the
        // value saved under "flag1" is the one sent; for example, UUID "abc" and time
        // 1463290000000 give "abc1463290000000".
        String flag = DeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong();
        // Saving the flag lets getExitInfo send the same value later, which ties an exit record to
        // this start record; each new start overwrites it.
        SharedPreferencesHelp.getInstance(context, "statistics").putString("flag1", flag);
        startTheBean.setFlag(flag);

        return startTheBean;
    }

    /**
     * 退出app时统计的数据
     * @param context
     * @return
     */
    public static ExitBean getExitInfo(Context context) {
        ExitBean exitBean = new ExitBean();

        exitBean.setDeviceUUID(DeviceComInfo.UUID);
        exitBean.setFlag(SharedPreferencesHelp.getInstance(context, "statistics").getString("flag1"));  // 取得根启动对应的flag
        exitBean.setExitTime(getCurrentTime());

        return exitBean;
    }

    /**
     * 统计错误的异常信息
     * @return
     */
    public static ExceptionBean getExceptionBean(Context context, String exceptionDesc) {
        ExceptionBean exceptionBean = new ExceptionBean();

        // Version, OS and model come from cached DeviceComInfo fields rather than from
        // PackageManager or Build, as getInstallAtionInfo does.
        exceptionBean.setVersionCode(DeviceComInfo.versionCode);
        exceptionBean.setVersionName(DeviceComInfo.versionName);
        exceptionBean.setSystemVersion(DeviceComInfo.systemVersion);
        exceptionBean.setMobileModel(DeviceComInfo.mobileModle);
        exceptionBean.setExceptionTime(getCurrentTime());
        exceptionBean.setExceptionDesc(exceptionDesc);
        exceptionBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        exceptionBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));
        // Level, type, class name, line number and modifier are fixed values, so exceptionDesc is
        // the only field that depends on the caller.
        exceptionBean.setExceptionLevel("ERROR");
        exceptionBean.setExceptionType("业务程序异常");
        exceptionBean.setAppId(id);
        exceptionBean.setPlatform(1);
        exceptionBean.setProvince(Common.citycode);
        exceptionBean.setTimeStamp(getTimeStamp());
        exceptionBean.setPackageName(getPackageName(context));
        exceptionBean.setClassName("");
        exceptionBean.setLineNumber(1);
        exceptionBean.setModifyTime(getCurrentTime());
        exceptionBean.setTimeStamp(getTimeStamp());
        exceptionBean.setModifyPerson("无");
        exceptionBean.setDeviceUUID(DeviceComInfo.UUID);
        exceptionBean.setManufacturer(getManufacturer());
        exceptionBean.setHour(TimeUtils.getCurrentTimeInString("HH"));
        exceptionBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        exceptionBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));

        return exceptionBean;
    }

    /**
     * 页面访问统计运营数据
     * @return
     */
    public static VisitedPage getVisitedPage(Context context) {
        VisitedPage visitedPage = new VisitedPage();

        visitedPage.setVersionCode(DeviceComInfo.versionCode);
        visitedPage.setVersionName(DeviceComInfo.versionName);
        visitedPage.setSystemVersion(DeviceComInfo.systemVersion);
        visitedPage.setMobileModel(DeviceComInfo.mobileModle);
        visitedPage.setHour(TimeUtils.getCurrentTimeInString("HH"));
        visitedPage.setAppId(id);
        visitedPage.setProvince(Common.citycode);
        visitedPage.setDeviceUUID(DeviceComInfo.UUID);
        visitedPage.setManufacturer(getManufacturer());
        visitedPage.setTimeStamp(getTimeStamp());
        visitedPage.setStartTime(getCurrentTime());

        // Built the same way as the start flag but stored under "VisitedPageFlag", so page visits
        // and app starts are paired separately; getExitPage reads this key back.
        String flag = DeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong();
        SharedPreferencesHelp.getInstance(context, "statistics")
                .putString("VisitedPageFlag", flag);   // 访面统计的FLAG
        visitedPage.setFlag(flag);

        visitedPage.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        visitedPage.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));

        return visitedPage;
    }

    /**
     * 页面退出统计运营数据
     * @param context
     * @return
     */
    public static ExitPage getExitPage(Context context) {
        ExitPage exitPage = new ExitPage();

        exitPage.setVersionCode(DeviceComInfo.versionCode);
        exitPage.setVersionName(DeviceComInfo.versionName);
        exitPage.setSystemVersion(DeviceComInfo.systemVersion);
        exitPage.setMobileModel(DeviceComInfo.mobileModle);
        exitPage.setDeviceUUID(DeviceComInfo.UUID);
        exitPage.setTimeStamp(getTimeStamp());
        exitPage.setEndTime(getCurrentTime());
        exitPage.setProvince(Common.citycode);
        // Uses the flag saved by the most recent getVisitedPage call, so a second visit before an
        // exit replaces the first visit's flag.
        exitPage.setFlag(SharedPreferencesHelp.getInstance(context, "statistics").getString("VisitedPageFlag"));

        return exitPage;
    }

    /**
     * return apk版本
     *
     * @param context
     * @return
     */
    public static String getAppVersion(Context context) {
        // Any failure, such as the package not being found, is printed and yields an empty string
        // instead of a version name.
        try {
            PackageInfo info = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * return 设备型号
     * @return
     */
    public static String getManufacturer() {
        // The result is the device model string, and the manufacturer field of every bean is
        // filled from here.
        return android.os.Build.MODEL;
    }

    /**
     * 获取时间戳并用AES对其加密，加密失败时返回明文时间戳
     *
     * @return
     */
    public static String getTimeStamp() {
        // The current time from TimeUtils is turned into decimal text first; this same text is
        // returned unencrypted if encryption fails.
        String server_time = TimeUtils.getCurrentTimeInLong() + "";
        // Each checked AESCipher failure is only printed, and control then falls through to return
        // the plain string, so callers get a string either way.
        try {
            return AESCipher.aesEncryptString(server_time);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return server_time;
    }

    /**
     * 获取当前系统时间(GMT+8，精确到秒)
     * @return eg:2016_05_15 13:44:20
     */
    public static String getCurrentTime() {
        // The formatter's time zone sets the printed hour, because Calendar.getTime returns the
        // same instant in any zone; for example, 05:44:20 UTC prints as 13:44:20.
        Calendar cd = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")); // 时区处理

        Date date = cd.getTime();
        // A new SimpleDateFormat is made on every call, so no formatter instance is shared between
        // threads.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        return sdf.format(date);
    }

    /**
     * 获取系统版本
     *
     * @return
     */
    public static String getOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取包名
     *
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

}
