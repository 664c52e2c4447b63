package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 查询经销商的参数
 */
public class QueryAgencyRequest {
}
