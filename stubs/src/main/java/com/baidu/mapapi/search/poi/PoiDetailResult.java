// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiDetailResult: details of one
// place found earlier. Opening hours are not known to the stand-in's lookup and stay null.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    public String name;
    public String address;
    public String telephone;
    public String shopHours;

    PoiDetailResult(ERRORNO error) {
        this.error = error;
    }
}
