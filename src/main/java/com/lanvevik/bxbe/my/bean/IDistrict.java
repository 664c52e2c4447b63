/*
 * Common read-only view of a district: its id and display name.
 */
package com.lanvevik.bxbe.my.bean;

/**
 * 市、区的接口
 *
 */
public interface IDistrict {
    String getAreaId();
    String getAreaName();
}
