package com.lanvevik.bxbe.account.bean;

/**
 * 登录方式
 */

public class LoginType {

	/** 账号和密码 */
	public static final String ACCOUNT_AND_PWD = "1";
	/** 手机号码和密码 */
	public static final String PHONE_AND_PWD = "2";
	/** 手机号和短信验证码 */
	public static final String SMSCODE = "3";
	/** EMAIL和密码 */
	public static final String EMAIL_AND_PWD = "4";
	/** 扫码 */
	public static final String QRCODE = "6";
	
	/** 蓝牙mac地址登录 */
	public static final String BT_MAC_ADDRESS = "10";
	/** 声纹登录 */
	public static final String VOICEPRINT = "11";
	/** 微信登录 */
	public static final String WECHAT = "12";
	/** 指纹登录 */
	public static final String FINGERPRINT = "13";
	/** QQ账号登录 */
	public static final String QQ = "15";

}
