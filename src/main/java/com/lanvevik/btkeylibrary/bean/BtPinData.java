/*
 * Reply to a pairing PIN query or change, parsed from JSON. Success is code 0 or 200. The data
 * holder exists from construction, so a cached PIN can be set on a fresh instance.
 */
package com.lanvevik.btkeylibrary.bean;

import com.lanvevik.appframework.network.ICheckResponse;

/**
 * 蓝牙钥匙配对PIN码的返回体，与 SeIdData 一样以 code/errmsg 表示状态。
 * 新建的实例已带一个空的 data，本地缓存的PIN码可直接填入。
 */
public class BtPinData implements ICheckResponse {
    /**
     * 0 或 200 表示成功
     */
    private int code;
    private String errmsg;
    /**
     * Created with the object, so getData() is non-null unless a parsed reply explicitly sets data
     * to null.
     */
    private PinData data = new PinData();

    public PinData getData() {
        return data;
    }

    @Override
    public boolean isBusinessSuccess() {
        return code == 0 || code == 200;
    }

    @Override
    public String getBusinessCode() {
        return String.valueOf(code);
    }

    @Override
    public String getBusinessMessage() {
        return errmsg == null ? "" : errmsg;
    }

    public static class PinData {
        private String pin;// 配对PIN码

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }
    }
}
