package com.lanvevik.tsp;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the vehicle-service module towards the host app, which registers its proxy
 * through init.
 */
public class Tsp {

    static ITspProxy tspProxy;

    public static void init(Application application, ITspProxy proxy) {
        tspProxy = proxy;
    }

    /**
     * Throws NullPointerException if init has not run first.
     */
    public static void navigateToLogin(Context context) {
        tspProxy.navigateToLogin(context);
    }
}
