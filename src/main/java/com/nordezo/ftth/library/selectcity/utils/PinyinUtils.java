/*
 * Maps a string to the index header it falls under. A Latin first letter is returned in upper
 * case, a leading "1" gives 热门, and anything else, including null or empty input, gives 定位.
 */
package com.nordezo.ftth.library.selectcity.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {

	/**
	 * 得到首字母
	 */
	public static String getFirstLetter(String str) {
		if (TextUtils.isEmpty(str)) {
			return "定位";
		}
		String firstLetter = str.substring(0, 1);

		Pattern p = Pattern.compile("^[A-Za-z]+$");
		Matcher m = p.matcher(firstLetter);
		if (m.matches()) {
			return firstLetter.toUpperCase();
		}else if("0".equals(firstLetter)){
			return "定位";
		}else if("1".equals(firstLetter)){
			return "热门";
		}

		return "定位";
	}
}
