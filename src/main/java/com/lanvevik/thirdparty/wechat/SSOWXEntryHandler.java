/*
 * Runs WeChat sign-in through the OpenSDK and reports the outcome on one ViewModelFlow per
 * handler. authorize checks that WeChat is installed, starts the flow, sets isResp to false and
 * sends a SendAuth request. The reply comes back through the entry activity into
 * wxEventHandler.onResp, which sets isResp to true and dispatches on the response type, and
 * onAuthCallback turns the error code into either success carrying the auth code or a failure
 * taken from the ErrorDetail fields. If onResume finds isResp still false, the user came back
 * without a reply and the flow fails as a cancel. initError must run through onCreate or
 * onNewIntent before any failure is reported, because those fields start null.
 */
package com.lanvevik.thirdparty.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.MetaDataUtils;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.thirdparty.ISSOHandler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SSOWXEntryHandler implements ISSOHandler {

    /**
     * 微信 SSO Key
     */
    public static final String SSO_WECHAT = "wechat";

    private static final String TAG = SSOWXEntryHandler.class.getSimpleName();

    /* 微信 OpenAPI */
    private static IWXAPI mWXApi;

    /* 输出错误 */
    private ErrorDetail wx_error_user_cancel, wx_error_auth_denied, wx_error_unknow, wx_not_installed;

    private ViewModelFlow<String> authorizeFlow = new ViewModelFlow<>();

    /**
     * Has three states: null means no request is pending, false means a request was sent and no
     * reply has come, and true means a reply arrived.
     */
    private Boolean isResp;

    @Override
    public void onCreate(Context context, Bundle extras) {
        initError(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        initError(context);
    }

    @Override
    public void onResume(Context context) {
        if (isResp == null) {
            // 没有请求事件
            return;
        }

        if (!isResp) {
            // Coming back to the foreground with no reply is reported as a user cancel, then
            // isResp returns to null so the next onResume does nothing; a true value is left as it
            // is.
            authorizeFlow.onFailure(wx_error_user_cancel.errorCode, wx_error_user_cancel.errorMsg);
            isResp = null;
        }
    }

    /**
     * 微信授权登录
     *
     * @param activity 所在对象
     * @return 发起授权回调
     */
    public ViewModelFlow<String> authorize(Activity activity) {
        // 未安装移动应用
        if (!getWXApi(activity).isWXAppInstalled()) {
            // wx_not_installed must already exist, which means initError must have run through
            // onCreate or onNewIntent. The caller gets authorizeFlow, which holds the failure.
            authorizeFlow.onFailure(wx_not_installed.errorCode, wx_not_installed.errorMsg);
            return authorizeFlow;
        }

        authorizeFlow.onStart();
        // Set before sendReq so that an onResume reached before any reply reports a cancel.
        isResp = false;


        // 发送授权请求
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for user-info authorization; the state string is echoed back
        // in the reply.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";

        getWXApi(activity).sendReq(req);
        return authorizeFlow;
    }

    /**
     * 微信授权登录
     *
     * @param fragment 所在对象
     * @return 发起授权回调
     */

    public ViewModelFlow<String> authorize(Fragment fragment) {

        // 未安装移动应用
        if (!SSOWXEntryHandler.this.getWXApi(fragment.getContext()).isWXAppInstalled()) {
            authorizeFlow.onFailure(wx_not_installed.errorCode, wx_not_installed.errorMsg);
            return authorizeFlow;
        }

        authorizeFlow.onStart();
        isResp = false;


        // 发送授权请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";

        SSOWXEntryHandler.this.getWXApi(fragment.getContext()).sendReq(req);
        return authorizeFlow;
    }

    @Override
    public void unauthorize(final Context context) {

    }

    /**
     * 获取微信 OpenAPI
     *
     * @param context 当前环境
     * @return 微信 OpenAPI
     */
    public IWXAPI getWXApi(Context context) {
        if (mWXApi == null) {
            String WX_APPID = MetaDataUtils.getMetaDataInApp("WX_APPID");

            // Built from the application context rather than the passed one, so the static field
            // holds no reference to an activity; the app id read from the WX_APPID manifest
            // meta-data is used both to create the API and to register it.
            mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APPID);
            mWXApi.registerApp(WX_APPID);
        }

        return mWXApi;
    }

    /**
     * 返回微信事件处理器
     *
     * @return 微信事件处理器
     */
    public IWXAPIEventHandler getWXEventHandler() {
        return wxEventHandler;
    }

    /**
     * 微信事件处理器
     */
    private IWXAPIEventHandler wxEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {
            AppLog.d(TAG, "onReq", baseReq.toString());
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Set for every response type, so share and pay replies also stop onResume from
            // reporting a cancel.
            isResp = true;
            switch (baseResp.getType()) {

                case ConstantsAPI.COMMAND_SENDAUTH:
                    onAuthCallback((SendAuth.Resp) baseResp);
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    onShareCallback((SendMessageToWX.Resp) baseResp);
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    onPayCallback(baseResp);
            }
        }
    };

    /**
     * 初始化错误消息
     */
    private void initError(Context context) {
        // Each message is built only once, from the first context seen; later calls keep those
        // strings.
        if (wx_error_user_cancel == null) {
            wx_error_user_cancel = new ErrorDetail("wx_error_user_cancel", context.getString(R.string.wx_error_user_cancel));
        }

        if (wx_error_auth_denied == null) {
            wx_error_auth_denied = new ErrorDetail("wx_error_auth_denied", context.getString(R.string.wx_error_auth_denied));
        }

        if (wx_error_unknow == null) {
            wx_error_unknow = new ErrorDetail("wx_error_unknow", context.getString(R.string.wx_error_unknow));
        }

        if (wx_not_installed == null) {
            wx_not_installed = new ErrorDetail("wx_not_installed", context.getString(R.string.wx_not_installed));
        }
    }

    /**
     * 微信授权回调
     *
     * @param baseResp BaseResp
     */
    private void onAuthCallback(SendAuth.Resp baseResp) {
        AppLog.d(TAG, "onAuthCallback", baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // ERR_OK passes the one-time code from WeChat to the flow; any error code other
                // than the three listed becomes wx_error_unknow.
                authorizeFlow.onSuccess(baseResp.code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                authorizeFlow.onFailure(wx_error_user_cancel.errorCode, wx_error_user_cancel.errorMsg);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                authorizeFlow.onFailure(wx_error_auth_denied.errorCode, wx_error_auth_denied.errorMsg);
                break;
            default:
                authorizeFlow.onFailure(wx_error_unknow.errorCode, wx_error_unknow.errorMsg);
                break;
        }
    }

    /**
     * 微信分享回调
     *
     * @param baseResp BaseResp
     */
    private void onShareCallback(SendMessageToWX.Resp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                break;
        }
    }

    /**
     * 微信支付回调
     *
     * @param baseResp BaseResp
     */
    private void onPayCallback(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                break;
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {

    }

}
