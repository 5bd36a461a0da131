/*
 * Stateless helpers for the Wi-Fi diagnosis. They turn a packed int into dotted IPv4 text, ping a
 * resolved host through a shell command, resolve host names, test whether a string is a JSON
 * object, and map a frequency in MHz to a channel, a band label and a signal level from 1 to 3.
 * commandPing uses parseHostGetIPAddress for the address it pings, and the other methods stand
 * alone.
 */
package com.nordezo.ftth.lib.wifianalyzer.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnoseUtils {
    public static String parseIp(int ipInt) {
        return (ipInt & 0xFF) + "." +
                ((ipInt >> 8) & 0xFF) + "." +
                ((ipInt >> 16) & 0xFF) + "." +
                (ipInt >> 24 & 0xFF);
    }

    /**
     * Returns the ping command's whole standard output, one line per output line. If the lookup
     * fails or any exception occurs, it returns the fixed "未获取结果" text instead.
     */
    public static String commandPing() {
        String strPing = "";
        String[] ipAddress = parseHostGetIPAddress("www.baidu.com");
        if (ipAddress != null) {
            Log.d("ip===", ipAddress[0]);
            // Pings only the first resolved address, and -c 5 stops after five packets so that
            // waitFor can return.
            String p = "ping -c 5 " + ipAddress[0];
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(p);
                process.waitFor();
                InputStream input = process.getInputStream();
                BufferedReader bf = new BufferedReader(new InputStreamReader(input));
                StringBuffer strB = new StringBuffer();
                String str;
                while ((str = bf.readLine()) != null) {
                    strB.append(str).append("\n");
                }
                strPing = strB.toString();
            } catch (Exception e) {
                e.printStackTrace();
                strPing = "未获取结果";
            } finally {
                // destroy also closes the process's streams, and with them the reader
                if (process != null) {
                    process.destroy();
                }
            }
        } else {
            strPing = "未获取结果";
        }
        return strPing;
    }

    /**
     * 解析服务器地址获得服务器IP
     */
    public static String[] parseHostGetIPAddress(String hostName) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            // Stays null if the lookup yields an empty array, so callers null-check rather than
            // test the length.
            String[] ipString = null;
            if (addresses != null && addresses.length > 0) {
                ipString = new String[addresses.length];
                for (int i = 0; i < addresses.length; i++) {
                    ipString[i] = addresses[i].getHostAddress();
                }
            }
            return ipString;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a JSON object passes: an array such as [1], or plain text, returns false.
     */
    public static boolean isJson(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    /**
     * Looks up the exact centre frequency in MHz. Any value not listed, such as 2484 or 5260,
     * returns -1.
     */
    public static int getChannel(int frequency) {
        switch (frequency) {
            //2.4G
            case 2412:
                return 1;
            case 2417:
                return 2;
            case 2422:
                return 3;
            case 2427:
                return 4;
            case 2432:
                return 5;
            case 2437:
                return 6;
            case 2442:
                return 7;
            case 2447:
                return 8;
            case 2452:
                return 9;
            case 2457:
                return 10;
            case 2462:
                return 11;
            case 2467:
                return 12;
            case 2472:
                return 13;
            //5G
            case 5180:
                return 36;
            case 5190:
                return 38;
            case 5200:
                return 40;
            case 5220:
                return 44;
            case 5230:
                return 46;
            case 5240:
                return 48;
            // Only the 36–48 and 149–165 channel groups are mapped on 5 GHz.
            case 5745:
                return 149;
            case 5755:
                return 151;
            case 5765:
                return 153;
            case 5785:
                return 157;
            case 5795:
                return 159;
            case 5805:
                return 161;
            case 5825:
                return 165;
        }
        return -1;
    }

    /**
     * Both bounds are exclusive: 2412 gives "2.4" and 5180 gives "5", while 2400 or 6000 give the
     * empty string.
     */
    public static String getFrequencyBand(int frequency) {

        if (frequency > 2400 && frequency < 2500) {
            return "2.4";
        } else if (frequency > 4900 && frequency < 5900) {
            return "5";
        } else {
            return "";
        }
    }

    // dbm >= -55  3        -66.6 <= dbm < -55  2         otherwise  1
    public static int parseRssi(int rssi) {
        // Because rssi is an int, not being below -66.6 means rssi is -66 or more. So -55 and up
        // give 3, -66 through -56 give 2, and -67 or lower, including anything below -100, give 1.
        // For example, -60 gives 2.
        if (rssi >= -100 && !(rssi < -66.6)) {
            if (rssi >= -55) {
                return 3;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }
}
