/*
 * Forward and reverse geocoding over one Baidu GeoCoder held by a lazily created singleton, with
 * results reported through IGeoCallback. Each call first installs a fresh result listener on the
 * shared GeoCoder and then starts its query. The answer therefore reaches only the callback of the
 * most recent call, and a call made before an earlier one answers takes over that earlier result.
 * destroy releases the GeoCoder and clears the singleton, so the next getInstance builds a new
 * one.
 */
package com.lanvevik.map.model;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.lbs.bean.AddressDetail;
import com.lanvevik.bxbe.lbs.bean.GeoCodeRequest;
import com.lanvevik.bxbe.lbs.model.IGeoModel;

public class BaiduGeoModel implements IGeoModel {

    private GeoCoder mGeocoder = GeoCoder.newInstance();
    /**
     * Created on the first getInstance and cleared by destroy, so a reference kept across destroy
     * points at an object whose GeoCoder is null.
     */
    private static BaiduGeoModel sInstance = null;

    public static BaiduGeoModel getInstance() {
        if (sInstance == null) {
            sInstance = new BaiduGeoModel();
        }

        return sInstance;
    }

    /**
     * 释放地址编码实例，保证不再使用 GeoCoder 对象时，释放该对象
     */
    @Override
    public void destroy() {
        // The null check makes a second destroy harmless.
        if (mGeocoder != null) {
            mGeocoder.destroy();
            mGeocoder = null;
        }

        sInstance = null;
    }

    @Override
    public void geoCode(final GeoCodeRequest request, final IGeoCallback callback) {
        mGeocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(final GeoCodeResult result) {
                // A missing result, any SDK error code or a result without coordinates all count
                // as failure, reported under the ERROR_GEO_REVERSE key.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                    if (callback != null) {
                        callback.onFailure("ERROR_GEO_REVERSE", ErrorInjector.getErrorMsg("ERROR_GEO_REVERSE"));
                    }

                    return;
                }

                if (callback != null) {
                    double lat = result.getLocation().latitude;
                    double lng = result.getLocation().longitude;
                    callback.onGetGeoCodeSuccess(lat, lng);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });

        // Starts only after the listener is set so the answer can be routed; both city and address
        // come from the request.
        mGeocoder.geocode(new GeoCodeOption()
                .city(request.getCity())
                .address(request.getAddress()));
    }

    /**
     * 反地址编码
     */
    @Override
    public void reverseGeoCode(final GeoCodeRequest request, final IGeoCallback callback) {
        mGeocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(final GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
                // A result with an empty city is reported as failure, so
                // onGetReverseGeoCodeSuccess always receives a non-empty city, which
                // BaiduPoiSearchModel passes straight into its city search.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAddressDetail() == null || TextUtils.isEmpty(result.getAddressDetail().city)) {
                    if (callback != null) {
                        callback.onFailure("ERROR_GEO_REVERSE", ErrorInjector.getErrorMsg("ERROR_GEO_REVERSE"));
                    }

                    return;
                }

                if (callback != null) {
                    AddressDetail detail = new AddressDetail();
                    detail.setAddress(result.getAddress());
                    detail.setCity(result.getAddressDetail().city);
                    // String.valueOf turns the result's city and country codes into the string
                    // form AddressDetail stores.
                    detail.setCityCode(String.valueOf(result.getCityCode()));
                    detail.setCountry(result.getAddressDetail().countryName);
                    detail.setCountryCode(String.valueOf(result.getAddressDetail().countryCode));
                    detail.setDistrict(result.getAddressDetail().district);
                    detail.setProvince(result.getAddressDetail().province);
                    detail.setStreet(result.getAddressDetail().street);
                    detail.setStreetNumber(result.getAddressDetail().streetNumber);

                    callback.onGetReverseGeoCodeSuccess(detail);
                }
            }
        });

        // 反Geo搜索
        mGeocoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(request.getLatitude(), request.getLongitude())));
    }

}
