/*
 * Holds the address parts returned by reverse geocoding as nine strings that start out null. Every
 * field has a setter, but only address, country, countryCode and city have getters here, so the
 * other five can be written but not read back through this class.
 */
package com.lanvevik.bxbe.lbs.bean;

/**
 * 反地理编码得到的地址
 */
public class AddressDetail {
    private String address; // 详细地址
    private String country; // 国家
    private String countryCode; // 国家代码
    private String province; // 省
    private String city; // 市
    private String cityCode; // 城市代码
    private String district; // 区县
    private String street; // 街道
    private String streetNumber; // 门牌号

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * From here down, only setCity has a matching getter.
     */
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

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
}
