/*
 * Runs non-connectable BLE advertising of a manufacturer-data payload. Every start and stop
 * request goes through a Handler on the main looper, so the state fields are read and written only
 * from handler code. scheduleStart packs mode, level and bytes into a Bundle as message 0, and
 * scheduleStop sends message 1. The handler compares each start request with the remembered
 * settings, stops any running advertisement and starts a new one. startAdvertising fetches the
 * platform advertiser when it is missing, and stopAdvertising drops it, so each restart obtains it
 * again.
 */
package com.baidu.virtualkey.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.virtualkey.util.DeviceInfo;
import com.baidu.virtualkey.util.Logger;

final class Advertiser {
    private Context context;
    private Handler handler;
    private BluetoothLeAdvertiser advertiser;

    /**
     * True once a start obtained an advertiser; it shows only that the start call was made, not
     * the asynchronous success or failure later reported to the callback.
     */
    private boolean advertising = false;
    /**
     * These fields hold the settings of the last start request; createSettings and
     * createAdvertiseData read them, and the handler compares each new request against them.
     */
    private int advertiseMode = 0xFF;
    private int txPowerLevel = 0xFF;
    private byte[] manufacturerData = null;

    Advertiser(Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0: {
                        Bundle data = msg.getData();
                        int mode = data.getInt("mode");
                        int level = data.getInt("level");
                        byte[] macData = data.getByteArray("data");

                        Logger.logBytes(">> start advertiser : " + mode + ", " + level + ", ", macData);
                        // A running advertisement is restarted only when mode, level or bytes
                        // differ; e.g. two requests with mode 2, level 3 and equal bytes leave the
                        // first advertisement running and the second returns here.
                        if (advertising) {
                            // already advertising with the same settings and data
                            if (advertiseMode == mode && txPowerLevel == level && DeviceInfo.isSameBytes(manufacturerData, macData)) {
                                return;
                            }
                            // Stop before overwriting the fields; stopAdvertising also clears the
                            // advertiser reference, which startAdvertising then obtains again.
                            stopAdvertising();
                        }

                        // The new values must be stored before startAdvertising, because the
                        // settings and data builders read them from these fields.
                        advertiseMode = mode;
                        txPowerLevel = level;
                        manufacturerData = macData;

                        startAdvertising();
                        // If Bluetooth or LE advertising is unavailable, the advertiser stays null
                        // and the state stays not advertising, so the next request tries again.
                        advertising = advertiser != null;
                        break;
                    }

                    case 1: {
                        // A stop while idle is ignored, so repeated scheduleStop calls have no
                        // effect.
                        if (!advertising) return;

                        advertising = false;
                        stopAdvertising();
                        break;
                    }
                }
            }
        };
    }

    private void startAdvertising() {
        Logger.log("start advertising...");

        // Any null step in the manager to adapter to advertiser chain leaves the advertiser null,
        // and the start is skipped.
        if (advertiser == null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                BluetoothAdapter adapter = manager.getAdapter();
                if (adapter != null) {
                    advertiser = adapter.getBluetoothLeAdvertiser();
                }
            }
        }

        if (advertiser == null) {
            return;
        }

        advertiser.startAdvertising(createSettings(), createAdvertiseData(), callback);
    }

    private void stopAdvertising() {
        Logger.log("stop advertising...");

        if (advertiser != null) {
            try {
                // Passes the same callback object that startAdvertising used, since the platform
                // identifies the advertisement to stop by that callback.
                advertiser.stopAdvertising(callback);
            } catch (IllegalStateException ignored) {
                // adapter already turned off
            }
            // Cleared so that the next start fetches the advertiser from the adapter again.
            advertiser = null;
        }
    }

    /**
     * The callback only logs outcomes; a start failure reported here does not reset the
     * advertising flag.
     */
    private AdvertiseCallback callback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
            Logger.log("advertising: on start success");
        }

        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            Logger.warn("advertising: on start failure - " + describeFailure(errorCode));
        }

        // Maps the AdvertiseCallback failure constants to readable names for the log, falling back
        // to the decimal code for anything else.
        private String describeFailure(int errorCode) {
            switch (errorCode) {
                case ADVERTISE_FAILED_DATA_TOO_LARGE: return "advertise_failed_data_too_large";
                case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS: return "advertise_failed_too_many_advertisers";
                case ADVERTISE_FAILED_ALREADY_STARTED: return "advertise_failed_already_started";
                case ADVERTISE_FAILED_INTERNAL_ERROR: return "advertise_failed_internal_error";
                case ADVERTISE_FAILED_FEATURE_UNSUPPORTED: return "advertise_failed_feature_unsupported";
                default: return "unknown - " + errorCode;
            }
        }
    };

    private AdvertiseSettings createSettings() {
        Logger.log("createAdvSettings: " + advertiseMode + ", " + txPowerLevel);
        AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
        builder.setAdvertiseMode(advertiseMode);
        builder.setTxPowerLevel(txPowerLevel);

        // Non-connectable with timeout 0, so the advertisement runs until stopAdvertising is
        // called.
        builder.setConnectable(false);
        builder.setTimeout(0);

        return builder.build();
    }

    private AdvertiseData createAdvertiseData() {
        Logger.logBytes("createAdvertiseData: ", manufacturerData);
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        builder.setIncludeDeviceName(false);
        // manufacturer id 0x4C
        builder.addManufacturerData(0x4C, manufacturerData);

        return builder.build();
    }

    /**
     * Can be called from any thread. The start runs later on the main thread.
     */
    void scheduleStart(int mode, int level, byte[] macData) {
        // Message 0 selects the start branch of the handler; the Bundle keys here must match the
        // ones read there.
        Message msg = handler.obtainMessage(0);
        Bundle data = new Bundle();
        data.putInt("mode", mode);
        data.putInt("level", level);
        data.putByteArray("data", macData);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    void scheduleStop() {
        // Message 1 is the stop branch; it is queued behind any pending start, so a start followed
        // by a stop from the same thread ends in the stopped state.
        handler.sendEmptyMessage(1);
    }
}
