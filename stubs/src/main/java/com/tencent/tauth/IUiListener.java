// Stand-in for the QQ SDK's com.tencent.tauth.IUiListener: receives the outcome of a QQ sign-in.
package com.tencent.tauth;

public interface IUiListener {

    /**
     * The sign-in answer, a JSONObject (ret, openid, access_token, expires_in, ...).
     */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
