package com.velmefen.library;

import android.support.v4.app.ActivityCompat;

/**
 * Helper for accessing features in {@link android.app.Activity}.
 */
public class JtActivityCompat extends ActivityCompat {
}
