// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiIndoorResult: the indoor
// search answer type that OnGetPoiSearchResultListener declares. The stand-in does no indoor
// searches.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    private PoiIndoorResult() {
    }
}
