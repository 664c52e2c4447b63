package com.lanvevik.bxbe.account.bean;

/**
 * 重置密码的消息体
 */

public class ForgetPwdData {
}
