package com.velmefen.library;

import android.support.v4.content.ContextCompat;

/**
 * Helper for accessing features in {@link android.content.Context}.
 */
public class JtContextCompat extends ContextCompat {
}
