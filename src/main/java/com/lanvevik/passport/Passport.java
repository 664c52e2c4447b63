package com.lanvevik.passport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.account.view.AccountSecurityFragment;
import com.lanvevik.bxbe.account.view.AvatarFragment;
import com.lanvevik.bxbe.account.view.LoginActivity;
import com.lanvevik.bxbe.account.view.ProfileActivity;
import com.lanvevik.bxbe.account.view.ProfileFragment;

/**
 * Entry point of the account module: opens its login and profile screens, and hands out the
 * proxy the host app registered through init.
 */
public class Passport {

    static IPassportProxy passportProxy;

    public static void init(Application application, IPassportProxy proxy) {
        passportProxy = proxy;
    }

    /**
     * Null until init has run.
     */
    public static IPassportProxy getProxy() {
        return passportProxy;
    }

    public static void login(Context context) {
        context.startActivity(LoginActivity.newIntent(context));
    }

    public static void showProfile(Context context) {
        showProfilePage(context, ProfileFragment.class.getSimpleName());
    }

    public static void showAvatar(Context context) {
        showProfilePage(context, AvatarFragment.class.getSimpleName());
    }

    public static void showSecurity(Context context) {
        showProfilePage(context, AccountSecurityFragment.class.getSimpleName());
    }

    /**
     * ProfileActivity picks its first fragment by the simple class name passed as the str of its
     * intent args.
     */
    private static void showProfilePage(Context context, String page) {
        Intent intent = new Intent(context, ProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentArgs", new IntentArgs.Builder().str(page).build());
        intent.putExtra("DefArgs_bundle", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
