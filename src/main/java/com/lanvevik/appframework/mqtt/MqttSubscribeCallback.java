package com.lanvevik.appframework.mqtt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.network.ICheckResponse;
import com.lanvevik.appframework.utils.AppLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the messages of one subscription of SerialMqtt, on the main thread. Each message is
 * JSON of T, the type argument the subclass gives. A T that reports a business failure
 * (ICheckResponse), an empty message or one that is not such JSON, or a failed subscription goes to
 * onBusiFailed; anything else to onBusiSuccess.
 */
public abstract class MqttSubscribeCallback<T> {

    private static final Gson GSON = new Gson();

    private final Type messageType;

    protected MqttSubscribeCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " must give MqttSubscribeCallback its message type");
        }
        messageType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    protected abstract void onBusiSuccess(String topic, T report);

    protected abstract void onBusiFailed(String topic, String errorCode, String errorMessage);

    void onMessage(String topic, String payload) {
        T report;
        try {
            report = GSON.fromJson(payload, messageType);
        } catch (JsonParseException e) {
            report = null;
        }
        if (report == null) {
            AppLog.e("MqttSubscribeCallback", topic, "unreadable message", payload);
            onBusiFailed(topic, ErrorInjector.ERROR_BUSY, ErrorInjector.getErrorMsg(ErrorInjector.ERROR_BUSY));
        } else if (report instanceof ICheckResponse && !((ICheckResponse) report).isBusinessSuccess()) {
            ICheckResponse response = (ICheckResponse) report;
            onBusiFailed(topic, response.getBusinessCode(), response.getBusinessMessage());
        } else {
            onBusiSuccess(topic, report);
        }
    }
}
