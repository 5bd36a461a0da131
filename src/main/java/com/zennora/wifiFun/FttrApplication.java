/*
 * Hooks the library into the host app's lifecycle: when the application is created it initializes
 * the JtAppController singleton with the Application object, and each onActivityFinish callback
 * calls the JtApp singleton's teardown.
 */
package com.zennora.wifiFun;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zaltanix.jtwifilib.core.global.JtApp;
import com.nordezo.ftth.lib.core.global.JtAppController;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class FttrApplication extends ApplicationDelegate {

    /**
     * 初始化时机为模块初始化之前
     *
     * @param applicationContext ApplicationContext in android.app.Application
     */
    @Override
    public void onApplicationCreate(Context applicationContext, AppInfo appInfo) {
        // The cast is needed because init takes an Application rather than a plain Context.
        Application application = (Application) applicationContext.getApplicationContext();
        JtAppController.getInstance().init(application, "YOUR_APP_KEY", true);
    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo info) {
        JtApp.getInstance().onDestory();
    }
}
