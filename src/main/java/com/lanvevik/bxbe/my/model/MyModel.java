/*
 * Keeps one InfoLocalData object filled from the account's current user info and refills it
 * whenever the login status changes. getInfoLocalData creates the object on first use, then
 * overwrites its fields in place, so a caller holding the returned object sees later refills. The
 * constructor registers the login observer before the first fill.
 */
package com.lanvevik.bxbe.my.model;

import android.databinding.Observable;

import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;

public class MyModel implements IMyModel {

    private static MyModel sInstance;

    public static MyModel getInstance() {
        // Created on the first call rather than at class load.
        if (sInstance == null) {
            sInstance = new MyModel();
        }
        return sInstance;
    }

    private InfoLocalData infoLocalData;

    private IAccountModel accountModel;

    private MyModel() {
        accountModel = AccountModel.getInstance();
        accountModel.addLoginStatusObserver(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppLog.d("MyModel", "recv account login status changed");
                // Refills the same object; the assignment keeps the field pointing at what
                // getInfoLocalData returns.
                infoLocalData = getInfoLocalData();
            }
        });
        infoLocalData = getInfoLocalData();
    }

    @Override
    public InfoLocalData getInfoLocalData() {
        // Only the first call creates the object; later calls reuse it and overwrite its fields.
        if (infoLocalData == null) {
            infoLocalData = new InfoLocalData();
        }
        UserInfo userInfo = accountModel.getClonedUserInfo();
        infoLocalData.setNickName(userInfo.getNickname());
        infoLocalData.setIconUrl(userInfo.getAvatar());
        infoLocalData.setBirthday(userInfo.getUserProfile().getBirthday());
        infoLocalData.setDistrict(userInfo.getUserProfile().getAddress());
        infoLocalData.setSex(userInfo.getUserProfile().getSexuality());
        infoLocalData.setSignature(userInfo.getSignature());
        infoLocalData.setPhone(userInfo.getUserProfile().getMobilePhone());
        // The login flag comes from the account model, not from the user info.
        infoLocalData.setLogin(accountModel.isLogin());
        return infoLocalData;
    }

}
