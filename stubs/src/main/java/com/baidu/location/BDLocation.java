// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation: one fix of a LocationClient,
// or the reason there is none (getLocType: 61 GPS fix, 161 network fix, 62 no fix to be had, 167
// no location permission).
package com.baidu.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;
    public static final int TypeServerError = 167;
    public static final int TypeNone = 0;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeServerDecryptError = 162;
    public static final int TypeServerCheckKeyError = 505;

    private static final int GPS_ACCURACY_UNKNOWN = 0;
    private static final int GPS_ACCURACY_GOOD = 1;
    private static final int GPS_ACCURACY_MID = 2;
    private static final int GPS_ACCURACY_BAD = 3;

    private final int locType;
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String coorType;
    private int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    private Address address;

    BDLocation(int locType) {
        this.locType = locType;
    }

    /**
     * A fix from Android's location, with the address found there (null for none).
     */
    BDLocation(Location location, String coorType, Address address) {
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        this.locType = gps ? TypeGpsLocation : TypeNetWorkLocation;
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.radius = location.getAccuracy();
        this.direction = location.hasBearing() ? location.getBearing() : 0f;
        this.coorType = coorType;
        this.address = address;
        if (gps && location.hasAccuracy()) {
            gpsAccuracyStatus = radius <= 10 ? GPS_ACCURACY_GOOD : radius <= 50 ? GPS_ACCURACY_MID : GPS_ACCURACY_BAD;
        }
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accuracy radius in metres.
     */
    public float getRadius() {
        return radius;
    }

    /**
     * Heading in degrees from north; 0 when the fix has none.
     */
    public float getDirection() {
        return direction;
    }

    public String getCoorType() {
        return coorType;
    }

    /**
     * 1 good, 2 middling, 3 bad for GPS fixes; 0 otherwise.
     */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public boolean hasAddr() {
        return address != null;
    }

    public String getAddrStr() {
        if (address == null) {
            return null;
        }
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }

    public String getCountry() {
        return address == null ? null : address.getCountryName();
    }

    public String getCountryCode() {
        return address == null ? null : address.getCountryCode();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    /**
     * Baidu's city codes are not known to the search stand-in: null.
     */
    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getStreetNumber() {
        return address == null ? null : address.getSubThoroughfare();
    }
}
