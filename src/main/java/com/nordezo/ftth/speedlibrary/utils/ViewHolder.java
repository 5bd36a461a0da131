package com.nordezo.ftth.speedlibrary.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view once per item view and keeps it in the item view's tag for the next call.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <V extends View> V get(View view, int id) {
        SparseArray<View> views = (SparseArray<View>) view.getTag();
        if (views == null) {
            views = new SparseArray<>();
            view.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return (V) child;
    }
}
