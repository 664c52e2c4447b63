/*
 * Carries a latitude and longitude pair as immutable doubles and writes them to a Parcel, so the
 * pair can travel with other parcelable objects.
 */
package com.lanvevik.bxbe.lbs.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 与地图SDK无关的经纬度，可随 MarkerPoiInfo 一起放入 Parcel
 */
public class AppLatLng implements Parcelable {
    public final double latitude; // 纬度
    public final double longitude; // 经度

    public AppLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected AppLatLng(Parcel in) {
        // Reads in the order writeToParcel writes, latitude then longitude; changing the order in
        // only one of the two places swaps the coordinates.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Parcel uses CREATOR to rebuild instances, either one at a time through the Parcel
     * constructor or as an empty array of the requested size.
     */
    public static final Creator<AppLatLng> CREATOR = new Creator<AppLatLng>() {
        @Override
        public AppLatLng createFromParcel(Parcel source) {
            return new AppLatLng(source);
        }

        @Override
        public AppLatLng[] newArray(int size) {
            return new AppLatLng[size];
        }
    };
}
