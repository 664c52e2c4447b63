/*
 * Receives events from a messaging channel: registration with a token, connection changes, opened
 * notifications and received messages, each with the Android Context.
 */
package com.lanvevik.appframework.base;

import android.content.Context;

public interface ICloudCallback {

    void onRegistered(Context context, String token);

    void onConnectionChange(Context context, boolean isConnected);

    void onNotificationOpened(Context context, String json, String message, String rawContent, String extraJson);

    void onRecvMessage(Context context, String json, String message, String rawContent, String extraJson);
}
