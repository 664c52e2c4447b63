package com.sellelin.arcfox.utils;

import com.google.gson.Gson;

/**
 * The one Gson the community modules share, for their Retrofit converter and for turning the
 * recommend feed's JSON objects into beans.
 */
public class GsonHelper {

    private static final Gson DEFAULT = new Gson();

    public static Gson getDefault() {
        return DEFAULT;
    }
}
