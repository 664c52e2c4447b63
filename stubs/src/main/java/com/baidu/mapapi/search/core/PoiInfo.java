// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.core.PoiInfo: one place found by a
// POI search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    /**
     * Null when the place has no known position.
     */
    public LatLng location;

    String uid;
    String name;
    String address;
    String province;
    String city;
    String area;
    String streetId;
    String phoneNum;
    String postCode;
    String direction;
    int distance;

    PoiInfo() {
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPostCode() {
        return postCode;
    }

    /**
     * Compass direction from the search centre ("东", "东北", ...), null for searches without one.
     */
    public String getDirection() {
        return direction;
    }

    /**
     * Metres from the search centre, 0 for searches without one.
     */
    public int getDistance() {
        return distance;
    }
}
