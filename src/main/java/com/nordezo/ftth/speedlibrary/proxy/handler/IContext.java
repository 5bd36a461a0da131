/*
 * Contract for obtaining an Android Context and ending the screen that owns it.
 */
package com.nordezo.ftth.speedlibrary.proxy.handler;

import android.content.Context;

public interface IContext {
    Context getFTTHContext();

    void finish();
}
