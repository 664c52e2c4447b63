package com.lanvevik.appframework.base.bean;

import java.io.Serializable;

/**
 * An error as the models report it: a code to branch on and a message to show.
 */
public class ErrorDetail implements Serializable {

    public final String errorCode;
    public final String errorMsg;

    public ErrorDetail(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "ErrorDetail{" + errorCode + ", " + errorMsg + "}";
    }
}
