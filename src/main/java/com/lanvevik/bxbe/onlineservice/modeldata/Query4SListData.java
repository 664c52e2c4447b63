package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 保养中心（4S店）
 */
public class Query4SListData {
}
