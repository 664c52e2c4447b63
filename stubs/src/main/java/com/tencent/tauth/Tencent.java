// Stand-in for the QQ SDK's com.tencent.tauth.Tencent: QQ sign-in and QQ open API requests for one
// app id. It answers as the SDK does when the QQ app isn't installed: login() reports that error to
// the listener at once, so no sign-in screen opens, no result comes back and there is no session.
// request() fetches a full open API URL with GET.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.open.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final int TIMEOUT_MS = 15000;

    private static Tencent sInstance;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    /**
     * One instance per app id: asking again for the same id gives the same instance.
     */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (sInstance == null || !appId.equals(sInstance.appId)) {
            sInstance = new Tencent(appId, context.getApplicationContext());
        }
        return sInstance;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * No sign-in completes, so there is never a session.
     */
    public boolean isSessionValid() {
        return false;
    }

    /**
     * Without a session there is no openid or access token.
     */
    public String getOpenId() {
        return null;
    }

    public String getAccessToken() {
        return null;
    }

    /**
     * -1: the error was reported to the listener.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return -1;
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return -1;
    }

    public void logout(Context context) {
    }

    /**
     * A blocking GET of a full QQ open API URL; the app passes no params.
     */
    public JSONObject request(String graphPath, Bundle params, String httpMethod)
            throws IOException, JSONException, HttpUtils.NetworkUnavailableException, HttpUtils.HttpStatusException {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new HttpUtils.NetworkUnavailableException("network unavailable");
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(graphPath).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpUtils.HttpStatusException("http status code error:" + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new JSONObject(bytes.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * No QQ screen is ever opened, so no activity result is one of its results.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void reportNotInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装手机QQ", null));
        }
    }
}
