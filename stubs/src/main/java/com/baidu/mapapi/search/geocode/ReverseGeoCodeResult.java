// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: the
// address found at a point, whole and in parts.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /**
     * countryCode is the SDK's numeric country code, which the search stand-in doesn't give: 0.
     */
    public static class AddressComponent {
        public String countryName;
        public int countryCode;
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }

    private final String address;
    private final AddressComponent addressDetail;
    private final int cityCode;

    ReverseGeoCodeResult(ERRORNO error, String address, AddressComponent addressDetail, int cityCode) {
        this.error = error;
        this.address = address;
        this.addressDetail = addressDetail;
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /**
     * The city's code; 0 where the lookup gives none.
     */
    public int getCityCode() {
        return cityCode;
    }
}
