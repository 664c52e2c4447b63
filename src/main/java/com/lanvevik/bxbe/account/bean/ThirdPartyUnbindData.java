/*
 * The outer class only groups the nested Request, which holds a constructor-set open ID and
 * provider ID for an unbind call.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方账号解绑数据
 */

public class ThirdPartyUnbindData {
	
	public static class Request {
		
		private String openId;
		
		private String oauthProviderId;
		
		public Request(String openid, String provider) {
			this.openId = openid;
			this.oauthProviderId = provider;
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
		
	}

}
