/*
 * Holds one function entry of the list returned by getAuthVehicleFunList: a numeric function id
 * and its display name, with plain accessors.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 授权功能列表
 */
public class AuthVehicleFunListData {

    private int functionSid;// 功能Sid
    private String functionName;// 功能名称

    public int getFunctionSid() {
        return functionSid;
    }

    public void setFunctionSid(int functionSid) {
        this.functionSid = functionSid;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
