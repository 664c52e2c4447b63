// Stand-in for the QQ SDK's com.tencent.tauth.Tencent: QQ sign-in and QQ open API requests for one
// app id. Sign-in goes through the QQ app: login() asks QQ's sign-in screen for a result (request
// code 11101) and onActivityResultData() reads what came back and reports it to the listener
// (cancel when the user backed out, the sign-in answer or error otherwise). When QQ is not
// installed, or nothing in it answers, login() reports an error to the listener at once. The
// intent action and the result extras below are the stand-in's own contract with the QQ app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.open.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String ACTION_LOGIN = "com.tencent.mobileqq.action.OPEN_LOGIN";
    private static final String EXTRA_APP_ID = "client_id";
    private static final String EXTRA_SCOPE = "scope";
    private static final String EXTRA_RESPONSE = "key_response";
    private static final String EXTRA_ERROR_CODE = "key_error_code";
    private static final String EXTRA_ERROR_MSG = "key_error_msg";
    private static final String EXTRA_ERROR_DETAIL = "key_error_detail";
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_API = 10102;
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final int ERROR_BAD_RESPONSE = -4;
    private static final String GRAPH_URL = "https://graph.qq.com/";
    private static final int TIMEOUT_MS = 15000;

    private static Tencent sInstance;

    private final String appId;
    private final Context context;
    private String openId;
    private String accessToken;
    private long expiresAtMillis;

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
     * True while a sign-in answer's token is unexpired.
     */
    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAtMillis;
    }

    /**
     * 0 when QQ's sign-in screen was opened, -1 when the error was reported instead.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = loginIntent(activity, scope);
        if (intent == null) {
            reportNotInstalled(listener);
            return -1;
        }
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        Intent intent = loginIntent(fragment.getContext(), scope);
        if (intent == null) {
            reportNotInstalled(listener);
            return -1;
        }
        fragment.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAtMillis = 0;
    }

    /**
     * A blocking QQ open API call. graphPath is a full URL, or a path under graph.qq.com to which
     * the session's token, the app id and the openid are added. params go in the query for GET and
     * in the form body otherwise.
     */
    public JSONObject request(String graphPath, Bundle params, String httpMethod)
            throws IOException, JSONException, HttpUtils.NetworkUnavailableException, HttpUtils.HttpStatusException {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new HttpUtils.NetworkUnavailableException("network unavailable");
        }

        Uri.Builder uri = Uri.parse(graphPath.startsWith("http") ? graphPath : GRAPH_URL + graphPath).buildUpon();
        if (!graphPath.startsWith("http")) {
            uri.appendQueryParameter("access_token", accessToken)
                    .appendQueryParameter("oauth_consumer_key", appId)
                    .appendQueryParameter("openid", openId);
        }
        Uri.Builder form = new Uri.Builder();
        boolean get = "GET".equalsIgnoreCase(httpMethod);
        if (params != null) {
            for (String key : params.keySet()) {
                (get ? uri : form).appendQueryParameter(key, String.valueOf(params.get(key)));
            }
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(get ? "GET" : "POST");
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                String body = form.build().getEncodedQuery();
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes("UTF-8"));
                }
            }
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
     * Reports a result of QQ's sign-in screen to listener; false when the result is not one (or
     * there is no listener). A sign-in answer also becomes the session of the current instance.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if ((requestCode != REQUEST_LOGIN && requestCode != REQUEST_API) || listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        if (data.hasExtra(EXTRA_ERROR_CODE)) {
            listener.onError(new UiError(data.getIntExtra(EXTRA_ERROR_CODE, 0),
                    data.getStringExtra(EXTRA_ERROR_MSG), data.getStringExtra(EXTRA_ERROR_DETAIL)));
            return true;
        }
        String response = data.getStringExtra(EXTRA_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return true;
        }
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            listener.onError(new UiError(ERROR_BAD_RESPONSE, "服务器返回数据格式有误!", response));
            return true;
        }
        if (sInstance != null && json.optInt("ret", -1) == 0) {
            sInstance.openId = json.optString("openid", null);
            sInstance.accessToken = json.optString("access_token", null);
            sInstance.expiresAtMillis = System.currentTimeMillis() + json.optLong("expires_in") * 1000L;
        }
        listener.onComplete(json);
        return true;
    }

    /**
     * The intent for QQ's sign-in screen, or null when QQ isn't installed or has no such screen.
     */
    private Intent loginIntent(Context context, String scope) {
        if (!isQQInstalled(context)) {
            return null;
        }
        Intent intent = new Intent(ACTION_LOGIN)
                .setPackage(QQ_PACKAGE)
                .putExtra(EXTRA_APP_ID, appId)
                .putExtra(EXTRA_SCOPE, scope);
        return context.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }

    private static void reportNotInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装手机QQ", null));
        }
    }
}
