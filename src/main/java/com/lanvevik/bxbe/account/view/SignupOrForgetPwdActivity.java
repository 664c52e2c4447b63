/*
 * Hosts the phone-entry step shared by signup and password recovery, placing a PhoneFragment in
 * fragment_container. This happens both in init and in onNewIntent. Its LoginViewModel is built on
 * the AccountModel singleton. isSignup reads the boolean intent argument into a field. The
 * deprecated callback pair parses the string argument as an intent URI and starts it when parsing
 * works.
 */
package com.lanvevik.bxbe.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.ActivitySignupOrForgetPwdBinding;

import java.net.URISyntaxException;

public class SignupOrForgetPwdActivity extends BaseActivity<SignupOrForgetPwdActivity, ActivitySignupOrForgetPwdBinding, LoginViewModel> {

    private boolean isSignup;


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_signup_or_forget_pwd;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return new LoginViewModel(mActivity, AccountModel.getInstance());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the isSignup field before the container is swapped for a new PhoneFragment,
        // which drops any step already in progress.
        isSignup();
        FragmentUtils.replace(getSupportFragmentManager(), new PhoneFragment(), R.id.fragment_container);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getToolbar();
        FragmentUtils.replace(getSupportFragmentManager(), new PhoneFragment(), R.id.fragment_container);

    }

    /**
     * 是否注册账号
     */
    public boolean isSignup() {
        // Overwrites the cached field on every call, so it always mirrors the current
        // getIntentArgs value.
        isSignup = getIntentArgs().isaBoolean();
        return isSignup;
    }

    /**
     * 获取Uri参数 返回方式Intent
     */
    @Deprecated
    protected Intent getCallbackIntent() {
        // A null or empty string, or one that fails URI parsing, yields null; parse errors are
        // only printed.
        if (!TextUtils.isEmpty(getIntentArgs().getStr())) {
            try {
                return Intent.parseUri(getIntentArgs().getStr(), 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 回调返回Uri数据
     */
    @Deprecated
    protected void callbackToActitivity() {
        Intent intent = getCallbackIntent();
        // Nothing is started when no callback intent could be built.
        if (intent != null) {
            startActivity(intent);
        }
    }



}
