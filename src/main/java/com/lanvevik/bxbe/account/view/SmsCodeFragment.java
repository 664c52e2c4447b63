/*
 * Handles the step where the user enters a 4-digit SMS code sent to a given phone, then reports
 * the code to a listener once the server accepts it. newInstance keeps the phone in the arguments
 * and the listener in a plain field, and obtainViewModel builds a SmsCodeViewModel for that phone.
 * initView binds the layout, raises the keyboard and auto-submits once four characters are typed.
 * It also starts a 60-second countdown with the resend button disabled. clickResend restarts the
 * countdown and requests a new code, and onDestroyView cancels the timer.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.VerifySmsCodeResp;
import com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentSmsCodeBinding;

public class SmsCodeFragment extends BaseFragment<BaseActivity, FragmentSmsCodeBinding, SmsCodeViewModel> {

    /**
     * Tick interval in milliseconds; timeAll is therefore 60 * 1000 = 60000 ms.
     */
    private  static final  int timeCount =1000;
    private  static final  int timeAll =timeCount*60;
    private VerifySmsCodeListener mListener;

    public static SmsCodeFragment newInstance(String phone, VerifySmsCodeListener listener) {
        SmsCodeFragment fragment = new SmsCodeFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        // The listener lives only in this field, not in the arguments, so a fragment recreated by
        // the framework has it null; clickNextBtn skips the call then.
        fragment.mListener = listener;
        return fragment;
    }


    @Override
    protected SmsCodeViewModel obtainViewModel(Context context) {
        // An existing view model is returned unchanged, so a recreated view keeps the same phone
        // and code state.
        if (viewModel == null) {
            // Without arguments the view model gets an empty phone.
            String phone = getArguments() != null ? getArguments().getString("phone") : "";
            return new SmsCodeViewModel(mActivity, phone);
        } else {
            return viewModel;
        }
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_sms_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle initBundle) {
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it appears for the code field when hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        mFragmentBind.etSmscode.requestFocus();

        mFragmentBind.etSmscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // a full 4-digit code submits automatically
               if(s.length()==4){
                   // Posting defers the click until the text change finishes; it fires each time
                   // the length becomes exactly 4, including after editing back down to four.
                   mFragmentBind.btnNext.post(new Runnable() {
                       @Override
                       public void run() {
                           mFragmentBind.btnNext.performClick();
                       }
                   });



               }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        countDownTimer.start();
        mFragmentBind.btTime.setEnabled(false);
    }




    /**
     * The extra 100 ms makes the first tick read 60100 / 1000 = 60 rather than 59; mFragmentBind
     * is only read inside the callbacks, after initView has run.
     */
    private CountDownTimer countDownTimer =new CountDownTimer(timeAll+100,timeCount) {
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 45300 ms left shows "45" in red followed by "S后重新发送" (seconds until
            // resend).
            Spanned spanned = Html.fromHtml("<font color=#f22719>"+String.valueOf(millisUntilFinished/1000)+"</font>S后重新发送");
            mFragmentBind.btTime.setText(spanned);
        }

        @Override
        public void onFinish() {
            mFragmentBind.btTime.setEnabled(true);
            mFragmentBind.btTime.setText("重新发送");
        }
    };

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops ticks from writing to a binding that no
        // longer has a view.
        countDownTimer.cancel();
        super.onDestroyView();
    }



    public void clickResend() {
        // start restarts the countdown from the full 60100 ms, and the button is disabled again
        // below until onFinish.
        countDownTimer.start();
        viewModel.acquireSmsCode().observe(this, new Observer<SmsCodeData>() {
            @Override
            public void onChanged(@Nullable SmsCodeData smsCodeData) {
                ToastUtils.showShort("短信验证码已发送");
                DebugUtils.showToast("收到验证码="+smsCodeData.getVerificactionCode().getCode());
            }
        });
        mFragmentBind.btTime.setEnabled(false);
    }

    public void clickNextBtn() {
        viewModel.verifySmsCode().observe(this, new Observer<VerifySmsCodeResp>() {
            @Override
            public void onChanged(@Nullable VerifySmsCodeResp verifySmsCodeResp) {
                // A rejected code clears the field so a fresh 4-digit entry auto-submits again.
                if (!verifySmsCodeResp.isValidCode()) {
                    ToastUtils.showShort(R.string.error_invalid_sms_code);
                    mFragmentBind.etSmscode.setText("");
                    return;
                }

                if(mListener!=null){
                    // The listener receives the code held by the view model's code field.
                    mListener.onVerifySuccess(viewModel.getCode().get());
                }
            }
        });
    }

    public String getTvName(){
        // Builds the "sent to" prompt by appending the view model's phone to the string resource.
        return getString(R.string.pst_sms_sent_to) + viewModel.getPhone().get();
    }


    /**
     * Implemented by the host to continue its flow with the verified SMS code.
     */
    public interface VerifySmsCodeListener{

        void onVerifySuccess(String smscode);

    }

}
