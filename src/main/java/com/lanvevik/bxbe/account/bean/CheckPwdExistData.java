/*
 * Reply to the password-set check. result is false unless the reply sets it.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 是否已设置密码的查询结果
 */

public class CheckPwdExistData {

	/** true-已设置密码，false-未设置 */
	private boolean result;

	public boolean isResult() {
		return result;
	}

}
