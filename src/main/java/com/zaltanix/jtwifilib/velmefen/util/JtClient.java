/*
 * Runs two separate flows that share only the listener and the main-thread post helper.
 * selectPremission either reports the online page at once or starts an asynchronous version query;
 * its callback thread then runs update, the blocking download and the unzip in turn, and each
 * stage posts listener events. The failure count, retry date and installed version live in
 * SharedPreferences, so the back-off and the installed package survive restarts. openSocket only
 * records the gateway address, token and timeout, so it must come before sendMessage, whose jobs
 * run one at a time on a single worker thread.
 */
package com.zaltanix.jtwifilib.velmefen.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.TimeUtils;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.core.utils.ZipFileUtil;
import com.zaltanix.jtwifilib.velmefen.JtOnClientListener;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 页面的准备与网关通讯。
 * <p>
 * 页面包：向服务端查询页面包版本，本地 JtFileUtils.getAppPath()+"html/" 为此版本时直接打开，否则删去旧包、
 * 下载并解压新包后打开；连续失败 MAX_FAILED 次后到次日才再下载。
 * <p>
 * 网关：每条消息一个连接，4 字节大端长度 + UTF-8 内容，网关回复同样格式后关闭连接。
 * <p>
 * 回调均在主线程。
 */
public class JtClient {
    /**
     * Counts consecutive failures recorded by downloadFailed. The third failure in a row sets a
     * next-day retry date and blocks downloads until then.
     */
    private static final int MAX_FAILED = 3;
    private static final String KEY_VERSION = "jt_html_version";
    private static final String KEY_FAILED = "jt_html_failed";
    private static final String KEY_RETRY_DATE = "jt_html_retry_date";
    /**
     * All listener events pass through this main-thread handler via post.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so messages go out strictly one after another, each on its own connection.
     */
    private final ExecutorService socketExecutor = Executors.newSingleThreadExecutor();
    private final SharedPreferencesHelp sp;
    private JtOnClientListener listener;
    /**
     * Defaults to false, so selectPremission opens the online page unless setIsDownlod(true) was
     * called.
     */
    private boolean isDownlod;
    private String ip;
    private int port;
    private String token;
    private int timeout;

    public JtClient(Activity activity) {
        sp = SharedPreferencesHelp.getInstance(activity);
    }

    /**
     * @param isDownlod true 打开页面包中的页面，false 打开在线页面
     */
    public void setIsDownlod(boolean isDownlod) {
        this.isDownlod = isDownlod;
    }

    public void setOnConnectListener(JtOnClientListener listener) {
        this.listener = listener;
    }

    /**
     * 准备页面
     */
    public void selectPremission() {
        if (!isDownlod) {
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.openOnlinePage();
                    l.finish();
                }
            });
            return;
        }
        final String retryDate = sp.getString(KEY_RETRY_DATE);
        // Dates compare as zero-padded yyyy-MM-dd strings, so string order matches date order.
        // Downloads stay blocked while today sorts before the stored retry date, and resume on
        // that date even though the counter is still at or above MAX_FAILED.
        if (sp.getInt(KEY_FAILED, 0) >= MAX_FAILED && TimeUtils.getCurrentTimeInString("yyyy-MM-dd").compareTo(retryDate) < 0) {
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.downloadFiledInfo(retryDate);
                }
            });
            return;
        }
        // Both callbacks run on the request thread, not the main thread, and so do update and
        // downloadFailed when called from them.
        OkHttpProxy.get().url(JtApp.HTML_VERSION_URL).tag("download").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String version;
                String url;
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply becomes an exception so it takes the same failure path
                        // as a network or JSON error.
                        throw new IOException("HTTP " + response.code());
                    }
                    JSONObject json = new JSONObject(response.body().string());
                    version = json.getString("version");
                    url = json.getString("url");
                } catch (Exception e) {
                    downloadFailed(e);
                    return;
                }
                // Only a readable version reply resets the failure count.
                sp.putInt(KEY_FAILED, 0);
                update(version, url);
            }
        });
    }

    /**
     * 页面包不是 version 版本时下载 url 并解压（在请求线程中执行）
     */
    private void update(String version, String url) {
        File htmlDir = new File(JtFileUtils.getAppPath() + "html");
        // Downloads when the stored version differs or the html folder is missing; otherwise it
        // falls straight through to opening the local page.
        if (!version.equals(sp.getString(KEY_VERSION)) || !htmlDir.isDirectory()) {
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.onDeleteOldFile();
                }
            });
            // The version is blanked before deleting, so if the download or unzip fails, the next
            // run sees a mismatch and downloads again instead of trusting a half-written folder.
            sp.putString(KEY_VERSION, "");
            JtFileUtils.delete(htmlDir);
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.startDowloadHtml();
                }
            });
            final File zip = new File(JtFileUtils.getAppPath() + "html.zip");
            try {
                // Blocks this thread until the whole zip is on disk, posting progress along the
                // way.
                download(url, zip);
            } catch (IOException e) {
                downloadFailed(e);
                return;
            }
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.dowloadHtmlSuccess(zip.getAbsolutePath());
                    l.unZipStat();
                }
            });
            try {
                htmlDir.mkdirs();
                ZipFileUtil.unZipFile(zip.getAbsolutePath(), htmlDir.getAbsolutePath() + "/");
            } catch (final Exception e) {
                post(new Event() {
                    @Override
                    public void on(JtOnClientListener l) {
                        l.unZipFiled(e);
                    }
                });
                // After an unzip failure the listener gets unZipFiled but neither openLoalPage nor
                // finish, the zip stays on disk, and the failure counter is not touched.
                return;
            }
            zip.delete();
            // The version is stored only after a successful unzip, which marks the folder as
            // complete.
            sp.putString(KEY_VERSION, version);
            post(new Event() {
                @Override
                public void on(JtOnClientListener l) {
                    l.unZipSuccess();
                }
            });
        }
        // Reached both after a fresh install and when the existing package is already current.
        post(new Event() {
            @Override
            public void on(JtOnClientListener l) {
                l.openLoalPage();
                l.finish();
            }
        });
    }

    private void download(String url, File zip) throws IOException {
        // Creates the app folder first so FileOutputStream can create the zip inside it.
        zip.getParentFile().mkdirs();
        try (Response response = OkHttpProxy.get().url(url).tag("download").execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // OkHttp gives -1 when the server sends no length; progress then stays 0.
            long total = body.contentLength();
            long read = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            int len;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zip)) {
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    read += len;
                    final int progress = total > 0 ? (int) (read * 100 / total) : 0;
                    // Posts only when the whole percent changes. For example, with total 2000,
                    // reads from 1000 to 1019 bytes all give 50, so only the first of them posts.
                    // With a known length that is normally at most 101 events.
                    if (progress != last) {
                        last = progress;
                        post(new Event() {
                            @Override
                            public void on(JtOnClientListener l) {
                                l.downLoadHtmlProgress(progress);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 记下一次失败；连续 MAX_FAILED 次后次日才再下载
     */
    private void downloadFailed(final Exception e) {
        JtL.e("页面包下载失败：" + e.getMessage());
        int failed = sp.getInt(KEY_FAILED, 0) + 1;
        sp.putInt(KEY_FAILED, failed);
        if (failed >= MAX_FAILED) {
            long tomorrow = TimeUtils.getCurrentTimeInLong() + 24 * 3600 * 1000L;
            // Now plus 24 hours is formatted in the default time zone. A failure after the block
            // ends pushes the count to 4, still at least MAX_FAILED, so a fresh next-day date is
            // set.
            sp.putString(KEY_RETRY_DATE, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(tomorrow)));
        }
        post(new Event() {
            @Override
            public void on(JtOnClientListener l) {
                l.downloadHtmlFiled(e);
            }
        });
    }

    public void openSocket(String ip, String port, String token) {
        // Uses a 10000 ms connect and read timeout.
        openSocket(ip, port, token, 10000);
    }

    /**
     * 设定网关地址与连接所用 token
     *
     * @param time 连接与读取超时（毫秒）
     */
    public void openSocket(String ip, String port, String token, int time) {
        this.ip = ip;
        // A non-numeric port throws NumberFormatException here, after ip is already replaced,
        // while port, token and timeout keep their old values.
        this.port = Integer.parseInt(port);
        this.token = token;
        this.timeout = time;
    }

    /**
     * 向网关发一条消息（JSON 中没有 Token 时加上连接的 token）：回复交给 onMessage，之后网关关闭连接即 onClose；出错时 onError
     */
    public void sendMessage(final String message) {
        socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(ip, port), timeout);
                    // The same timeout bounds connecting and every blocking read, so a silent
                    // gateway ends in a SocketTimeoutException reported through onError.
                    socket.setSoTimeout(timeout);
                    byte[] request = withToken(message).getBytes(StandardCharsets.UTF_8);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    // The length is the UTF-8 byte count, written big-endian; for example, a
                    // 2-byte body {} goes out as 00 00 00 02 followed by those two bytes.
                    out.writeInt(request.length);
                    out.write(request);
                    out.flush();
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    byte[] reply = new byte[in.readInt()];
                    in.readFully(reply);
                    final String result = new String(reply, StandardCharsets.UTF_8);
                    post(new Event() {
                        @Override
                        public void on(JtOnClientListener l) {
                            l.onMessage(result);
                        }
                    });
                } catch (final Exception e) {
                    // Any failure, including the stream ending before the full reply arrives,
                    // reports onError and skips onClose.
                    post(new Event() {
                        @Override
                        public void on(JtOnClientListener l) {
                            l.onError(String.valueOf(e.getMessage()));
                        }
                    });
                    return;
                }
                // Runs only after the reply was read and the try block has closed the socket.
                post(new Event() {
                    @Override
                    public void on(JtOnClientListener l) {
                        l.onClose(ip + ":" + port);
                    }
                });
            }
        });
    }

    private String withToken(String message) {
        // Without a token the message goes out unchanged.
        if (token == null || token.isEmpty()) {
            return message;
        }
        try {
            JsonElement json = JsonParser.parseString(message);
            // Only a JSON object without a Token key is rewritten; for example, {"cmd":"x"} with
            // token abc becomes {"cmd":"x","Token":"abc"}. Arrays, primitives and objects that
            // already carry Token are sent as given.
            if (json.isJsonObject() && !json.getAsJsonObject().has("Token")) {
                json.getAsJsonObject().addProperty("Token", token);
                return json.toString();
            }
        } catch (RuntimeException e) {
            JtL.e("消息不是 JSON：" + message);
        }
        return message;
    }

    public void onDestroy() {
        listener = null;
        // shutdownNow drops queued messages and interrupts the running job, and the executor
        // cannot take new messages afterwards.
        socketExecutor.shutdownNow();
        ZipFileUtil.stopUnzip();
    }

    private interface Event {
        void on(JtOnClientListener l);
    }

    private void post(final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the event runs, not when it is posted, so events still
                // queued after onDestroy are dropped.
                if (listener != null) {
                    event.on(listener);
                }
            }
        });
    }
}
