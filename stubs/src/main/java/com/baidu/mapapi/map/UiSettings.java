// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.UiSettings: the plain map has neither a
// compass nor a tilt gesture, so the switches change nothing.
package com.baidu.mapapi.map;

public final class UiSettings {

    public void setCompassEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}
