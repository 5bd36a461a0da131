package com.nordezo.ftth.library;

import android.app.Application;

import com.nordezo.ftth.library.proxy.ControlFactory;
import com.nordezo.ftth.library.utils.ApplicationUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the application until the start issue makes it run JtAppController.init: the
 * library's part of that init, which must run before any library screen is created.
 */
public class LibraryInit {
    public static void init() {
        Application application = RuntimeEnvironment.getApplication();
        ControlFactory.init(application);
        ApplicationUtils.initFTTHApi(application);
    }
}
