/*
 * Keeps one shared map overlay of waypoint markers. The array method clears the overlay and, for
 * each point, passes coordinates and an index in a bundle to the private add method. That method
 * logs the point, renders a labelled layout into a bitmap and adds a marker, and points whose
 * bitmap fails get no marker.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.asiainfo.IomApp.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;

public class b extends ItemizedOverlay {

    private View b_3;
    private ImageView d;
    private TextView c;
    private Context e;

    /**
     * Returns the lazily created single instance held by the nested holder class.
     */
    public static b b() {
        return b.a.a;
    }

    private b() {
        super(null, b_2.a().B().a());
    }

    /**
     * y and index need at least x.length entries; the shared bundle can be reused because all
     * three keys are rewritten for each point.
     */
    public void a(Context context,int[] x, int[] y, int[] index) {
        this.e = context;
        Bundle bundle = new Bundle();
        removeAll();
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            bundle.putInt("index", index[i]);
            a(context,bundle);
        }
    }

    private void a(Context context, Bundle bundle) {
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int index = bundle.getInt("index");
        com.baidu.platform.comapi.wnplatform.c.a.a("tag","addItem:lng:"+x+"lat:"+y+"index:"+index);
        GeoPoint point = new GeoPoint(y, x);
        // LatLng takes latitude first, so y is latitude and x longitude, matching the lng/lat
        // labels logged above.
        LatLng pointB = new LatLng(y, x);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor bitmapDescriptor = a(context, index);
        if(bitmapDescriptor != null) {
            markerOptions.icon(bitmapDescriptor);
            markerOptions.position(pointB);
            addItem(markerOptions);
        }
    }

    // Renders the inflated marker layout into a bitmap used as the marker icon
    private BitmapDescriptor a(Context context, int index) {
        try {
            // A context that is not an Activity throws here and the method returns null.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            b_3 = inflater.inflate(com.zennora.wifiFun.R.layout.mo_waypoint_marker, null);
            c = (TextView) b_3.findViewById(R.id.mo_periodselector_film_middle);
            d = (ImageView) b_3.findViewById(R.id.mo_periodselector_film_downbar);

            // Only when a_2.a().c() returns 2 does the label show the number, e.g. index 3 shows
            // "3"; any other value shows a fixed label.
            if (a_2.a().c() == 2) {
                c.setText(index + "");
            } else {
                c.setText("途");
            }
            b_3.setDrawingCacheEnabled(true);
            // Measure and layout at natural size must run before buildDrawingCache, else the cache
            // is built from a zero-sized view.
            b_3.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b_3
                    .layout(0, 0, b_3.getMeasuredWidth(), b_3.getMeasuredHeight());
            b_3.buildDrawingCache();
            return BitmapDescriptorFactory.fromBitmap(b_3.getDrawingCache());
        }catch (Exception e) {
            return null;
        }
    }

    private static class a {
        static final b a = new b();
    }
}
