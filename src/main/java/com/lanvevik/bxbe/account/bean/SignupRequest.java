/*
 * Phone sign-up form. The phone number and password can be read back, but the verification code
 * can only be set.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 手机号注册请求
 */

public class SignupRequest {

	private String phone;

	/** 短信验证码 */
	private String verificationCode;

	private String password;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
