package com.sellelin.arcfox.base;

import com.lanvevik.appframework.network.ICheckResponse;

/**
 * Envelope of the community servers' replies: a status, a message and the data. Status 1 is
 * success.
 */
public class ResponseBean<T> implements ICheckResponse {

    private static final int STATUS_SUCCESS = 1;

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isBusinessSuccess() {
        return status == STATUS_SUCCESS;
    }

    @Override
    public String getBusinessCode() {
        return String.valueOf(status);
    }

    @Override
    public String getBusinessMessage() {
        return message == null ? "" : message;
    }
}
