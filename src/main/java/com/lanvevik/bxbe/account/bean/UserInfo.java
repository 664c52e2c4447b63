package com.lanvevik.bxbe.account.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息：账号、个人资料、用户属性，以及昵称、头像和个性签名。
 * 服务器的 base/user/getUserInfo 返回它，base/user/userUpdate 提交它，AccountModel 把当前用户的一份保存在本地
 */

public class UserInfo {

	private UserAccount userAccount;

	private UserProfile userProfile;

	private List<UserAtributeBean> userAtribute;

	private String nickname;

	/** 头像地址 */
	private String avatar;

	/** 个性签名 */
	private String signature;

	/**
	 * Takes over every part of the given info. The parts are shared, not copied, so a later edit
	 * of this profile shows in the given info too.
	 */
	public void setUserInfo(UserInfo info) {
		if (info == null) {
			return;
		}
		this.userAccount = info.userAccount;
		this.userProfile = info.userProfile;
		this.userAtribute = info.userAtribute;
		this.nickname = info.nickname;
		this.avatar = info.avatar;
		this.signature = info.signature;
	}

	/**
	 * Never returns null. A missing account becomes an empty one.
	 */
	public UserAccount getUserAccount() {
		if (userAccount == null) {
			userAccount = new UserAccount();
		}
		return userAccount;
	}

	/**
	 * Never returns null, so a logged-out or empty info reads as account sid 0.
	 */
	public UserProfile getUserProfile() {
		if (userProfile == null) {
			userProfile = new UserProfile();
		}
		return userProfile;
	}

	/**
	 * Never returns null. The stored list itself is returned, so callers may add to it.
	 */
	public List<UserAtributeBean> getUserAtribute() {
		if (userAtribute == null) {
			userAtribute = new ArrayList<>();
		}
		return userAtribute;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * 账号信息
	 */
	public static class UserAccount {

		private String accountId;

		public String getAccountId() {
			return accountId;
		}

	}

	/**
	 * 个人资料
	 */
	public static class UserProfile {

		/** 账号序号，大于0表示已登录的用户 */
		private long userAccountSid;

		private String userName;

		private String mobilePhone;

		/** 1-男，2-女 */
		private int sexuality;

		private String birthday;

		/** 所在地区 */
		private String address;

		/** 本机上一个登出的用户的账号序号，0表示没有 */
		private long previousUserAccountSid;

		public long getUserAccountSid() {
			return userAccountSid;
		}

		public String getUserName() {
			return userName;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public int getSexuality() {
			return sexuality;
		}

		public void setSexuality(int sexuality) {
			this.sexuality = sexuality;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPreviousUserAccountSid(long previousUserAccountSid) {
			this.previousUserAccountSid = previousUserAccountSid;
		}

		/**
		 * 是否换了账号：本机登出过另一个用户，现在登录的不是他
		 * @return TRUE-换了账号，FALSE-同一用户或本机首次登录
		 */
		public boolean isAccountSwitched() {
			return previousUserAccountSid > 0 && previousUserAccountSid != userAccountSid;
		}

	}

	/**
	 * 用户属性，以属性代码区分
	 */
	public static class UserAtributeBean {

		private String attributeCode;

		private String attributeValue;

		public UserAtributeBean(String attributeCode, String attributeValue) {
			this.attributeCode = attributeCode;
			this.attributeValue = attributeValue;
		}

		public String getAttributeCode() {
			return attributeCode;
		}

		public String getAttributeValue() {
			return attributeValue;
		}

	}

}
