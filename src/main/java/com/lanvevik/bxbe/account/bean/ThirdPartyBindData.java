/*
 * Holds the provider id and open id given to the constructor, with no setters or getters.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方账号绑定结果：绑定成功的第三方提供者和Open ID
 */

public class ThirdPartyBindData {

	private String oauthProviderId;

	private String openId;

	public ThirdPartyBindData(String oauthProvider, String userOpenId) {
		this.oauthProviderId = oauthProvider;
		this.openId = userOpenId;
	}

}
