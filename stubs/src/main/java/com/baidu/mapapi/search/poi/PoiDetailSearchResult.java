// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiDetailSearchResult: the
// newer detail answer type that OnGetPoiSearchResultListener declares. The stand-in answers detail
// searches with PoiDetailResult only.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {

    private PoiDetailSearchResult() {
    }
}
