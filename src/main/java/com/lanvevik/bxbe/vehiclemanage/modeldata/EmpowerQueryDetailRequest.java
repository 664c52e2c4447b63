/*
 * Read-only detail query by type and id. No setter exists, so both keep their parsed values or
 * default to 0.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 查询授权详情
 */
public class EmpowerQueryDetailRequest {

    /**
     * 0 查模板详情，其他值查授权的功能详情
     */
    private int empowerType;// 授权类型
    private long sid;// 模板或授权ID

    public int getEmpowerType() {
        return empowerType;
    }

    public long getSid() {
        return sid;
    }
}
