// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory: makes marker icons
// from drawable resources.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
