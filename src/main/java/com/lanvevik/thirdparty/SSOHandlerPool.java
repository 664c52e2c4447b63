/*
 * Keeps one static, process-wide map from a type string to its handler; registering a type again
 * replaces the earlier handler, and get returns null for an unknown type.
 */
package com.lanvevik.thirdparty;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SSOHandlerPool {

    private static Map<String, ISSOHandler> sHandlerPool = new HashMap<>();

    public static void registerHandler(String type, ISSOHandler ssoHandler) {
        // Empty or null types and null handlers are dropped without any signal.
        if (!TextUtils.isEmpty(type) && ssoHandler != null) {
            sHandlerPool.put(type, ssoHandler);
        }
    }

    public static void unregisterHandler(String type) {
        if (sHandlerPool.containsKey(type)) {
            sHandlerPool.remove(type);
        }
    }

    public static ISSOHandler get(String type) {
        if (sHandlerPool.containsKey(type)) {
            return sHandlerPool.get(type);
        }
        return null;
    }
}
