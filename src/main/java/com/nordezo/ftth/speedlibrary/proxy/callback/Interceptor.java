/*
 * Handles one proxied method call, given proxy, method and arguments.
 */
package com.nordezo.ftth.speedlibrary.proxy.callback;

import java.lang.reflect.Method;

public interface Interceptor {
    Object intercept(Object proxy, Method method, Object[] args) throws Throwable;
}
