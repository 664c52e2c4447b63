package com.lanvevik.thirdparty.qq;

import android.text.TextUtils;

/**
 * Result of a QQ login, filled by SSOQQEntryHandler from the JSON the Tencent SDK hands to its
 * listener. The field names follow that JSON.
 */
public class QQAuthResp {

    /** 0 means success. */
    private int ret;
    private String msg;
    private String openid;
    private String access_token;
    private String pay_token;
    /** Lifetime of access_token in seconds. */
    private int expires_in;

    /**
     * Success needs ret 0 and both the openid and the access token, since the user-info request
     * is built from those two.
     */
    public boolean isSuccess() {
        return ret == 0 && !TextUtils.isEmpty(openid) && !TextUtils.isEmpty(access_token);
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
