/*
 * Routes messages to Android's log under the tag "VirtualKey". warn writes one message at warning
 * level and drops null, while verbose joins its arguments with no separator at verbose level.
 */
package com.baidu.virtualkey.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "VirtualKey";

    public static void log(String msg) {
    }

    public static void logClass(Class clazz, String msg) {
    }

    public static void logBytes(String tag, byte[] bytes, String... messages) {
    }

    public static void logAll(String... messages) {
        if (messages != null && messages.length == 0) {
            return;
        }
    }

    public static void warn(String message) {
        if (message == null) {
            return;
        }
        Log.w(TAG, message);
    }

    public static void verbose(String... messages) {
        if (messages == null || messages.length == 0) {
            return;
        }
        Log.v(TAG, concat(messages));
    }

    /**
     * StringBuilder appends a null element as the text "null", so null entries still show up.
     */
    private static String concat(String... messages) {
        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            builder.append(message);
        }
        return builder.toString();
    }
}
