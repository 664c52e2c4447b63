/*
 * Holds the parameters of a violation lookup and turns them into the query map sent through
 * ViolateServiceApi; the map keys are the query parameter names.
 */
package com.lanvevik.bxbe.violation.bean;

import java.util.HashMap;
import java.util.Map;

public class ViolateRequest {
    /**
     * Defaults to "1" and is the only field with a setter; plate, vin, engine and mobile are fixed
     * by the constructor. Setting it to null drops it from map().
     */
    private String devicetype = "1";
    private String plate;
    private String vin;
    private String engine;
    private String mobile;
    
    public ViolateRequest(String plate,String vin,String engine,String mobile){
        this.plate = plate;
        this.vin = vin;
        this.engine = engine;
        this.mobile = mobile;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getPlate() {
        return plate;
    }

    public String getVin() {
        return vin;
    }

    public String getEngine() {
        return engine;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Builds a new map on each call. Null fields are left out of the map.
     */
    public Map<String,String> map(){
        Map<String,String> map = new HashMap<>();
        if (devicetype != null) map.put("devicetype",devicetype);
        if (plate != null) map.put("plate",plate);
        if (vin != null) map.put("vin",vin);
        if (engine != null) map.put("engine",engine);
        if (mobile != null) map.put("mobile",mobile);
        return map;
    }
}
