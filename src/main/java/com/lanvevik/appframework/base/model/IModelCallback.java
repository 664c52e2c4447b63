package com.lanvevik.appframework.base.model;

/**
 * Result of one model request. Token expiry is reported apart from ordinary failures.
 */
public interface IModelCallback<T> {

    void onSuccess(T data);

    /**
     * Token过期
     * @param errorCode
     * @param errorMsg
     */
    void onTokenExpired(String errorCode, String errorMsg);

    /**
     * 请求失败，无数据或其他
     * @param errorCode
     * @param errorMsg
     */
    void onFailure(String errorCode, String errorMsg);
}
