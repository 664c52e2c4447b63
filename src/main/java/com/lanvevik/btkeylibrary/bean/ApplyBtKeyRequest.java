/*
 * Carries string fields for a Bluetooth key application, each set and read through plain accessors
 * with no validation; only authority starts out non-null.
 */
package com.lanvevik.btkeylibrary.bean;

public class ApplyBtKeyRequest {
    private String userAccountSid;
    private String vin;
    private String devInfo;
    private String appCert;
    /**
     * 2047 in decimal equals 0x7FF, the eleven low bits set, which the note writes as 0x0007FF; it
     * is held as a decimal string, so setAuthority replaces it with whatever text is passed.
     */
    private String authority = "2047";//蓝牙秘钥权限, 默认: 0x0007FF
    private String startTime;
    private String endTime;

    private String seID;
    private String btMac;
    private String role;

    /**
     * The account accessors read and write userAccountSid, so property-based mappers see the name
     * account while field-based ones see userAccountSid.
     */
    public String getAccount() {
        return userAccountSid;
    }

    public void setAccount(String userAccountSid) {
        this.userAccountSid = userAccountSid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    public String getAppCert() {
        return appCert;
    }

    public void setAppCert(String appCert) {
        this.appCert = appCert;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
