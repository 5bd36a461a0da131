package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's marker overlay (the SDK can't be had). It draws nothing: it keeps
 * the markers it is given, in order, so a host or a test can read them back with getItems().
 */
public class ItemizedOverlay {

    private final List<MarkerOptions> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(MarkerOptions markerOptions) {
        items.add(markerOptions);
    }

    public void removeAll() {
        items.clear();
    }

    public List<MarkerOptions> getItems() {
        return Collections.unmodifiableList(items);
    }
}
