package com.lanvevik.appframework.utils;

import android.util.Log;

/**
 * Log helper taking any number of parts. With two or more parts the first is the tag and the rest
 * are joined with spaces; a single part is logged under the default tag.
 */
public final class AppLog {

    private static final String DEFAULT_TAG = "AppLog";

    private AppLog() {
    }

    public static void d(Object... parts) {
        Log.d(tag(parts), message(parts));
    }

    public static void i(Object... parts) {
        Log.i(tag(parts), message(parts));
    }

    public static void e(Object... parts) {
        Log.e(tag(parts), message(parts));
    }

    private static String tag(Object[] parts) {
        if (parts == null || parts.length < 2 || parts[0] == null) {
            return DEFAULT_TAG;
        }
        return String.valueOf(parts[0]);
    }

    private static String message(Object[] parts) {
        if (parts == null || parts.length == 0) {
            return "";
        }
        if (parts.length == 1) {
            return String.valueOf(parts[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            if (i > 1) {
                sb.append(' ');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
