/*
 * Final step of the signup or forgot-password flow. It takes the new password, stores it in both
 * requests of the LoginViewModel shared with the host activity, and sends the request that matches
 * the activity's mode. The outcome is read from the view model's login data: a user leads to the
 * main screen, and no user leads to the login screen. Back asks for confirmation and then closes
 * the whole flow.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.Passport;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentPwdSetBinding;

public class PwdSetFragment extends BaseFragment<SignupOrForgetPwdActivity, FragmentPwdSetBinding,
        LoginViewModel> {

    @Override
    protected LoginViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_pwd_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mViewCreatedBundle) {

        getActivityToolbar().setNavigationIcon(R.drawable.gb);

        mFragmentBind.setIsSignup(mActivity.isSignup());

        mFragmentBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets a mode-specific toast and a malformed password a generic
                // one; only a password passing VerificationUtils.passwordValid is stored and sent.
                if(!Utils.isBlank(mFragmentBind.etPwdset.getText().toString())){
                    if(VerificationUtils.passwordValid(mFragmentBind.etPwdset.getText().toString())){

                        // Stored in both requests, like the phone and code earlier in the flow, so
                        // whichever of signup or forgetPwd follows carries all three.
                        viewModel.signupRequest.setPassword(mFragmentBind.etPwdset.getText().toString());
                        viewModel.forgetPwdRequest.setPassword(mFragmentBind.etPwdset.getText().toString());

                        if(mActivity.isSignup()){
                            viewModel.signup();
                        } else {
                            viewModel.forgetPwd();
                        }

                    }else {
                        ToastUtils.showShort("密码输入有误");
                    }
                }else {
                    ToastUtils.showShort(mActivity.isSignup() ? "新密码不能为空" : "密码不能为空");
                }
                
            }
        });

        // Registered once when the view is built. Nothing reads a result at the signup() and
        // forgetPwd() call sites, so this observer is where the fragment learns the outcome: a
        // non-null user opens the main screen, and null opens LoginActivity.
        viewModel.getLoginData().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                if(userInfo != null){

                    Passport.getProxy().navigateToMain(mActivity);
                }else {
                    startActivity(LoginActivity.newIntent(mActivity));
                }
            }
        });
    }



    @Override
    protected boolean onBackPressed() {

        //取消注册、忘记密码
        DialogHelper.builderDialog(mActivity)
                .setMessage(mActivity.isSignup() ? "是否要取消注册 ？" : "是否要取消找回密码 ？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        
                        // Confirming finishes the whole activity instead of stepping back to the
                        // SMS code screen; cancelling leaves this screen open.
                        mActivity.finish();
                    }
                })
                .show();    
        
        return false;
    }
}
