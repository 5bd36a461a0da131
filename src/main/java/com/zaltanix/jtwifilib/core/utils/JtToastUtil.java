package com.zaltanix.jtwifilib.core.utils;

import com.nordezo.ftth.library.utils.T;

/**
 * SDK 的 Toast，即 library 的 T
 */
public class JtToastUtil extends T {
}
