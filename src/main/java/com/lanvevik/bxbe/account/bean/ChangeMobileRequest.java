/*
 * Carries the SMS verification code and the new mobile number for a change-of-mobile request.
 * toMap turns them into a string map keyed by the field names. The nested ChangeMobileData holds
 * only the new number.
 */
package com.lanvevik.bxbe.account.bean;

import java.util.HashMap;

/**
 * 更换绑定手机请求
 */

public class ChangeMobileRequest {

	private String smsVerfCode;

	private String changeMobileNo;
	
	public ChangeMobileRequest() { }
	
	public ChangeMobileRequest(String code, String mobile) {
		smsVerfCode = code;
		changeMobileNo = mobile;
	}

	public String getSmsVerfCode() {
		return smsVerfCode;
	}

	public void setSmsVerfCode(String smsVerfCode) {
		this.smsVerfCode = smsVerfCode;
	}

	public String getChangeMobileNo() {
		return changeMobileNo;
	}

	public void setChangeMobileNo(String changeMobileNo) {
		this.changeMobileNo = changeMobileNo;
	}

	/**
	 * Always yields two entries; a field that was never set is stored as a null value, which
	 * HashMap allows.
	 */
	public HashMap<String, String> toMap() {
		HashMap<String, String> map = new HashMap<>();
		map.put("smsVerfCode", smsVerfCode);
		map.put("changeMobileNo", changeMobileNo);
		return map;
	}

	public static class ChangeMobileData {
		
		private String newMobileNo;
		
		public ChangeMobileData(String newMobile) {
			this.newMobileNo = newMobile;
		}

		public String getNewMobileNo() {
			return newMobileNo;
		}

		public void setNewMobileNo(String newMobileNo) {
			this.newMobileNo = newMobileNo;
		}
		
	}

}
