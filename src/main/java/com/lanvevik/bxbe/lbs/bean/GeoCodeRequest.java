/*
 * Holds the inputs of a geocoding request. The only constructor fills the coordinates, so getCity
 * and getAddress return null on the objects it builds.
 */
package com.lanvevik.bxbe.lbs.bean;

/**
 * 地理编码请求：反地理编码用经纬度，地理编码用城市和地址
 */
public class GeoCodeRequest {
    private double latitude;
    private double longitude;
    private String city;
    private String address;

    public GeoCodeRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
