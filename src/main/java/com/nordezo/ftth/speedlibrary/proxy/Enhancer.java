/*
 * Builds a runtime subclass of superClazz through dexmaker's ProxyBuilder, writing the generated
 * code into cacheFileDir, and registers itself as the proxy's handler. Every call on the proxy
 * then reaches invoke, which asks the filter for an index and routes the call to that Interceptor
 * in callBacks or back to the superclass method. setFilter and setCallBacks should be called
 * before the proxy is used; once a filter is set, callBacks must be non-null, because its length
 * is read on each call.
 */
package com.nordezo.ftth.speedlibrary.proxy;

import android.util.Log;

import com.google.dexmaker.stock.ProxyBuilder;
import com.nordezo.ftth.speedlibrary.proxy.callback.Interceptor;
import com.nordezo.ftth.speedlibrary.proxy.filter.InterceptorFilter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class Enhancer<T> implements InvocationHandler {
    private File cacheFileDir;
    private Object[] constructorArgValues;
    private Class<?>[] constructorArgTypes;
    private Class<T> superClazz;
    private Interceptor[] callBacks;

    public void setCallBacks(Interceptor[] callBacks) {
        this.callBacks = callBacks;
    }

    public void setFilter(InterceptorFilter filter) {
        this.filter = filter;
    }

    private InterceptorFilter filter;

    /**
     * With this constructor no constructor arguments are set, so create passes none to the
     * builder.
     */
    public Enhancer(File cacheFileDir, Class<T> superClazz) {
        this.cacheFileDir = cacheFileDir;
        this.superClazz = superClazz;
    }
    public Enhancer(File cacheFileDir, Object[] constructorArgValues, Class<?>[] constructorArgTypes, Class<T> superClazz) {
        this.cacheFileDir = cacheFileDir;
        this.constructorArgValues = constructorArgValues;
        this.constructorArgTypes = constructorArgTypes;
        this.superClazz = superClazz;
    }

    /**
     * Every method call on a proxy built by create arrives here, because create registers this
     * object as the handler.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // With no filter set, every call runs the superclass's method.
        if (filter == null) return ProxyBuilder.callSuper(proxy, method, args);
        // The filter maps the method to an index into callBacks.
        int mIndex = filter.accept(method);
        // An index past the end of the callbacks array also runs the superclass's method.
        if (mIndex >= callBacks.length) return ProxyBuilder.callSuper(proxy, method, args);
        // hashCode and toString reach the superclass whichever callback the filter names.
        if (method.getName().equals("hashCode") || method.getName().equals("toString")){
            return ProxyBuilder.callSuper(proxy, method, args);
        }
        // For example, with two callbacks index 1 goes to callBacks[1], while index 2 or more has
        // already gone to the superclass above.
        return callBacks[mIndex].intercept(proxy, method, args);
    }

    public T create() {
        ProxyBuilder mBuilder = ProxyBuilder.forClass(superClazz);
        // Arguments are applied only when both arrays are set and have the same length; for
        // example, two types with one value means none are passed.
        if (constructorArgTypes != null && constructorArgValues != null && constructorArgValues.length == constructorArgTypes.length) {
            mBuilder.constructorArgTypes(constructorArgTypes)
                    .constructorArgValues(constructorArgValues);
        }
        mBuilder.handler(this);
        // dexmaker writes the generated class files into this directory, so it must be writable.
        mBuilder.dexCache(cacheFileDir);
        try {
            return (T) mBuilder.build();
        } catch (IOException e) {
            Log.i("app", "error" + e.getClass());
            return null;
        }
    }
}
