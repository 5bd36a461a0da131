/*
 * Application subclass that, at process start, initialises ControlFactory and builds the one
 * FTTHApi reached through getFTTHApi. It publishes itself as a static instance, and on Android P
 * and later it sets the hidden-API warning flag.
 */
package com.nordezo.ftth.library.proxy.api;

import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.nordezo.ftth.library.proxy.ControlFactory;
import com.nordezo.ftth.library.proxy.net.socket.SocketApiWithSession;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FtthApplication extends MultiDexApplication {

    private FTTHApi mFTTHApi;

    private static FtthApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // ControlFactory is set up before the FTTHApi exists. getInstance returns null until
        // initApplication runs.
        initProxy();
        initApplication();
        disableAPIDialog();
    }

    private void initApplication(){
        instance = FtthApplication.this;
        mFTTHApi = new FTTHApi(new SocketApiWithSession(), getApplicationContext());
    }

    private void initProxy(){
        ControlFactory.init(this.getApplicationContext());
    }

    public static FtthApplication getInstance() {
        return instance;
    }

    public FTTHApi getFTTHApi() {
        return mFTTHApi;
    }


    /**关闭隐藏API警告弹窗*/
    private void disableAPIDialog(){
        // Below Android P the method returns at once and sets nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            // Any reflection failure is only printed, so startup still completes.
            e.printStackTrace();
        }
    }
}
