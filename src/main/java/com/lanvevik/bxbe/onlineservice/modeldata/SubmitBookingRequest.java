package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 提交预约保养订单的参数
 */
public class SubmitBookingRequest {
}
