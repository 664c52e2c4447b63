/*
 * Interprets the reply to an SMS code check. Codes 12046203, 12046204 and 12046205 also count as
 * success, but only code 0 means the code is valid.
 */
package com.lanvevik.bxbe.account.bean;

import com.lanvevik.bxbe.common.CheckResponse;

/**
 * 验证短信验证码返回结果
 */

public class VerifySmsCodeResp extends CheckResponse {

	@Override
	public boolean isBusinessSuccess() {
		boolean res = false;
		if ("12046205".equals(getBusinessCode())) {
			res = true;
		} else if ("12046203".equals(getBusinessCode())) {
			res = true;
		} else if ("12046204".equals(getBusinessCode())) {
			res = true;
		}
		// Combined with the parent's check by OR, so any code it accepts stays accepted.
		return super.isBusinessSuccess() || res;
	}
	
	/**
	 * 验证码是否正确
	 * @return TRUE-验证码是正确的，FALSE-验证码不正确不存在
	 */
	public boolean isValidCode() {
		String code = getBusinessCode();
		return "0".equals(code);
	}

}
