/*
 * Holds a place that can be picked when publishing: its name, detailed address, and latitude and
 * longitude as text, all stored as given; each getter returns an empty string in place of null.
 */
package com.sellelin.arcfox.bean;

/**
 * 发布时可选的位置：名称、详细地址和经纬度（文本）。
 */
public class PositionPoiBean {

    private String name;
    private String address;
    private String lat;
    private String lng;

    public PositionPoiBean(String name, String address, String lat, String lng) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }
}
