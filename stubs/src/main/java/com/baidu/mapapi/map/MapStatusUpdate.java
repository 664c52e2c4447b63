// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of the map's
// status, worked out against the status it is applied to.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final float zoomBy;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, float zoomBy, LatLngBounds bounds) {
        this.status = status;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
    }

    /**
     * The status after this update, for a map view of the given size in pixels (used to fit
     * bounds; a view not yet laid out only moves to their centre).
     */
    MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
        if (status != null) {
            return status.mergeOnto(current);
        }
        if (bounds != null) {
            float zoom = Float.NaN;
            if (viewWidth > 0 && viewHeight > 0) {
                zoom = MapProjection.zoomToFit(bounds, viewWidth, viewHeight);
            }
            return new MapStatus(bounds.getCenter(), zoom).mergeOnto(current);
        }
        return new MapStatus(null, current.zoom + zoomBy).mergeOnto(current);
    }
}
