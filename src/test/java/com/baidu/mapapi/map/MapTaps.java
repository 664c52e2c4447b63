package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A finger on the map stand-in: the markers it shows, and a tap where it draws one.
 */
public final class MapTaps {

    private MapTaps() {
    }

    public static List<Marker> markers(MapView view) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : view.getMap().getOverlaysInDrawOrder()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** Whether the point is drawn on the part of the map that the screen shows. */
    public static boolean shows(MapView view, LatLng where) {
        float[] point = MapProjection.toScreen(where, view.getMap().getMapStatus(), view.getWidth(), view.getHeight());
        Rect shown = new Rect();
        return view.getLocalVisibleRect(shown) && shown.contains((int) point[0], (int) point[1]);
    }

    /** Taps the middle of the marker's icon, which stands on the marker's point the screen shows. */
    public static void tap(MapView view, Marker marker) {
        if (!shows(view, marker.getPosition())) {
            throw new AssertionError("the marker is not on the map's shown part");
        }
        float[] point = MapProjection.toScreen(marker.getPosition(), view.getMap().getMapStatus(), view.getWidth(), view.getHeight());
        Bitmap icon = marker.getIcon().getBitmap(view.getResources());
        float y = point[1] - (icon == null ? 2 : icon.getHeight() / 2f);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0], y, 0));
    }
}
