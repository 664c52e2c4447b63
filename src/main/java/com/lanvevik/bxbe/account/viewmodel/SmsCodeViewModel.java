/*
 * Holds the phone number and entered code for an SMS verification screen. It asks the account
 * model to send a code and to check one. Each request has its own flow; while that flow is busy, a
 * call gets back a fresh, unfed flow instead of starting another request.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableField;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.VerifySmsCodeResp;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;

/**
 * 短信验证码界面ViewModel
 */
public class SmsCodeViewModel extends BaseViewModel {

    // 手机号码
    private ObservableField<String> phone = new ObservableField<>();
    // 验证码
    private ObservableField<String> code = new ObservableField<>();

    // 获取验证码flow
    private ViewModelFlow<SmsCodeData> acquireSmsCodeFlow = new ViewModelFlow<>();
    // 验证成功flow
    final ViewModelFlow<VerifySmsCodeResp> verifySmsFlow = new ViewModelFlow<>();

    private IAccountModel accountModel;


    /**
     * The phone number is fixed at construction; the code starts empty and is written through
     * getCode.
     */
    public SmsCodeViewModel(Context mContext, String phone) {
        super(mContext);
        this.phone.set(phone);
        accountModel = AccountModel.getInstance();
    }

    /**
     * 获取验证码
     */
    public ViewModelFlow<SmsCodeData> acquireSmsCode() {
        if (acquireSmsCodeFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        accountModel.acquireSmsCode(phone.get(), acquireSmsCodeFlow);
        return acquireSmsCodeFlow;
    }


    /**
     * 验证短信验证码
     */
    public MutableLiveData<VerifySmsCodeResp> verifySmsCode() {
        if (verifySmsFlow.isBusy()) {
            // ViewModelFlow is returned where MutableLiveData is declared, so it is a subtype of
            // it.
            return new ViewModelFlow<>();
        }
        // Reads the code at call time, so the value written to the field by then is the one
        // verified.
        accountModel.verifySmsCode(phone.get(), code.get(), verifySmsFlow);
        return verifySmsFlow;
    }


    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getCode() {
        return code;
    }
}
