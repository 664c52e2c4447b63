/*
 * Defines point-of-interest searches driven by a PoiSearchRequest. The four list searches report
 * through onPoiSuccess, while searchPoiDetail takes an existing MarkerPoiInfo and reports one
 * result through onPoiDetailSuccess; any search can end in onFailure.
 */
package com.lanvevik.bxbe.lbs.model;

import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.lbs.bean.PoiSearchRequest;

import java.util.List;

public interface IPoiSearchModel {
    void destroy();

    void searchNearby(PoiSearchRequest poiSearchRequest, IPoiSearchCallback callback);

    void searchInCity(PoiSearchRequest poiSearchRequest, IPoiSearchCallback callback);

    void searchNearbyThenCity(PoiSearchRequest poiSearchRequest, IPoiSearchCallback callback);

    void searchNearbyAndCity(PoiSearchRequest poiSearchRequest, IPoiSearchCallback callback);

    void searchPoiDetail(MarkerPoiInfo poiInfo, IPoiSearchCallback callback);

    /**
     * One callback type serves both list and detail searches, so an implementation ignores the
     * method it does not expect.
     */
    interface IPoiSearchCallback {

        void onFailure(String code, String message);

        void onPoiSuccess(List<MarkerPoiInfo> pois);

        void onPoiDetailSuccess(MarkerPoiInfo poi);
    }
}
