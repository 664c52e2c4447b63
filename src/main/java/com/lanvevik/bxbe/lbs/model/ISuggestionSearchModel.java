/*
 * Runs a keyword suggestion search from a PoiSearchRequest; success returns the matches together
 * with the keyword they were produced for.
 */
package com.lanvevik.bxbe.lbs.model;

import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.lbs.bean.PoiSearchRequest;

import java.util.List;

public interface ISuggestionSearchModel {
    void destroy();

    void search(PoiSearchRequest poiSearchRequest, ISuggestionCallback callback);

    interface ISuggestionCallback {

        void onFailure(String code, String message);

        void onSuggestionSuccess(List<MarkerPoiInfo> suggestionData, String keyWord);
    }
}
