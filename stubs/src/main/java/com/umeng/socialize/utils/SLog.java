// Stand-in for Umeng share's com.umeng.socialize.utils.SLog: the share library's log.
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {

    private static final String TAG = "umengsocial";

    private SLog() {
    }

    public static void I(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }
}
