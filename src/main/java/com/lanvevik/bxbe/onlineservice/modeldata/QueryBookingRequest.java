package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 查询预约保养订单的参数
 */
public class QueryBookingRequest {
}
