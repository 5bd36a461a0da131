/*
 * Wraps the library cipher: encryptString and decryptString pass straight through, and
 * encryptStringECB encrypts with the inherited KEY in ECB mode and returns Base64.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.util.Base64;

import com.nordezo.ftth.library.utils.AESCipher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务端约定的传输加密，即 library 的 AESCipher（CBC）；页面代理的回复用同一秘钥的 ECB
 */
public class AesEncryptUtil extends AESCipher {

    public static String encryptString(String content) throws Exception {
        return aesEncryptString(content);
    }

    public static String decryptString(String content) throws Exception {
        return aesDecryptString(content);
    }

    public static String encryptStringECB(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The UTF-8 bytes of KEY are the AES key, so their length must be 16, 24 or 32 or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
