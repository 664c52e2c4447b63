// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay: something put on a BaiduMap,
// drawn in z-index order (higher on top) until it is removed or the map is cleared.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    private int zIndex;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (map != null) {
            map.refresh();
        }
    }

    int getZIndex() {
        return zIndex;
    }
}
