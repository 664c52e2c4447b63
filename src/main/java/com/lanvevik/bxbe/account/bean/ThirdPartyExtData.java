/*
 * Adds a display name, a bind-state string and a boolean bound flag to the provider and open ID
 * pair. The string and the flag are set separately.
 */
package com.lanvevik.bxbe.account.bean;

/**
 * 第三方账号拓展信息
 */

public class ThirdPartyExtData extends ThirdPartyProviderData {

	/** 第三方提供者名称 */
	private String name;

	private String bindState;

	/** 是否已绑定本车，true-已绑定，false-未绑定 */
	private boolean binded;

	public ThirdPartyExtData(String provider, String openId) {
		super(provider, openId);
	}

	/**
	 * Copies only the provider ID and open ID; name and bindState start null and binded starts
	 * false.
	 */
	public ThirdPartyExtData(ThirdPartyProviderData data) {
		super(data.getProviderId(), data.getOpenId());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 *  1-已绑定，0-未绑定
	 * @return 1-已绑定，0-未绑定
	 */
	public String getBindState() {
		return bindState;
	}

	public void setBindState(String bindState) {
		this.bindState = bindState;
	}

	public boolean isBinded() {
		return binded;
	}

	public void setBinded(boolean binded) {
		this.binded = binded;
	}

}
