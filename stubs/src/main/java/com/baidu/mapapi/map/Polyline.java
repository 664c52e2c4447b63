// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Polyline: the line overlay type that
// BaiduMap.OnPolylineClickListener reports. The app adds no lines, so the stand-in offers no
// options to make one.
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {

    private Polyline() {
    }
}
