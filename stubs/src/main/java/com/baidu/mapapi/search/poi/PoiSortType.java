// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiSortType: the order of nearby
// search results.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive,
    distance_from_near_to_far
}
