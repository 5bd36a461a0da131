package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's marker image. The stand-in draws no map, so it keeps no bitmap.
 */
public class BitmapDescriptor {
}
