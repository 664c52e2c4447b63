/*
 * Request body for binding a third-party account. The open ID and provider ID are fixed at
 * construction and have no setters. The OAuth 2.0 access token, refresh token and expiry are
 * optional and are set afterwards.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方绑定请求数据
 */

public class ThirdPartyBindRequest {

	private String openId;
	
	private String oauthProviderId;
	
	/** oauth2.0扩展字段——访问该用户资源时的授权令牌 */
	private String thirdPartyAccessToken;
	/** oauth2.0扩展字段——用于刷新访问令牌access_token */
	private String thirdPartyRefreshToken;
	/** oauth2.0扩展字段——accessToken的有效期限 */
	private int expiresIn;

	/**
	 * Both tokens stay null and expiresIn stays 0 until their setters are called.
	 */
	public ThirdPartyBindRequest(String userOpenId, String oauthProvider) {
		this.openId = userOpenId;
		this.oauthProviderId = oauthProvider;
	}

	/**
	 * 获取Open ID
	 * @return Open ID
	 */
	public String getOpenId() {
		return openId;
	}

	/**
	 * 获取第三方提供者
	 * @return 第三方提供者
	 */
	public String getOauthProviderId() {
		return oauthProviderId;
	}

	/**
	 * 获取第三方访问令牌
	 * @return 第三方访问令牌
	 */
	public String getThirdPartyAccessToken() {
		return thirdPartyAccessToken;
	}

	/**
	 * 获取第三方刷新令牌
	 * @return 第三方刷新令牌
	 */
	public String getThirdPartyRefreshToken() {
		return thirdPartyRefreshToken;
	}

	/**
	 * 获取令牌有效期限
	 * @return 令牌有效期限
	 */
	public int getExpiresIn() {
		return expiresIn;
	}

	public void setThirdPartyAccessToken(String thirdPartyAccessToken) {
		this.thirdPartyAccessToken = thirdPartyAccessToken;
	}

	public void setThirdPartyRefreshToken(String thirdPartyRefreshToken) {
		this.thirdPartyRefreshToken = thirdPartyRefreshToken;
	}

	/**
	 * The parameter name differs from the field's, but the value is stored in expiresIn unchanged.
	 */
	public void setExpiresIn(int accessTokenExpireIn) {
		this.expiresIn = accessTokenExpireIn;
	}

}
