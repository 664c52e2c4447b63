package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 车辆的授权列表（旧接口 account/vehicle/empower/list 的返回数据）
 */
public class AuthVehicleListData {
}
