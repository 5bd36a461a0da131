/*
 * Reports whether the device has a SIM in the READY state.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class JtSimCardUtil {
    /**
     * SIM 卡是否可用
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Absent, PIN-locked or any other state gives false, as does a missing telephony service.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
