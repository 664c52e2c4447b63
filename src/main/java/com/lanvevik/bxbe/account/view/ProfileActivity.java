/*
 * Hosts the profile screens in a single fragment container and relays its lifecycle events to two
 * third-party sign-in handlers taken from SSOHandlerPool. The str value in the launch arguments
 * decides which fragment opens first.
 */
package com.lanvevik.bxbe.account.view;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.ActivityProfileBinding;
import com.lanvevik.thirdparty.ISSOHandler;
import com.lanvevik.thirdparty.SSOHandlerPool;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity<ProfileActivity, ActivityProfileBinding, ProfileViewModel> {

    /**
     * Filled in onCreate with the "wechat" and "qq" handlers; every lifecycle override below walks
     * this list in that order.
     */
    protected List<ISSOHandler> ssoHandlers = new ArrayList<>(2);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ISSOHandler issoHandler : ssoHandlers) {
            issoHandler.onNewIntent(this, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list is rebuilt from scratch so it holds just these two handlers, and each one gets
        // onCreate with the saved state before super.onCreate runs.
        ssoHandlers.clear();
        ssoHandlers.add(SSOHandlerPool.get("wechat"));
        ssoHandlers.add(SSOHandlerPool.get("qq"));
        for (ISSOHandler issoHandler : ssoHandlers) {
            issoHandler.onCreate(this, savedInstanceState);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ISSOHandler issoHandler : ssoHandlers) {
            issoHandler.onResume(this);
        }
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected ProfileViewModel initViewModel() {
        return new ProfileViewModel(mActivity);
    }

    @Override
    protected void init(Bundle saveInstanceState) {

        // Matches the str argument against fragment simple names. "AvatarFragment" opens the
        // avatar screen, "AccountSecurityFragment" opens the security screen, and any other value,
        // null included, opens the main profile. This first fragment is not put on the back stack,
        // unlike the screens ProfileFragment pushes with the true flag.
        if (AvatarFragment.class.getSimpleName().equals(getIntentArgs().getStr()))
            FragmentUtils.replace(getSupportFragmentManager(), AvatarFragment.newInstance(), R.id.fragment_container);
        else if (AccountSecurityFragment.class.getSimpleName().equals(getIntentArgs().getStr()))
            FragmentUtils.replace(getSupportFragmentManager(), AccountSecurityFragment.newInstance(), R.id.fragment_container);
        else {
            FragmentUtils.replace(getSupportFragmentManager(), ProfileFragment.newInstance(), R.id.fragment_container);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every handler receives every activity result whatever the request code, so each handler
        // has to pick out its own codes.
        for (ISSOHandler issoHandler : ssoHandlers) {
            issoHandler.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ISSOHandler issoHandler : ssoHandlers) {
            issoHandler.onDestroy();
        }
    }
}
