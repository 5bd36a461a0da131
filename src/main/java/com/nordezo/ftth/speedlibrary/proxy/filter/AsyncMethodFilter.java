/*
 * Filter whose accept returns 0 for every method it receives.
 */
package com.nordezo.ftth.speedlibrary.proxy.filter;

import java.lang.reflect.Method;

public class AsyncMethodFilter implements InterceptorFilter {
    @Override
    public int accept(Method method) {
        return 0;
    }
}
