package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's map view, which overlays are bound to. The stand-in shows no map,
 * so it holds nothing.
 */
public class MapView {
}
