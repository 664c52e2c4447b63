package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 车主实名认证的审核状态（rnauth/getAuditStatus 的返回数据）
 */
public class AuditStatusData {
}
