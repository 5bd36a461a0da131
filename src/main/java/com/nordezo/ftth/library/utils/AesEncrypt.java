/*
 * Encryption for gateway password fields using a caller-supplied key and no IV. A failure and a
 * decrypted empty string both return "", so callers cannot tell them apart.
 */
package com.nordezo.ftth.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 网关密码字段（Wi-Fi PWD、PPPoE Password）的加解密：AES/ECB/PKCS5Padding，
 * 密钥为 KeyUtil 得到的 32 位十六进制串，Base64 传输。失败时返回 ""
 */
public class AesEncrypt {
    public static String aesEncrypt(String value, String key) {
        try {
            // NO_WRAP keeps the Base64 text on one line.
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String aesDecrypt(String value, String key) {
        try {
            byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are the AES key, so its byte length must be 16, 24 or 32 or
        // init throws and "" is returned.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
