// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiResult: the places a city or
// nearby search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        this.error = error;
        this.allPoi = allPoi;
    }

    /**
     * Null unless the search found something.
     */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
