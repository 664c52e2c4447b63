/*
 * Holds one VIN set in the constructor; with no setter it stays as passed.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 以车辆VIN为参数的请求
 */
public class VinRequest {

    private String vin;// 车辆VIN

    public VinRequest(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }
}
