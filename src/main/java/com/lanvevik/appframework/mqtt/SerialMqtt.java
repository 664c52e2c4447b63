/*
 * Three threads share the topic-to-callback map: the caller's thread, the single worker thread and
 * the client's callback thread. For that reason it is a ConcurrentHashMap, and removals check
 * which callback they take out. subscribe, unsubscribe and release change the map at once and
 * queue their broker work, so broker calls run in the order they were made. Messages and failures
 * are posted to the main thread, where a message for a callback that has since left the map is
 * dropped.
 */
package com.lanvevik.appframework.mqtt;

import android.os.Handler;
import android.os.Looper;

import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.utils.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the subscriptions of one MQTT client one after another on a worker thread, connecting the
 * client when a subscription needs it. Each broker operation may take up to timeoutMillis. The
 * messages of a topic filter go to its callback on the main thread, until it is unsubscribed; a
 * failed subscription or a lost connection reaches the callbacks as onBusiFailed.
 */
public class SerialMqtt<T> {

    private static final String TAG = "SerialMqtt";

    private final IMqttAsyncClient client;
    private final long timeoutMillis;
    /**
     * A single thread runs queued tasks in submission order, so subscribe then unsubscribe of one
     * topic reach the broker in that order. Each waitForCompletion blocks only this thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the filter string exactly as given to subscribe, so each filter holds at most one
     * callback.
     */
    private final ConcurrentHashMap<String, MqttSubscribeCallback<T>> subscriptions = new ConcurrentHashMap<>();

    public SerialMqtt(IMqttAsyncClient client, long timeoutMillis) {
        this.client = client;
        this.timeoutMillis = timeoutMillis;
        // Set here, before subscribe can queue any connect, so no message or loss event arrives
        // without it.
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                AppLog.e(TAG, "connection lost", cause);
                // The keys are copied and each one removed before it is failed, so every callback
                // hears of the loss once. Afterwards the map is empty; the caller must subscribe
                // again, and subscribe reconnects.
                List<String> topics = new ArrayList<>(subscriptions.keySet());
                for (String topic : topics) {
                    MqttSubscribeCallback<T> callback = subscriptions.remove(topic);
                    if (callback != null) {
                        postFailure(topic, callback);
                    }
                }
            }

            @Override
            public void messageArrived(final String topic, MqttMessage message) {
                // The payload is decoded as UTF-8 before it is handed to
                // MqttSubscribeCallback.onMessage.
                final String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                AppLog.d(TAG, "message on", topic, payload);
                // One message can reach several callbacks; for example "car/+/status" and "car/#"
                // both match "car/1/status".
                for (final Map.Entry<String, MqttSubscribeCallback<T>> entry : subscriptions.entrySet()) {
                    if (MqttTopic.isMatched(entry.getKey(), topic)) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skipped when the callback was unsubscribed meanwhile, e.g. by
                                // an earlier message.
                                if (subscriptions.get(entry.getKey()) == entry.getValue()) {
                                    entry.getValue().onMessage(topic, payload);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    /**
     * Subscribes topic (a filter) with qos; the callback replaces any earlier one of the topic.
     */
    public void subscribe(final String topic, final int qos, final MqttSubscribeCallback<T> callback) {
        // The callback is stored before the broker call, and a replaced callback gets no failure
        // report.
        subscriptions.put(topic, callback);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!client.isConnected()) {
                        MqttConnectOptions options = new MqttConnectOptions();
                        options.setCleanSession(true);
                        // The connection timeout is in whole seconds and never below 1; 2500 ms
                        // gives 2, and 500 ms gives 1.
                        options.setConnectionTimeout((int) Math.max(1, timeoutMillis / 1000));
                        client.connect(options).waitForCompletion(timeoutMillis);
                    }
                    client.subscribe(topic, qos).waitForCompletion(timeoutMillis);
                    AppLog.d(TAG, "subscribed", topic);
                } catch (MqttException e) {
                    AppLog.e(TAG, "cannot subscribe", topic, e);
                    // The two-argument remove succeeds only while the map still holds this
                    // callback, so an unsubscribe or newer subscribe of the topic in the meantime
                    // gets no failure report.
                    if (subscriptions.remove(topic, callback)) {
                        postFailure(topic, callback);
                    }
                }
            }
        });
    }

    public void unsubscribe(final String topic) {
        // Removing first stops deliveries before the broker unsubscribe runs, and messages already
        // posted are dropped by the identity check.
        subscriptions.remove(topic);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // With the client disconnected there is no broker call to make.
                    if (client.isConnected()) {
                        client.unsubscribe(topic).waitForCompletion(timeoutMillis);
                    }
                } catch (MqttException e) {
                    AppLog.e(TAG, "cannot unsubscribe", topic, e);
                }
            }
        });
    }

    /**
     * Drops every subscription without calling it back, then disconnects and closes the client.
     * This object is unusable afterwards.
     */
    public void release() {
        // Clearing first means that messages arriving before the disconnect find no callback.
        subscriptions.clear();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client.isConnected()) {
                        client.disconnect().waitForCompletion(timeoutMillis);
                    }
                } catch (MqttException e) {
                    AppLog.e(TAG, "cannot disconnect the client", e);
                }
                try {
                    client.close();
                } catch (MqttException e) {
                    AppLog.e(TAG, "cannot close the client", e);
                }
            }
        });
        // Queued tasks, including the close, still run. A later subscribe or unsubscribe throws
        // RejectedExecutionException from execute.
        worker.shutdown();
    }

    private void postFailure(final String topic, final MqttSubscribeCallback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread even when called from the worker or the client's
                // callback thread.
                callback.onBusiFailed(topic, ErrorInjector.ERROR_MQTT, ErrorInjector.getErrorMsg(ErrorInjector.ERROR_MQTT));
            }
        });
    }
}
