/*
 * Collects device details from android.os.Build and system properties for the library's device
 * report. getIntance builds a new handler around an Activity and stores it in the static field.
 * getCommitInfo then fills a fresh CommitInfoRequest with the SDK version, the DeviceIdUtils id,
 * brand, model, OS release and a plain time stamp. The private getters each read one Build field
 * or system property and share no state.
 */
package com.nordezo.ftth.library.utils;

import android.app.Activity;
import android.os.Build;

import com.nordezo.ftth.library.common.SdkInfo;
import com.nordezo.ftth.library.entity.CommitInfoRequest;

import java.util.Locale;

public class DeviceHandler {

    /**
     * Replaced on every getCommitInfo call, so it holds the most recent request.
     */
    private CommitInfoRequest request;

    private static DeviceHandler mDeviceHandler;

    private Activity mContext;

    /**
     * The Activity is kept so getCommitInfo can pass it to DeviceIdUtils when it reads the device
     * id.
     */
    public DeviceHandler(Activity context) {
        this.mContext = context;
    }

    /**
     * No cached instance is reused: every call constructs a new handler and overwrites
     * mDeviceHandler.
     */
    public static DeviceHandler getIntance(Activity context) {
        mDeviceHandler = new DeviceHandler(context);
        return mDeviceHandler;
    }

    // 需要提交的设备信息
    public CommitInfoRequest getCommitInfo() {
        request = new CommitInfoRequest();
        request.setSdkVersion(SdkInfo.SDK_VERSION);
        request.setDeviceUUID(DeviceIdUtils.getDeviceId(mContext));
        request.setMobileBrand(getDeviceBrand());
        request.setMobileModel(getModel());
        request.setSystemVersion(getSystemVersion());
        // Unlike AppInfo.getTimeStamp, the time is sent as plain decimal text with no AES
        // encryption.
        request.setTimeStamp(TimeUtils.getCurrentTimeInLong() + "");

        return request;
    }

    /**
     * @return 手机系统语言
     */
    private String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * @return 手机系统版本号
     */
    private String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return 手机型号
     */
    private String getModel() {
        return Build.MODEL;
    }

    /**
     * @return 手机主板
     */
    private String getBoard() {
        return Build.BOARD;
    }

    /**
     * @return 手机ID
     */
    private String getID() {
        return Build.ID;
    }

    /**
     * @return 手机显示信息
     */
    private String getDisplay() {
        return Build.DISPLAY;
    }

    /**
     * @return 手机 CPU
     */
    private String getAbi() {
        String abi = "";
        // From API 21 the ABI list comes from SUPPORTED_ABIS; below that it comes from CPU_ABI and
        // CPU_ABI2.
        if (Build.VERSION.SDK_INT >= 21) {
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis != null && abis.length > 0) {
                // Entries are joined with "、" and nothing is placed before the first, so
                // ["arm64-v8a", "armeabi-v7a"] becomes "arm64-v8a、armeabi-v7a"; a null or empty
                // array leaves "".
                for (int i = 0; i < abis.length; i ++) {
                    if (i == 0) {
                        abi += abis[i];
                    } else {
                        abi += "、" + abis[i];
                    }
                }
            }
        } else {
            if (Build.CPU_ABI != null && !Build.CPU_ABI.isEmpty()) {
                abi += Build.CPU_ABI;
                // CPU_ABI2 is appended only when CPU_ABI is non-empty, so a second ABI on its own
                // is not reported.
                if (Build.CPU_ABI2 != null && !Build.CPU_ABI2.isEmpty()) {
                    abi += "、" + Build.CPU_ABI2;
                }
            }
        }
        return abi;
    }

    /**
     * @return 手机硬件
     */
    private String getHardware() {
        return Build.HARDWARE;
    }

    /**
     * @return 设备参数
     */
    private String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * @return 工业造型
     */
    private String getDevice() {
        return Build.DEVICE;
    }

    /**
     * @return 硬件序列号
     */
    private String getSerial() {
        return Build.SERIAL;
    }

    /**
     * 设备品牌
     * @return
     */
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * @return SDK版本
     */
    private int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return BootLoader版本
     */
    private String getBootloader() {
        return Build.BOOTLOADER;
    }

    /**
     * @return 虚拟机名称和版本
     */
    private String getJavaVm() {
        // A missing property comes back as null and is concatenated as the text "null".
        return System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version");
    }

    /**
     * @return Java规范版本
     */
    private String getRuntimeVersion() {
        return System.getProperty("java.specification.version");
    }

    /**
     * @return 操作系统架构
     */
    private String getOsArch() {
        return System.getProperty("os.arch");
    }

    /**
     * @return Baseband版本
     */
    private String getBaseband_Ver() {
        // getRadioVersion may return null when the radio version is not available.
        return Build.getRadioVersion();
    }

    /**
     * @return 操作系统版本
     */
    private String getOsVersion() {
        return System.getProperty("os.version");
    }
}
