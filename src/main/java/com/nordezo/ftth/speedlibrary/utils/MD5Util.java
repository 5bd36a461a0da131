/*
 * Hex digest helpers over MessageDigest that hash string bytes in the platform default charset.
 * getMD5 and MD5SHA return lowercase hex of the full digest, and encodeMD5 returns either all 32
 * MD5 hex characters or the middle 16. Each returns null when hashing throws, which includes null
 * input.
 */
package com.nordezo.ftth.speedlibrary.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * MD5加密, 生成的32位MD5加密字符串
     */
    public static String getMD5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes());
            return getHashString(md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each byte becomes two hex digits, high nibble first. Masking with 0xf drops the sign
     * extension, so byte -1 yields "ff" and byte 10 yields "0a".
     */
    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString();
    }


    /*
    * 按指定算法计算摘要，返回小写十六进制字符串
    * */
    public static String MD5SHA(String password, String type) {
        // type may be any MessageDigest algorithm name; an unknown name throws inside the try and
        // gives null.
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] strTemp = password.getBytes();
            //使用指定算法创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance(type);
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            // Two characters per digest byte: 32 for MD5 and 64 for SHA-256.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds tighter than &, so the sign-extended byte is shifted and then masked
                // to its high nibble; byte 0xA5 maps to 'a' and then '5'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 对字符串进行MD5加密
     *
     * @param str 原字符串
     * @param bit 为32时返回32位结果，否则返回16位结果
     */
    public static final String encodeMD5(String str, int bit) {
        try {

            StringBuffer buffer = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte bytes[] = md.digest();
            for (int i = 0; i < bytes.length; i++) {
                int a = bytes[i];
                // Adding 256 moves a negative byte into 0..255, and the leading "0" below 16 keeps
                // every byte at exactly two digits.
                if (a < 0) a += 256;
                if (a < 16) buffer.append("0");
                buffer.append(Integer.toHexString(a));
            }
            if (bit == 32) {
                str = buffer.toString();
            } else {
                // Any bit value other than 32 takes characters 8 to 23, the middle 16 of the
                // 32-character hex string.
                str = buffer.toString().substring(8, 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return str;
    }
}
