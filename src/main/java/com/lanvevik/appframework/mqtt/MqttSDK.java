package com.lanvevik.appframework.mqtt;

import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Entry to the MQTT broker of the car service. The broker address is the manifest meta-data
 * MQTT_SERVER_URI (for example tcp://127.0.0.1:18830), read on first use.
 */
public final class MqttSDK {

    private static final String META_MQTT_SERVER_URI = "MQTT_SERVER_URI";
    private static final int CONNECT_TIMEOUT_SECONDS = 10;

    private static volatile MqttConfig mqttConfig;

    private MqttSDK() {
    }

    public static MqttConfig getMqttConfig() {
        if (mqttConfig == null) {
            synchronized (MqttSDK.class) {
                if (mqttConfig == null) {
                    String serverUri = MetaDataUtils.getMetaDataInApp(META_MQTT_SERVER_URI);
                    if (TextUtils.isEmpty(serverUri)) {
                        throw new IllegalStateException("manifest meta-data " + META_MQTT_SERVER_URI + " is not set");
                    }
                    mqttConfig = new MqttConfig(serverUri, CONNECT_TIMEOUT_SECONDS);
                }
            }
        }
        return mqttConfig;
    }

    /**
     * A new, not yet connected client of the broker, with its own client id and no stored state.
     */
    public static IMqttAsyncClient buildClient() {
        try {
            return new MqttAsyncClient(getMqttConfig().getServerUri(), MqttAsyncClient.generateClientId(), new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalStateException("cannot create an MQTT client for " + getMqttConfig().getServerUri(), e);
        }
    }

    public static final class MqttConfig {
        private final String serverUri;
        /**
         * Seconds allowed for connecting to the broker.
         */
        private final int connectTimeout;

        MqttConfig(String serverUri, int connectTimeout) {
            this.serverUri = serverUri;
            this.connectTimeout = connectTimeout;
        }

        public String getServerUri() {
            return serverUri;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }
    }
}
