// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus: where the map looks (target) and
// how close (zoom level, 4 to 21). The plain map is never tilted. A status built with
// MapStatus.Builder leaves unset parts open (target null, zoom NaN); applying it keeps the map's
// current values for those parts.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * This status with its open parts taken from current, and zoom kept in range.
     */
    MapStatus mergeOnto(MapStatus current) {
        LatLng t = target != null ? target : current.target;
        float z = Float.isNaN(zoom) ? current.zoom : zoom;
        return new MapStatus(t, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z)));
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * The plain map is never tilted.
         */
        public Builder overlook(float overlook) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
