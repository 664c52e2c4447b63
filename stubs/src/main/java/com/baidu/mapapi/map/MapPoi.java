// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapPoi: a point of interest printed on the
// base map, as reported to OnMapClickListener.onMapPoiClick. The plain map draws no base map, so
// it has none of these to report.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {

    private final LatLng position;

    private MapPoi(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
