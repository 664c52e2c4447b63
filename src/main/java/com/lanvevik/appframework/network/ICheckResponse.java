package com.lanvevik.appframework.network;

/**
 * A server answer that says itself whether the request succeeded in business terms, and if not,
 * with which code and message.
 */
public interface ICheckResponse {

    boolean isBusinessSuccess();

    String getBusinessCode();

    String getBusinessMessage();
}
