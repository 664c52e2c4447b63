// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient: reports where Android's
// LocationManager says the device is (the newest last known fix of the providers the option
// allows: GPS and network, network only, or GPS only; tests set them through Robolectric's
// ShadowLocationManager), with the address the map search service's stand-in gives when the option
// asks for one (see AddressLookup).
// Fixes go to the registered listeners on the main thread: once per start(), or every scan span
// ms (1000 and up) until stop(). Positions are passed on as Android gives them, not shifted into
// the option's coordinate type.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AddressLookup;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * Counts start() calls, so that a fix still being looked up when the client was stopped (and
     * perhaps started again) is dropped.
     */
    private int runNumber;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (started) {
                locate(runNumber);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Does nothing while already started, so calls before the fix arrives share that fix.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        runNumber++;
        handler.post(locateTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    private void locate(final int forRun) {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(new BDLocation(BDLocation.TypeServerError), forRun);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : providers()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                deliver(new BDLocation(BDLocation.TypeServerError), forRun);
                return;
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (location == null || (!option.enableSimulateGps && location.isFromMockProvider())) {
                continue;
            }
            if (newest == null || location.getTime() > newest.getTime()) {
                newest = location;
            }
        }
        if (newest == null) {
            deliver(new BDLocation(BDLocation.TypeCriteriaException), forRun);
            return;
        }
        final Location fix = newest;
        final String coorType = option.coorType;
        if (!option.isNeedAddress) {
            deliver(new BDLocation(fix, coorType, null), forRun);
            return;
        }
        AddressLookup.byLocation(context, new LatLng(fix.getLatitude(), fix.getLongitude()), 1, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                deliver(new BDLocation(fix, coorType, addresses == null || addresses.isEmpty() ? null : addresses.get(0)), forRun);
            }

            @Override
            public void onFailure() {
                deliver(new BDLocation(fix, coorType, null), forRun);
            }
        });
    }

    /**
     * Hands the fix to the listeners unless the client was stopped since, then schedules the next
     * one (scan span) or ends the run.
     */
    private void deliver(BDLocation location, int forRun) {
        if (!started || forRun != runNumber) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && forRun == runNumber) {
            if (option.scanSpan >= 1000) {
                handler.postDelayed(locateTask, option.scanSpan);
            } else {
                started = false;
            }
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.locationMode == LocationClientOption.LocationMode.Device_Sensors
                || (option.locationMode == LocationClientOption.LocationMode.Hight_Accuracy && option.openGps)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
