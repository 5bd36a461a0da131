/*
 * Single-method contract that maps a reflected Method to an integer result.
 */
package com.nordezo.ftth.speedlibrary.proxy.filter;

import java.lang.reflect.Method;

public interface InterceptorFilter {
    int accept(Method method);
}
