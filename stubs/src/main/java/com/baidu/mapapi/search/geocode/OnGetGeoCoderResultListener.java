// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener:
// receives the answers of a GeoCoder.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
