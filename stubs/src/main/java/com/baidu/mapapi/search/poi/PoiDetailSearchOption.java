// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiDetailSearchOption: the uid of
// the place to give details of.
package com.baidu.mapapi.search.poi;

public final class PoiDetailSearchOption {

    String poiUid;

    public PoiDetailSearchOption poiUid(String poiUid) {
        this.poiUid = poiUid;
        return this;
    }
}
