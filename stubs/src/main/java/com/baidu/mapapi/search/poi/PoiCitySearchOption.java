// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiCitySearchOption: a keyword
// search in a city ("全国" for the whole country). With cityLimit false, places outside the city
// are kept too.
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {

    String keyword;
    String city;
    boolean cityLimit = true;
    int pageCapacity = 10;

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }
}
