/*
 * Receives the intents that WeChat delivers to the app and routes them to the shared WeChat
 * handler from SSOHandlerPool. onCreate and onNewIntent pass the intent to the OpenAPI with this
 * activity as listener, and the OpenAPI then calls back onReq or onResp. Each of those forwards to
 * the handler's event handler and then closes the activity.
 */
package com.lanvevik.thirdparty.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanvevik.thirdparty.SSOHandlerPool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class BaseWXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private SSOWXEntryHandler wxHandler;

    @Override
    public void onCreate(Bundle extras) {
        super.onCreate(extras);
        // The pool entry under SSO_WECHAT must be an SSOWXEntryHandler; it is fetched before
        // handleIntent so that its error messages exist when a response is mapped.
        wxHandler = (SSOWXEntryHandler) SSOHandlerPool.get(SSOWXEntryHandler.SSO_WECHAT);
        wxHandler.onCreate(this, extras);
        wxHandler.getWXApi(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        wxHandler.onNewIntent(this, intent);
        wxHandler.getWXApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        wxHandler.getWXEventHandler().onReq(baseReq);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        wxHandler.getWXEventHandler().onResp(baseResp);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxHandler.onDestroy();
    }

    /**
     * 页面返回数据接收
     *
     * @param requestCode 请求代码
     * @param resultCode 结果状态码
     * @param data 数据载体
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wxHandler.onActivityResult(this, requestCode, resultCode, data);
    }

}
