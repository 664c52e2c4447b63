/*
 * OkHttp interceptor that asks the injected NetworkMonitor before each request. When no connection
 * is reported, it fails fast with NoNetworkException; otherwise the request goes down the chain
 * unchanged.
 */
package com.lanvevik.appframework.network.interceptor;

import com.lanvevik.appframework.network.monitor.NetworkMonitor;
import com.lanvevik.appframework.network.monitor.NoNetworkException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络不可用时直接抛出 NoNetworkException，不再发起请求
 */
public class NetworkMonitorInterceptor implements Interceptor {

    NetworkMonitor networkMonitor;

    public NetworkMonitorInterceptor(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // NoNetworkException extends IOException, so callers receive it through OkHttp's usual
        // failure path.
        if (!networkMonitor.isConnected()) throw new NoNetworkException();
        return chain.proceed(chain.request());
    }
}
