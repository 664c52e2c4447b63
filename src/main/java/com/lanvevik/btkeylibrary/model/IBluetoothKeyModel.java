package com.lanvevik.btkeylibrary.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.IRefreshTokenApi;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyData;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;

/**
 * 蓝牙钥匙：申请钥匙、连接车辆、控车和配对PIN码。连接和控车的结果经 registerCallBack 注册的回调返回。
 */
public interface IBluetoothKeyModel {

    // 连接默认车辆
    void connectVehicle();

    // 控车
    void control(VehicleControlType controlType);

    // 本机是否已有该车的蓝牙钥匙
    boolean isBtkeyExists(String vinCode);

    // 车辆蓝牙是否已连接
    boolean isConnecting();

    // 查询配对PIN码
    void queryPairingCode(IRefreshTokenApi refreshTokenApi, IModelCallback<BtPinData> callback);

    // 释放蓝牙钥匙
    void blueToothDestroy();

    // 修改配对PIN码
    void setBtPin(String pin, IRefreshTokenApi refreshTokenApi, IModelCallback<BtPinData> callback);

    // 申请蓝牙钥匙
    void applyBtKey(IRefreshTokenApi refreshTokenApi, IModelCallback<ApplyBtKeyData> callback);

    // 注册蓝牙钥匙回调
    void registerCallBack(IBluetoothKeyCallback keyCallback);

    // 注销蓝牙钥匙回调
    void unRegisterCallBack();
}
