/*
 * Holds one location fix: coordinates, coordinate type, address parts, GPS status, direction and
 * accuracy radius, all filled through setters. isSuccess works out success from the coordinates
 * alone, with no separate flag. toString prints every field, including the six that have setters
 * but no getter here.
 */
package com.lanvevik.bxbe.lbs.bean;

/**
 * 一次定位的结果。定位失败时保留上一次成功的结果，所以坐标一旦写入就一直有效。
 */
public class LocationInfo {
    private double latitude; // 纬度
    private double longitude; // 经度
    private String coorType; // 坐标类型
    private String country; // 国家
    private String countryCode; // 国家代码
    private String province; // 省
    private String city; // 市
    private String cityCode; // 城市代码
    private String district; // 区县
    private String street; // 街道
    private String streetNumber; // 门牌号
    private String address; // 详细地址
    private int accuracy; // GPS信号状态
    private float direction; // 方向
    private float radius; // 精度半径（米）

    /**
     * 还没有写入过坐标时为 false。(0, 0) 不会是一次真实的定位结果。
     */
    public boolean isSuccess() {
        // True when either coordinate is non-zero. A fresh instance has both at 0.0 and gives
        // false, while (0, 116.4) or (39.9, 0) gives true. A caller that sets both coordinates
        // back to 0 makes the fix count as failed again.
        return latitude != 0 || longitude != 0;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Setting only the latitude to a non-zero value is enough for isSuccess to report true.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        // This is the only place in the class where coorType, country, countryCode, cityCode,
        // street and streetNumber are read; a null string prints as null between the quotes.
        return "LocationInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", coorType='" + coorType + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                ", address='" + address + '\'' +
                ", accuracy=" + accuracy +
                ", direction=" + direction +
                ", radius=" + radius +
                '}';
    }
}
