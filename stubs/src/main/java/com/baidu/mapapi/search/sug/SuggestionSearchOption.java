// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.sug.SuggestionSearchOption: the text
// typed so far, the city to look in (with citylimit false, places elsewhere count too) and an
// optional point to rank by.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public final class SuggestionSearchOption {

    String keyword;
    String city;
    boolean cityLimit;
    LatLng location;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public SuggestionSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
