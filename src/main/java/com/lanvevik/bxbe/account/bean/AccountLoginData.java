/*
 * Holds a login reply. Gson maps the hyphenated JSON keys to the two token fields. The login id
 * and login type are set afterwards by code, not taken from the reply.
 */
package com.lanvevik.bxbe.account.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录返回的令牌信息，AccountModel 另外记下登录账号和登录方式后整体保存
 */

public class AccountLoginData {

	/** 访问令牌，随每个请求放在Authorization头里 */
	@SerializedName("access-token")
	private String accesstoken;

	/** 刷新令牌，只用于 auth/token */
	@SerializedName("refresh-token")
	private String refreshtoken;

	/** 登录账号：手机号或第三方openId */
	private String loginId;

	/** 登录方式，见 LoginType */
	private String loginType;

	/**
	 * Only the two tokens can be read back here; the login id and type have setters but no
	 * getters.
	 */
	public String getAccesstoken() {
		return accesstoken;
	}

	public void setAccesstoken(String accesstoken) {
		this.accesstoken = accesstoken;
	}

	public String getRefreshtoken() {
		return refreshtoken;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

}
