// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption: how a
// LocationClient locates. The stand-in uses the mode and GPS switch (which providers to ask), the
// scan span (one fix, or one every span ms from 1000 up), the address switch, the coordinate type
// (the label of the fixes) and the simulated-GPS switch (mock fixes are dropped unless it is on).
// The remaining switches concern the SDK's own service process and caches and change nothing.
package com.baidu.location;

public final class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean isNeedAddress;
    boolean openGps;
    boolean enableSimulateGps;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    /**
     * "bd09ll", "bd09" or "gcj02"; the stand-in does not shift positions, it labels them.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
    }
}
