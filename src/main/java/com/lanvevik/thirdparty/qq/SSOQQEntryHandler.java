/*
 * Signs a user in with QQ through the Tencent SDK and reports each outcome through ViewModelFlow
 * objects. authorize fails at once when QQ is absent, reuses a still-valid SDK session, or starts
 * an SDK login. That login's result comes back through onActivityResult into QQAuthRespListener,
 * which writes to the shared authorizeFlow. getUserInfo takes the openid and access token from
 * such a response and fetches the profile on an IO pool thread. Every failure path reads the error
 * details built by initError, so onCreate or onNewIntent must run first.
 */
package com.lanvevik.thirdparty.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.thirdparty.ISSOHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class SSOQQEntryHandler implements ISSOHandler {

    public static final String SSO_QQ = "qq";

    /**
     * Created once per handler and returned by every authorize call, so an observer of one call
     * also receives the results of later calls.
     */
    private ViewModelFlow<QQAuthResp> authorizeFlow = new ViewModelFlow<>();
    private ViewModelFlow<QQUserInfoResp> userinfoFlow = new ViewModelFlow<>();

    /**
     * Bound to authorizeFlow for the handler's life; both SDK login results and forwarded activity
     * results end up here.
     */
    private QQAuthRespListener mUiListener = new QQAuthRespListener(authorizeFlow);

    private Tencent mTencent;

    private ErrorDetail qq_error_user_cancel;
    private ErrorDetail qq_error_auth_denied;
    private ErrorDetail qq_error_unknow;
    private ErrorDetail qq_not_installed;

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        initError(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        initError(context);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Only the QQ SDK's request codes are forwarded to the login listener
        if (requestCode == 11101 ||
                requestCode == 10102) {
            // The SDK parses the returned intent and calls mUiListener's onComplete, onError or
            // onCancel.
            Tencent.onActivityResultData(requestCode, resultCode, data, mUiListener);
        }
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onResume(Context context) {}

    /**
     * If QQ is not installed, the caller gets the shared authorizeFlow holding the failure. With a
     * session that is already valid, no login starts and the cached token and openid are delivered.
     */
    public ViewModelFlow<QQAuthResp> authorize(Activity activity) {
        Tencent tencent = getTencent(activity);
        if (!tencent.isQQInstalled(activity)) {
            // No login is attempted; the failure is pushed into authorizeFlow before the flow is
            // returned to the caller.
            authorizeFlow.onFailure(qq_not_installed.errorCode, qq_not_installed.errorMsg);
            return authorizeFlow;
        }

        if (!tencent.isSessionValid()) {
            // onStart goes out before the SDK login starts; the result arrives later through
            // onActivityResult.
            mUiListener.onStart();
            tencent.login(activity, "get_user_info", mUiListener);
            return authorizeFlow;
        } else {
            return deliverCachedSession(tencent);
        }
    }

    public ViewModelFlow<QQAuthResp> authorize(Fragment fragment) {
        // Same steps as the Activity variant; the fragment must be attached, since getContext()
        // supplies the context for the SDK instance and the install check.
        Tencent tencent = getTencent(fragment.getContext());

        if (!tencent.isQQInstalled(fragment.getContext())) {
            authorizeFlow.onFailure(qq_not_installed.errorCode, qq_not_installed.errorMsg);
            return authorizeFlow;
        }

        if (!tencent.isSessionValid()) {
            mUiListener.onStart();
            tencent.login(fragment, "get_user_info", mUiListener);
            return authorizeFlow;
        } else {
            return deliverCachedSession(tencent);
        }
    }

    /**
     * Only openid and access token are filled, so ret, msg, pay_token and expires_in keep their
     * default values. Calling onStart then onSuccess gives observers the same order a real login
     * produces.
     */
    private ViewModelFlow<QQAuthResp> deliverCachedSession(Tencent tencent) {
        QQAuthResp authResp = new QQAuthResp();
        authResp.setOpenid(tencent.getOpenId());
        authResp.setAccess_token(tencent.getAccessToken());
        mUiListener.onStart();
        authorizeFlow.onSuccess(authResp);
        return authorizeFlow;
    }

    @Override
    public void unauthorize(Context context) {
        Tencent tencent = getTencent(context);
        // Ends the SDK session, so the next authorize finds isSessionValid false and starts a new
        // login.
        tencent.logout(context);
    }

    public ViewModelFlow<QQUserInfoResp> getUserInfo(Context context, QQAuthResp authResp) {
        // While an earlier lookup is still busy, a fresh flow is returned and no request is sent;
        // that flow never receives a result.
        if (userinfoFlow.isBusy()) {
            return new ViewModelFlow<>();
        }

        getUserInfo(context, authResp, userinfoFlow);
        return userinfoFlow;
    }

    /**
     * onStart runs on the calling thread, but onSuccess or onFailure runs later on an IO pool
     * thread, so flowCallback must accept calls from that thread.
     */
    public void getUserInfo(final Context context, final QQAuthResp authResp, final IModelFlow<QQUserInfoResp> flowCallback) {
        flowCallback.onStart();
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                String getUrl = "https://graph.qq.com/user/get_user_info?access_token=" + authResp.getAccess_token()
                        + "&oauth_consumer_key=" + getTencent(context).getAppId()
                        + "&openid=" + authResp.getOpenid();
                try {
                    // Blocking SDK request, which is why the body runs on the IO pool rather than
                    // on the caller's thread.
                    JSONObject response = getTencent(context).request(getUrl, null, "GET");

                    QQUserInfoResp userInfoResp = new QQUserInfoResp();
                    // optInt and optString return 0 and an empty string for missing keys, so an
                    // incomplete response yields default fields rather than an exception.
                    userInfoResp.setRet(response.optInt("ret"));
                    userInfoResp.setMsg(response.optString("msg"));
                    // 用户昵称
                    userInfoResp.setNickname(response.optString("nickname"));
                    userInfoResp.setFigureurl(response.optString("figureurl"));
                    userInfoResp.setFigureurl_1(response.optString("figureurl_1"));
                    userInfoResp.setFigureurl_2(response.optString("figureurl_2"));
                    userInfoResp.setFigureurl_qq_1(response.optString("figureurl_qq_1"));
                    userInfoResp.setFigureurl_qq_2(response.optString("figureurl_qq_2"));
                    userInfoResp.setGender(response.optString("gender"));
                    userInfoResp.setOpenid(authResp.getOpenid());

                    if (userInfoResp.isSuccess()) {
                        flowCallback.onSuccess(userInfoResp);
                    } else {
                        flowCallback.onFailure(qq_error_unknow.errorCode,qq_error_unknow.errorMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    flowCallback.onFailure(qq_error_unknow.errorCode,qq_error_unknow.errorMsg);
                }
            }
        });

    }

    private Tencent getTencent(Context context) {
        // Created once, with the QQ_APPID app metadata and the application context; later calls
        // reuse it and ignore their context argument.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(MetaDataUtils.getMetaDataInApp("QQ_APPID"),context.getApplicationContext());
        }

        return mTencent;
    }

    private void initError(Context context) {
        // Each detail is built only while still null, so strings resolved from the first context
        // are kept even if a later call passes another context.
        if (qq_error_user_cancel == null) {
            qq_error_user_cancel = new ErrorDetail("qq_error_user_cancel", context.getString(R.string.qq_error_user_cancel));
        }

        if (qq_error_auth_denied == null) {
            qq_error_auth_denied = new ErrorDetail("qq_error_auth_denied", context.getString(R.string.qq_error_auth_denied));
        }

        if (qq_error_unknow == null) {
            qq_error_unknow = new ErrorDetail("qq_error_unknow", context.getString(R.string.qq_error_unknow));
        }

        if (qq_not_installed == null) {
            qq_not_installed = new ErrorDetail("qq_not_installed", context.getString(R.string.qq_not_installed));
        }
    }

    /**
     * Turns SDK login callbacks into calls on one IModelFlow; onStart is not an IUiListener
     * method, so the handler calls it itself before each login or cached delivery.
     */
    private class QQAuthRespListener implements IUiListener {

        private IModelFlow<QQAuthResp> flowCallback;

        public QQAuthRespListener(IModelFlow<QQAuthResp> flowCallback) {
            this.flowCallback = flowCallback;
        }

        public void onStart() {
            this.flowCallback.onStart();
        }

        @Override
        public void onComplete(Object o) {
            AppLog.d("SSOQQEntryHandler", "onComplete");
            try {
                // A result that isn't a JSONObject throws ClassCastException here, which the catch
                // below reports as an unknown error.
                JSONObject jsonObject = (JSONObject) o;

                QQAuthResp authResp = new QQAuthResp();
                authResp.setRet(jsonObject.optInt("ret"));
                authResp.setMsg(jsonObject.optString("msg"));
                authResp.setOpenid(jsonObject.optString("openid"));
                authResp.setAccess_token(jsonObject.optString("access_token"));
                authResp.setPay_token(jsonObject.optString("pay_token"));
                authResp.setExpires_in(jsonObject.optInt("expires_in"));
                if (!authResp.isSuccess()) {
                    flowCallback.onFailure(qq_error_unknow.errorCode,qq_error_unknow.errorMsg);
                } else {
                    flowCallback.onSuccess(authResp);
                }
            } catch (Exception e) {
                flowCallback.onFailure(qq_error_unknow.errorCode,qq_error_unknow.errorMsg);
            }
        }

        @Override
        public void onError(UiError uiError) {
            // The UiError's code and message are not passed on; every SDK error becomes
            // qq_error_unknow.
            flowCallback.onFailure(qq_error_unknow.errorCode,qq_error_unknow.errorMsg);
        }

        @Override
        public void onCancel() {
            // Only cancellation gets its own detail, qq_error_user_cancel.
            flowCallback.onFailure(qq_error_user_cancel.errorCode,qq_error_user_cancel.errorMsg);
        }
    }
}
