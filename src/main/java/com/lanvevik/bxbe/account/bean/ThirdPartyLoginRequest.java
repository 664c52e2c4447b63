/*
 * Form for logging in with a third-party account that is being bound to a phone number. It is
 * filled from the provider's user info, with avatar, nickname and the OAuth fields, plus the phone
 * and SMS code the user enters. The OAuth tokens and expiry can be set but not read back here.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方绑定登录请求：第三方授权信息加上要绑定的手机号和短信验证码
 */

public class ThirdPartyLoginRequest {

	private String openId;

	private String oauthProviderId;

	/** 登录方式，12-微信，15-QQ */
	private String loginType;

	/** 第三方头像 */
	private String avatar;

	/** 第三方昵称 */
	private String nickName;

	/** oauth2.0扩展字段——访问该用户资源时的授权令牌 */
	private String thirdPartyAccessToken;
	/** oauth2.0扩展字段——用于刷新访问令牌access_token */
	private String thirdPartyRefreshToken;
	/** oauth2.0扩展字段——accessToken的有效期限 */
	private int expiresIn;

	/** 绑定的手机号 */
	private String phone;

	/** 手机短信验证码 */
	private String verificationCode;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setOauthProviderId(String oauthProviderId) {
		this.oauthProviderId = oauthProviderId;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * The third-party access token, refresh token and expiresIn have setters only. The last value
	 * set is what any serializer sees.
	 */
	public void setThirdPartyAccessToken(String thirdPartyAccessToken) {
		this.thirdPartyAccessToken = thirdPartyAccessToken;
	}

	public void setThirdPartyRefreshToken(String thirdPartyRefreshToken) {
		this.thirdPartyRefreshToken = thirdPartyRefreshToken;
	}

	/**
	 * expiresIn is an int and defaults to 0 when never set.
	 */
	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * The phone number can be read back, but the verification code that goes with it cannot.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

}
