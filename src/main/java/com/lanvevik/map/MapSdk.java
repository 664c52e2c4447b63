/*
 * Static wrappers around Baidu's SDKInitializer: one passes a context to its initialization, and
 * the other two choose BD09LL or GCJ02 as the SDK coordinate type.
 */
package com.lanvevik.map;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

public class MapSdk {

    public static void initialize(Context appContext) {
        /**
         * 使用地图sdk前需先初始化
         */
        SDKInitializer.initialize(appContext);
    }

    public static void setCoordTypeAsBD09LL() {
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    public static void setCoordTypeAsGCJ02() {
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }
}
