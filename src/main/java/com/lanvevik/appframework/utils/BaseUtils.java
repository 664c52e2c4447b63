package com.lanvevik.appframework.utils;

import com.google.gson.Gson;

/**
 * General helpers shared by the models.
 */
public final class BaseUtils {

    private static final Gson GSON = new Gson();

    private BaseUtils() {
    }

    /**
     * Deep copy through a JSON round trip, so the copy shares no mutable state with the source.
     * Only what Gson serializes is copied; a null source gives null.
     */
    public static <T> T copy(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJson(source), type);
    }
}
