package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 添加授权（account/empower/addEmpower 的请求体）
 */
public class EmpowerAddRequest {
}
