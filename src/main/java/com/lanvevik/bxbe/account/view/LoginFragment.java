/*
 * Drives the login form: password or SMS-code login, a visitor entry, links to signup and password
 * reset, and WeChat and QQ login. It shares the activity's LoginViewModel, so isDefaultLogin and
 * loginRequest are the same objects the activity holds. A successful login, whether from the
 * observed login data or a third-party result, finishes the activity, going to the main screen
 * first when the profile reports a switched account. A third-party user with no account is sent to
 * BindPhoneFragment with a request built from the provider's user info. A CountDownTimer throttles
 * SMS code requests, and debug builds add a hidden tap gesture for filling in test accounts.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.widgets.PasswordEditText;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.bean.ThirdpartyLoginComp;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.Passport;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment<LoginActivity, FragmentLoginBinding, LoginViewModel> {
    /**
     * Total countdown and tick interval in milliseconds: 60 seconds counted down one second at a
     * time.
     */
    private static final int timeAll = 60000;
    private static final int timeCount = 1000;
    /**
     * startTime, endTime and clickCount serve only the debug tap gesture in setTestConfig.
     */
    private long startTime;
    private long endTime;
    private int clickCount;
    private Observable.OnPropertyChangedCallback loginResultCallback;

    /**
     * The extra 100 ms makes the first tick show 60 rather than 59: 60100 / 1000 truncates to 60.
     * The last value shown is 1 before onFinish resets the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(timeAll+100, timeCount) {
        @Override
        public void onTick(long millisUntilFinished) {
            mFragmentBind.tvTime.setText(String.valueOf(millisUntilFinished / 1000));
            mFragmentBind.btTime.setText("S后重新发送");
        }

        @Override
        public void onFinish() {
            mFragmentBind.btTime.setEnabled(true);
            mFragmentBind.tvTime.setText("");
            mFragmentBind.btTime.setText("重新获取");
        }
    };

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onDestroyView() {
        // cancel comes first so no later tick can overwrite the labels. onFinish is then called by
        // hand so the button is re-enabled and its label reset even when the countdown is cut
        // short.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        super.onDestroyView();
    }

    @Override
    protected LoginViewModel obtainViewModel(Context context) {
        // Reuses the activity's view model instead of creating one, so every fragment in this
        // activity acts on the same login state.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView(Bundle args, Bundle arg_acvitity_passed) {
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setClick(new Click(mActivity));
        // isDefaultLogin true means password login and false means code login, as the two tab
        // listeners below set it.
        mFragmentBind.setIsDefaultLogin(viewModel.isDefaultLogin);

        //对登录的结果处理
        viewModel.getLoginData().observe(LoginFragment.this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                // A null value is ignored; only a non-null UserInfo counts as a successful login.
                AppLog.d("得到数据",Utils.toJson(userInfo));
                if (userInfo != null) {
                    ToastUtils.showShort("登录成功");
                    // A profile without a switched account just closes the login screen, returning
                    // to whatever was under it; a switched account goes to the main screen first.
                    if(!userInfo.getUserProfile().isAccountSwitched()){
                        mActivity.finish();
                    }else{
                        Passport.getProxy().navigateToMain(mActivity);/*重定向到主页*/
                        mActivity.finish();
                    }
                }
            }
        });

        setTestConfig();

        /**
         * 跳转到注册页面的
         */
        mFragmentBind.tvSingup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //携带上之前的callback,递交给下一个activity
                mActivity.startActivity(SignupOrForgetPwdActivity.class,mActivity.buildArgs().aBoolean(true).str(mActivity.getIntentArgs().getStr()));
            }
        });


        // Both links pass the stored follow-up intent string on; the boolean argument is true for
        // signup and false for password reset, which is what tells the two apart in
        // SignupOrForgetPwdActivity.
        mFragmentBind.tvForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //携带上之前的callback,递交给下一个activity
                mActivity.startActivity(SignupOrForgetPwdActivity.class,mActivity.buildArgs().aBoolean(false).str(mActivity.getIntentArgs().getStr()));
            }
        });

        mFragmentBind.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.visitorsLogin();
            }
        });

        /*密码登录*/
        mFragmentBind.tvLoginLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.isDefaultLogin = true;
                mFragmentBind.setIsDefaultLogin(viewModel.isDefaultLogin);
            }
        });

        /*验证码登录*/
        mFragmentBind.tvLoginRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.isDefaultLogin = false;
                mFragmentBind.setIsDefaultLogin(viewModel.isDefaultLogin);
            }
        });


        mFragmentBind.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });




        // A non-blank argument string, as passed on by LoginActivity.onNewIntent, switches to code
        // login and puts that string into loginRequest as the login id.
        if(!Utils.isBlank(getMyArguments().getStr())){
            viewModel.isDefaultLogin = false;//默认使用验证码登录
            mFragmentBind.setIsDefaultLogin(viewModel.isDefaultLogin);//设置给ui
            viewModel.loginRequest.setLoginId(getMyArguments().getStr().toString());//自动写入电话号码
        }
    }


    /*系统进行密码可见的切换的适配器*/
    @BindingAdapter("setPasswordDrawableType")
    public static final void setPasswordDrawableType(PasswordEditText editText,boolean isPassword){
        // Static because data binding calls it without a fragment instance. True selects
        // hidden-text password input with the default icon; false selects a numeric field without
        // it. The text is cleared on every call, so switching modes always starts with an empty
        // field.
        if(isPassword){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setDefIconWithInputType();
        }else{
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.clearDefIcon();
        }
        editText.setText("");
    }



    private void setTestConfig(){
        // Release builds return here, so neither the tap gesture nor the spinner listener is
        // installed.
        if(!AppUtils.isAppDebug()){
            return;
        }
        // five clicks within three seconds show the test account spinner
        mFragmentBind.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                // Example: taps at 0, 600, 1200, 1800 and 2500 ms give 2500 < 3000 and show the
                // spinner; if the fifth tap comes at 3200 ms nothing shows. Either way the count
                // returns to 0 at the fifth tap, so the next tap starts a new window.
                if (clickCount == 1) {
                    startTime = System.currentTimeMillis();
                } else if (clickCount == 5) {
                    endTime = System.currentTimeMillis();
                    if (endTime - startTime < 3000) {
                        mFragmentBind.spTest.setVisibility(View.VISIBLE);
                    }
                    clickCount = 0;
                }
            }
        });

        mFragmentBind.spTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected index picks the same row from both arrays, so testPwd needs at
                // least as many entries as testUser.
                String[] userArray = mActivity.getResources().getStringArray(R.array.testUser);
                String[] pwdArray = mActivity.getResources().getStringArray(R.array.testPwd);

                mFragmentBind.etPhone.setText(userArray[i]);
                mFragmentBind.etPwd.setText(pwdArray[i]);
                // Choosing the last entry also starts the stored follow-up intent through
                // callbackToActitivity.
                if (i == userArray.length - 1) {
                    mActivity.callbackToActitivity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Bound to the layout as click, so the views call these methods; they act on the enclosing
     * fragment's binding, view model and timer.
     */
    public class Click {

        private Context context;

        public Click(Context context) {
            this.context = context;
        }

        /**
         * 计时
         */
        public void countDown(View view) {
            // The phone field is checked for blank first, then for format; either failure shows a
            // toast and leaves the button usable.
            if (Utils.isBlank(mFragmentBind.etPhone.getText().toString())) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (!VerificationUtils.isMobileValid(mFragmentBind.etPhone.getText().toString())) {
                ToastUtils.showShort("手机号输入有误");
                return;
            }
            // The timer starts before the request is sent, and the button stays disabled until
            // onFinish re-enables it, whether or not the request succeeds.
            countDownTimer.start();
            viewModel.acquireSmsCode(mFragmentBind.etPhone.getText().toString());
            view.setEnabled(false);//防抖，计时期间不可点击
        }

        /**
         * 微信登录
         */
        public void wechatLogin(){
            // The observer is tied to the activity's lifecycle; results without third-party user
            // info are ignored.
            viewModel.loginIfWechatUserExist(getActivity()).observe(mActivity,new Observer<ThirdpartyLoginComp>() {
                @Override
                public void onChanged(@Nullable ThirdpartyLoginComp comp) {
                    if (comp != null && comp.getTpUserInfo() != null) {
                        // An existing account follows the same finish or go-to-main rule as
                        // password login.
                        if (comp.getLoginUserInfo() != null) {//说明账户存在,登录成功
                            ToastUtils.showShort("登录成功");
                            if(!comp.getLoginUserInfo().getUserProfile().isAccountSwitched()){
                                mActivity.finish();
                            }else{
                                Passport.getProxy().navigateToMain(mActivity);/*重定向到主页*/
                                mActivity.finish();
                            }
                        } else {
                            // With no account yet, the provider's user info and tokens are copied
                            // into a request for BindPhoneFragment. The trailing true adds the
                            // replace to the back stack, so back returns to this form.
                            ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
                            request.setAvatar(comp.getTpUserInfo().getAvatar());
                            request.setNickName(comp.getTpUserInfo().getNickName());
                            request.setOpenId(comp.getTpUserInfo().getOpenid());
                            // The provider id and login type are the only fields that differ from
                            // the qqLogin branch.
                            request.setOauthProviderId("wechat");
                            request.setLoginType("12");
                            request.setThirdPartyAccessToken(comp.getTpUserInfo().getAccessToken());
                            request.setThirdPartyRefreshToken(comp.getTpUserInfo().getRefreshToken());
                            request.setExpiresIn(comp.getTpUserInfo().getExpiresIn());
                            //进入绑定手机号逻辑
                            FragmentUtils.replace(getFragmentManager(), BindPhoneFragment.newInstance(request), R.id.fragment_container,true);
                        }
                    }
                }
            });
        }

        /**
         * qq登录
         */
        public void qqLogin(){
            // Mirrors wechatLogin, using the QQ openid lookup and the activity as its argument.
            viewModel.loginIfQQOpenidExist(mActivity).observe(mActivity, new Observer<ThirdpartyLoginComp>() {
                @Override
                public void onChanged(@Nullable ThirdpartyLoginComp comp) {
                    if (comp != null && comp.getTpUserInfo() != null) {
                        if (comp.getLoginUserInfo() != null) {//说明账户存在,登录成功
                            ToastUtils.showShort("登录成功");
                            if(!comp.getLoginUserInfo().getUserProfile().isAccountSwitched()){
                                mActivity.finish();
                            }else{
                                Passport.getProxy().navigateToMain(mActivity);/*重定向到主页*/
                                mActivity.finish();
                            }
                        }else {
                            ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
                            request.setAvatar(comp.getTpUserInfo().getAvatar());
                            request.setNickName(comp.getTpUserInfo().getNickName());
                            request.setOpenId(comp.getTpUserInfo().getOpenid());
                            // Here the provider id is qq with its own login type; everything else
                            // matches the WeChat branch.
                            request.setOauthProviderId("qq");
                            request.setLoginType("15");
                            request.setThirdPartyAccessToken(comp.getTpUserInfo().getAccessToken());
                            request.setThirdPartyRefreshToken(comp.getTpUserInfo().getRefreshToken());
                            request.setExpiresIn(comp.getTpUserInfo().getExpiresIn());
                            //进入绑定手机号逻辑
                            FragmentUtils.replace(getFragmentManager(), BindPhoneFragment.newInstance(request), R.id.fragment_container,true);
                        }
                    }
                }
            });
        }

        /**
         * Delegates to the activity, so back from the layout behaves the same as the system back
         * key.
         */
        public void onBack(){
            mActivity.onBackPressed();
        }
    }



}
