/*
 * Reply to a Bluetooth key request, parsed from the server's JSON. isBusinessSuccess accepts
 * either code 0 or 200. getData hands over the phone-side and car-side key strings unchanged.
 */
package com.lanvevik.btkeylibrary.bean;

import com.lanvevik.appframework.network.ICheckResponse;

/**
 * 申请蓝牙钥匙的返回体，与 SeIdData 一样以 code/errmsg 表示状态，data 里是存入钥匙SDK的两段钥匙数据
 */
public class ApplyBtKeyData implements ICheckResponse {
    /**
     * 0 或 200 表示成功
     */
    private int code;
    private String errmsg;
    /**
     * Stays null when the reply has no data object, and getData returns it as it is.
     */
    private KeyData data;

    public KeyData getData() {
        return data;
    }

    @Override
    public boolean isBusinessSuccess() {
        return code == 0 || code == 200;
    }

    @Override
    public String getBusinessCode() {
        // The numeric code as text; for example, 200 gives "200".
        return String.valueOf(code);
    }

    @Override
    public String getBusinessMessage() {
        // A missing errmsg reads as an empty string, so callers can show it without a null check.
        return errmsg == null ? "" : errmsg;
    }

    public static class KeyData {
        private String btAppKey;// 手机端钥匙
        private String btCarKey;// 车端钥匙

        public String getBtAppKey() {
            return btAppKey;
        }

        public String getBtCarKey() {
            return btCarKey;
        }
    }
}
