package com.nordezo.ftth.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the operator's backend servers (SDK licence and usage report, logs, page bundle,
 * speed-test config, nodes and files, result and error reports, visit log): one small HTTP server
 * on 127.0.0.1 that serves every path the clients use, from loopback only. The licence paths refuse
 * every key, always. Tests read what it received through the static members below.
 */
public class BackendStandIn {
    /** Bytes that GET /zw_sdk/speed/download streams. */
    public static final int DOWNLOAD_SIZE = 4 * 1024 * 1024;
    /** Province codes that have a speed-test config and node; any other code has none. */
    private static final List<String> PROVINCES = Arrays.asList(
            "SHD", "FUJ", "GAN", "HAI", "NXA", "SHA", "TIB", "BEJ", "LIA", "JSU", "ZHJ", "GUD");
    /** Test hook: what each keeping path received (form field "info" or raw body), by path. */
    public static final Map<String, List<String>> received = new ConcurrentHashMap<>();
    /** Test hook: bytes received by the upload sink, all requests together. */
    public static final AtomicLong uploadedBytes = new AtomicLong();
    /** Test hook: paths listed here answer HTTP 500 with no body. */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();

    private static final String HTML_DIR = "stubs/com/nordezo/ftth/standin/html";
    private static final String VERSION = "1";
    // Own copy of the transport encoding; not a licence key.
    private static final byte[] AES_KEY = "FtthSdkTransport".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AES_IV = "FtthSdkInitVect0".getBytes(StandardCharsets.UTF_8);
    private static String base;

    private interface Route {
        /** Returns the JSON reply, or null when the route answered by itself. */
        String serve(HttpExchange ex) throws Exception;
    }

    public static synchronized String start() {
        if (base != null) {
            return base;
        }
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            for (Map.Entry<String, Route> e : routes().entrySet()) {
                String[] key = e.getKey().split(" ");
                server.createContext(key[1], ex -> dispatch(ex, key[0], key[1], e.getValue()));
            }
            // The server's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.setProperty("ftth.baseUrl", base);
        return base;
    }

    private static Map<String, Route> routes() {
        Map<String, Route> r = new LinkedHashMap<>();
        r.put("POST /zwis/rest/addToSdkLog.action", ex -> keep(ex, json(form(ex)).getAsJsonObject()));
        r.put("POST /zwis/rest/getCesudownurl.action", BackendStandIn::speedConfig);
        r.put("POST /sdk/appReport", BackendStandIn::appReport);
        r.put("POST /sdk/errorMassage", ex -> keep(ex, json(form(ex)).getAsJsonObject()));
        r.put("POST /zw_sdk/sdkAuthUpload/info", ex -> {
            json(aes(Cipher.DECRYPT_MODE, body(ex))).getAsJsonObject();
            send(ex, 200, "text/plain; charset=utf-8", aes(Cipher.ENCRYPT_MODE, "{\"result\":\"1\"}").getBytes(StandardCharsets.UTF_8));
            return null;
        });
        r.put("POST /zw_sdk/sdkAuth/check", ex -> reply("1", "msg", "appKey无效"));
        r.put("POST /zw_sdk/log/upload", ex -> keep(ex, json(body(ex)).getAsJsonArray()));
        r.put("GET /zw_sdk/html/version", ex -> reply(null, "version", VERSION, "url", "/zw_sdk/html/bundle.zip"));
        r.put("GET /zw_sdk/html/bundle.zip", BackendStandIn::bundle);
        r.put("POST /zw_sdk/speed/node", ex -> {
            JsonObject p = json(body(ex)).getAsJsonObject();
            if (!p.has("privinceCode") || !PROVINCES.contains(p.get("privinceCode").getAsString())) {
                return reply("1", "msg", "该省份未配置测速节点");
            }
            return reply("0", "downloadUrl", base + "/zw_sdk/speed/download", "uploadUrl", base + "/zw_sdk/speed/upload");
        });
        r.put("GET /zw_sdk/speed/download", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, DOWNLOAD_SIZE);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = ex.getResponseBody()) {
                for (int sent = 0; sent < DOWNLOAD_SIZE; sent += chunk.length) {
                    out.write(chunk, 0, Math.min(chunk.length, DOWNLOAD_SIZE - sent));
                }
            }
            return null;
        });
        r.put("POST /zw_sdk/speed/upload", ex -> {
            long n = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = ex.getRequestBody()) {
                for (int k; (k = in.read(buf)) != -1; n += k) {
                    uploadedBytes.addAndGet(k);
                }
            }
            return reply("0", "size", n);
        });
        // The gateway's own targets in a server-mode test: the contract rate of an account (Mbit/s, a bare number), the result report.
        r.put("GET /zw_sdk/speed/rate/", ex -> "1000");
        r.put("POST /zw_sdk/speed/result", ex -> keep(ex, json(body(ex))));
        return r;
    }

    private static void dispatch(HttpExchange ex, String method, String path, Route route) {
        try {
            if (failing.contains(path)) {
                ex.sendResponseHeaders(500, -1);
            } else if (!method.equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
            } else {
                String reply = route.serve(ex);
                if (reply != null) {
                    send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            try {
                send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the reply had begun already
            }
        } finally {
            ex.close();
        }
    }

    /** The province's config as SpeedTestResponeBody JSON; an empty body for a province with none. */
    private static String speedConfig(HttpExchange ex) throws Exception {
        String province = json(form(ex)).getAsJsonObject().get("province").getAsString();
        int id = PROVINCES.indexOf(province) + 1;
        if (id == 0) {
            return "";
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        // The client turns each "&" of downloadUrl into "/".
        o.addProperty("downloadUrl", base + "/zw_sdk/speed/download".replace('/', '&'));
        o.addProperty("name", province + "本机测速服务器");
        o.addProperty("province", province);
        o.addProperty("reportUrl", base + "/zw_sdk/speed/result");
        o.addProperty("testMode", "serverMode");
        o.addProperty("testUrl", base + "/zw_sdk/speed/rate/");
        return o.toString();
    }

    /** Keeps the report; accepts it when its three rates ("<float>Mb/s") parse. */
    private static String appReport(HttpExchange ex) throws Exception {
        String info = form(ex);
        received.computeIfAbsent("/sdk/appReport", k -> new CopyOnWriteArrayList<>()).add(info);
        try {
            JsonObject o = json(info).getAsJsonObject();
            for (String rate : new String[]{"downSpeedAverRate", "downSpeedMaxRate", "downSpeedMinRate"}) {
                Float.parseFloat(o.get(rate).getAsString().replace("Mb/s", ""));
            }
            return reply("0");
        } catch (RuntimeException e) {
            return reply("1", "msg", "测速结果不完整");
        }
    }

    /** Zips the page files of HTML_DIR (read from the working directory) at request time. */
    private static String bundle(HttpExchange ex) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        File[] pages = new File(HTML_DIR).listFiles(File::isFile);
        if (pages == null) {
            throw new IllegalStateException("no page directory " + HTML_DIR);
        }
        Arrays.sort(pages);
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (File page : pages) {
                out.putNextEntry(new ZipEntry(page.getName()));
                out.write(Files.readAllBytes(page.toPath()));
                out.closeEntry();
            }
        }
        send(ex, 200, "application/zip", zip.toByteArray());
        return null;
    }

    private static String keep(HttpExchange ex, Object text) {
        received.computeIfAbsent(ex.getHttpContext().getPath(), k -> new CopyOnWriteArrayList<>()).add(text.toString());
        return reply("0");
    }

    /** {"code":code, k1:v1, …}; no code when it is null. */
    private static String reply(String code, Object... pairs) {
        JsonObject o = new JsonObject();
        if (code != null) {
            o.addProperty("code", code);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                o.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
            }
        }
        return o.toString();
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    private static String body(HttpExchange ex) throws Exception {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The URL-decoded field "info" of an application/x-www-form-urlencoded body. */
    private static String form(HttpExchange ex) throws Exception {
        for (String field : body(ex).split("&")) {
            String[] kv = field.split("=", 2);
            if (kv.length == 2 && "info".equals(URLDecoder.decode(kv[0], "UTF-8"))) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        throw new IllegalArgumentException("no field info");
    }

    /** AES/CBC/PKCS5Padding with the transport key and IV, Base64 without line breaks. */
    private static String aes(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
