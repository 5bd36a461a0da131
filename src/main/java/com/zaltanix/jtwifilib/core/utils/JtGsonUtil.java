package com.zaltanix.jtwifilib.core.utils;

import com.nordezo.ftth.library.utils.GsonUtil;

/**
 * SDK 使用的 Gson，即 library 的 GsonUtil
 */
public class JtGsonUtil extends GsonUtil {
}
