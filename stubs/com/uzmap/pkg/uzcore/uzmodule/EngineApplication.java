package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the APICloud engine's application (the engine is not part of this project), the
 * manifest's application: it does the engine's part for the modules' delegates named in DELEGATES
 * (the engine reads them from each module's config). It creates each delegate, calls
 * onApplicationCreate when the app starts and onActivityFinish for each activity that finishes.
 */
public class EngineApplication extends Application {
    private static final String[] DELEGATES = {"com.zennora.wifiFun.FttrApplication"};
    private final AppInfo appInfo = new AppInfo();
    private final List<ApplicationDelegate> delegates = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        for (String name : DELEGATES) {
            try {
                delegates.add((ApplicationDelegate) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module delegate " + name, e);
            }
        }
        for (ApplicationDelegate delegate : delegates) {
            delegate.onApplicationCreate(this, appInfo);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity.isFinishing()) {
                    for (ApplicationDelegate delegate : delegates) {
                        delegate.onActivityFinish(activity, appInfo);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
