/*
 * Holds the login access token, which Gson reads from the JSON key access-token.
 */
package com.lanvevik.bxbe.account.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录返回的token信息
 */

public class AccountTokenData {

	@SerializedName("access-token")
	private String accessToken;

	public AccountTokenData() {}
	
	public void clear() {
		accessToken = "";
	}

	/**
	 * Replaces null with an empty string on first read, so callers never receive null.
	 */
	public String getAccessToken() {
		if (accessToken == null)
			accessToken = "";
		return accessToken;
	}

}
