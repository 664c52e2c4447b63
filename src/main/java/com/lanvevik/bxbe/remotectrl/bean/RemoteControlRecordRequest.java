/*
 * Request parameters for fetching remote control records: a device id, a feature type code and an
 * order flag, all held as strings. The public constants give the feature type codes that callers
 * pass to setRemoteType.
 */
package com.lanvevik.bxbe.remotectrl.bean;

/**
 * 1-电池加热 2-充电 3-空调 4-座椅空调 5-车窗 6-引擎 7-车门 8-天窗 9-后备箱 10-警示灯 11-警报器 12 寻车
 */
public class RemoteControlRecordRequest {

    /**
     * Type codes are decimal strings, not ints, so they are sent exactly as written here.
     */
    public static final String REMOTE_TYPE_BATTERY_HEATING = "1";
    public static final String REMOTE_TYPE_CHARGING = "2";
    public static final String REMOTE_TYPE_CONDITIONER = "3";
    public static final String REMOTE_TYPE_SEAT_HEATING = "4";
    public static final String REMOTE_TYPE_WINDOW = "5";
    public static final String REMOTE_TYPE_ENGINE = "6";
    public static final String REMOTE_TYPE_DOOR = "7";
    public static final String REMOTE_TYPE_SKY_LIGHT = "8";
    public static final String REMOTE_TYPE_TRUNK = "9";
    public static final String REMOTE_TYPE_WARNING_LAMP = "10";
    public static final String REMOTE_TYPE_WHILSTLE = "11";
    public static final String REMOTE_TYPE_SEEK = "12";

    private String deviceId;
    /**
     * Expected to be one of the REMOTE_TYPE_* codes above; the setter stores any string without
     * checking it.
     */
    private String remoteType;
    //0-未下发指令 1-已下发指令
    private String isOrder;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }
}
