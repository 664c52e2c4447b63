package com.lanvevik.appframework.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.Utils;
import com.lanvevik.appframework.network.interceptor.NetworkMonitorInterceptor;
import com.lanvevik.appframework.network.monitor.NetworkMonitor;
import com.lanvevik.bxbe.account.model.HeaderInterceptorWithAccount;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is the manifest meta-data SERVER_BASE_URL, read when
 * the Retrofit is first built. Every request passes the network check (no request is sent while
 * offline) and then gets the account's headers.
 */
public final class HttpManager {

    private static final String META_SERVER_BASE_URL = "SERVER_BASE_URL";

    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS = 30;

    private static volatile Retrofit retrofit;
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private HttpManager() {
    }

    public static Retrofit build() {
        if (retrofit == null) {
            synchronized (HttpManager.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .addInterceptor(new NetworkMonitorInterceptor(new ConnectivityMonitor()))
                            .addInterceptor(new HeaderInterceptorWithAccount())
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(readBaseUrl())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * One proxy per API interface, made on first use.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getServiceApi(Class<T> service) {
        Object api = SERVICES.get(service);
        if (api == null) {
            api = build().create(service);
            SERVICES.put(service, api);
        }
        return (T) api;
    }

    private static String readBaseUrl() {
        String url = MetaDataUtils.getMetaDataInApp(META_SERVER_BASE_URL);
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("manifest meta-data " + META_SERVER_BASE_URL + " is not set");
        }
        // Retrofit resolves the relative API paths against the base URL only if it ends with "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Online means the system reports a connected active network. The service is looked up on each
     * check, so it is always the running application's.
     */
    private static final class ConnectivityMonitor implements NetworkMonitor {

        @Override
        public boolean isConnected() {
            ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
