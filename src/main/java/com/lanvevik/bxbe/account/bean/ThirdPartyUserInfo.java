/*
 * A third-party user's profile and OAuth grant. The nested Request carries the provider id,
 * authorization code and appid sent to the server to obtain the profile. The profile holds openid,
 * nickname, avatar and tokens, which a login request can copy field by field.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方账号的用户信息：服务器用授权码换取，或由QQ授权和用户信息两步合成
 */

public class ThirdPartyUserInfo {

	/**
	 * Spelled openid in lower case here, while ThirdPartyLoginRequest uses openId, so copying
	 * between the two goes through the getters and setters by hand.
	 */
	private String openid;

	private String nickName;

	/** 头像地址 */
	private String avatar;

	/** oauth2.0——访问该用户资源时的授权令牌 */
	private String accessToken;
	/** oauth2.0——用于刷新访问令牌 */
	private String refreshToken;
	/** oauth2.0——accessToken的有效期限 */
	private int expiresIn;

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Has a getter but no setter, so unlike accessToken the refresh token cannot be filled in by
	 * code building the info in two steps.
	 */
	public String getRefreshToken() {
		return refreshToken;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	/**
	 * 第三方授权信息查询参数：用第三方授权码向服务器换取用户信息
	 */
	public static class Request {

		private String providerId;

		/** 第三方授权码 */
		private String code;

		/** 第三方应用的appid */
		private String appid;

		/**
		 * All three values are fixed at construction. providerId and code can be read back, appid
		 * cannot.
		 */
		public Request(String providerId, String code, String appid) {
			this.providerId = providerId;
			this.code = code;
			this.appid = appid;
		}

		public String getProviderId() {
			return providerId;
		}

		public String getCode() {
			return code;
		}

	}

}
