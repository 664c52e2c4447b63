/*
 * Hosts the login flow: it builds launch intents that can carry a follow-up intent as a URI
 * string, shows LoginFragment in fragment_container, and owns the wechat and qq SSO handlers. Each
 * handler gets onCreate before the base onCreate, then receives onNewIntent, onResume,
 * onActivityResult and onDestroy in list order, so third-party login callbacks reach them through
 * this activity. callbackToActitivity turns the stored URI back into an Intent and starts it.
 */
package com.lanvevik.bxbe.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.ActivityLoginBinding;
import com.lanvevik.thirdparty.ISSOHandler;
import com.lanvevik.thirdparty.SSOHandlerPool;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginActivity, ActivityLoginBinding, LoginViewModel> {
    /**
     * Filled in onCreate; every lifecycle forward below iterates this list, so a handler added
     * here gets all those callbacks.
     */
    protected List<ISSOHandler> ssoHandlers = new ArrayList<>(2);

    public static Intent newIntent(Context context) {
        return newIntent(context, null);
    }

    /**
     * @param intent intent to start after login, stored as a URI string; may be null
     */
    public static Intent newIntent(Context context, Intent intent) {
        // NEW_TASK lets this intent be started from a context that is not an activity.
        Intent loginIntent =  new Intent(context, LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(intent != null){
            Bundle bundle = new Bundle();
            // toUri(0) flattens the follow-up intent to a string; callbackToActitivity reverses it
            // with Intent.parseUri using the same flags value 0.
            bundle.putSerializable("intentArgs", new IntentArgs.Builder().str(intent.toUri(0)).build());
            loginIntent.putExtra("DefArgs_bundle", bundle);
        }
        return loginIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared first so the list holds exactly the wechat and qq handlers, in that order.
        ssoHandlers.clear();
        ssoHandlers.add(SSOHandlerPool.get("wechat"));
        ssoHandlers.add(SSOHandlerPool.get("qq"));
        for (ISSOHandler ssoHandler: ssoHandlers) {
            ssoHandler.onCreate(LoginActivity.this, savedInstanceState);
        }
        // Runs after the handlers' onCreate, so whatever the base setup triggers already finds
        // them initialised.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Rebuilds the login screen with this activity's intent arguments as JSON. When that
        // string is not blank, LoginFragment switches to code login and prefills the login id with
        // it.
        FragmentUtils.replace(getSupportFragmentManager(),
                LoginFragment.newInstance().setArguments(buildArguments().str(mActivity.getIntentArgs().getJsonStr())),
                R.id.fragment_container);
        for (ISSOHandler ssoHandler: ssoHandlers) {
            // Handlers get the new intent only after the fragment has been replaced.
            ssoHandler.onNewIntent(LoginActivity.this, newIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ISSOHandler ssoHandler: ssoHandlers) {
            ssoHandler.onResume(LoginActivity.this);
        }
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return new LoginViewModel(mActivity, AccountModel.getInstance());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first fragment gets no arguments, so it opens in whatever mode the view model's
        // isDefaultLogin holds.
        FragmentUtils.replace(getSupportFragmentManager(), LoginFragment.newInstance(), R.id.fragment_container);

        //1、DisplayMetrics里获得
        DisplayMetrics screen = getResources().getDisplayMetrics();
        int rom_dpi = getResources().getDisplayMetrics().densityDpi;
        AppLog.i(TAG, "rom_dpi=", rom_dpi+"dpi", "屏幕密度dpi(120 / 160 / 240)");

        int rom_height = getResources().getDisplayMetrics().heightPixels;
        int rom_width = getResources().getDisplayMetrics().widthPixels;
        AppLog.i(TAG, "通过Resources获取", "height="+rom_height,  "width="+rom_width);


        float mDensity = screen.density;//屏幕密度（0.75 / 1.0 / 1.5）
        Log.i(TAG, "屏幕密度换算（0.75 / 1.0 / 1.5）："+screen.density);
        Log.i(TAG, "屏幕密度dpi（120 / 160 / 240）："+screen.densityDpi);
        // Dividing pixels by density gives dp: for example, 1080 px at density 3.0 logs 360 dp.
        // These lines only log and change nothing.
        Log.i(TAG, "屏幕宽度（dp）="+((int)(rom_width/mDensity)));
        Log.i(TAG, "屏幕高度（dp）="+((int)(rom_height/mDensity)));
    }


    /**
     * callbackToActitivity: starts the intent passed in as a URI string, if any.
     */
    @Deprecated
    protected void callbackToActitivity(){
        // An empty string means there is no follow-up intent, so nothing starts; a malformed URI
        // prints its stack trace and also starts nothing.
        if(!TextUtils.isEmpty(getIntentArgs().getStr())){
            Intent i = null;
            try {
                i = Intent.parseUri(getIntentArgs().getStr(),0);
                if(i != null){
                    startActivity(i);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every handler sees each result, whatever its request code, after the base class has
        // handled it.
        super.onActivityResult(requestCode, resultCode, data);
        for (ISSOHandler ssoHandler: ssoHandlers) {
            ssoHandler.onActivityResult(LoginActivity.this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Handlers are released after the base onDestroy, in the same order they were created.
        super.onDestroy();
        for (ISSOHandler ssoHandler: ssoHandlers) {
            ssoHandler.onDestroy();
        }
    }
}
