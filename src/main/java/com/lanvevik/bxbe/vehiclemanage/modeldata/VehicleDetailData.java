/*
 * Reports success unconditionally, with an empty code and message, so this response type never
 * signals a business failure through these checks.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import com.lanvevik.appframework.network.ICheckResponse;

/**
 * 车辆详情（device/vehicle/getVehicleInfo 的返回体）。
 * 这个接口的返回没有 SystemResponse 的包装，不带通用的状态码，HTTP 成功即为成功。
 */
public class VehicleDetailData implements ICheckResponse {

    @Override
    public boolean isBusinessSuccess() {
        return true;
    }

    @Override
    public String getBusinessCode() {
        return "";
    }

    @Override
    public String getBusinessMessage() {
        return "";
    }
}
