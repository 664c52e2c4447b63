package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 车主按位置查询保养中心的参数
 */
public class Query4SListRequest {
}
