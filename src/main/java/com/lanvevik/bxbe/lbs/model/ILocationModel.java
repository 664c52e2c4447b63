/*
 * Starts a location request whose result arrives through the callback; onFailure also carries a
 * LocationInfo besides the error code and message.
 */
package com.lanvevik.bxbe.lbs.model;

import com.lanvevik.bxbe.lbs.bean.LocationInfo;

public interface ILocationModel {

    void startLocation(ILocationCallback callback);


    interface ILocationCallback {

        void onFailure(String code, String message, LocationInfo locationInfo);

        void onSuccess(LocationInfo locationInfo);

    }
}
