/*
 * Symmetric encryption with one fixed key and IV known to both sides: encryption turns UTF-8 text
 * into Base64 ciphertext and decryption reverses it in the opposite order. Every failure is thrown
 * to the caller as a checked exception.
 */
package com.nordezo.ftth.library.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务端约定的传输加密：AES/CBC/PKCS5Padding，Base64 输出
 */
public class AESCipher {
    public static final String KEY = "FtthSdkTransport";
    public static final String IV = "FtthSdkInitVect0";

    public static String aesEncryptString(String content) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes("UTF-8"));
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String aesDecryptString(String content) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        // Input that is not valid ciphertext for this key throws, for example BadPaddingException.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(decrypted, "UTF-8");
    }

    private static Cipher cipher(int mode) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, UnsupportedEncodingException {
        // A new Cipher per call, so concurrent callers never share cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Both constants are used as their UTF-8 bytes, so the key must be 16, 24 or 32 bytes and
        // the IV 16.
        cipher.init(mode, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"), new IvParameterSpec(IV.getBytes("UTF-8")));
        return cipher;
    }
}
