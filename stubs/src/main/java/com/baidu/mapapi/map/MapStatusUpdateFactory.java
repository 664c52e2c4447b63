// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory: makes the status
// changes the app applies (move to a point, zoom in/out by one level, a whole new status, fit a
// box of points).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(new MapStatus.Builder().target(latLng).build(), 0f, null);
    }

    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        return new MapStatusUpdate(mapStatus, 0f, null);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(null, 0f, bounds);
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(null, 1f, null);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(null, -1f, null);
    }
}
