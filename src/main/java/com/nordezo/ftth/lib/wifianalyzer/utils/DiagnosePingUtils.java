/*
 * Runs the system ping command and reads numbers from its text output. Both public methods call
 * ping, which takes the host out of the target, resolves it through DiagnoseUtils and pings the
 * first address returned. Each method then looks for a fixed marker in the output and parses the
 * number next to it. When the marker is missing or ping returned null, the result is -1.
 */
package com.nordezo.ftth.lib.wifianalyzer.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 用系统的 ping 测目标主机：丢包率与往返时延。目标可带协议、端口和路径（如 "https://host/x"），只 ping 其主机；
 * 失败（解析不出主机、ping 不能运行、没有结果）时返回 -1
 */
public class DiagnosePingUtils {

    /**
     * 丢包率，百分数，如 20.0
     *
     * @param count   发包数
     * @param timeout 每包等待秒数
     */
    public static float getPacketLossFloat(String target, int count, int timeout) {
        String out = ping(target, count, timeout);
        int end = out == null ? -1 : out.indexOf("% packet loss");
        if (end < 0) {
            return -1;
        }
        // Example: in "5 packets transmitted, 4 received, 20% packet loss" the last space before
        // the marker comes after "received,", so the substring is "20" and the result is 20.0.
        int start = out.lastIndexOf(' ', end) + 1;
        return Float.parseFloat(out.substring(start, end));
    }

    /**
     * 往返时延 ms（取整）
     *
     * @param mode 取 ping 统计行 min/avg/max/mdev 中的第几项：1 最小，2 平均，3 最大，4 偏差
     */
    public static int getRTT(String target, int mode, int count, int timeout) {
        String out = ping(target, count, timeout);
        int at = out == null ? -1 : out.indexOf("min/avg/max");
        if (at < 0) {
            return -1;
        }
        // For "rtt min/avg/max/mdev = 1.2/3.4/5.6/0.7 ms", the text after '=' splits on '/' and
        // space into 1.2, 3.4, 5.6, 0.7 and ms, so mode 2 gives 3.
        String[] values = out.substring(out.indexOf('=', at) + 1).trim().split("[/ ]");
        try {
            // A mode outside 1 to 4 either indexes out of range or hits "ms". Both throw inside
            // the try and become -1.
            return Math.round(Float.parseFloat(values[mode - 1]));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * 运行 ping，返回其输出；失败为 null
     */
    private static String ping(String target, int count, int timeout) {
        String host = target.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "").split("[/:?#]")[0];
        String[] ipAddress = host.isEmpty() ? null : DiagnoseUtils.parseHostGetIPAddress(host);
        if (ipAddress == null) {
            return null;
        }
        try {
            // The command goes in as an array, so no shell parses it. -c sets the packet count and
            // -W sets the wait for each reply, in seconds.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(count), "-W", String.valueOf(timeout), ipAddress[0]});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append("\n");
            }
            // waitFor runs only after the output has been read to its end, so the child never
            // blocks on a full pipe while this thread waits.
            process.waitFor();
            return out.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
