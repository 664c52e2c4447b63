/*
 * Holds a third-party login request for a phone-binding screen and requests an SMS code for the
 * phone number in it. The request sits in an ObservableField so bound views can edit it.
 * acquireSmsCode reads the phone at call time and passes the reused acquireSmsCodeFlow directly to
 * the account model. While that flow is busy, a call returns a fresh flow and sends nothing.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;

public class BindPhoneViewModel extends ThirdpartyViewModel{

    private ObservableField<ThirdPartyLoginRequest> thirdPartyRequest = new ObservableField<>();

    private IAccountModel accountModel;
    private ViewModelFlow<SmsCodeData> acquireSmsCodeFlow = new ViewModelFlow<>();

    public BindPhoneViewModel(Context context, ThirdPartyLoginRequest request) {
        super(context);
        // A null request is replaced by an empty one, so the get() in acquireSmsCode starts with
        // an object rather than null.
        thirdPartyRequest.set((request == null) ? new ThirdPartyLoginRequest() : request);
        accountModel = AccountModel.getInstance();
    }
    public ViewModelFlow<SmsCodeData> acquireSmsCode(){
        if (acquireSmsCodeFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        accountModel.acquireSmsCode(thirdPartyRequest.get().getPhone(),acquireSmsCodeFlow);

        return acquireSmsCodeFlow;
    }

    public ObservableField<ThirdPartyLoginRequest> getThirdPartyRequest() {
        return thirdPartyRequest;
    }
}
