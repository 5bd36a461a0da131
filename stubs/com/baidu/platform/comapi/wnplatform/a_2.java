package com.baidu.platform.comapi.wnplatform;

/**
 * Stand-in for an internal of the Baidu navigation SDK (the name is the one the overlays call): the
 * navigation settings singleton a(), whose c() is the guidance mode. The stand-in runs in mode 2,
 * the one in which waypoint markers show their numbers.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public int c() {
        return 2;
    }
}
