/*
 * Names 26 vehicle commands, covering climate, charging, door, trunk, window, sunroof and parking
 * actions, as enum constants with no fields or methods.
 */
package com.lanvevik.btkeylibrary.bean;

public enum VehicleControlType {
    /**
     * 远程空调
     */
    REMOTE_AIR_CONDITIONING,

    /**
     * 远程充电
     */
    REMOTE_CHARGING,

    /**
     * 远程热车
     */
    REMOTE_WARM,

    /**
     * 远程HMI
     */
    REMOTE_HMI,

    /**
     * 落锁锁车
     */
    DOOR_LOCK,

    /**
     * 落锁解锁
     */
    DOOR_UNLOCK,

    /**
     * ordinal() follows declaration order, so PARKING_FRONT is 6; inserting a constant above it
     * shifts every later ordinal and breaks any stored ordinal.
     */
    PARKING_FRONT,

    PARKING_LEFT,

    PARKING_REAR,

    PARKING_RIGHT,

    /**
     * 预约
     */
    RESERVE,

    SUNROOF_DOWN,

    SUNROOF_UP,

    /**
     * 后备箱锁车
     */
    TRUNK_LOCK,

    /**
     * 后备箱开启
     */
    TRUNK_UNLOCK,

    /**
     * 鸣笛闪灯
     */
    VEHICLE_SEARCH,

    WINDOW_ALL_DOWN,

    WINDOW_ALL_UP,

    WINDOW_LEFT_FRONT_DOWN,

    WINDOW_LEFT_FRONT_UP,

    WINDOW_LEFT_REAR_DOWN,

    WINDOW_LEFT_REAR_UP,

    WINDOW_RIGHT_FRONT_DOWN,

    WINDOW_RIGHT_FRONT_UP,

    WINDOW_RIGHT_REAR_DOWN,

    WINDOW_RIGHT_REAR_UP
}
