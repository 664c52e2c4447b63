package com.lanvevik.bxbe.account.bean;

/**
 * 三方登录
 */

public class ThirdpartyProvider {
	/** 微信登录账号 */
	public static final String WECHAT = "wechat";
	/** QQ账号登录 */
	public static final String QQ = "qq";
}
