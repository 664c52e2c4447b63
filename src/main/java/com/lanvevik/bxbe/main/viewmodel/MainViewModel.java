/*
 * View model for the main screen that combines the account, vehicle and member singletons. Between
 * onCreate and onDestroy, a login status observer forces a vehicle list reload whenever the status
 * changes and the user is logged in. appUpdata sends an app-update check and publishes the reply
 * through ldUpData.
 */
package com.lanvevik.bxbe.main.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.bean.AppUpDataRequest;
import com.lanvevik.bxbe.my.model.IMemberUserModel;
import com.lanvevik.bxbe.my.model.MemberUserModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;

public class MainViewModel extends BaseViewModel {
    /**
     * Fires on any login status change; the forced reload passes no callback, so nothing here
     * handles its result.
     */
    private Observable.OnPropertyChangedCallback loginStatusCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (accountModel.isLogin()) {
                vehicleManageModel.searchVehicleList(true, null);
            }
        }
    };
    private MutableLiveData<AppUpDataData> ldUpData = new MutableLiveData<>();

    private IAccountModel accountModel;
    private IVehicleManageModel vehicleManageModel;
    private IMemberUserModel iMemberUserModel;

    public MainViewModel(Context context) {
        super(context);

        accountModel = AccountModel.getInstance();
        vehicleManageModel = VehicleManageModel.getInstance();
        iMemberUserModel=MemberUserModel.getInstance();
    }

    /**
     * True only when the user is logged in and a default vehicle is set.
     */
    public boolean showHomePage() {
        return accountModel.isLogin() && vehicleManageModel.getDefaultVehicle() != null;
    }

    @Override
    protected void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Added here and removed in onDestroy, so the account model keeps no reference to this
        // observer after destruction.
        accountModel.addLoginStatusObserver(loginStatusCallback);
    }

    @Override
    protected void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        accountModel.removeLoginStatusObserver(loginStatusCallback);
    }

    public void appUpdata() {
        // The request carries a fixed app identifier, the package name and the installed version
        // from Utils.getLocalVersion.
        AppUpDataRequest request=new AppUpDataRequest("ARCFOX", AppUtils.getAppPackageName(),Utils.getLocalVersion(mContext));
        iMemberUserModel.appUpdata(request, new SimpleModelCallback<AppUpDataData>() {
            @Override
            public void onSuccess(AppUpDataData data) {
                super.onSuccess(data);
                // Only a successful reply is published; failures are left to SimpleModelCallback's
                // handling.
                ldUpData.setValue(data);
            }
        });
    }

    public MutableLiveData<AppUpDataData> getLdUpData() {
        return ldUpData;
    }
}
