/*
 * Translates a third-party provider id, "qq" or "wechat", into what the account screens need:
 * display text and bind state, a login type code, an app id from manifest metadata, an unbind
 * confirmation, an SSO handler and an authorization flow. Every method switches on the same two
 * ids, and any other id falls through to an empty string, null or an empty flow rather than
 * failing. Because a Java switch on a string calls hashCode, a null id throws
 * NullPointerException.
 */
package com.lanvevik.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.viewmodel.ThirdpartyViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.thirdparty.ISSOHandler;
import com.lanvevik.thirdparty.SSOHandlerPool;

public class ProviderUtils {

    /**
     * Updates the entry in place and returns the same object; a null context or entry returns it
     * unchanged. Other providers keep their existing name but still get a bind state.
     */
    public static ThirdPartyExtData fillExt(Context context, ThirdPartyExtData ext) {
        if (context == null || ext == null) {
            return ext;
        }
        switch (ext.getProviderId()) {
            case "qq": {
                ext.setName(context.getString(R.string.pst_profile_tp_qq));
                break;
            }
            case "wechat": {
                ext.setName(context.getString(R.string.pst_profile_tp_wechat));
                break;
            }
            default:
                break;
        }

        // A null or empty openId counts as unbound; any non-empty openId marks the entry bound.
        if (TextUtils.isEmpty(ext.getOpenId())) {
            ext.setBindState(context.getString(R.string.pst_profile_tp_unbind));
            ext.setBinded(false);
        } else {
            ext.setBindState(context.getString(R.string.pst_profile_tp_binded));
            ext.setBinded(true);
        }
        return ext;
    }

    /**
     * The codes are fixed strings; any other id yields an empty string.
     */
    public static String getLoginType(String thirdpartyId) {
        switch (thirdpartyId) {
            case "qq": {
                return "15";
            }
            case "wechat": {
                return "12";
            }
            default:
                return "";
        }
    }

    /**
     * QQ_APPID and WX_APPID must be declared as application meta-data for these lookups to return
     * a value.
     */
    public static String getAppid(String thirdpartyId) {
        switch (thirdpartyId) {
            case "qq": {
                return MetaDataUtils.getMetaDataInApp("QQ_APPID");
            }
            case "wechat": {
                return MetaDataUtils.getMetaDataInApp("WX_APPID");
            }
            default:
                return "";
        }
    }


    public static String getUnbindPrompt(String thirdpartyId) {
        switch (thirdpartyId) {
            case "qq": {
                return StringUtils.getString(R.string.pst_confirm_unbind_qq);
            }
            case "wechat": {
                return StringUtils.getString(R.string.pst_confirm_unbind_wechat);
            }
            default:
                return "";
        }
    }


    /**
     * Any other id gets null, so callers must check before use.
     */
    public static ISSOHandler getHandler(String thirdpartyId) {
        switch (thirdpartyId) {
            case "qq": {
                return SSOHandlerPool.get("qq");
            }
            case "wechat": {
                return SSOHandlerPool.get("wechat");
            }
            default:
                return null;
        }
    }

    /**
     * Any other id gets a new empty flow, so callers never receive null here.
     */
    public static ViewModelFlow<ThirdPartyUserInfo> dispatchAuthorize(ThirdpartyViewModel viewModel, BaseActivity activity, String thirdpartyId) {
        switch (thirdpartyId) {
            case "qq": {
                return viewModel.qqAuthorize(activity);
            }
            case "wechat": {
                return viewModel.wechatAuthorize(activity);
            }
            default:
                return new ViewModelFlow<ThirdPartyUserInfo>();
        }
    }
}
