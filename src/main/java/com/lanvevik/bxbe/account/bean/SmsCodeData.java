package com.lanvevik.bxbe.account.bean;

import com.lanvevik.bxbe.common.CheckResponse;

/**
 * 获取短信验证码返回结果
 */

public class SmsCodeData extends CheckResponse {

	/** 下发的验证码 */
	private VerificactionCode verificactionCode;

	/**
	 * Never returns null. A reply without the code gives an empty code object.
	 */
	public VerificactionCode getVerificactionCode() {
		if (verificactionCode == null) {
			verificactionCode = new VerificactionCode();
		}
		return verificactionCode;
	}

	public static class VerificactionCode {

		private String code;

		public String getCode() {
			return code;
		}

	}

}
