/*
 * Declares a hook shaped like a reflective proxy call: it gets the proxy, the invoked Method and
 * its arguments, and returns a result or throws.
 */
package com.nordezo.ftth.library.proxy.callback;

import java.lang.reflect.Method;

public interface Interceptor extends com.nordezo.ftth.speedlibrary.proxy.callback.Interceptor {
    Object intercept(Object proxy, Method method, Object[] args) throws Throwable;
}
