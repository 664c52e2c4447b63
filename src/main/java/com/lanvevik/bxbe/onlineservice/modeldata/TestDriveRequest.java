package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 提交试驾信息的参数
 */
public class TestDriveRequest {
}
