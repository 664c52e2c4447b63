package com.lanvevik.bxbe;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import com.baidu.virtualkey.app.BluetoothKeyService;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;

import java.io.IOException;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own application, with the host's part: the server stand-in runs beside it (started
 * before the app, once per JVM, on free ports that the app's settings are pointed at); and, as
 * Android does, the key service that
 * the app binds to by its action at start is created and handed to the binding, since Robolectric
 * binds no service by itself (so too FileDownloader's download service, whose downloads then run
 * in this process); and the connection is made at once, as the key client waits for it
 * off the main thread while the host's main looper is not running.
 */
public class HostApplication extends SmartCarApplication {

    private static IBinder downloader;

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
        // the phone has Bluetooth LE, which the key client checks once as it is made
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Intent intent = new Intent("baidu.intent.action.SERVICE_BLUETOOTH_KEY").setPackage(getPackageName());
        BluetoothKeyService service = Robolectric.buildService(BluetoothKeyService.class, intent).create().get();
        shadowOf(this).setBindServiceCallsOnServiceConnectedDirectly(true);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(this, BluetoothKeyService.class), service.onBind(intent));
        // The download service that FileDownloader binds (declared by its library's manifest),
        // made the same way; once per JVM, as FileDownloader keeps its connection in statics.
        Intent download = new Intent(this, FileDownloadService.SeparateProcessService.class);
        if (downloader == null) {
            downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, download).create().get().onBind(download);
        }
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(download, download.getComponent(), downloader);
        // FileDownloader gathers its answers for the main thread in a queue that one delayed
        // message drains; the host drops pending messages between tests, which would leave that
        // queue stuck, so each answer is posted on its own.
        FileDownloader.setGlobalPost2UIInterval(0);
        super.onCreate();
    }
}
