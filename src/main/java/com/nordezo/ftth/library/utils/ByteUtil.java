/*
 * Frames an object as a gateway request.
 */
package com.nordezo.ftth.library.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ByteUtil {
    /**
     * 网关请求：4 字节大端长度 + UTF-8 JSON
     */
    public static byte[] getRequestByte(Object o) {
        byte[] body = GsonUtil.getInstance().toJson(o).getBytes(StandardCharsets.UTF_8);
        // ByteBuffer is big-endian by default: a 10-byte body yields 14 bytes starting 00 00 00
        // 0A.
        return ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }
}
