// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus: where the map looks (target),
// how close (zoom level, 4 to 21) and how tilted (overlook, -45 to 0 degrees). A status built with
// MapStatus.Builder leaves unset parts open (target null, zoom or overlook NaN); applying it keeps
// the map's current values for those parts.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    static final float MIN_OVERLOOK = -45f;

    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /**
     * This status with its open parts taken from current, and zoom and overlook kept in range.
     */
    MapStatus mergeOnto(MapStatus current) {
        LatLng t = target != null ? target : current.target;
        float z = Float.isNaN(zoom) ? current.zoom : zoom;
        float o = Float.isNaN(overlook) ? current.overlook : overlook;
        return new MapStatus(t, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z)), Math.max(MIN_OVERLOOK, Math.min(0f, o)));
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float overlook = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }
}
