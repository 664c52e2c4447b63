package com.sellelin.arcfox.utils;

import android.content.Context;

import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.passport.Passport;

/**
 * The community's view of the signed-in account, which the account module keeps.
 */
public class AccountHelper {

    public static boolean isLogin() {
        return AccountModel.getInstance().isLogin();
    }

    /**
     * The community user id of the signed-in account (its account sid as text).
     */
    public static String getUserId() {
        return AccountModel.getInstance().getUserId();
    }

    /**
     * True when nobody is signed in; the login screen is opened then, and the caller stops.
     */
    public static boolean shouldLogin(Context context) {
        if (isLogin()) {
            return false;
        }
        Passport.login(context);
        return true;
    }
}
