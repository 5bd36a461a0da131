package com.nordezo.ftth.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the home gateway (the user's optical network terminal), the device that the
 * library's and the speedlibrary's FTTHApi drive over TCP port 17998 (SocketApiWithSession). The
 * device is not rebuilt: this plays it on 127.0.0.1 for the start command and the tests.
 * <p>
 * One request per connection: a 4-byte big-endian length and that many bytes of UTF-8 JSON (the
 * request bean as Gson writes it). The reply is a 4-byte big-endian length and
 * {"Result":0,"ID":n,"return_Parameter":"<Base64 of the reply bean's JSON>"}, then the connection
 * closes. BIND_SEARCH issues a challenge, CHECK_PASSWD_PARAM checks the token that the app derives
 * from the admin password and that challenge, and every other command needs that token. The
 * gateway's state (registration, WANs, PPPoE, LAN/DHCP, Wi-Fi) answers the gets, so what a set
 * saves comes back on the next get; the speed test really downloads the URL it is given.
 */
public final class GatewayStandIn {
    public static final String ADMIN_PASSWORD = "admin123";
    private static final int PORT = 17998;
    private static final int MAX_FAILED_LOGINS = 5;
    private static final int MAX_REQUEST_BYTES = 1 << 20;
    private static final long TEST_NANOS = 5_000_000_000L, SAMPLE_NANOS = 500_000_000L;

    private static final String INTERNET_WAN = "2_INTERNET_R_VID_3961";
    private static final String WAN_KEYS = "SERVICELIST CONNECTIONTYPE VLANID 8021P IPADDRESS SUBNETMASK GATEWAY DNS1 DNS2";
    private static final Map<String, JsonObject> WANS = new LinkedHashMap<>();
    static {
        wan("1_TR069_R_VID_46", "TR069 IP_Routed 46 6 10.46.12.30 255.255.255.0 10.46.12.1 10.46.0.1 10.46.0.2");
        wan(INTERNET_WAN, "INTERNET PPPoE_Routed 3961 0 198.51.100.23 255.255.255.255 198.51.100.1 198.51.100.53 198.51.100.54");
        wan("3_IPTV_B_VID_43", "IPTV PPPoE_Bridged 43 4 - - - - -");
        wan("4_VOICE_R_VID_45", "VOIP IP_Routed 45 5 10.45.3.8 255.255.255.0 10.45.3.1 10.45.0.1 10.45.0.2");
    }
    private static final JsonObject DEVICE = obj("SWVersion", "V2.1.5", "HDVersion", "HV1.0",
            "ProductClass", "NZ-HG2201", "CPUClass", "ARMv7", "MAC", "02:1A:2B:3C:4D:5E", "DEVType1", "1",
            "Capability", "1", "Card", "0", "UPLink", "5", "Cardno", "", "LED", "1", "FlashSize", "256",
            "RamSize", "512", "DevName", "NZ-HG2201", "WiFiMode", "2.4G/5G", "NFC", "0", "GPONSN", "NDZO00A1B2C3");
    private static final JsonObject LIGHT = obj("Temperature", "46.5", "Voltage", "3.29", "Vottage", "3.29",
            "Current", "11.8", "TXPower", "2.13", "RXPower", "-17.42");
    /**
     * Registration progress after REGISTER, one step per REGISTER_GETSTAT; the last one stays. A
     * business is named before its progress is known.
     */
    private static final String[] REGISTER_KEYS = {"RegisterStatus", "RegisterResult",
            "RegisterProgressResult", "RegisterBussNameResult", "RegisterServiceResult"};
    private static final String[][] REGISTER_STEPS = {{"REGISTER_OLT", "20", "", "", ""},
            {"REGISTER_OLT", "30", "", "", ""}, {"REGISTER_OLT", "40", "", "", ""},
            {"REGISTER_OK_DOWN_BUSINESS", "", "", "INTERNET", ""},
            {"REGISTER_OK_DOWN_BUSINESS", "", "50", "INTERNET", ""},
            {"REGISTER_OK_DOWN_BUSINESS", "", "60", "IPTV", ""}, {"REGISTER_OK", "", "", "", "INTERNET,IPTV"}};
    private static final String[] NOT_REGISTERED = {"REGISTER_DEFAULT", "", "", "", ""};
    private static final String[] NO_ACCOUNT = {"REGISTER_NOACCOUNT_LIMITED", "", "", "", ""};

    private static ServerSocket server;
    private static long replies;
    private static String challenge, session, loid;
    private static int failedLogins, registerStep;
    /** Numbers the speed tests; a new test or reset() makes the running one's worker stop and its updates stale. */
    private static volatile int testRun;
    private static JsonObject lan, pppoe, test;
    private static final Map<String, JsonObject> wifiSettings = new HashMap<>();
    private static final Map<String, String> bandwidth = new HashMap<>();
    static {
        reset();
    }

    private GatewayStandIn() {
    }

    /** Listens on 127.0.0.1:17998 from a daemon thread; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
            server = socket;
        } catch (IOException e) {
            throw new IllegalStateException("gateway stand-in cannot listen on port " + PORT, e);
        }
        Thread thread = new Thread(GatewayStandIn::serve, "gateway-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** Back to the factory state: no session or lock, not registered, default settings, no speed test. */
    public static synchronized void reset() {
        challenge = "";
        session = null;
        loid = null;
        failedLogins = 0;
        registerStep = 0;
        lan = obj("LocalIP", "192.168.1.1", "Submask", "255.255.255.0", "EnableDHCPServer", "1",
                "DHCPStartIP", "192.168.1.2", "DHCPEndIP", "192.168.1.254", "DHCPDuration", "86400");
        pppoe = obj("Account", "nz0571001@ftth", "Password", "pppoe1234", "DialMode", "DIAL_ALWAYSON",
                "IdleTime", "120", "Connected", "1", "DialReason", "ERROR_NONE");
        wifiSettings.clear();
        bandwidth.clear();
        bandwidth.put("2.4G", "Auto20M40M");
        bandwidth.put("5G", "40M");
        testRun++;
        test = obj("status", "", "pppoeIP", "", "pppoeName", "", "cspeed", "", "aspeed", "", "bspeed", "",
                "maxspeed", "", "starttime", "", "endtime", "", "totalsize", "", "backgroundsize", "", "failcode", "");
    }

    private static void serve() {
        while (true) {
            try (Socket client = server.accept()) {
                client.setSoTimeout(5000);
                DataInputStream in = new DataInputStream(client.getInputStream());
                int length = in.readInt();
                if (length < 0 || length > MAX_REQUEST_BYTES) {
                    continue;
                }
                byte[] request = new byte[length];
                in.readFully(request);
                byte[] reply = reply(new String(request, UTF_8));
                DataOutputStream out = new DataOutputStream(client.getOutputStream());
                out.writeInt(reply.length);
                out.write(reply);
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a broken request or connection: serve the next one
            }
        }
    }

    private static synchronized byte[] reply(String request) {
        JsonObject inner;
        try {
            inner = answer(JsonParser.parseString(request).getAsJsonObject());
        } catch (RuntimeException e) {
            inner = fail(new JsonObject(), "Frame_Format_Error");
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Result", 0);
        envelope.addProperty("ID", ++replies);
        envelope.addProperty("return_Parameter", Base64.getEncoder().encodeToString(inner.toString().getBytes(UTF_8)));
        return envelope.toString().getBytes(UTF_8);
    }

    private static JsonObject answer(JsonObject q) {
        String cmd = str(q, "CmdType");
        JsonObject r = obj("CmdType", cmd, "SequenceId", str(q, "SequenceId"), "Status", "0");
        if ("BIND_SEARCH".equals(cmd)) {
            byte[] random = new byte[8];
            new SecureRandom().nextBytes(random);
            challenge = hex(random);
            return put(r, "ChallengeCode", challenge, "ChallengeCode1", "");
        }
        if ("CHECK_PASSWD_PARAM".equals(cmd)) {
            return login(str(q, "Token"), r);
        }
        if (session == null || !session.equals(str(q, "Token"))) {
            return fail(r, "LOCAL_AUTH_FAIL");
        }
        try {
            return command(String.valueOf(cmd), q, r);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return fail(r, "Req_Format_Error");
        }
    }

    private static JsonObject login(String token, JsonObject r) {
        if (failedLogins >= MAX_FAILED_LOGINS) {
            return fail(r, "Locked");
        }
        if (challenge.isEmpty() || !token(ADMIN_PASSWORD, challenge).equals(token)) {
            return fail(r, ++failedLogins >= MAX_FAILED_LOGINS ? "Locked" : "LOCAL_AUTH_FAIL");
        }
        failedLogins = 0;
        challenge = "";
        session = token;
        return put(r, "LOID", loid == null ? "" : loid, "Card", str(DEVICE, "Card"), "SN", str(DEVICE, "GPONSN"));
    }

    private static JsonObject command(String cmd, JsonObject q, JsonObject r) throws GeneralSecurityException {
        String wanName = str(q, "WANName");
        JsonObject ssid = wifi(str(q, "SSIDIndex"));
        boolean connected = "1".equals(str(pppoe, "Connected"));
        switch (cmd) {
            case "REGISTER":
                if (str(q, "USERID") == null || str(q, "USERID").isEmpty()) {
                    return fail(r, "Req_Format_Error");
                }
                loid = str(q, "USERID");
                registerStep = 0;
                return r;
            case "REGISTER_GETSTAT":
                String[] step = loid == null ? NOT_REGISTERED : "unknown".equals(loid) ? NO_ACCOUNT
                        : REGISTER_STEPS[Math.min(registerStep++, REGISTER_STEPS.length - 1)];
                for (int i = 0; i < REGISTER_KEYS.length; i++) {
                    r.addProperty(REGISTER_KEYS[i], step[i]);
                }
                return r;
            case "GET_HG_SYSTEM_INFO":
                copy(DEVICE, r);
                return put(r, "WanIPAddr", connected ? str(WANS.get(INTERNET_WAN), "IPADDRESS") : "",
                        "LanIPAddr", str(lan, "LocalIP"));
            case "GET_CLOUD_STATUS":
                return put(r, "CloudStatus", registered() ? "Heartbeated" : "NotConnect");
            case "GET_PONINFORM_REQ":
                return copy(LIGHT, r);
            case "GET_PON_STATUS":
                return put(r, "PonStatus", registered() ? "PON_STATUS_REG_AUTH" : "PON_STATUS_NO_REG_NO_AUTH");
            case "QUERY_CPU_INFO":
                double load = ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage()
                        / Runtime.getRuntime().availableProcessors();
                return put(r, "Percent", String.valueOf(Math.max(0, Math.min(100, Math.round(load * 100)))));
            case "QUERY_MEM_INFO":
                Runtime runtime = Runtime.getRuntime();
                return put(r, "Percent", String.valueOf(
                        Math.round(100.0 * (runtime.totalMemory() - runtime.freeMemory()) / runtime.totalMemory())));
            case "QUERY_WAN_NUM":
                return put(r, "NUM", String.valueOf(WANS.size()), "Description", String.join("/", WANS.keySet()));
            case "QUERY_WAN_INFO":
                if (!WANS.containsKey(wanName)) {
                    return fail(r, "Req_Format_Error");
                }
                copy(WANS.get(wanName), r);
                if (INTERNET_WAN.equals(wanName) && !connected) {
                    put(r, "IPADDRESS", "", "SUBNETMASK", "", "GATEWAY", "", "DNS1", "", "DNS2", "");
                }
                return r;
            case "GET_PPPOE_ACCOUNT":
                if (!INTERNET_WAN.equals(wanName)) {
                    return fail(r, "Req_Not_Supported");
                }
                copy(pppoe, r, "Account", "DialMode", "IdleTime");
                return put(r, "Password", aes(Cipher.ENCRYPT_MODE, str(pppoe, "Password")));
            case "SET_PPPOE_ACCOUNT":
                if (!INTERNET_WAN.equals(wanName)) {
                    return fail(r, "Req_Not_Supported");
                }
                String password = aes(Cipher.DECRYPT_MODE, str(q, "Password"));
                copy(q, pppoe, "Account", "IdleTime", "DialMode");
                pppoe.addProperty("Password", password);
                return r;
            case "PPPOE_DIAG_REQ_BY_WAN":
                if (!INTERNET_WAN.equals(wanName)) {
                    return fail(r, "Req_Not_Supported");
                }
                String code = connected ? "0" : "1";
                String state = str(pppoe, "Account").isEmpty() ? "Unconfigured" : connected ? "Connected" : "Disconnected";
                String reason = str(pppoe, "DialReason");
                return put(r, "ConnectionStatus", code, "WANStatus", state, "DialReason", reason,
                        "ConnectionStatus1", code, "WANStatus1", state, "DialReason1", reason);
            case "SET_PPPOE_ACTION":
                if (!INTERNET_WAN.equals(wanName)) {
                    return fail(r, "Req_Not_Supported");
                }
                if ("Start".equals(str(q, "Action"))) {
                    put(pppoe, "Connected", "1", "DialReason", "ERROR_NONE");
                } else if ("Stop".equals(str(q, "Action"))) {
                    put(pppoe, "Connected", "0", "DialReason", "ERROR_USER_DISCONNECT");
                } else {
                    return fail(r, "Req_Format_Error");
                }
                return r;
            case "GET_LAN_PARAMETER":
                return copy(lan, r);
            case "SET_LAN_PARAMETER":
                copy(q, lan, "LocalIP", "Submask", "EnableDHCPServer", "DHCPStartIP", "DHCPEndIP", "DHCPDuration");
                return r;
            case "GET_WIFI_INFO":
                if (ssid == null) {
                    return fail(r, "Req_Format_Error");
                }
                copy(ssid, r, "SSID", "ENCRYPT", "PowerLevel", "Channel", "Enable");
                return put(r, "PWD", aes(Cipher.ENCRYPT_MODE, str(ssid, "PWD")));
            case "SET_WIFI_INFO":
                if (ssid == null || !valid(q, "ENCRYPT", "[1-5]", "PowerLevel", "\\d{1,3}",
                        "Channel", "\\d{1,3}", "Enable", "[01]")) {
                    return fail(r, "Req_Format_Error");
                }
                String pwd = str(q, "PWD") == null ? str(ssid, "PWD") : aes(Cipher.DECRYPT_MODE, str(q, "PWD"));
                copy(q, ssid, "SSID", "ENCRYPT", "PowerLevel", "Channel", "Enable");
                ssid.addProperty("PWD", pwd);
                return r;
            case "GET_WIFI_HIDE":
                return ssid == null ? fail(r, "Req_Format_Error") : copy(ssid, r, "HideSSID");
            case "SET_WIFI_HIDE":
                if (ssid == null || str(q, "HideSSID") == null || !valid(q, "HideSSID", "[01]")) {
                    return fail(r, "Req_Format_Error");
                }
                copy(q, ssid, "HideSSID");
                return r;
            case "GET_WIFI_ADV":
                String width = bandwidth.get(str(q, "RadioType"));
                return width == null ? fail(r, "Req_Format_Error") : put(r, "FrequencyWidth", width);
            case "SET_WIFI_ADV":
                if (!bandwidth.containsKey(str(q, "RadioType")) || str(q, "FrequencyWidth") == null
                        || !valid(q, "FrequencyWidth", "20M|40M|Auto20M40M")) {
                    return fail(r, "Req_Format_Error");
                }
                bandwidth.put(str(q, "RadioType"), str(q, "FrequencyWidth"));
                return r;
            case "HTTP_SPEED_TEST_OVER_TESTSERVER":
                return startSpeedTest(q, r, connected);
            case "QUERY_SPEEDTEST_STAT_OVER_TESTSERVER":
                return copy(test, r);
            default:
                return fail(r, "Req_Not_Supported");
        }
    }

    /** Wi-Fi settings of SSID index "1".."8" (1-4 on 2.4G, 5-8 on 5G), made on first use. */
    private static JsonObject wifi(String index) {
        if (index == null || !index.matches("[1-8]")) {
            return null;
        }
        JsonObject settings = wifiSettings.get(index);
        if (settings == null) {
            boolean first = index.equals("1") || index.equals("5");
            settings = obj("SSID", "CU_8A3F" + (index.equals("1") ? "" : "_" + index), "PWD", "8a3f2024",
                    "ENCRYPT", "4", "PowerLevel", "100", "Channel", index.compareTo("4") > 0 ? "149" : "6",
                    "Enable", first ? "1" : "0", "HideSSID", "0");
            wifiSettings.put(index, settings);
        }
        return settings;
    }

    private static boolean registered() {
        return loid != null && !"unknown".equals(loid) && registerStep >= REGISTER_STEPS.length;
    }

    private static JsonObject startSpeedTest(JsonObject q, JsonObject r, boolean connected) {
        String account = str(pppoe, "Account");
        String downloadURL = str(q, "downloadURL");
        String phase = str(test, "status");
        String reason = account.isEmpty() ? "PPPoE_Unconfiged" : !connected ? "PPPoE_Failed"
                : !phase.isEmpty() && !phase.equals("STAT_TEST_FINISHED") ? "Wait_For_Completed"
                : downloadURL == null || downloadURL.isEmpty() ? "Req_Format_Error" : null;
        if (reason != null) {
            return fail(put(r, "failreason", reason), reason);
        }
        int run = ++testRun;
        test = obj("status", "STAT_SERVER_CONNECTING", "pppoeIP", str(WANS.get(INTERNET_WAN), "IPADDRESS"),
                "pppoeName", account, "cspeed", "", "aspeed", "", "bspeed", "", "maxspeed", "",
                "starttime", now(), "endtime", "", "totalsize", "0", "backgroundsize", "0", "failcode", "");
        String mode = str(q, "testMode"), testURL = str(q, "testURL"), reportURL = str(q, "reportURL");
        Thread thread = new Thread(() -> measure(run, mode, testURL, reportURL, downloadURL, account), "gateway-speed-test");
        thread.setDaemon(true);
        thread.start();
        return r;
    }

    /**
     * The test itself: in serverMode the contract rate (bspeed), which the test server answers to a
     * GET of testURL + account as a bare number; then 5 s of downloading downloadURL, fetched again
     * whenever it ends (a gateway's test runs for a set time), the current speed over 0.5 s windows,
     * all in Mbit/s; then the figures as JSON
     * to reportURL. A failed download finishes with failcode "1" ("501" when the server is busy).
     */
    private static void measure(int run, String mode, String testURL, String reportURL, String downloadURL, String account) {
        if ("serverMode".equals(mode)) {
            try {
                String rate = exchange(testURL + URLEncoder.encode(account, "UTF-8"), null).trim();
                if (rate.matches("\\d+(\\.\\d+)?")) {
                    update(run, "bspeed", rate);
                }
            } catch (IOException | RuntimeException e) {
                // no contract rate: bspeed stays empty
            }
        }
        String failcode = "0";
        HttpURLConnection download = null;
        try {
            download = open(downloadURL);
            int status = download.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                failcode = status == HttpURLConnection.HTTP_UNAVAILABLE ? "501" : "1";
            } else {
                update(run, "status", "STAT_SPEED_TESTING");
                InputStream in = download.getInputStream();
                byte[] buffer = new byte[32 * 1024];
                long start = System.nanoTime(), mark = start, total = 0, markTotal = 0;
                double max = 0;
                for (int n; run == testRun; ) {
                    if ((n = in.read(buffer)) == -1) {
                        download.disconnect();
                        download = open(downloadURL);
                        in = download.getInputStream();
                        continue;
                    }
                    total += n;
                    long now = System.nanoTime();
                    if (now - mark >= SAMPLE_NANOS) {
                        double current = mbps(total - markTotal, now - mark);
                        max = Math.max(max, current);
                        update(run, "cspeed", format(current), "aspeed", format(mbps(total, now - start)),
                                "maxspeed", format(max), "totalsize", String.valueOf(total));
                        mark = now;
                        markTotal = total;
                    }
                    if (now - start >= TEST_NANOS) {
                        break;
                    }
                }
                double average = mbps(total, System.nanoTime() - start);
                update(run, "aspeed", format(average), "maxspeed", format(max > 0 ? max : average),
                        "totalsize", String.valueOf(total));
                if (max == 0) {
                    update(run, "cspeed", format(average));
                }
            }
        } catch (IOException | RuntimeException e) {
            failcode = "1";
        } finally {
            if (download != null) {
                download.disconnect();
            }
        }
        update(run, "status", "STAT_UPLOAD_TEST_RESULT", "endtime", now());
        try {
            exchange(reportURL, snapshot(run, "failcode", failcode));
        } catch (IOException | RuntimeException e) {
            // the report is the test server's business; the measured figures stand
        }
        update(run, "failcode", failcode, "status", "STAT_TEST_FINISHED");
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    /** One HTTP exchange with the test server, a POST of a JSON body when body is given; returns the reply. */
    private static String exchange(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static synchronized void update(int run, String... keyValues) {
        if (run == testRun) {
            put(test, keyValues);
        }
    }

    private static synchronized String snapshot(int run, String... keyValues) {
        return put(run == testRun ? test.deepCopy() : new JsonObject(), keyValues).toString();
    }

    private static double mbps(long bytes, long nanos) {
        return bytes * 8000.0 / Math.max(nanos, 1);
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The login token as the app computes it: SHA-256 of (SHA-256 of MD5 of the password) + challenge, hex. */
    private static String token(String password, String challenge) {
        return digest("SHA-256", digest("SHA-256", digest("MD5", password)) + challenge);
    }

    /** AesEncrypt of the app: AES/ECB/PKCS5Padding, key = the 32 hex characters of MD5(SHA-256(MD5(password))), Base64. */
    private static String aes(int mode, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        String key = digest("MD5", digest("SHA-256", digest("MD5", ADMIN_PASSWORD)));
        cipher.init(mode, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(String.valueOf(text))), UTF_8);
    }

    private static String digest(String algorithm, String text) {
        try {
            return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(Character.forDigit(b >> 4 & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }

    private static void wan(String name, String values) {
        String[] keys = WAN_KEYS.split(" "), parts = values.split(" ");
        JsonObject wan = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            wan.addProperty(keys[i], parts[i].equals("-") ? "" : parts[i]);
        }
        WANS.put(name, wan);
    }

    private static JsonObject obj(String... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    private static JsonObject put(JsonObject target, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            target.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return target;
    }

    private static JsonObject fail(JsonObject r, String reason) {
        return put(r, "Status", "1", "FailReason", reason);
    }

    /** Copies the given keys (all keys when none are given) that the source holds, as strings. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (Entry<String, JsonElement> entry : from.entrySet()) {
            boolean wanted = keys.length == 0;
            for (String key : keys) {
                wanted |= key.equals(entry.getKey());
            }
            if (wanted && entry.getValue().isJsonPrimitive()) {
                to.addProperty(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return to;
    }

    /** True when each given key is absent or matches its pattern. */
    private static boolean valid(JsonObject q, String... keyPatterns) {
        for (int i = 0; i < keyPatterns.length; i += 2) {
            String value = str(q, keyPatterns[i]);
            if (value != null && !value.matches(keyPatterns[i + 1])) {
                return false;
            }
        }
        return true;
    }

    private static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
