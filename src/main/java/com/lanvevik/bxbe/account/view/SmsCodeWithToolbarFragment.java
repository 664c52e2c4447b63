/*
 * Runs the same SMS-code step as SmsCodeFragment, but inflates a layout that includes a toolbar
 * and takes the same SmsCodeFragment.VerifySmsCodeListener. The phone passed to newInstance
 * reaches a SmsCodeViewModel through the arguments, while the listener is kept in a field. Typing
 * four characters clicks next. clickNextBtn asks the view model to verify and hands the code to
 * the listener on success. A 60-second timer guards the resend button and is cancelled with the
 * view.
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
import com.lanvevik.passport.databinding.FragmentSmsCodeWithToolbarBinding;

public class SmsCodeWithToolbarFragment extends BaseFragment<BaseActivity, FragmentSmsCodeWithToolbarBinding,
        SmsCodeViewModel> {

    /**
     * One-second tick; timeAll works out to 60000 ms.
     */
    private  static final  int timeCount =1000;
    private  static final  int timeAll =timeCount*60;
    private SmsCodeFragment.VerifySmsCodeListener mListener;

    public static SmsCodeWithToolbarFragment newInstance(String phone, SmsCodeFragment.VerifySmsCodeListener listener) {
        SmsCodeWithToolbarFragment fragment = new SmsCodeWithToolbarFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        // Stored only here, so after framework recreation mListener is null and a successful check
        // reaches no one.
        fragment.mListener = listener;
        return fragment;
    }


    @Override
    protected SmsCodeViewModel obtainViewModel(Context context) {
        // Keeps a view model that already exists; only the first call creates one for the phone
        // argument.
        if (viewModel == null) {
            // Missing arguments fall back to an empty phone.
            String phone = getArguments() != null ? getArguments().getString("phone") : "";
            return new SmsCodeViewModel(mActivity, phone);
        } else {
            return viewModel;
        }
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_sms_code_with_toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle initBundle) {
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Toggles the keyboard so it opens for code entry when hidden.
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
                   // Deferred through post so performClick runs after the text change; a return to
                   // exactly four characters triggers it again.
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
     * Lasts 60100 ms so the first tick shows 60100 / 1000 = 60 seconds instead of 59; the binding
     * is touched only from the callbacks.
     */
    private CountDownTimer countDownTimer =new CountDownTimer(timeAll+100,timeCount) {
        @Override
        public void onTick(long millisUntilFinished) {
            // With 12800 ms left the label reads "12" in red plus "S后重新发送" (seconds until resend).
            Spanned spanned = Html.fromHtml("<font color=#f22719>"+String.valueOf(millisUntilFinished/1000)+"</font>S后重新发送");
            mFragmentBind.btTime.setText(spanned);
        }

        @Override
        public void onFinish() {
            // Re-enables resending and shows "重新发送" (resend).
            mFragmentBind.btTime.setEnabled(true);
            mFragmentBind.btTime.setText("重新发送");
        }
    };



    public void clickResend() {
        // Restarting resets the countdown to the full duration; the button stays disabled until it
        // finishes.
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
                // On rejection the input is emptied, so entering a new 4-digit code auto-submits
                // again.
                if (!verifySmsCodeResp.isValidCode()) {
                    ToastUtils.showShort(R.string.error_invalid_sms_code);
                    mFragmentBind.etSmscode.setText("");
                    return;
                }

                if(mListener!=null){
                    // Sends the view model's current code to the listener.
                    mListener.onVerifySuccess(viewModel.getCode().get());
                }
            }
        });
    }

    public String getTvName(){
        // The prompt is the "sent to" string resource plus the phone held by the view model.
        return getString(R.string.pst_sms_sent_to) + viewModel.getPhone().get();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first so no tick writes to the binding after its view is gone.
        countDownTimer.cancel();
        super.onDestroyView();
    }




}
