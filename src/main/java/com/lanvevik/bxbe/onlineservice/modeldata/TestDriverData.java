package com.lanvevik.bxbe.onlineservice.modeldata;

/**
 * 试驾记录
 */
public class TestDriverData {
}
