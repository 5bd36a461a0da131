package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the APICloud engine's module delegate (the engine is not part of this project): a
 * module extends it to hear of the app's start and of each activity that finishes. The engine's
 * part is played by EngineApplication.
 */
public abstract class ApplicationDelegate {

    public void onApplicationCreate(Context applicationContext, AppInfo appInfo) {
    }

    public void onActivityFinish(Activity activity, AppInfo info) {
    }
}
