/*
 * Maps a word to an index-group label taken from its first character: the uppercased letter, or a
 * fixed name for a non-letter group.
 */
package com.nordezo.ftth.speedlibrary.selectcity.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    /**
     * 获取首字母，非字母时返回对应的分组名
     */
    public static String getFirstLetter(String word) {

        if (TextUtils.isEmpty(word)) {
            return "定位";
        } else {
            String firstChear = word.substring(0, 1);

            if (Pattern.compile("^[A-Za-z]+$").matcher(firstChear).matches()) {
                return firstChear.toUpperCase();
            } else {

                // A non-letter first character picks the group: "1" gives "热门", and "0", any other
                // character, null or empty gives "定位"; for example "1abc" gives "热门" and "beijing"
                // gives "B".
                if ("0".equals(firstChear)) {
                    return "定位";
                }else if ("1".equals(firstChear)){
                    return  "热门";
                }else {
                    return "定位";
                }
            }
        }
    }
}
