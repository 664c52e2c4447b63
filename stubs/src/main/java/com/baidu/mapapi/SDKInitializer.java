// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer: records the application
// context (the stand-in's searches read the search service's address from its manifest). Its
// coordinates are all of one type, so the type the app sets changes nothing.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context sContext;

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
    }
}
