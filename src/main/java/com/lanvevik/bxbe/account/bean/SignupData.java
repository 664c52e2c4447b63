package com.lanvevik.bxbe.account.bean;

/**
 * 注册的消息体
 */

public class SignupData {
}
