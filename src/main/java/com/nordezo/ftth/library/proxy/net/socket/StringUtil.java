/*
 * Socket-layer helpers that turn a reply stream into text, build an eight-character hex string
 * from random values, and derive token and key strings by chaining MD5Util digests of a password.
 */
package com.nordezo.ftth.library.proxy.net.socket;

import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.utils.MD5Util;

import java.io.IOException;
import java.io.InputStream;

public class StringUtil {

	protected static String convertStreamToString(InputStream is) throws FTTHIOException{
		byte[] readStream = null;
		try {
			readStream = StreamTool.readStream(is);
		} catch (IOException e) {
			throw new FTTHIOException(e);
		}

		return new String(readStream);
	}

	protected static String getString16(){
		StringBuffer sb = new StringBuffer();
		// Each round adds the hex of 0 to 99, one or two characters, so the loop ends at 9 or 10
		// characters and 8 are kept.
		while(sb.length()<=8){
			sb.append(Integer.toHexString((Double.valueOf(100*Math.random()).intValue())));
		}
		if(sb.length()>8){
			return sb.substring(0, 8);
		}else
			return "";
	}

	/**
	 * 根据传的密码返回Token
	 */
	public static String getToken(String password,String random){
		// The token is SHA-256 of (SHA-256 of MD5 of password) plus random, so it changes with
		// each random value.
		String key=MD5Util.MD5SHA(password,"MD5");
		key =MD5Util.MD5SHA(key,"SHA-256");
		String r =key+random;
		return MD5Util.MD5SHA(r,"SHA-256");
	}
	public static String getkey(String password){
		String key = MD5Util.MD5SHA(password,"MD5");
		key = MD5Util.MD5SHA(key,"SHA-256");
		key =MD5Util.MD5SHA(key,"MD5");
		return key;
	}
}
