/*
 * Links a phone number to a third-party login. newInstance stores the ThirdPartyLoginRequest as
 * JSON in the arguments, and the first call to obtainViewModel rebuilds it into a
 * BindPhoneViewModel. clickNextBtn checks the typed number, asks the view model for an SMS code
 * and opens SmsCodeWithToolbarFragment. When that screen reports a verified code, the code is
 * written into the view model's request and bindLoginThirdParty is observed. On success the
 * activity finishes, and if the account was switched the main screen is opened first.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.Passport;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentBindPhoneBinding;

public class BindPhoneFragment extends BaseFragment<LoginActivity, FragmentBindPhoneBinding, BindPhoneViewModel> {

    public static BindPhoneFragment newInstance(ThirdPartyLoginRequest request) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        // Serializing to a JSON string lets the request travel in the argument Bundle as a plain
        // string.
        bundle.putString("request_json", GsonUtils.toJson(request));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BindPhoneViewModel obtainViewModel(Context context) {
        // The view model is built only once; with no arguments the request passed to it is null.
        if (viewModel == null) {
            ThirdPartyLoginRequest request = getArguments() != null ?
                    GsonUtils.fromJson(getArguments().getString("request_json"), ThirdPartyLoginRequest.class)
                    : null;
            return new BindPhoneViewModel(mActivity, request);
        } else {
            return viewModel;
        }
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraState) {
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS toggling, together with the focus request below, brings up the keyboard
        // so typing starts in the phone field.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mFragmentBind.etPhoneNum.requestFocus();
        // Puts the cursor after any text already in the field.
        mFragmentBind.etPhoneNum.setSelection(mFragmentBind.etPhoneNum.getText().length());
    }

    public void clickNextBtn() {
        String phone = mFragmentBind.etPhoneNum.getText().toString();
        // The blank check comes before the format check so an empty field gets its own message.
        if (Utils.isBlank(phone)) {
            ToastUtils.showShort(R.string.error_empty_phone);
            return;
        }

        if (!VerificationUtils.isMobileValid(phone)) {
            ToastUtils.showShort(R.string.error_invalid_phone);
            return;
        }

        viewModel.acquireSmsCode().observe(mActivity, new Observer<SmsCodeData>() {
            @Override
            public void onChanged(@Nullable SmsCodeData smsCodeData) {
                // A null value stops the flow and leaves the user on this screen.
                if (smsCodeData == null) {
                    return;
                }

                ToastUtils.showShort(R.string.pst_prompt_sms_sent);
                DebugUtils.showToast("收到验证码=" + smsCodeData.getVerificactionCode().getCode());

                SmsCodeFragment.VerifySmsCodeListener listener = new SmsCodeFragment.VerifySmsCodeListener() {
                    @Override
                    public void onVerifySuccess(String inputCode) {
                        // The verified code is written into the request object the view model
                        // holds, and that same object is then sent by observeThirdPartyLogin.
                        viewModel.getThirdPartyRequest().get().setVerificationCode(inputCode);
                        observeThirdPartyLogin();
                    }
                };
                // Added to the back stack, so pressing back returns to phone entry.
                FragmentUtils.replace(mActivity.getSupportFragmentManager(),
                        SmsCodeWithToolbarFragment.newInstance(phone, listener), R.id.fragment_container, true);
            }
        });
    }

    private void observeThirdPartyLogin() {
        // Observed with the activity as lifecycle owner, so the callback outlives this fragment's
        // replacement by the SMS screen.
        viewModel.bindLoginThirdParty(viewModel.getThirdPartyRequest().get())
                .observe(mActivity, new Observer<UserInfo>() {
                    @Override
                    public void onChanged(@Nullable UserInfo user) {
                        if (user == null) {
                            return;
                        }
                        ToastUtils.showShort("登录成功");
                        // 账号已切换时跳转至主页面
                        if (user.getUserProfile().isAccountSwitched()) {
                            // Opens the main screen before finishing; otherwise finishing alone
                            // returns to whatever screen launched the login.
                            Passport.getProxy().navigateToMain(mActivity);
                            mActivity.finish();
                        } else {
                            mActivity.finish();
                        }
                    }
                });
    }
}
