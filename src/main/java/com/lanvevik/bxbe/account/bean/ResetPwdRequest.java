/*
 * Form for changing a password with the old one. All three fields start null until set.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 修改密码请求（旧密码对比），三个字段作为查询参数提交
 */

public class ResetPwdRequest {

	private String oldPassword;

	private String newPassword;

	/** 再次输入的新密码 */
	private String repeatPassword;

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * The repeat is carried as its own field; nothing in this class compares it with newPassword.
	 */
	public String getRepeatPassword() {
		return repeatPassword;
	}

	public void setRepeatPassword(String repeatPassword) {
		this.repeatPassword = repeatPassword;
	}

}
