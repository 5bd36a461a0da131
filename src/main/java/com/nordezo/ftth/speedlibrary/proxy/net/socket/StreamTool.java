package com.nordezo.ftth.speedlibrary.proxy.net.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTool {
    /**
     * 从输入流中获取字节数组（去掉前4个字节）
     *
     * @param inputStream 请求返回的字节流
     * @return 字节数组
     * @throws IOException
     */
    protected static byte[] readStream (InputStream inputStream) throws IOException
    {
        // Reads to end of stream, then drops a 4-byte prefix; a reply shorter than 4 bytes is an
        // IOException.
        byte[] buffer = new byte[1024];
        int len = 0;
        byte[] bytes = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bytes = bos.toByteArray();
        if (bytes.length < 4) {
            throw new IOException("reply of " + bytes.length + " bytes, shorter than its length prefix");
        }
        byte[] data = new byte[bytes.length-4];
        System.arraycopy(bytes, 4, data, 0, data.length);
        // Closing the socket's input stream also closes the socket.
        inputStream.close();
        bos.close();
        return data;
    }
}
