/*
 * Gathers device identity and build details into a CommitInfoRequest. getIntance wraps the given
 * Activity in a new handler and stores it in a static field. getCommitInfo fills a fresh request
 * with the SDK version, the DeviceIdUtils device id (which needs that Activity), brand, model, OS
 * release and a plain epoch-millisecond timestamp. Unlike AppInfo.getTimeStamp, this timestamp is
 * not encrypted.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.nordezo.ftth.speedlibrary.common.SdkInfo;
import com.nordezo.ftth.library.entity.CommitInfoRequest;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.library.utils.TimeUtils;

import java.util.Locale;

public class DeviceHandler {
    /**
     * Activity passed to DeviceIdUtils and held for the life of this handler.
     */
    private Activity mContext;

    /**
     * Replaced on every getCommitInfo call; the returned request is this same object.
     */
    private CommitInfoRequest request;

    private static DeviceHandler mDeviceHandler;
    public DeviceHandler(Activity ctx) {
        this.mContext = ctx;
    }

    /**
     * Creates a new handler on every call instead of reusing mDeviceHandler, so the static field
     * holds the one created last.
     */
    public static DeviceHandler getIntance(Activity ctx) {
        mDeviceHandler = new DeviceHandler(ctx);
        return mDeviceHandler;
    }

    public CommitInfoRequest getCommitInfo() {
        request = new CommitInfoRequest();
        request.setSdkVersion(SdkInfo.SDK_VERSION);
        request.setDeviceUUID(DeviceIdUtils.getDeviceId(mContext));
        request.setMobileBrand(getDeviceBrand());
        request.setMobileModel(getModel());
        request.setSystemVersion(getSystemVersion());

        // Decimal text of the epoch milliseconds, e.g. a reading of 1500 gives "1500".
        String timeStamp = "" + TimeUtils.getCurrentTimeInLong();
        request.setTimeStamp(timeStamp);
        return request;
    }

    private String getSystemLanguage() {
        return Locale.getDefault().getLanguage();

    }

    private String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;

    }

    private String getModel() {
        return android.os.Build.MODEL;

    }
    private String getBoard() {
        return Build.BOARD;
    }

    private String getID() {
        return Build.ID;
    }

    private String getDisplay() {
        return Build.DISPLAY;
    }


    private String getAbi() {
        String cpu_abi = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis != null && supportedAbis.length > 0) {
                for (int i = 0; i < supportedAbis.length; i++) {
                    if (i == 0) {
                        cpu_abi += supportedAbis[i];
                    } else {
                        cpu_abi += "、" + supportedAbis[i];
                    }
                }
            }
        } else {
            if (Build.CPU_ABI != null && Build.CPU_ABI != "") {
                cpu_abi = Build.CPU_ABI;
                if (Build.CPU_ABI2 != null && Build.CPU_ABI2 != "") {
                    cpu_abi += "、" + Build.CPU_ABI2;
                }
            }
        }
        return cpu_abi;
    }

    private String getHardware() {
        return Build.HARDWARE;
    }

    private String getProduct() {
        return Build.PRODUCT;
    }

    private String getDevice() {
        return Build.DEVICE;
    }

    private String getSerial() {
        return Build.SERIAL;
    }


    /**
     * Public brand accessor, also used by getCommitInfo.
     */
    public String getDeviceBrand() {
        return android.os.Build.BRAND;

    }

    private int getSDK() {
        return android.os.Build.VERSION.SDK_INT;

    }

    private String getBootloader() {
        return Build.BOOTLOADER;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private String getJavaVm() {
        return  (System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version"));
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private String getRuntimeVersion() {
        return System.getProperty("java.specification.version");
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private String getOsArch() {
        return System.getProperty("os.arch");
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private String getBaseband_Ver() {
        return Build.getRadioVersion();
    }

    private String getOsVersion() {
        return System.getProperty("os.version");
    }
}
