/*
 * Converts a BD09LL latitude and longitude with the Baidu SDK CoordinateConverter and returns the
 * result as a two-element array.
 */
package com.lanvevik.map.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class BaiduCoordinateConverter {



    /**
     * 将坐标转换为GCJ02 坐标, 0 纬度, 1 经度
     * @param latitude
     * @param longitude
     */
    public static double[] bd09ToGCJ02(double latitude, double longitude){
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BD09LL);
        LatLng latLng = new LatLng(latitude, longitude);
        // The source type and coordinate must both be set before convert runs.
        converter.coord(latLng);
        LatLng desLatLng = converter.convert();
        // Index 0 holds latitude and index 1 holds longitude.
        return new double[]{desLatLng.latitude, desLatLng.longitude};
    }
}
