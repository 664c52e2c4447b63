/*
 * Keeps the third-party user info and the app's login user info together through a third-party
 * login flow; reset clears both.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方登录相关的流程绑定信息
 */

public class ThirdpartyLoginComp {
	
	// 第三方的用户信息
	private ThirdPartyUserInfo tpUserInfo;
	
	// 登录用户信息
	private UserInfo loginUserInfo;
	
	{
		// This instance initializer runs reset on each construction, so both fields start null.
		reset();
	}
	
	public void reset() {
		tpUserInfo = null;
		loginUserInfo = null;
	}

	public ThirdPartyUserInfo getTpUserInfo() {
		return tpUserInfo;
	}

	public void setTpUserInfo(ThirdPartyUserInfo tpUserInfo) {
		this.tpUserInfo = tpUserInfo;
	}

	public UserInfo getLoginUserInfo() {
		return loginUserInfo;
	}

	public void setLoginUserInfo(UserInfo loginUserInfo) {
		this.loginUserInfo = loginUserInfo;
	}
	
}
