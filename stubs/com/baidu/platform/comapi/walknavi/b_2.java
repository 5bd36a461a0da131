package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;

/**
 * Stand-in for an internal of the Baidu walk/bike-navigation SDK (the name is the one the overlays
 * call): the navigation singleton a(), whose map part B() gives the MapView that overlays bind to.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private final Map map = new Map();

    public static b_2 a() {
        return INSTANCE;
    }

    public Map B() {
        return map;
    }

    /** The navigation's map part. */
    public static class Map {

        private final MapView mapView = new MapView();

        public MapView a() {
            return mapView;
        }
    }
}
