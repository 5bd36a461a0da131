/*
 * Process-wide registry of activities, letting one or all of them be finished from anywhere.
 */
package com.nordezo.ftth.library.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        // Activities not in the stack are left running; one that is already finishing is only
        // removed.
        if (activity != null && activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Finishes from the top of the stack, most recently added first.
            finishActivity(activityStack.peek());
        }
    }
}
