// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Marker: an icon at a point on the map,
// carrying the extra Bundle its options were given.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final Bundle extraInfo;
    private BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon, Bundle extraInfo) {
        this.position = position;
        this.icon = icon;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon == null) {
            throw new IllegalArgumentException("marker's icon can not be null");
        }
        this.icon = icon;
        if (map != null) {
            map.refresh();
        }
    }

    BitmapDescriptor getIcon() {
        return icon;
    }
}
