package com.baidu.platform.comapi.walknavi.f.a;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;

/**
 * Stand-in for an internal of the Baidu navigation SDK (the name is the one the overlays call): the
 * pair of icons {up, down} a route-guide kind is drawn with. The SDK's own icons can't be had, so
 * every kind gets the framework's up and down arrows.
 */
public class c {

    public static int[] a(RouteGuideKind kind) {
        return new int[]{android.R.drawable.arrow_up_float, android.R.drawable.arrow_down_float};
    }
}
