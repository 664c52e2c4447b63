package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 经销商（dms/device/findAgency 分页返回的一项）
 */
public class AgencyData {
}
