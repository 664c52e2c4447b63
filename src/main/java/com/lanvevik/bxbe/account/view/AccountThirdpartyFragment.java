/*
 * Shows third-party providers as ThirdPartyExtData rows and lets the user bind or unbind each,
 * through the ProfileViewModel shared by ProfileActivity. A row with no openId starts
 * authorization through ProviderUtils. The returned third-party user info triggers an SMS code
 * request, then a verification screen. Its success builds a ThirdPartyBindRequest, binds it, pops
 * back and re-queries the list. A row with an openId asks for confirmation in a dialog, unbinds,
 * and re-queries on success. Each step's result arrives through LiveData observed with the
 * activity as lifecycle owner.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.account.bean.ThirdPartyProviderData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.passport.BR;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentAccountThirdpartyBinding;
import com.lanvevik.utils.ProviderUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: 第三方绑定
 */

public class AccountThirdpartyFragment extends BaseFragment<ProfileActivity, FragmentAccountThirdpartyBinding, ProfileViewModel> {

    /**
     * Binds each row's data to the thirdpartyinfo variable of layout_thirdparty_item; the click
     * listener is attached as an extra in initView.
     */
    public final ItemBinding<ThirdPartyExtData> thirdpartyItemBinding = ItemBinding.of(BR.thirdpartyinfo, R.layout.layout_thirdparty_item);

    public static AccountThirdpartyFragment newInstance() {
        return new AccountThirdpartyFragment();
    }

    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_account_thirdparty;
    }

    @Override
    protected void initView(Bundle bundle, Bundle bundle1) {

        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);

        // Every row gets this same listener through the clicklistener binding variable, and
        // onItemClick receives the clicked row's data.
        thirdpartyItemBinding.bindExtra(BR.clicklistener, new ThirdpartyItemListener());

        // Observing with mActivity ties this observer to the activity's lifecycle, not the
        // fragment's, so it stays registered after this fragment is replaced.
        viewModel.queryThirdPartyList().observe(mActivity, new Observer<List<ThirdPartyProviderData>>() {
            @Override
            public void onChanged(@Nullable List<ThirdPartyProviderData> thirdPartyProviderDataList) {
                // MUST Listen
            }
        });
    }

    public class ThirdpartyItemListener implements OnItemListener<ThirdPartyExtData> {

        @Override
        public void onItemClick(final ThirdPartyExtData thirdpartyInfo) {
            final String openid = thirdpartyInfo.getOpenId();
            final String providerId = thirdpartyInfo.getProviderId();
            ProviderUtils.getAppid(providerId);

            // 进行三方授权，如成功则获取验证码
            if(TextUtils.isEmpty(thirdpartyInfo.getOpenId())) {
                // Reached when the row's openId is null or empty, as TextUtils.isEmpty treats both
                // alike. The authorized ThirdPartyUserInfo is handed on to launchSmsCode.
                ProviderUtils.dispatchAuthorize(viewModel, mActivity, providerId).observe(mActivity, new Observer<ThirdPartyUserInfo>() {
                    @Override
                    public void onChanged(@Nullable ThirdPartyUserInfo thirdPartyUserInfo) {
                        launchSmsCode(thirdpartyInfo.getProviderId(), thirdPartyUserInfo);
                    }
                });
            } else {
                // 请求解绑, 选定OpenId 和 ProviderId
                DialogHelper.builderDialog(mActivity)
                        .setMessage(ProviderUtils.getUnbindPrompt(providerId))
                        .setNegativeButton(getString(android.R.string.cancel), null)
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // openid and providerId were captured as finals from the clicked
                                // row, so the confirmed dialog unbinds exactly that row.
                                viewModel.thirdpartyUnbind(openid, providerId).observe(mActivity, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean unbindSuccess) {
                                        // Only an emitted true shows the toast and re-queries;
                                        // false or null does nothing.
                                        if (unbindSuccess != null && unbindSuccess) {
                                            ToastUtils.showShort(R.string.pst_prompt_unbind_success);
                                            // The LiveData returned by this call is not observed
                                            // here.
                                            viewModel.queryThirdPartyList();
                                        }
                                    }
                                });
                            }
                        }).show();
            }
        }

        private void launchSmsCode(String provicderId, ThirdPartyUserInfo userInfo) {
            // Requested without a phone argument; the phone given to the verification screen comes
            // from the view model's simple user info.
            viewModel.acquireSmsCode().observe(mActivity, new Observer<SmsCodeData>() {
                @Override
                public void onChanged(@Nullable SmsCodeData smsCodeData) {
                    ToastUtils.showShort(R.string.pst_prompt_sms_sent);
                    // smsCodeData and its verification code are dereferenced without a null check,
                    // so this path expects a non-null emission.
                    DebugUtils.showToast("收到验证码="+ smsCodeData.getVerificactionCode().getCode());

                    // 打开验证码界面
                    SmsCodeFragment.VerifySmsCodeListener verifySmsCodeListener = new SmsCodeFragment.VerifySmsCodeListener() {
                        @Override
                        public void onVerifySuccess(String verifyCode) {
                            // Built from the authorized openid and tokens plus the provider id;
                            // the verifyCode argument is not put into the request.
                            ThirdPartyBindRequest bindRequest =
                                    new ThirdPartyBindRequest(userInfo.getOpenid(), provicderId);
                            // Copies the access token, refresh token and expiry from the
                            // authorization result so the bind request carries all three.
                            bindRequest.setThirdPartyAccessToken(userInfo.getAccessToken());
                            bindRequest.setThirdPartyRefreshToken(userInfo.getRefreshToken());
                            bindRequest.setExpiresIn(userInfo.getExpiresIn());
                            viewModel.thirdpartyBind(bindRequest).observe(mActivity, new Observer<ThirdPartyBindData>() {
                                @Override
                                public void onChanged(@Nullable ThirdPartyBindData thirdPartyBindData) {
                                    // Revoke back stack properly
                                    mActivity.onBackPressed();
                                    // 查询绑定列表
                                    viewModel.queryThirdPartyList();
                                }
                            });
                        }
                    };

                    // Replaces into fragment_container with the back stack enabled, which is why a
                    // successful bind calls onBackPressed to return here.
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(),
                            SmsCodeWithToolbarFragment.newInstance(viewModel.getSimpleUserInfo().getPhone(), verifySmsCodeListener),
                            R.id.fragment_container,
                            true);
                }
            });

        }

        @Override
        public void onItemRemove(ThirdPartyExtData thirdPartyExtData) {
        }
    }
}
