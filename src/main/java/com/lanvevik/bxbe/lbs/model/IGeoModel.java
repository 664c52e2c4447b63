/*
 * Defines an asynchronous address lookup: geoCode reports coordinates and reverseGeoCode reports
 * an AddressDetail, each through the matching callback method or onFailure.
 */
package com.lanvevik.bxbe.lbs.model;

import com.lanvevik.bxbe.lbs.bean.AddressDetail;
import com.lanvevik.bxbe.lbs.bean.GeoCodeRequest;

public interface IGeoModel {

    void destroy();

    void geoCode(GeoCodeRequest geoCode, IGeoCallback callback);

    void reverseGeoCode(GeoCodeRequest geoCode, IGeoCallback callback);

    interface IGeoCallback {
        void onFailure(String code, String message);

        void onGetGeoCodeSuccess(double latitude, double longitude);

        void onGetReverseGeoCodeSuccess(AddressDetail addressDetail);
    }
}
