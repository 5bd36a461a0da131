package com.zaltanix.jtwifilib.core.net.proxy;

/**
 * 页面发起的请求：页面给的完整地址原样请求，相对路径同 OkHttpProxy
 */
public class OkHttpProxyJs extends OkHttpProxy {
}
