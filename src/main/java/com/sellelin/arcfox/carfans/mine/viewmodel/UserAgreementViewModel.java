/*
 * Fetches protocol text for the agreement screen and publishes the first returned entry through
 * mProtocolLiveData. Callers set the public protocol field and then call getProtocol, which sends
 * that value as the request parameter.
 */
package com.sellelin.arcfox.carfans.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ProtocolBean;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

public class UserAgreementViewModel extends HDBaseViewModel {
    public final  MutableLiveData<ProtocolBean> mProtocolLiveData = new MutableLiveData<>();
    /**
     * Must be assigned before getProtocol is called, because the request uses the value as it
     * stands at call time.
     */
    public String protocol;
    private final static String PROTOCOL_TYPE = "1";

    private final ICommonActionModel mCommonActionModel ;

    public UserAgreementViewModel(Context context) {
        super(context);
        mCommonActionModel =new CommonActionModel();
    }

    public void getProtocol() {
        mCommonActionModel.getProtocol(protocol, new BaseViewModel.SimpleModelCallback<ResponseBean<List<ProtocolBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProtocolBean>> bean) {
                List<ProtocolBean> protocolBeans = bean.getData();
                // A null or empty result leaves the live data unchanged, so observers keep any
                // protocol they received earlier.
                if (protocolBeans == null || protocolBeans.isEmpty()) {
                    return;
                }
                // Only the first entry is used, and postValue delivers it to observers on the main
                // thread.
                mProtocolLiveData.postValue(protocolBeans.get(0));
            }
        });
    }



}
