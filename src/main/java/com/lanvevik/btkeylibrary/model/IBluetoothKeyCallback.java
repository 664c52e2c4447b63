package com.lanvevik.btkeylibrary.model;

import com.lanvevik.btkeylibrary.bean.VehicleControlType;

/**
 * 蓝牙钥匙的状态和操作结果，在主线程回调
 */
public interface IBluetoothKeyCallback {

    // 车辆蓝牙连接状态变化
    void onConnectionStateChanged(int state);

    // 车辆拒绝连接
    void onRefuseConnection();

    // 缺少权限
    void onRefusePermission(String permission);

    // 蓝牙钥匙已激活
    void onBluetoothKeyActivated(String vin);

    // 钥匙信息错误
    void onVirtualKeyInfoError(String vin);

    // 找不到车辆设备
    void onNoDevice(String vin);

    // 离线超时
    void onOfflineTimeout(String vin);

    // 连接车辆的结果
    void connectDevicResult(String vin, boolean connected);

    // 控车的结果
    void controlResult(VehicleControlType type, boolean opened);

    // 修改钥匙PIN码的结果
    void setPinResult(String pin, boolean success);

    // 开始耗时操作
    void onLoadingStart();

    // 耗时操作结束
    void onLoadingEnd();
}
