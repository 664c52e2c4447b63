package com.lanvevik.bxbe;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.virtualkey.app.BluetoothKeyService;

import org.robolectric.Robolectric;

import java.io.IOException;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own application, with the host's part: the server stand-in runs beside it (started
 * before the app, once per JVM, on free ports that the app's settings are pointed at); and, as
 * Android does, the key service that
 * the app binds to by its action at start is created and handed to the binding, since Robolectric
 * binds no service by itself; and the connection is made at once, as the key client waits for it
 * off the main thread while the host's main looper is not running.
 */
public class HostApplication extends SmartCarApplication {

    @Override
    public void onCreate() {
        StandInServer server;
        try {
            server = StandInServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The manifest's settings point at the ports that the stand-in got.
        Bundle settings = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                .applicationInfo.metaData;
        settings.putString("SERVER_BASE_URL", server.baseUrl());
        settings.putString("MQTT_SERVER_URI", server.mqttUri());
        settings.putString("MAP_SEARCH_URL", server.baseUrl() + "mapsearch/place/");
        Intent intent = new Intent("baidu.intent.action.SERVICE_BLUETOOTH_KEY").setPackage(getPackageName());
        BluetoothKeyService service = Robolectric.buildService(BluetoothKeyService.class, intent).create().get();
        shadowOf(this).setBindServiceCallsOnServiceConnectedDirectly(true);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(this, BluetoothKeyService.class), service.onBind(intent));
        super.onCreate();
    }
}
