// Stand-in for Umeng share's com.umeng.socialize.handler.UMWXHandler: the WeChat handler of the
// share library. It holds the WeChat API (the served WeChat SDK) for the configured app id, and an
// event handler that takes what WeChat sends back for shares and logs it.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.SLog;

public class UMWXHandler {

    private IWXAPI wxApi;
    private String appId;

    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            SLog.I("微信请求 type=" + req.getType());
        }

        @Override
        public void onResp(BaseResp resp) {
            SLog.I("微信分享结果 type=" + resp.getType() + " errCode=" + resp.errCode
                    + (resp.errStr != null ? " errStr=" + resp.errStr : ""));
        }
    };

    /**
     * Makes the WeChat API for the platform's app id; again only when the app id changed.
     */
    public void onCreate(Context context, PlatformConfig.Platform platform) {
        String id = platform == null ? null : platform.appId;
        if (wxApi == null || (id != null && !id.equals(appId))) {
            appId = id;
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
            if (appId != null) {
                wxApi.registerApp(appId);
            }
        }
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
