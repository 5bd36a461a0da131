/*
 * Application subclass that sets up shared objects when the process starts. It initializes
 * FtthSpeedTestControlFactory, then stores itself in a static field and builds one FTTHApi on a
 * new SocketApiWithSession. On API level 28 and above it also sets an ActivityThread flag through
 * reflection. Other code reaches the shared FTTHApi through getInstance().getFTTHApi(), which
 * returns null until onCreate has run.
 */
package com.nordezo.ftth.speedlibrary.proxy.api;

import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.nordezo.ftth.speedlibrary.proxy.FtthSpeedTestControlFactory;
import com.nordezo.ftth.speedlibrary.proxy.net.socket.SocketApiWithSession;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FtthSpeedApplication extends MultiDexApplication {
    private static FtthSpeedApplication instance;

    private FTTHApi mFTTHApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // initProxy runs before initApplication, so getInstance() still returns null while the
        // factory is being initialized.
        initProxy();
        initApplication();
        disableAPIDialog();
    }

    private void initApplication() {
        instance = this;
        mFTTHApi = new FTTHApi(new SocketApiWithSession(), getApplicationContext());

    }

    private void initProxy() {
        FtthSpeedTestControlFactory.init(this.getApplicationContext());
    }

    public static FtthSpeedApplication getInstance() {
        return instance;
    }

    public FTTHApi getFTTHApi() {
        return mFTTHApi;
    }

    // Suppresses the hidden-API warning dialog on Android P and later
    private void disableAPIDialog(){
        // Below API 28 the method returns at once and the flag is never touched.
        if (Build.VERSION.SDK_INT < 28)return;
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            // Any reflection failure is only printed, so startup continues either way.
            e.printStackTrace();
        }
    }

}
