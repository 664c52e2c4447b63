/*
 * Receives push-service callbacks and stores the logged-in user's registration ID in the account's
 * user attributes under the key registrationId. Two paths cover either order of events:
 * onRegistered uploads a new ID if the user is already logged in, and the login-status observer
 * uploads the current ID once the user logs in.
 */
package com.lanvevik.bxbe.messagecenter;

import android.content.Context;
import android.databinding.Observable;
import android.util.Log;

import com.lanvevik.appframework.base.ICloudCallback;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.push.CloudSDK;

public class PushMessageParser implements ICloudCallback {
    private String REGISTRATION_ID_KEY = "registrationId";
    private IAccountModel accountModel = AccountModel.getInstance();

    public PushMessageParser() {
        // Runs on any login-status change but acts only while the user is logged in, so logging
        // out uploads nothing.
        accountModel.addLoginStatusObserver(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (accountModel.isLogin()) {
                    accountModel.updateUserAttributes(REGISTRATION_ID_KEY, CloudSDK.getRegistrationID());
                }
            }
        });
    }

    @Override
    public void onConnectionChange(Context context, boolean b) {
    }

    @Override
    public void onNotificationOpened(Context context, String msgId, String topMsg, String contentMsg, String content) {
        // Opened notifications are only logged, and connection changes and received messages are
        // ignored.
        Log.e("cc_jcloud", "msgId:" + msgId + "||title:" + topMsg + "||content:" + contentMsg + "||extra:" + content);
    }

    @Override
    public void onRecvMessage(Context context, String msgId, String topMsg, String contentMsg, String content) {
    }

    @Override
    public void onRegistered(Context context, String registrationId) {
        if (accountModel.isLogin()) {
            accountModel.updateUserAttributes(REGISTRATION_ID_KEY, registrationId);
        }
    }
}
