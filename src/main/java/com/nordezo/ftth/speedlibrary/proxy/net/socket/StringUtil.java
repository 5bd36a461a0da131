/*
 * Helpers for the socket layer: reading a reply stream into text, generating a short random hex
 * string, and deriving key and token strings by chaining MD5Util digests.
 */
package com.nordezo.ftth.speedlibrary.proxy.net.socket;

import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.utils.MD5Util;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

public class StringUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * * 获取InputStream字节输入流返回的字符串
     * *
     * * @param is
     * * InputStream对象
     * * @return is对象对应的字符串
     * 
     */
    protected static String convertStreamToString(InputStream is)
            throws FTTHIOException {
        byte[] bRs;
        try {
            bRs = StreamTool.readStream(is);
        } catch (IOException e) {
            throw new FTTHIOException(e);
        }
        return new String(bRs);
    }

    /**
     * * 使用随机算法获取长度为8的字符串
     * *
     * * @return
     * 
     */
    protected static String getString16() {
      StringBuffer stringBuffer=new StringBuffer();

        // Loop runs until at least 9 characters exist; nextInt(100) yields 0..99, whose hex form
        // is one or two characters ("0" to "63"). Example: "3f","a","50","1c","2" give 8
        // characters, one more append such as "4b" makes 10, and the first 8, "3fa501c2", are
        // returned.
        while (stringBuffer.length() <= 8) {
            // Integer.toHexString()严格意义上返回的是；无符号16进制字符串
                stringBuffer.append(Integer.toHexString(RANDOM.nextInt(100)));
            }
      if (stringBuffer.length() > 8){
                return stringBuffer.substring(0, 8);
            }
        return "";
    }

    /**
     * * 发送公钥使用的方法
     *  @param W_BasisOfEncrypt 版本号或用户代码
     * * @return String（W_Key）
     * 
     */
    public static String  getkey(String W_BasisOfEncrypt){
        //MD5加密
        String PwdAsMd5Str  = MD5Util.MD5SHA( W_BasisOfEncrypt,"MD5");
        //SHA256加密
        String PwdAfterSHA256Str= MD5Util.MD5SHA(PwdAsMd5Str,"SHA-256");
        //MD5加密
        String PwdAfterMd5DobuleStr = MD5Util.MD5SHA(PwdAfterSHA256Str,"MD5");
        return  PwdAfterMd5DobuleStr;
    }
    /**
     * * 发送登录请求使用的方法
     *@param  W_BasisOfEncrypt 版本号或用户代码
    *  @param dynamicString 随机码
     * * @return String（token）
     * 
     */
    public static String  getToken(String W_BasisOfEncrypt,String dynamicString){
       // Shares getkey's first two steps, SHA-256 of MD5 of the input, then hashes that result
       // concatenated with dynamicString, so the token changes with each random code.
       String  temp  = MD5Util.MD5SHA(MD5Util.MD5SHA(W_BasisOfEncrypt,"MD5"),"SHA-256");
       return MD5Util.MD5SHA(temp+dynamicString,"SHA-256");
    }
}
