/*
 * Interprets the reply to an account-existence check.
 */
package com.lanvevik.bxbe.account.bean;

import com.lanvevik.bxbe.common.CheckResponse;

/**
 * 账号是否存在校验返回结果
 */

public class CheckAccountExistResp extends CheckResponse {

	@Override
	public boolean isBusinessSuccess() {
		String code = super.getBusinessCode();
		// Code 11001400 also counts as success, yet isAccountExist returns false for it because
		// only code 0 means the account exists.
		return super.isBusinessSuccess() || "11001400".equals(code);
	}
	
	/**
	 * 账号是否存在
	 * @return TRUE-账户存在校验成功，FALSE-账户存在校验失败
	 */
	public boolean isAccountExist() {
		String code = super.getBusinessCode();
		return "0".equals(code);
	}

}
