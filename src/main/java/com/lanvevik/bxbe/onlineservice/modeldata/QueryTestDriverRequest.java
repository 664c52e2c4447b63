package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 查询当前用户试驾记录的参数
 */
public class QueryTestDriverRequest {
}
