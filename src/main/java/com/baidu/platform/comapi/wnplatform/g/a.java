/*
 * Keeps one shared map overlay of route-guide markers. The array method clears the overlay. For
 * each point with a valid guide kind, it fills a bundle with the coordinates and icon ids and
 * passes it to the bundle method. That method renders both images into one bitmap and adds a
 * marker there, and a point whose bitmap fails is dropped.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.asiainfo.IomApp.R;
import com.baidu.mapapi.bikenavi.model.RouteGuideKind;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.f.a.c;

public class a extends ItemizedOverlay {

    private Context e;
    private View b;
    private ImageView c_3, d;

    /**
     * Returns the single instance, built when the holder class first loads, which the JVM makes
     * thread-safe.
     */
    public static a b() {
        return a_2.a;
    }

    private a() {
        super(null, b_2.a().B().a());
    }

    /**
     * y and type need at least x.length entries; one bundle is reused across points, which works
     * because every key is rewritten before each call.
     */
    public void a(Context context, int[] x, int[] y, int[] type) {
        this.e = context;
        Bundle bundle = new Bundle();
        removeAll();
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            // A kind index past the enum's end adds no marker; with five constants, type 5 would
            // be skipped.
            if (type[i] < RouteGuideKind.values().length) {
                int[] iconIds = c.a(RouteGuideKind.values()[type[i]]);
                bundle.putInt("upResId", iconIds[0]);
                bundle.putInt("downResId", iconIds[1]);
                a(context,bundle);
            }
        }
    }

    public void a(Context context, Bundle bundle) {
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int upResId = bundle.getInt("upResId");
        int downResId = bundle.getInt("downResId");
        // y is latitude and x longitude, since LatLng takes latitude first.
        GeoPoint point = new GeoPoint(y, x);
        LatLng pointB = new LatLng(y, x);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor bitmapDescriptor = a(context,upResId,downResId);
        if(bitmapDescriptor!=null) {
            markerOptions.icon(bitmapDescriptor);
            markerOptions.position(pointB);
            addItem(markerOptions);
        }
    }

    // Renders the inflated marker layout into a bitmap used as the marker icon
    private BitmapDescriptor a(Context context,int upResId,int downResId) {
        // A non-Activity context or any inflation error lands in the catch, returning null.
        try {
            LayoutInflater inflater=((Activity)context).getLayoutInflater();
            b=inflater.inflate( com.zennora.wifiFun.R.layout.mo_route_guide_marker,null);
            c_3= (ImageView) b.findViewById(R.id.mo_periodselector_film_up);
            c_3.setImageResource(upResId);
            d= (ImageView) b.findViewById(R.id.mo_periodselector_film_upbar);
            d.setImageResource(downResId);
            b.setDrawingCacheEnabled(true);
            // UNSPECIFIED specs give the layout its natural size; measure and layout must precede
            // buildDrawingCache, or the view stays zero-sized.
            b.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b
                    .layout(0, 0, b.getMeasuredWidth(), b.getMeasuredHeight());
            b.buildDrawingCache();
            return BitmapDescriptorFactory.fromBitmap(b.getDrawingCache());
        }catch (Exception e){
            return null;
        }
    }

    private static class a_2 {
        static final a a = new a();
    }
}
