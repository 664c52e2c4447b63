/*
 * Login form that doubles as a data-binding source. The project id and key are fixed at
 * construction. The id and password fields notify the bound inputs when set from code. toMap
 * builds the form fields for each request.
 */
package com.lanvevik.bxbe.account.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanvevik.modelrepository.BR;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录请求，以表单字段提交。登录账号和密码与登录界面的输入框双向绑定
 */

public class AccountLoginRequest extends BaseObservable {

	/**
	 * There is no setter, so the project id and key keep their constructor values for the life of
	 * the request.
	 */
	private String projectId;

	private String projectKey;

	/** 手机号或第三方openId */
	private String loginId;

	/** 密码或短信验证码 */
	private String password;

	/** 登录方式，见 LoginType */
	private String loginType;

	public AccountLoginRequest(String projectId, String projectKey) {
		this.projectId = projectId;
		this.projectKey = projectKey;
	}

	@Bindable
	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
		// Notifying the bound input keeps the login field on screen in step when code sets the
		// value.
		notifyPropertyChanged(BR.loginId);
	}

	@Bindable
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
		notifyPropertyChanged(BR.password);
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	/**
	 * 表单字段。Retrofit的FieldMap不接受null值，所以未设置的字段不放进去（如第三方登录没有密码）
	 */
	public Map<String, String> toMap() {
		// A new map on each call. Example: a third-party login with loginId and loginType set and
		// password null gives four entries and no "password" key.
		Map<String, String> map = new HashMap<>();
		putIfSet(map, "projectId", projectId);
		putIfSet(map, "projectKey", projectKey);
		putIfSet(map, "loginId", loginId);
		putIfSet(map, "password", password);
		putIfSet(map, "loginType", loginType);
		return map;
	}

	private static void putIfSet(Map<String, String> map, String key, String value) {
		// Only null is dropped; an empty string is still sent as a field.
		if (value != null) {
			map.put(key, value);
		}
	}

}
