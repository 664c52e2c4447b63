/*
 * Body of a forgotten-password reset. It has setters only and no getters, so its fields are read
 * only by reflection, such as a JSON serializer.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 忘记密码请求：凭短信验证码为账号设置新密码
 */

public class ForgetPwdRequest {

	/** 账号（手机号） */
	private String loginId;

	/** 短信验证码 */
	private String code;

	/** 新密码 */
	private String password;

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
