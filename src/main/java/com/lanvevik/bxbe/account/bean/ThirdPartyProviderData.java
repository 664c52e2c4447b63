/*
 * Holds a third-party provider ID and open ID. The nested ThirdPartyProviderResp carries one as
 * SystemResponse data and accepts more codes as success.
 */
package com.lanvevik.bxbe.account.bean;

import com.lanvevik.bxbe.common.SystemResponse;

/**
 * 第三方账号基本信息数据
 */

public class ThirdPartyProviderData {

	private String providerId;
	
	private String openId;
	
	public ThirdPartyProviderData(String provider, String openId) {
		this.providerId = provider;
		this.openId = openId;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
	
	public static class ThirdPartyProviderResp extends SystemResponse<ThirdPartyProviderData> {
		
		/**
		 * 业务请求返回结果是否成功
		 *
		 * @return 返回码为0、1或11007001即为成功
		 */
		@Override
		public boolean isBusinessSuccess() {
			return super.isBusinessSuccess() ||
				   "1".equals(getBusinessCode()) ||
				   "11007001".equals(getBusinessCode());
		}
		
		public String getOpenId() {
			// Returns the open ID only for code 0 with data present; codes 1 and 11007001 pass
			// isBusinessSuccess but yield null here.
			if (data != null && "0".equals(getBusinessCode())) {
				return data.getOpenId();
			}
			return null;
		}
		
	}

}
