/*
 * Builds control objects around a MessageProxy, first as a generated subclass whose calls pass
 * through AsyncInterceptor, otherwise as the plain class. init must run before the first
 * getControlInstance, since the generated-class path reads the stored Context. Once loading
 * generated code fails, the flag stays set for the process and later calls go straight to direct
 * construction. The interceptor decides per call whether to run the superclass method inline or on
 * the shared pool.
 */
package com.nordezo.ftth.library.proxy;

import android.content.Context;
import android.util.Log;

import com.google.dexmaker.stock.ProxyBuilder;
import com.nordezo.ftth.library.proxy.callback.Interceptor;
import com.nordezo.ftth.library.proxy.filter.AsyncMethodFilter;
import com.nordezo.ftth.library.proxy.message.MessageProxy;
import com.nordezo.ftth.speedlibrary.proxy.Enhancer;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 控制器工厂。控制器由 speedlibrary 的 Enhancer（dexmaker）生成子类，以 (MessageProxy) 构造：
 * 带 @AsyncMethod 的方法放到工作线程执行并立即返回 null，withDialog / withCancelableDialog 先显示加载框；
 * 其余方法照常同步执行。speedlibrary 的 FtthSpeedTestControlFactory 即此类：它的控制器以它自己的 MessageProxy
 * 子类构造，方法带它自己的 @AsyncMethod。
 * 生成的 dex 无法加载时（如 Robolectric 下的 JVM），直接构造控制器类本身，调用就在调用方线程上执行。
 */
public class ControlFactory {
    private static final String TAG = "ControlFactory";

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent async calls
     * never wait on one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static Context mContext;

    /* 生成的 dex 在此运行环境中无法加载 */
    private static boolean dexUnavailable;

    public static void init(Context context) {
        mContext = context;
    }

    public static Object getControlInstance(Class controlClass, MessageProxy messageProxy) {
        if (!dexUnavailable) {
            // Generated code is written to the app's private "dx" directory; the constructor is
            // looked up by the proxy's runtime class, so the control class must declare a
            // constructor taking exactly that class.
            Enhancer enhancer = new Enhancer(mContext.getDir("dx", Context.MODE_PRIVATE),
                    new Object[]{messageProxy}, new Class[]{messageProxy.getClass()}, controlClass);
            enhancer.setFilter(new AsyncMethodFilter());
            enhancer.setCallBacks(new Interceptor[]{new AsyncInterceptor(messageProxy)});
            try {
                Object control = enhancer.create();
                // A null result falls through to direct construction without marking generated
                // code as unavailable, so the next call tries again.
                if (control != null) {
                    return control;
                }
            } catch (UnsupportedOperationException | AssertionError e) {
                dexUnavailable = true;
                Log.i(TAG, "generated dex cannot load here, controls run in place: " + e);
            }
        }
        try {
            // getConstructor matches parameter types exactly, so a constructor declared with the
            // MessageProxy base type is not found when a subclass instance is passed; any failure
            // is rethrown naming the control class.
            return controlClass.getConstructor(messageProxy.getClass()).newInstance(messageProxy);
        } catch (Exception e) {
            throw new IllegalArgumentException(controlClass.getName(), e);
        }
    }

    /**
     * @AsyncMethod 的方法在工作线程上调用父类实现
     */
    private static class AsyncInterceptor implements Interceptor {
        private final MessageProxy mMessageProxy;

        AsyncInterceptor(MessageProxy messageProxy) {
            mMessageProxy = messageProxy;
        }

        @Override
        public Object intercept(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // Both annotation types are checked, so controls from either library are handled by
            // the same interceptor.
            AsyncMethod asyncMethod = method.getAnnotation(AsyncMethod.class);
            com.nordezo.ftth.speedlibrary.proxy.AsyncMethod stAsyncMethod =
                    method.getAnnotation(com.nordezo.ftth.speedlibrary.proxy.AsyncMethod.class);
            if (asyncMethod == null && stAsyncMethod == null) {
                return ProxyBuilder.callSuper(proxy, method, args);
            }
            // Whichever annotation is present decides whether the loading view is shown; it is
            // shown before the task is queued, and this interceptor never hides it.
            if (asyncMethod != null ? asyncMethod.withDialog() || asyncMethod.withCancelableDialog()
                    : stAsyncMethod.withDialog() || stAsyncMethod.withCancelableDialog()) {
                mMessageProxy.showDialog();
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ProxyBuilder.callSuper(proxy, method, args);
                    } catch (Throwable e) {
                        Log.e(TAG, method.getName(), e);
                    }
                }
            });
            // Callers of an async method always receive null, whatever the method would return.
            return null;
        }
    }
}
