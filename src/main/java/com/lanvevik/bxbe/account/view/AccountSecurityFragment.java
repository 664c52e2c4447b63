/*
 * Account-security screen inside ProfileActivity, sharing the activity's ProfileViewModel. Tapping
 * modify-password first asks the view model whether a password exists. If one exists, it opens
 * AmendPwdFragment directly. Otherwise a dialog first confirms that an SMS code will go to the
 * user's hint phone, then SetPwdFragment opens. Navigation replaces the fragment in
 * fragment_container and adds it to the back stack.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentAccountSecurityBinding;

/**
 * Description: 账户安全
 */

public class AccountSecurityFragment extends BaseFragment<ProfileActivity, FragmentAccountSecurityBinding, ProfileViewModel> {

    public static BaseFragment newInstance() {
        return new AccountSecurityFragment();
    }

    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        // Reuses the activity's view model instead of creating one, so data loaded by the activity
        // or sibling fragments is visible here.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_account_security;
    }

    @Override
    protected void initView(Bundle bundle, Bundle bundle2) {

        // Exposes this fragment and the view model to the layout's binding expressions.
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);

        mFragmentBind.setting1.setIntoImageVisibility(View.GONE);
    }

    public void clickModifyPwd() {
        // Observed with mFragment as lifecycle owner; each value the LiveData emits runs
        // modifyPwd.
        viewModel.isExistPassword().observe(mFragment, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isExist) {
                modifyPwd(isExist);
            }
        });
    }

    public void clickThirdparty() {
        startFragment(AccountThirdpartyFragment.newInstance());
    }

    private void modifyPwd(Boolean isExist) {
        String subTitle = getString(R.string.pst_title_modify_pwd);
        // True means a password is already set, so the user amends it; otherwise they set one
        // after accepting the SMS prompt.
        if(isExist) {
            startFragment(AmendPwdFragment.newInstance().setArguments(buildArguments().aBoolean(true).str(subTitle)));
        } else {
            DialogHelper.builderDialog(mActivity).setTitle("设置" + subTitle)
                    .setMessage("将给手机" + viewModel.getSimpleUserInfo().getHintPhone() + "发送短信验证码")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // subTitle is captured from the enclosing method, so it must stay
                            // effectively final.
                            startFragment(SetPwdFragment.newInstance().setArguments(buildArguments().aBoolean(true).str(subTitle)));
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    private void startFragment(BaseFragment baseFragment) {
        // The true flag adds the replacement to the back stack, so Back returns to this screen.
        FragmentUtils.replace(mActivity.getSupportFragmentManager(), baseFragment, R.id.fragment_container, true);
    }

}
