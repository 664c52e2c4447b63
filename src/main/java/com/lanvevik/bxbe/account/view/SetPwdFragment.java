/*
 * Shows a screen for setting a new password or a 4-digit security code, chosen by the boolean
 * argument, after SMS verification. initView reads a title and that flag from the arguments and
 * binds a Click handler to the layout. It shows the masked phone number and, after 500 ms, fires
 * btTime's click. forgetPwd validates the text, then sends the SMS code, new password and phone
 * through the ProfileViewModel shared with the host activity. Once a non-null result arrives, it
 * leaves the screen.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.account.bean.ForgetPwdData;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentSetPwdBinding;

public class SetPwdFragment extends BaseFragment<ProfileActivity, FragmentSetPwdBinding, ProfileViewModel> {


    public static SetPwdFragment newInstance(){

        SetPwdFragment fragment = new SetPwdFragment();
        return fragment;
    }


    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        // Reuses the host activity's ProfileViewModel instead of building one, so the user info it
        // holds is shared with the activity's other fragments.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_set_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle initBundle) {
        // The toolbar title is "设置" (set) followed by the string argument.
        String title = getMyArguments().getStr();
        mFragmentBind.toolbar.setTitle("设置"+title);
        mFragmentBind.setClick(new Click(mActivity));
        // The flag decides the mode: true means a new password, false means a 4-digit security
        // code, and it picks the hint below.
        mFragmentBind.setIsPwd(getMyArguments().isaBoolean());

        mFragmentBind.etPwdOrPin1.setHint(getMyArguments().isaBoolean() ? "请输入新密码":"请输入4位安全码");
        mFragmentBind.tvPhone.setText(viewModel.getSimpleUserInfo().getHintPhone());

        // request an SMS code automatically once the view is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // callOnClick runs whatever listener the layout bound to btTime, directly on the
                // main thread that created the Handler.
                mFragmentBind.btTime.callOnClick();
            }
        },500);

    }



    /**
     * Holds the click callbacks the layout reaches through setClick; its methods read the input
     * fields straight from mFragmentBind.
     */
    public class Click implements View.OnClickListener{

        private Context context;


        public Click(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            // The observer body is empty, so nothing on screen reacts to the SMS request's result.
            viewModel.acquireSmsCode().observe(mActivity, new Observer<SmsCodeData>() {
                @Override
                public void onChanged(@Nullable SmsCodeData smsCodeData) {
                }
            });

        }

        public void forgetPwd(View view){
            // Input is rejected first when blank, then when passwordValid fails; each failure
            // shows a toast and stops before any request.
            if(Utils.isBlank(mFragmentBind.etPwdOrPin1.getText().toString())){
                ToastUtils.showShort("新密码不能为空");
                return;
            }

            if(!VerificationUtils.passwordValid(mFragmentBind.etPwdOrPin1.getText().toString())){
                ToastUtils.showShort("密码输入有误");
                return;
            }

            String code =  mFragmentBind.etSmscode.getText().toString();
            String newPassword = mFragmentBind.etPwdOrPin1.getText().toString();
            String phone = viewModel.getSimpleUserInfo().getPhone();

            // A null result is ignored, so the screen stays open when no data comes back; a
            // non-null one shows success and pops back.
            viewModel.forgetPwd(code,newPassword,phone).observe(mFragment, new Observer<ForgetPwdData>() {
                @Override
                public void onChanged(@Nullable ForgetPwdData forgetPwdData) {
                    if(forgetPwdData!=null) {
                        ToastUtils.showShort("密码设置成功");
                        mActivity.onBackPressed();
                    }
                }
            });

        }


        public void forgetPin(View view){

            // The security code is checked with the same passwordValid rule as a password.
            if(!VerificationUtils.passwordValid(mFragmentBind.etPwdOrPin1.getText().toString())){
                ToastUtils.showShort("安全码输入有误");
                return;
            }

        }
    }


}
