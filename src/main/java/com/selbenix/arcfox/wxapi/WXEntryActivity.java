/*
 * Receives WeChat SDK callbacks and splits them between Umeng's WeChat handler and the base entry
 * activity. On creation and on each new intent, it fetches the WEIXIN handler from UMShareAPI,
 * initialises it with the platform config, and hands the intent to the handler's WeChat API. That
 * API calls back onReq or onResp with this activity. Type 2 requests and responses go to Umeng and
 * then finish the activity, while others go to the superclass.
 */
package com.selbenix.arcfox.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lanvevik.thirdparty.wechat.BaseWXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

public class WXEntryActivity extends BaseWXEntryActivity {

    /**
     * UMWXHandler
     */
    protected UMWXHandler mUmWxHandler = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUmWxHandler = (UMWXHandler)UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mUmWxHandler.onCreate(this.getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        mUmWxHandler.getWXApi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mUmWxHandler = (UMWXHandler)UMShareAPI.get(this.getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mUmWxHandler.onCreate(this.getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        // Uses the delivered intent, since getIntent() still returns the one that first started
        // the activity.
        mUmWxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (2 == baseReq.getType()) {
            if(mUmWxHandler != null)
                mUmWxHandler.getWXEventHandler().onReq(baseReq);
            finish();
        } else {
            super.onReq(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if ( 2 == baseResp.getType() ) {
            SLog.I("WXCallbackActivity 分发回调");
            if (mUmWxHandler != null && baseResp!= null)
                try {
                    mUmWxHandler.getWXEventHandler().onResp(baseResp);
                }catch (Exception e){
                    SLog.error(e);
                }
            finish();
        } else {
            super.onResp(baseResp);
        }
    }
}
