package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 单条消息的详情（information/getDetailInfor 的返回数据）
 */
public class MessageDetailData {
}
