/*
 * Hosts one VirtualKeyManager per service instance. It is created in onCreate, handed out as the
 * binder for every bind, and released in onDestroy before the superclass cleanup runs.
 */
package com.baidu.virtualkey.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.virtualkey.bluetooth.VirtualKeyManager;
import com.baidu.virtualkey.util.Logger;

public final class BluetoothKeyService extends Service {

    private VirtualKeyManager keyManager;

    @Override
    public IBinder onBind(Intent intent) {
        return keyManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("service: on create...");
        keyManager = new VirtualKeyManager(this);
    }

    @Override
    public void onDestroy() {
        Logger.log("service: on destroy...");

        if (keyManager != null) {
            keyManager.release();
        }

        super.onDestroy();
    }
}
