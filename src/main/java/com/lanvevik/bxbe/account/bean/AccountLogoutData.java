package com.lanvevik.bxbe.account.bean;

/**
 * 登出请求数据结构
 */

public class AccountLogoutData {

}
