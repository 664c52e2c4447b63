/*
 * Holds the vin and empowerType filters plus the paging fields inherited from PageBean. These
 * match the query of queryEmpowersByOwner, which takes them as separate arguments.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import com.lanvevik.bxbe.common.bean.PageBean;

/**
 * 查询主动/被动
 */
public class EmpowerQueryListRequest extends PageBean {

    private int empowerType;// 请求类型
    private String vin;// 车辆VIN

    public int getEmpowerType() {
        return empowerType;
    }

    public void setEmpowerType(int empowerType) {
        this.empowerType = empowerType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
