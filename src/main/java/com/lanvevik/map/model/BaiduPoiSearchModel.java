/*
 * POI search over a single static Baidu PoiSearch shared by every instance, offering nearby,
 * in-city and detail queries reported through IPoiSearchCallback. When a request lacks coordinates
 * or a city, the searches fill them in first and write them back into the request. The device
 * position comes from BaiduLocationModel and the city from BaiduGeoModel reverse geocoding. Each
 * query replaces the PoiSearch's one result listener before it starts, so only the latest query's
 * callback hears back. The combined methods chain nearby and city searches through nested
 * callbacks, and destroy releases the shared PoiSearch, which the next query recreates.
 */
package com.lanvevik.map.model;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.lbs.bean.AddressDetail;
import com.lanvevik.bxbe.lbs.bean.AppLatLng;
import com.lanvevik.bxbe.lbs.bean.GeoCodeRequest;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.lbs.bean.PoiSearchRequest;
import com.lanvevik.bxbe.lbs.model.IGeoModel;
import com.lanvevik.bxbe.lbs.model.ILocationModel;
import com.lanvevik.bxbe.lbs.model.IPoiSearchModel;

import java.util.ArrayList;
import java.util.List;

public class BaiduPoiSearchModel extends BaseObservable implements IPoiSearchModel {

    /**
     * Static, so all instances share one PoiSearch and one active listener; it is created lazily
     * by getPoiSearchInstance and released by destroy.
     */
    private static PoiSearch sPoiSearch;

    @Override
    public void destroy() {
        if (sPoiSearch != null) {
            sPoiSearch.destroy();
            sPoiSearch = null;
        }
    }

    @Override
    public void searchNearbyAndCity(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // The nearby search runs first, and only its outcome decides whether and how the city
        // search follows.
        searchNearby(request, new IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(final List<MarkerPoiInfo> markerPoiInfoList) {
                // The request may already carry coordinates or a city written by searchNearby,
                // which lets searchInCity skip locating.
                searchInCity(request, new IPoiSearchCallback() {
                    @Override
                    public void onPoiSuccess(List<MarkerPoiInfo> poiInfoList) {
                        if (callback != null) {
                            // City results come first and nearby results are appended, with no
                            // duplicate removal; e.g. 10 city hits plus 3 nearby hits give one
                            // list of 13, with the nearby ones at indexes 10 to 12.
                            poiInfoList.addAll(markerPoiInfoList);
                            callback.onPoiSuccess(poiInfoList);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        if (callback != null) {
                            // A failed city search still delivers the nearby results, so this
                            // method fails only when the nearby search fails and the fallback city
                            // search fails too.
                            callback.onPoiSuccess(markerPoiInfoList);
                        }
                    }

                    @Override
                    public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {

                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On nearby failure the caller's callback goes straight to the city search, so the
                // caller receives that search's result or error unchanged.
                searchInCity(request, callback);
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {

            }
        });
    }

    @Override
    public void searchNearbyThenCity(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // Unlike searchNearbyAndCity, a successful nearby search is returned alone, and the city
        // search runs only as a fallback.
        searchNearby(request, new IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(final List<MarkerPoiInfo> markerPoiInfoList) {
                if (callback != null) {
                    callback.onPoiSuccess(markerPoiInfoList);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                searchInCity(request, callback);
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {

            }
        });
    }

    @Override
    public void searchNearby(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // A radius of zero or less is replaced by 1000 on the request itself, so the caller's
        // object keeps the default.
        if (request.getRadius() <= 0) {
            // 设置默认的搜索半径
            request.setRadius(1000);
        }

        // A latitude or longitude of exactly 0 is taken as unset and triggers a device location
        // first.
        if (request.getLatitude() == 0 || request.getLongitude() == 0) {
            BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
                @Override
                public void onSuccess(final LocationInfo locationInfo) {
                    // A location that reports no success ends the search with
                    // error_location_failed, and no nearby query is sent.
                    if (!locationInfo.isSuccess()) {
                        if (callback != null) {
                            callback.onFailure("error_location_failed", ErrorInjector.getErrorMsg("error_location_failed"));
                        }
                        return;
                    }

                    // The coordinates are written into the request so a chained searchInCity on
                    // the same request can use them.
                    request.setLatitude(locationInfo.getLatitude());
                    request.setLongitude(locationInfo.getLongitude());

                    searchNearbyInner(request, callback);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, LocationInfo locationInfo) {
                    // On location failure the city is set to 全国 and the nearby search still runs
                    // with the request's current coordinates. searchNearbyInner does not read the
                    // city, but it lets a later searchInCity on this request go straight to
                    // searchInCityInner.
                    request.setCity("全国");
                    searchNearbyInner(request, callback);
                }
            });
        } else {
            searchNearbyInner(request, callback);
        }
    }

    /**
     * Installs the list listener on the shared PoiSearch, then starts a nearby query for up to 10
     * results around the request's point within its radius, sorted nearest first.
     */
    private void searchNearbyInner(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // 设置检索监听
        getPoiSearchInstance().setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or any SDK error becomes ERROR_POI_SEARCH, and no partial list is
                // delivered.
                if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (callback != null) {
                        callback.onFailure("ERROR_POI_SEARCH", ErrorInjector.getErrorMsg("ERROR_POI_SEARCH"));
                    }

                    return;
                }

                List<MarkerPoiInfo> poiList = new ArrayList<>(20);
                for (PoiInfo info : poiResult.getAllPoi()) {
                    // POIs without a location are skipped because poi2MarkerPoiInfo reads the
                    // location fields directly. The list may therefore be shorter than the page,
                    // or empty, and an empty list is still reported as success.
                    if (info.location == null) {
                        continue;
                    }

                    poiList.add(poi2MarkerPoiInfo(info, request.getMarkerType()));
                }

                if (callback != null) {
                    callback.onPoiSuccess(poiList);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        getPoiSearchInstance().searchNearby(new PoiNearbySearchOption()
                .keyword(request.getKeyword())
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(new LatLng(request.getLatitude(), request.getLongitude()))
                .radius(request.getRadius())
                .pageCapacity(10));
    }

    @Override
    public void searchInCity(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // A city already on the request is used as it is, with no locating or geocoding.
        if (!TextUtils.isEmpty(request.getCity())) {
            searchInCityInner(request, callback);
            return;
        }

        // Same zero-means-unset rule as in searchNearby.
        if (request.getLatitude() == 0 || request.getLongitude() == 0) {
            BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
                @Override
                public void onSuccess(final LocationInfo locationInfo) {
                    if (!locationInfo.isSuccess()) {
                        if (callback != null) {
                            callback.onFailure("error_location_failed", ErrorInjector.getErrorMsg("error_location_failed"));
                        }
                        return;
                    }

                    // A city from the fix is written into the request and searched directly.
                    if (!TextUtils.isEmpty(locationInfo.getCity())) {
                        request.setCity(locationInfo.getCity());
                        searchInCityInner(request, callback);
                    } else {
                        // 定位结果没有城市时，通过反地址编码获取城市
                        final GeoCodeRequest geoCodeRequest = new GeoCodeRequest(locationInfo.getLatitude(), locationInfo.getLongitude());

                        // BaiduGeoModel reports an empty city as failure, so the city set in
                        // onGetReverseGeoCodeSuccess is never empty; geocode errors pass to the
                        // caller unchanged.
                        BaiduGeoModel.getInstance().reverseGeoCode(geoCodeRequest, new IGeoModel.IGeoCallback() {
                            @Override
                            public void onGetGeoCodeSuccess(double lat, double lng) {

                            }

                            @Override
                            public void onGetReverseGeoCodeSuccess(AddressDetail detail) {
                                request.setCity(detail.getCity());
                                searchInCityInner(request, callback);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                if (callback != null) {
                                    callback.onFailure(errorCode, errorMsg);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, LocationInfo locationInfo) {
                    // Location failure falls back to the nationwide city name so the search still
                    // runs.
                    request.setCity("全国");
                    searchInCityInner(request, callback);
                }
            });
        } else {
            // 通过反地址编码获取城市
            final GeoCodeRequest geoCodeRequest = new GeoCodeRequest(request.getLatitude(), request.getLongitude());

            // Geocode failures reach the caller with BaiduGeoModel's code and message; on success
            // the city is stored on the request before the search runs.
            BaiduGeoModel.getInstance().reverseGeoCode(geoCodeRequest, new IGeoModel.IGeoCallback() {
                @Override
                public void onGetGeoCodeSuccess(double lat, double lng) {

                }

                @Override
                public void onGetReverseGeoCodeSuccess(AddressDetail detail) {
                    request.setCity(detail.getCity());
                    searchInCityInner(request, callback);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Package-private worker behind searchInCity that expects the city to be on the request
     * already; like searchNearbyInner, it replaces the shared listener before querying with a page
     * size of 10.
     */
    void searchInCityInner(final PoiSearchRequest request, final IPoiSearchCallback callback) {
        // 设置检索监听
        getPoiSearchInstance().setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Uses the same failure mapping and null-location filtering as the nearby search.
                if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (callback != null) {
                        callback.onFailure("ERROR_POI_SEARCH", ErrorInjector.getErrorMsg("ERROR_POI_SEARCH"));
                    }

                    return;
                }

                List<MarkerPoiInfo> poiList = new ArrayList<>(10);
                for (PoiInfo info : poiResult.getAllPoi()) {
                    if (info.location == null) {
                        continue;
                    }

                    poiList.add(poi2MarkerPoiInfo(info, request.getMarkerType()));
                }

                if (callback != null) {
                    callback.onPoiSuccess(poiList);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        getPoiSearchInstance().searchInCity(new PoiCitySearchOption()
                .keyword(request.getKeyword())
                .city(request.getCity())
                // 是否限制城市内search，若cityLimit为false，则在全国search
                .cityLimit(false)
                .pageCapacity(10));
    }

    @Override
    public void searchPoiDetail(final MarkerPoiInfo markerPoiInfo, final IPoiSearchCallback callback) {
        // Only the PoiDetailResult overload answers this query's callback; the other callbacks are
        // left empty.
        getPoiSearchInstance().setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                // A missing result or an SDK error yields ERROR_POI_SEARCH instead of
                // onPoiDetailSuccess.
                if (poiDetailResult == null || poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (callback != null) {
                        callback.onFailure("ERROR_POI_SEARCH", ErrorInjector.getErrorMsg("ERROR_POI_SEARCH"));
                    }

                    return;
                }

                if (callback != null) {
                    // The marker passed in is updated in place and handed back, not copied.
                    callback.onPoiDetailSuccess(poiDetail2MarkerPoiInfo(poiDetailResult, markerPoiInfo));
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        /**
         * POI详情检索参数类
         */
        getPoiSearchInstance().searchPoiDetail(new PoiDetailSearchOption()
                .poiUid(markerPoiInfo.getUid()));
    }

    /**
     * Lazy creation means a query after destroy gets a new PoiSearch rather than using the
     * released one.
     */
    private PoiSearch getPoiSearchInstance() {
        if (sPoiSearch == null) {
            sPoiSearch = PoiSearch.newInstance();
        }

        return sPoiSearch;
    }

    /**
     * Copies the PoiInfo fields into a new MarkerPoiInfo tagged with markerType; poiInfo.location
     * must be non-null, which both list searches ensure by skipping such entries.
     */
    public static MarkerPoiInfo poi2MarkerPoiInfo(PoiInfo poiInfo, int markerType) {
        MarkerPoiInfo markerPoiInfo = new MarkerPoiInfo(markerType);
        markerPoiInfo.setAddress(poiInfo.getAddress());
        markerPoiInfo.setArea(poiInfo.getArea());
        markerPoiInfo.setCity(poiInfo.getCity());
        markerPoiInfo.setDirection(poiInfo.getDirection());
        markerPoiInfo.setLocation(new AppLatLng(poiInfo.location.latitude, poiInfo.location.longitude));
        markerPoiInfo.setName(poiInfo.getName());
        markerPoiInfo.setDistance(poiInfo.getDistance());
        markerPoiInfo.setPhoneNum(poiInfo.getPhoneNum());
        markerPoiInfo.setPostCode(poiInfo.getPostCode());
        markerPoiInfo.setProvince(poiInfo.getProvince());
        markerPoiInfo.setStreet_id(poiInfo.getStreetId());
        markerPoiInfo.setUid(poiInfo.getUid());

        return markerPoiInfo;
    }

    public static MarkerPoiInfo poiDetail2MarkerPoiInfo(PoiDetailResult poiDetailResult, MarkerPoiInfo markerPoiInfo) {
        // Address and phone are filled from the detail only when empty, while name and shop hours
        // are always overwritten; e.g. a marker with address A and no phone keeps A and gains the
        // detail's telephone.
        if (TextUtils.isEmpty(markerPoiInfo.getAddress())) {
            markerPoiInfo.setAddress(poiDetailResult.address);
        }
        if (TextUtils.isEmpty(markerPoiInfo.getPhoneNum())) {
            markerPoiInfo.setPhoneNum(poiDetailResult.telephone);
        }
        markerPoiInfo.setName(poiDetailResult.name);
        markerPoiInfo.setShopHours(poiDetailResult.shopHours);

        return markerPoiInfo;
    }
}
