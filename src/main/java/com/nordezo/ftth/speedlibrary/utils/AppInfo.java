/*
 * Builds the statistics record beans (install, start, exit, exception, visited page, exit page)
 * from device values held in StDeviceComInfo, the StCommon city code, the saved location and a
 * fixed app id and platform code. Shared helpers supply GMT+8 time text, an AES-encrypted
 * millisecond timestamp, the app version and OS details. getStartTheInfo and getVisitedPage create
 * a flag from the UUID plus the current milliseconds and save it in the "statistics" preferences.
 * getExitInfo and getExitPage read that flag back, so each should run after its partner for the
 * two records to share a flag.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.common.StDeviceComInfo;
import com.nordezo.ftth.speedlibrary.entity.statistics.ExceptionBean;
import com.nordezo.ftth.speedlibrary.entity.statistics.ExitBean;
import com.nordezo.ftth.library.entity.statistics.ExitPage;
import com.nordezo.ftth.library.entity.statistics.InstallAtionBean;
import com.nordezo.ftth.library.entity.statistics.StartTheBean;
import com.nordezo.ftth.library.entity.statistics.VisitedPage;
import com.nordezo.ftth.library.utils.AESCipher;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.TimeUtils;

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
     * Fixed app identifier copied into each record that has an app id field.
     */
    private static int id = 60;

    public AppInfo() {
    }

    /**
     * Install record: the device UUID comes from StDeviceComInfo, the OS and model come from
     * Build, the launch time is GMT+8 text and the hour is two-digit 24-hour "HH".
     */
    public static InstallAtionBean getInstallAtionInfo(Context context) {
        InstallAtionBean resultBean = new InstallAtionBean();


        resultBean.setDeviceUUID(StDeviceComInfo.UUID);
        resultBean.setTimeStamp(getTimeStamp());
        // Platform code 1 is hard-coded here and in getExceptionBean.
        resultBean.setPlatform(1);
        resultBean.setSystemVersion(getOSVersion());
        resultBean.setManufacturer(getManufacturer());
        resultBean.setAppVersion(getAppVersion(context));

        resultBean.setAppId(id);
        resultBean.setLanchTime(getCurrentTime());
        resultBean.setProvince(StCommon.citycode);
        resultBean.setHour(TimeUtils.getCurrentTimeInString("HH"));

        // Coordinates are read as strings from the "location" preferences under keys "x" and "y";
        // nothing in this class writes them.
        resultBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        resultBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));
        return resultBean;
    }

    public static StartTheBean getStartTheInfo(Context context) {
        StartTheBean resultBean = new StartTheBean();

        // Unlike the other builders, this one takes the device UUID from DeviceIdUtils.
        resultBean.setDeviceUUID(DeviceIdUtils.getDeviceId(context));
        resultBean.setLanchTime(getCurrentTime());
        resultBean.setTimeStamp(getTimeStamp());
        resultBean.setHour(TimeUtils.getCurrentTimeInString("HH"));
        resultBean.setFlag(StDeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong());
        resultBean.setAppVersion(getAppVersion(context));
        resultBean.setAppId(id);
        resultBean.setProvince(StCommon.citycode);
        resultBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        resultBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));

        // The flag is computed again here, and this value replaces the one set above; the two can
        // differ if the millisecond clock moved in between.
        String flag = StDeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong();


        // Saved under "flag1" so that getExitInfo can put the same flag on the matching exit
        // record; each later call overwrites it.
        SharedPreferencesHelp.getInstance(context, "statistics").putString("flag1", flag);
        resultBean.setFlag(flag);


        return resultBean;
    }

    public static ExitBean getExitInfo(Context context) {
        ExitBean resultBean = new ExitBean();
        resultBean.setDeviceUUID(StDeviceComInfo.UUID);
        // Reads back the flag stored by the most recent getStartTheInfo call, which links this
        // exit to that start.
        resultBean.setFlag(SharedPreferencesHelp.getInstance(context, "statistics").getString("flag1"));
        resultBean.setExitTime(getCurrentTime());
        return resultBean;
    }

    /**
     * Exception record: exceptionInfo becomes the description, the level and type are fixed
     * literals, the class name is empty and the line number is fixed at 1, so no source position
     * is carried.
     */
    public static ExceptionBean getExceptionBean(Context context, String exceptionInfo) {
        ExceptionBean resultBean = new ExceptionBean();
        resultBean.setVersionCode(StDeviceComInfo.versionCode);
        resultBean.setVersionName(StDeviceComInfo.versionName);
        resultBean.setSystemVersion(StDeviceComInfo.systemVersion);
        resultBean.setMobileModel(StDeviceComInfo.mobileModle);

        resultBean.setExceptionTime(AppInfo.getCurrentTime());
        resultBean.setExceptionDesc(exceptionInfo);
        resultBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        resultBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));
        resultBean.setExceptionLevel("ERROR");
        resultBean.setExceptionType("业务程序异常");
        resultBean.setAppId(id);
        resultBean.setPlatform(1);
        resultBean.setProvince(StCommon.citycode);
        resultBean.setTimeStamp(getTimeStamp());
        resultBean.setPackageName(getPackageName(context));
        resultBean.setClassName("");

        resultBean.setLineNumber(1);
        resultBean.setModifyTime(getCurrentTime());
        // Each getTimeStamp call encrypts the current time afresh, and this later value is the one
        // kept.
        resultBean.setTimeStamp(getTimeStamp());
        resultBean.setModifyPerson("无");
        resultBean.setDeviceUUID(StDeviceComInfo.UUID);
        resultBean.setManufacturer(getManufacturer());
        resultBean.setHour(TimeUtils.getCurrentTimeInString("HH"));

        resultBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        resultBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));
        return resultBean;
    }

    public static VisitedPage getVisitedPage(Context context) {
        VisitedPage resultBean = new VisitedPage();
        resultBean.setVersionCode(StDeviceComInfo.versionCode);
        resultBean.setVersionName(StDeviceComInfo.versionName);
        resultBean.setSystemVersion(StDeviceComInfo.systemVersion);
        resultBean.setMobileModel(StDeviceComInfo.mobileModle);
        resultBean.setHour(TimeUtils.getCurrentTimeInString("HH"));

        resultBean.setAppId(id);
        resultBean.setProvince(StCommon.citycode);

        resultBean.setDeviceUUID(StDeviceComInfo.UUID);
        resultBean.setManufacturer(getManufacturer());
        resultBean.setTimeStamp(getTimeStamp());
        resultBean.setStartTime(getCurrentTime());
        String flag = StDeviceComInfo.UUID + TimeUtils.getCurrentTimeInLong();


        // Saved under "VisitedPageFlag" for getExitPage to read back.
        SharedPreferencesHelp.getInstance(context, "statistics").putString("VisitedPageFlag", flag);
        resultBean.setFlag(flag);
        resultBean.setLocationX(SharedPreferencesHelp.getInstance(context, "location").getString("x"));
        resultBean.setLocationY(SharedPreferencesHelp.getInstance(context, "location").getString("y"));
        return resultBean;
    }

    public static ExitPage getExitPage(Context context) {
        ExitPage resultBean = new ExitPage();
        resultBean.setVersionCode(StDeviceComInfo.versionCode);
        resultBean.setVersionName(StDeviceComInfo.versionName);
        resultBean.setSystemVersion(StDeviceComInfo.systemVersion);
        resultBean.setMobileModel(StDeviceComInfo.mobileModle);
        resultBean.setDeviceUUID(StDeviceComInfo.UUID);
        resultBean.setTimeStamp(getTimeStamp());
        resultBean.setEndTime(getCurrentTime());
        resultBean.setProvince(StCommon.citycode);
        // Reuses the flag from the last getVisitedPage call, pairing this page exit with that
        // visit.
        resultBean.setFlag(SharedPreferencesHelp.getInstance(context, "statistics").getString("VisitedPageFlag"));

        return resultBean;
    }

    /**
     * Looks up the versionName of this package; if the lookup throws, the exception is printed and
     * the empty string is returned.
     */
    public static String getAppVersion(Context context) {
        String version = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Returns Build.MODEL, the device model string, which the beans store in their manufacturer
     * field.
     */
    public static String getManufacturer() {
        return Build.MODEL;
    }

    /**
     * Encrypts the current epoch milliseconds, as decimal text, with AESCipher. If one of the
     * listed checked exceptions is thrown, it returns the unencrypted decimal text instead.
     */
    public static String getTimeStamp() {
        String timeStamp = TimeUtils.getCurrentTimeInLong() + "";
        try {
            return AESCipher.aesEncryptString(timeStamp);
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
        return timeStamp;
    }

    public static String getCurrentTime() {
        // A Date is an instant with no zone, so the calendar's zone does not shape the output; the
        // formatter's zone set below is what makes the text GMT+8 wall-clock time.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        Date time = calendar.getTime();
        // Date parts are joined by underscores, followed by a space and 24-hour HH:mm:ss.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
        format.setTimeZone(timeZone);
        return format.format(time);
    }


    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

}
