/*
 * Plain holder for the vehicle VIN, the phone of the person being granted access and the time the
 * grant takes effect. All three are kept as strings with no format check and stay null until set.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 添加授权车辆（旧接口）
 */
public class AddAuthVehicleRequest {

    private String vin;// 车辆VIN
    private String mobile;// 被授权人手机号
    private String effectiveStartTime;// 授权生效时间

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }
}
