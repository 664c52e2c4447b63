/*
 * Carries the input for a point-of-interest search: a keyword plus either a center coordinate and
 * radius or a city name, along with the marker type the results are tagged with.
 */
package com.lanvevik.bxbe.lbs.bean;

public class PoiSearchRequest {
    String keyword;
    double latitude;
    double longitude;
    int radius;
    int markerType;
    String city;

    public PoiSearchRequest(String keyword, double latitude, double longitude, int radius, int markerType) {
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.markerType = markerType;
    }

    /**
     * Same as the first constructor with the marker type defaulted to MARKER_TYPE_SEARCH_POI; city
     * stays null in both coordinate forms.
     */
    public PoiSearchRequest(String keyword, double latitude, double longitude, int radius) {
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.markerType = MarkerPoiInfo.MARKER_TYPE_SEARCH_POI;
    }

    /**
     * City-based form: coordinates are explicitly 0 and radius keeps its default of 0, so only
     * keyword, city and marker type carry values.
     */
    public PoiSearchRequest(String keyword, String city, int markerType) {
        this.keyword = keyword;
        this.markerType = markerType;
        this.city = city;
        this.latitude = 0;
        this.longitude = 0;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Coordinates can be changed after construction, which also lets a city-based request gain a
     * center.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public int getMarkerType() {
        return markerType;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
