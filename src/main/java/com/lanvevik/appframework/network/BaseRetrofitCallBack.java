package com.lanvevik.appframework.network;

import android.os.Handler;
import android.os.Looper;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.monitor.NoNetworkException;
import com.lanvevik.appframework.utils.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sorts a Retrofit answer into one of four outcomes, each a method a subclass may override:
 * <ul>
 * <li>onSuccess: HTTP success and the body reports business success (must be implemented);</li>
 * <li>onFailed: HTTP success, but the body reports a business failure;</li>
 * <li>onHttpFailed: an HTTP error status, or no answer at all (offline, timeout, I/O error);</li>
 * <li>onTokenExpired: HTTP 401. With a refresh API the token is renewed first and the request sent
 * once more; only when that fails does onTokenExpired run, with ERROR_REFRESH_TOKEN_CODE.</li>
 * </ul>
 * The default failure and expiry handling passes the code and message to the model callback given
 * at construction (which may be null).
 */
public abstract class BaseRetrofitCallBack<T extends ICheckResponse> implements Callback<T> {

    private static final String TAG = "BaseRetrofitCallBack";
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final IModelCallback mCallback;
    private final IRefreshTokenApi mRefreshTokenApi;
    /**
     * Set once the token has been renewed for this request, so a second 401 is final.
     */
    private boolean mTokenRefreshed;

    public BaseRetrofitCallBack(IModelCallback callback, IRefreshTokenApi refreshTokenApi) {
        mCallback = callback;
        mRefreshTokenApi = refreshTokenApi;
    }

    protected abstract void onSuccess(Call<T> call, T response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            handleTokenExpired(call);
            return;
        }
        if (!response.isSuccessful()) {
            AppLog.e(TAG, call.request().url(), "http", response.code(), readErrorBody(response));
            onHttpFailed(call, String.valueOf(response.code()), ErrorInjector.getErrorMsg(ErrorInjector.ERROR_HTTP));
            return;
        }
        T body = response.body();
        if (body == null) {
            AppLog.e(TAG, call.request().url(), "empty body");
            onFailed(call, ErrorInjector.ERROR_BUSY, ErrorInjector.getErrorMsg(ErrorInjector.ERROR_BUSY));
        } else if (body.isBusinessSuccess()) {
            onSuccess(call, body);
        } else {
            AppLog.d(TAG, call.request().url(), "business failure", body.getBusinessCode(), body.getBusinessMessage());
            onFailed(call, body.getBusinessCode(), body.getBusinessMessage());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            AppLog.d(TAG, call.request().url(), "canceled");
            return;
        }
        AppLog.e(TAG, call.request().url(), "failed", t);
        String code;
        if (t instanceof NoNetworkException) {
            code = ErrorInjector.ERROR_NO_NETWORK;
        } else if (t instanceof SocketTimeoutException) {
            code = ErrorInjector.ERROR_TIMEOUT;
        } else if (t instanceof IOException) {
            code = ErrorInjector.ERROR_NETWORK;
        } else {
            // Not a transport problem: the answer could not be read (e.g. JSON that does not fit
            // the response type).
            code = ErrorInjector.ERROR_BUSY;
        }
        onHttpFailed(call, code, ErrorInjector.getErrorMsg(code));
    }

    /**
     * The server answered, but reported that the request failed.
     */
    protected void onFailed(Call<T> call, String statusCode, String content) {
        if (mCallback != null) {
            mCallback.onFailure(statusCode, content);
        }
    }

    /**
     * The request got no usable answer: an HTTP error status, or a transport failure.
     */
    protected void onHttpFailed(Call<T> call, String statusCode, String content) {
        if (mCallback != null) {
            mCallback.onFailure(statusCode, content);
        }
    }

    /**
     * The session is over: the token expired and could not be renewed.
     */
    protected void onTokenExpired(Call<T> call, String statusCode, String content) {
        if (mCallback != null) {
            mCallback.onTokenExpired(statusCode, content);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleTokenExpired(final Call<T> call) {
        if (mRefreshTokenApi == null || mTokenRefreshed) {
            onTokenExpired(call, ErrorInjector.ERROR_TOKEN_EXPIRED, ErrorInjector.getErrorMsg(ErrorInjector.ERROR_TOKEN_EXPIRED));
            return;
        }
        mTokenRefreshed = true;
        mRefreshTokenApi.refreshToken(new IModelCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The refresh API has stored the new token before this callback, so the request
                // sent again carries it.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        call.clone().enqueue(BaseRetrofitCallBack.this);
                    }
                });
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                refreshFailed();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                refreshFailed();
            }

            private void refreshFailed() {
                BaseRetrofitCallBack.this.onTokenExpired(call, ErrorInjector.ERROR_REFRESH_TOKEN,
                        ErrorInjector.getErrorMsg(ErrorInjector.ERROR_REFRESH_TOKEN));
            }
        });
    }

    private String readErrorBody(Response<T> response) {
        try {
            return response.errorBody() == null ? "" : response.errorBody().string();
        } catch (IOException e) {
            return e.getMessage();
        }
    }
}
