/*
 * Turns a PoiSearchRequest into Baidu keyword suggestions and returns them as MarkerPoiInfo
 * objects through an ISuggestionCallback. search first makes sure the request has a city. It uses
 * the given city, or else reverse geocodes the request's coordinates, or else takes a device fix
 * and uses that fix's city or reverse geocodes it. If locating fails, it uses "全国". Every path
 * that reaches a city ends in searchInner. searchInner sets a listener on one SuggestionSearch
 * held in a static field, so all instances share it until destroy releases it, and then sends the
 * request.
 */
package com.lanvevik.map.model;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.lbs.bean.AddressDetail;
import com.lanvevik.bxbe.lbs.bean.AppLatLng;
import com.lanvevik.bxbe.lbs.bean.GeoCodeRequest;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.lbs.bean.PoiSearchRequest;
import com.lanvevik.bxbe.lbs.model.IGeoModel;
import com.lanvevik.bxbe.lbs.model.ILocationModel;
import com.lanvevik.bxbe.lbs.model.ISuggestionSearchModel;

import java.util.ArrayList;
import java.util.List;

public class BaiduSuggestionModel implements ISuggestionSearchModel {


    /**
     * Created lazily by getSuggestionSearch and shared by every instance; destroy nulls it so the
     * next search builds a fresh one.
     */
    private static SuggestionSearch sSuggestionSearch;

    @Override
    public void destroy() {
        // A second destroy does nothing, because the field is already null.
        if (sSuggestionSearch != null) {
            sSuggestionSearch.destroy();
            sSuggestionSearch = null;
        }
    }

    private SuggestionSearch getSuggestionSearch() {
        // Creates the search object on first use, or again after destroy.
        if (sSuggestionSearch == null) {
            sSuggestionSearch = SuggestionSearch.newInstance();
        }

        return sSuggestionSearch;
    }

    public void searchInner(final PoiSearchRequest request, final ISuggestionCallback callback) {
        // The listener is replaced on every call, so the shared search object reports to whichever
        // request set it last. It is set before requestSuggestion below so the answer has a
        // receiver.
        getSuggestionSearch().setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A missing result or missing suggestion list counts as failure, while an empty
                // list still reaches onSuggestionSuccess with no entries.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    if (callback != null) {
                        callback.onFailure("ERROR_SUGGESTION_SEARCH",
                                ErrorInjector.getErrorMsg("ERROR_SUGGESTION_SEARCH"));
                    }
                    return;
                }
                if (callback != null) {
                    // 20 is only the starting capacity; every suggestion is converted, whatever
                    // the count.
                    List<MarkerPoiInfo> suggestionInfos = new ArrayList<>(20);
                    for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                        suggestionInfos.add(suggestion2MarkerPoiInfo(info, request.getMarkerType()));
                    }
                    // Passes the request's city, which search may have filled in before calling
                    // here.
                    callback.onSuggestionSuccess(suggestionInfos, request.getCity());
                }
            }
        });

        // citylimit(false) does not restrict suggestions to the given city.
        SuggestionSearchOption option = new SuggestionSearchOption()
                .city(request.getCity())
                .citylimit(false)
                .keyword(request.getKeyword());

        // A zero in either coordinate means no position. For example, latitude 0 with longitude
        // 116.4 sends no location, so only city and keyword go out.
        if (request.getLatitude() != 0 && request.getLongitude() != 0) {
            option.location(new LatLng(request.getLatitude(), request.getLongitude()));
        }
        getSuggestionSearch().requestSuggestion(option);
    }


    /**
     * Resolves the city (given, by reverse geocoding, or by locating) before running the suggestion search.
     */
    @Override
    public void search(final PoiSearchRequest request, final ISuggestionCallback callback) {
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the coordinate or
        // location branches.
        if (!TextUtils.isEmpty(request.getCity())) {
            searchInner(request, callback);
        }else if(request.getLatitude() != 0 && request.getLongitude() != 0){
            // Uses the same test as searchInner: when both coordinates are nonzero, the request's
            // own point decides the city.
            BaiduGeoModel.getInstance().reverseGeoCode(new GeoCodeRequest(request.getLatitude(), request.getLongitude()), new IGeoModel.IGeoCallback() {
                @Override
                public void onGetGeoCodeSuccess(double latitude, double longitude) {

                }

                @Override
                public void onGetReverseGeoCodeSuccess(AddressDetail result) {
                    // The city is written into the request so that searchInner and the success
                    // callback both see it.
                    request.setCity(result.getCity());
                    searchInner(request, callback);
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    if(callback != null){
                        callback.onFailure(errorCode, msg);
                    }
                }
            });

        } else {
            // With neither a city nor a point, a device fix decides the city.
            BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
                @Override
                public void onSuccess(LocationInfo locationInfo) {
                    // A fix that reports failure ends the search with error_location_failed
                    // instead of falling back.
                    if(!locationInfo.isSuccess()){
                        if(callback != null){
                            callback.onFailure("error_location_failed",
                                    ErrorInjector.getErrorMsg("error_location_failed"));
                        }
                        return;
                    }
                    if(!TextUtils.isEmpty(locationInfo.getCity())){
                        request.setCity(locationInfo.getCity());
                        searchInner(request, callback);
                    }else{
                        // The fix carries no city name, so its coordinates are reverse geocoded
                        // instead.
                        BaiduGeoModel.getInstance().reverseGeoCode(new GeoCodeRequest(locationInfo.getLatitude(), locationInfo.getLongitude()), new IGeoModel.IGeoCallback() {
                            @Override
                            public void onGetGeoCodeSuccess(double latitude, double longitude) {

                            }

                            @Override
                            public void onGetReverseGeoCodeSuccess(AddressDetail result) {
                                request.setCity(result.getCity());
                                searchInner(request, callback);
                            }

                            @Override
                            public void onFailure(String errorCode, String msg) {
                                if(callback != null){
                                    callback.onFailure(errorCode, msg);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String errorCode, String msgErrorInfo, LocationInfo locationInfo) {
                    // Unlike an unsuccessful fix above, a failed locating attempt still searches,
                    // with the city set to "全国".
                    request.setCity("全国");
                    searchInner(request, callback);
                }
            });
        }
    }




    /**
     * Copies address, city, district (as area), key (as name) and uid into a marker of the given
     * type; the location stays unset when the suggestion has no point.
     */
    public static MarkerPoiInfo suggestion2MarkerPoiInfo(SuggestionResult.SuggestionInfo info, int markerType){
        MarkerPoiInfo marker = new MarkerPoiInfo(markerType);
        marker.setAddress(info.getAddress());
        marker.setCity(info.getCity());
        marker.setArea(info.getDistrict());
        if(info.getPt() != null){
            marker.setLocation(new AppLatLng(info.getPt().latitude, info.getPt().longitude));
        }
        marker.setName(info.getKey());
        marker.setUid(info.getUid());
        return marker;
    }
}
