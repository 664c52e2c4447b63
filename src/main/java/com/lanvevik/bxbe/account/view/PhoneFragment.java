/*
 * First step of the signup and forgot-password flow hosted by SignupOrForgetPwdActivity: it reads
 * a phone number, checks whether it is registered, and then either requests an SMS code or offers
 * a dialog to switch to the other flow. The LoginViewModel comes from the host activity. The phone
 * written here into signupRequest and forgetPwdRequest, the code added after SMS verification, and
 * the password set later in PwdSetFragment all build up on the same request objects. Control moves
 * forward by replacing the activity's fragment_container with SmsCodeFragment and then
 * PwdSetFragment, each pushed onto the back stack.
 */
package com.lanvevik.bxbe.account.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.viewmodel.LoginViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.Passport;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentPhoneBinding;

public class PhoneFragment extends BaseFragment<SignupOrForgetPwdActivity, FragmentPhoneBinding, LoginViewModel> {


    @Override
    protected LoginViewModel obtainViewModel(Context context) {
        // Takes the activity's view model instead of creating one, so later fragments in this flow
        // see the request fields filled in here.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mViewCreatedBundle) {

        // The title and the isSignup binding flag both follow the activity's mode, read once when
        // the view is built.
        mFragmentBind.tvName.setText(mActivity.isSignup() ? "账号密码注册" : "忘记密码");
        mFragmentBind.setIsSignup(mActivity.isSignup());

        // Prefills the number from the launch arguments' jsonStr. The forgot-password branch below
        // relaunches this activity with the phone in jsonStr, so the new screen opens already
        // filled in.
        mFragmentBind.etPhoneNum.setText(mActivity.getIntentArgs().getJsonStr());

        if (mActivity.isSignup()) {

            mFragmentBind.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        mFragmentBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field and a malformed number are each rejected with a toast before any
                // request is made; only a number passing VerificationUtils.isMobileValid reaches
                // checkPhone.
                if (!Utils.isBlank(mFragmentBind.etPhoneNum.getText().toString())) {
                    if (VerificationUtils.isMobileValid(mFragmentBind.etPhoneNum.getText().toString())) {

                        viewModel.checkPhone(mFragmentBind.etPhoneNum.getText().toString()).observe(mFragment, new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean isRegistered) {
                                // A null result counts as not registered. During signup that goes
                                // straight to requesting an SMS code; during forgot-password it
                                // shows the not-registered dialog.
                                isRegistered = isRegistered == null ? false : isRegistered;
                                setAccountObserve(isRegistered);

                            }
                        });

                        // The same number is stored as the signup phone and as the forgot-password
                        // login id, so whichever request is sent at the end already carries it.
                        viewModel.signupRequest.setPhone(mFragmentBind.etPhoneNum.getText().toString());
                        viewModel.forgetPwdRequest.setLoginId(mFragmentBind.etPhoneNum.getText().toString());

                    } else {
                        ToastUtils.showShort("手机号输入有误");
                    }
                } else {
                    ToastUtils.showShort("手机号不能为空");
                }
            }
        });

        mFragmentBind.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Passport.getProxy().navigateToUserProtocal(mActivity);
            }
        });
    }

    /**
     * Branches on mode and registration. Signup with a new number and forgot-password with a known
     * number both request an SMS code; the other two cases ask the user whether to switch to the
     * matching flow.
     */
    private void setAccountObserve(Boolean isRegistered) {
        if (isRegistered == null) {
            return;
        }

        // Read once here, so the dialog and observer callbacks below use the number that was
        // checked, not whatever the field holds when they fire.
        final String phone = mFragmentBind.etPhoneNum.getText().toString();

        if (mActivity.isSignup()) {

            if (!isRegistered) {
                // The SmsCodeData value is not inspected; any emission, null included, moves on to
                // the code-entry screen.
                viewModel.acquireSmsCode(phone)
                        .observe(this, new Observer<SmsCodeData>() {
                            @Override
                            public void onChanged(@Nullable SmsCodeData smsCodeData) {

                                launchSmsCodeFragment(phone);

                            }
                        });
            } else {

                DialogHelper.builderDialog(mActivity)
                        .setMessage("手机号已被注册，\n是否需要手机验证码登录？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Hands the number back to the caller in a RESULT_OK intent,
                                // closes this flow, and opens LoginActivity with the phone as
                                // jsonStr.
                                Intent intent = new Intent();
                                intent.putExtra("", phone);
                                mActivity.setResult(Activity.RESULT_OK, intent);
                                mActivity.finish();

                                startActivity(LoginActivity.class, mActivity.buildArgs().aBoolean(true).jsonStr(phone));
                            }
                        })
                        .show();

            }

        } else {

            if (!isRegistered) {

                DialogHelper.builderDialog(mActivity)
                        .setMessage("当前手机号未注册")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去注册", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Restarts this activity with the phone as jsonStr and carries the
                                // caller's str argument over unchanged.
                                startActivity(SignupOrForgetPwdActivity.class,
                                        mActivity.buildArgs().aBoolean(true).jsonStr(phone).str(mActivity.getIntentArgs().getStr()));

                            }
                        })
                        .show();

            } else {

                viewModel.acquireSmsCode(phone)
                        .observe(this, new Observer<SmsCodeData>() {
                            @Override
                            public void onChanged(@Nullable SmsCodeData smsCodeData) {

                                launchSmsCodeFragment(phone);
                            }
                        });
            }
        }
    }

    /**
     * Shows the sent toast, then swaps in SmsCodeFragment for this phone. Its listener receives
     * the verified code, writes it into both requests, and replaces the screen with
     * PwdSetFragment.
     */
    private void launchSmsCodeFragment(String phone) {
        ToastUtils.showShort("短信验证码已发送");

        SmsCodeFragment.VerifySmsCodeListener verifyListener = new SmsCodeFragment.VerifySmsCodeListener() {
            @Override
            public void onVerifySuccess(String code) {
                // Writing the code to both requests means the later signup or forgetPwd call needs
                // no mode check at this point.
                viewModel.signupRequest.setVerificationCode(code);
                viewModel.forgetPwdRequest.setCode(code);

                FragmentUtils.replace(
                        mActivity.getSupportFragmentManager(),
                        new PwdSetFragment(),
                        R.id.fragment_container,
                        true);
            }
        };

        // Pushed onto the back stack, so Back from the code screen returns to phone entry.
        FragmentUtils.replace(
                mActivity.getSupportFragmentManager(),
                SmsCodeFragment.newInstance(phone, verifyListener),
                R.id.fragment_container,
                true);
    }
}
