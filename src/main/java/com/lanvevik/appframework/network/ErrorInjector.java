package com.lanvevik.appframework.network;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lanvevik.appframework.base.bean.ErrorDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an error code into the message shown to the user. A string resource named after the code
 * wins; otherwise the built-in message for the code is used, and for an unknown code the general
 * "busy" message.
 */
public final class ErrorInjector {

    public static final String ERROR_BUSY = "error_busy";
    public static final String ERROR_NO_NETWORK = "error_no_network";
    public static final String ERROR_NETWORK = "error_network";
    public static final String ERROR_TIMEOUT = "error_timeout";
    public static final String ERROR_HTTP = "error_http";
    public static final String ERROR_TOKEN_EXPIRED = "error_token_expired";
    public static final String ERROR_REFRESH_TOKEN = "ERROR_REFRESH_TOKEN_CODE";
    public static final String ERROR_MQTT = "error_mqtt";

    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(ERROR_BUSY, "服务繁忙，请稍后再试");
        MESSAGES.put(ERROR_NO_NETWORK, "网络不可用，请检查网络设置");
        MESSAGES.put(ERROR_NETWORK, "网络连接失败，请稍后再试");
        MESSAGES.put(ERROR_TIMEOUT, "网络请求超时，请稍后再试");
        MESSAGES.put(ERROR_HTTP, "服务器异常，请稍后再试");
        MESSAGES.put(ERROR_TOKEN_EXPIRED, "登录已失效，请重新登录");
        MESSAGES.put(ERROR_REFRESH_TOKEN, "登录已过期，请重新登录");
        MESSAGES.put(ERROR_MQTT, "车辆消息通道连接失败，请稍后再试");
        MESSAGES.put("error_location_failed", "定位失败，请检查定位权限和网络");
        MESSAGES.put("ERROR_GEO_REVERSE", "地址解析失败");
        MESSAGES.put("ERROR_SUGGESTION_SEARCH", "搜索建议获取失败");
        MESSAGES.put("ERROR_POI_SEARCH", "地点搜索失败");
    }

    private ErrorInjector() {
    }

    public static String getErrorMsg(String errorCode) {
        if (TextUtils.isEmpty(errorCode)) {
            return MESSAGES.get(ERROR_BUSY);
        }
        String fromResources = fromResources(errorCode);
        if (fromResources != null) {
            return fromResources;
        }
        String message = MESSAGES.get(errorCode);
        return message != null ? message : MESSAGES.get(ERROR_BUSY);
    }

    public static ErrorDetail getError(String errorCode) {
        return new ErrorDetail(errorCode, getErrorMsg(errorCode));
    }

    /**
     * The app's string resource named after the code, or null when there is none (or no app
     * context yet).
     */
    private static String fromResources(String errorCode) {
        try {
            Context context = Utils.getApp();
            int id = context.getResources().getIdentifier(errorCode, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
