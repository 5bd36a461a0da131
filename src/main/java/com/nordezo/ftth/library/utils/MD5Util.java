/*
 * Hex-digest helpers over java.security.MessageDigest. getMD5 and MD5SHA return the whole digest
 * as lowercase hex, while encodeMD5 can cut an MD5 hex string down to its middle 16 characters.
 * The input is hashed through String.getBytes in the platform default charset, and each helper
 * returns null on any exception, including a null input.
 */
package com.nordezo.ftth.library.utils;

import java.security.MessageDigest;

/**
 * Description: MD5Util<br>
 */
public class MD5Util {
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

    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            // Masking after the arithmetic shift removes the sign bits: byte 0xA5 (-91) gives a
            // high nibble of 10 and a low nibble of 5, printed as "a5".
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString();
    }

    /**
     * java 摘要加密
     * @param str 加密内容
     * @param type  摘要算法，如MD5、SHA-256
     * @return 加密后的字符
     */
    public static String MD5SHA(String str,String type) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // An unknown algorithm name in type throws NoSuchAlgorithmException, which the catch
            // below turns into null.
            byte[] strTemp = str.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance(type);
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The shift binds tighter than the mask, so this is (byte0 >>> 4) & 0xf; the mask
                // is needed because the byte is sign-extended to an int first.
                buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
                buf[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(buf);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * MD5加密
     * @param contents 加密内容
     * @param len    加密位数，32返回32位，其他返回中间16位
     * @return 加密后的字符
     */
    public final static String encodeMD5(String contents, int len)  {
        String md5Str;
        try {
            StringBuffer buf = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(contents.getBytes());
            byte[] b = md.digest();
            int i;

            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Adding 256 maps a negative byte into 0..255 (for example, -1 becomes 255), and
                // values below 16 get a leading zero so that each byte takes exactly two
                // characters.
                if(i<0) {
                    i+=256;
                }
                if(i<16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            // Any len other than 32 takes characters 8 to 23, the middle 16 of the 32-character
            // hex string.
            if(len == 32) {
                md5Str = buf.toString();
            } else {
                md5Str= buf.toString().substring(8, 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
            md5Str= null;
        }
        return md5Str;
    }
}
