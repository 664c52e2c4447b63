// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.UiSettings: switches for the compass
// (shown while the map is tilted) and for the two-finger tilt gesture.
package com.baidu.mapapi.map;

public final class UiSettings {

    private final BaiduMap map;
    private boolean compassEnabled = true;
    private boolean overlookingGesturesEnabled = true;

    UiSettings(BaiduMap map) {
        this.map = map;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        map.refresh();
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    boolean isCompassEnabled() {
        return compassEnabled;
    }

    boolean isOverlookingGesturesEnabled() {
        return overlookingGesturesEnabled;
    }
}
