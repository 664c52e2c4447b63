// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer: records the application
// context (the stand-in's searches read the search service's address from its manifest) and the coordinate type the
// app works in.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The context given to initialize, or null before it is called.
     */
    public static Context getContext() {
        return sContext;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }
}
