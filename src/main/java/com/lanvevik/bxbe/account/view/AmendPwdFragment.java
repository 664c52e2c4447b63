/*
 * Shows a form for changing either the login password or a 4-digit security code. The boolean in
 * the fragment's arguments picks the mode, and the argument string supplies the label used in
 * titles and hints. The toolbar's right text opens a confirm dialog; confirming replaces this
 * fragment with SetPwdFragment and passes on the same flag and label. The ProfileViewModel owned
 * by the host ProfileActivity is reused, and setView(this) lets the layout's bindings reach
 * forgetPwd, which checks both fields before calling resetPwd.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentAmendPwdBinding;

/**
 * 密码页面
 */

public class AmendPwdFragment extends BaseFragment<ProfileActivity, FragmentAmendPwdBinding, ProfileViewModel> {

    public static AmendPwdFragment newInstance() {
        return new AmendPwdFragment();
    }

    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        // Hands back the activity's existing view model instead of creating one, so every fragment
        // hosted by ProfileActivity works on the same state.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_amend_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraState) {
        // The argument string is the label for this screen; with a label of "密码" the title becomes
        // "修改密码" and the right text becomes "忘记密码？".
        String subTitle = getMyArguments().getStr();
        mFragmentBind.toolbar.setTitle("修改" + subTitle);
        // Keeps an effectively final copy for the anonymous click listeners below to capture.
        String finalSubTitle = subTitle;
        mFragmentBind.toolbar.setRightText("忘记" + subTitle + "？")
                .setRightTextOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogHelper.builderDialog(mActivity)
                                .setTitle("修改" + finalSubTitle)
                                .setMessage("将给手机" + viewModel.getSimpleUserInfo().getHintPhone() + "发送短信验证码")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Forwards the same mode flag and label so the next screen works
                                // in the same mode; startFragment puts this screen on the back
                                // stack.
                                startFragment(SetPwdFragment.newInstance().
                                        setArguments(buildArguments()
                                                .aBoolean(getMyArguments().isaBoolean())
                                                .str(finalSubTitle)));
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
        // true selects password mode and false selects security-code mode; the two hints below
        // switch on the same flag.
        mFragmentBind.setIsPwd(getMyArguments().isaBoolean());
        mFragmentBind.setView(this);
        mFragmentBind.etOldCode.setHint(getMyArguments().isaBoolean() ? "请输入旧密码" : "请输入4位旧安全码");
        mFragmentBind.etPwdOrPin.setHint((getMyArguments().isaBoolean() ? "请输入新密码" : "请输入4位新安全码"));
    }

    @Override
    public void onDestroyView() {
        // Clears the activity toolbar's right text and title when this view is torn down, so the
        // next screen does not show leftover text.
        getActivityToolbar().setRightText("");
        getActivityToolbar().setTitle("");
        super.onDestroyView();
    }

    private void startFragment(BaseFragment fragment) {
        // The final true adds the transaction to the back stack, so pressing back returns to this
        // form.
        FragmentUtils.replace(mActivity.getSupportFragmentManager(), fragment, R.id.fragment_container, true);
    }


    /**
     * 忘记密码按钮点击
     */
    public void forgetPwd() {
        String oldCode = mFragmentBind.etOldCode.getText().toString();
        String newPwd = mFragmentBind.etPwdOrPin.getText().toString();
        // The empty-field checks run first so each field gets its own message before format
        // validation.
        if (Utils.isBlank(oldCode)) {
            ToastUtils.showShort("旧密码不能为空");
            return;

        }
        if (Utils.isBlank(newPwd)) {
            ToastUtils.showShort("新密码不能为空");
            return;

        }
        // Only the new value goes through passwordValid; the old value is only checked for being
        // non-blank.
        if (!VerificationUtils.passwordValid(mFragmentBind.etPwdOrPin.getText().toString())) {
            ToastUtils.showShort("密码输入有误");
            return;
        }
        // The new value fills both of the last two arguments, and the result is observed with the
        // activity as lifecycle owner.
        viewModel.resetPwd(oldCode, newPwd, newPwd).observe(mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true result shows the success toast and leaves via onBackPressed; a false
                // result keeps the form open.
                if (aBoolean) {
                    ToastUtils.showShort(R.string.pst_prompt_reset_pwd_success);

                    mActivity.onBackPressed();

                }

            }
        });

    }

    /**
     * 忘记安全码按钮点击
     */
    public void forgetPin() {
        if (!VerificationUtils.passwordValid(mFragmentBind.etPwdOrPin.getText().toString())) {
            ToastUtils.showShort("安全码输入有误");
            return;
        }


    }
}
