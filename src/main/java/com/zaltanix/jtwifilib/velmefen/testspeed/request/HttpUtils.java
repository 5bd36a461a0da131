/*
 * uploadFile streams one fixed file to a URL and turns the outcome into listener calls. A missing
 * file is thrown to the caller, while network and HTTP errors arrive as onFiled. The request body
 * reads the file in 64 KB chunks as OkHttp writes it, so progress reports come on the uploading
 * thread as bytes are handed to the connection.
 */
package com.zaltanix.jtwifilib.velmefen.testspeed.request;

import android.content.Context;

import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.velmefen.JtOnUploadSpeedListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 上行测速的上传：把 JtFileUtils.getExternalStoreFilesPath 下的测速文件 bin40 POST 到给定地址。
 * 在调用线程上同步进行，线程被中断时上传随之中止。
 */
public class HttpUtils {
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    private final Context context;

    public enum FileUnit {
        KB, MB, GB
    }

    public HttpUtils(Context context) {
        this.context = context;
    }

    /**
     * 上传测速文件：进度 onSpeed(index, 已发送的百分比)，完成 onFinish(index, url)，失败 onFiled(index, 原因)
     *
     * @throws FileNotFoundException 测速文件不存在
     */
    public void uploadFile(final int index, String url, final JtOnUploadSpeedListener listener) throws IOException {
        final File file = new File(JtFileUtils.getExternalStoreFilesPath(context) + "/bin40");
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MEDIA_TYPE_STREAM;
            }

            @Override
            public long contentLength() {
                // Declaring the file length lets the request carry a fixed Content-Length.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(file)) {
                    for (int len; (len = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, len);
                        sent += len;
                        // Percent of bytes written so far; for example 65536 bytes of a
                        // 10485760-byte file gives 0.625. An empty file never enters the loop, so
                        // total is never used as a zero divisor.
                        listener.onSpeed(index, sent * 100f / total);
                    }
                }
            }
        };
        boolean success;
        String info;
        // execute blocks until the response arrives, and that includes writing the whole body
        // through writeTo.
        try (Response response = OkHttpProxy.getInstance().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            // Any 2xx code counts as success; other codes reach onFiled as their HTTP status.
            success = response.isSuccessful();
            info = "HTTP " + response.code();
        } catch (IOException e) {
            // Covers connection failures and exceptions thrown from writeTo, such as a file read
            // error; the message passed on may be null.
            listener.onFiled(index, e.getMessage());
            return;
        }
        // 响应关闭后再回调：JtUploadSpeedClient 在 onFinish 里接着上传
        if (success) {
            listener.onFinish(index, url);
        } else {
            listener.onFiled(index, info);
        }
    }
}
