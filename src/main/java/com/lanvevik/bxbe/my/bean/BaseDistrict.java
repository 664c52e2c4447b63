/*
 * Exposes the id and name shared by every district level through IDistrict. No setter exists, so
 * the values come from the JSON parse.
 */
package com.lanvevik.bxbe.my.bean;

/**
 * 省、市、区共有的编号和名称，由Gson从assets的city.json读出
 */
public class BaseDistrict implements IDistrict {

    private String areaId;
    private String areaName;

    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public String getAreaName() {
        return areaName;
    }
}
