package com.baidu.mapapi.model.inner;

/**
 * Stand-in for the Baidu map SDK's internal point type, latitude first. The overlays build one and
 * read nothing from it, so it keeps nothing.
 */
public class GeoPoint {

    public GeoPoint(double latitude, double longitude) {
    }
}
