// Stand-in for the push service SDK behind com.lanvevik.push.CloudSDK: registering with the push
// service gives this install a registration id, kept across restarts (in the app's preferences)
// until the app's data is cleared. Before init() there is none and getRegistrationID() is "".
// The stand-in delivers no pushes.
package com.lanvevik.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class CloudSDK {

    private static final String PREFS = "cloud_sdk";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static String sRegistrationId = "";

    private CloudSDK() {
    }

    /**
     * Registers this install: reads its id, or makes and stores one the first time.
     */
    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        sRegistrationId = id;
    }

    public static synchronized String getRegistrationID() {
        return sRegistrationId;
    }
}
