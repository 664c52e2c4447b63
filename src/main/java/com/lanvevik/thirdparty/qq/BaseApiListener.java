/*
 * Supplies an empty body for every IRequestListener callback, so a subclass overrides only the
 * outcomes it needs; the rest are ignored without logging or rethrowing.
 */
package com.lanvevik.thirdparty.qq;

import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class BaseApiListener implements IRequestListener {

    /**
     * The parsed JSON result is dropped here unless a subclass overrides onComplete.
     */
    @Override
    public void onComplete(JSONObject jsonObject) {}

    /**
     * Every error callback below is likewise a no-op, so a failed request gives no signal unless
     * overridden.
     */
    @Override
    public void onIOException(final IOException e) {}

    @Override
    public void onMalformedURLException(final MalformedURLException e) {}

    @Override
    public void onJSONException(final JSONException e) {}

    @Override
    public void onConnectTimeoutException(ConnectTimeoutException e) {}

    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {}

    @Override
    public void onUnknowException(Exception e) {}

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) { }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) { }
}
