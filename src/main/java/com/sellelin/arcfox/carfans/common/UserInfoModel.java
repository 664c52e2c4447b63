/*
 * Loads a user profile asynchronously. getUserInfoById enqueues the UserInfoService call and hands
 * the parsed SysResponse to the caller's callback; HttpManager creates that service. A shared
 * INSTANCE is exposed through getInstance, but the public constructor also allows further
 * instances, each with its own service.
 */
package com.sellelin.arcfox.carfans.common;

import com.sellelin.arcfox.base.SysResponse;
import com.sellelin.arcfox.bean.UserBean;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import retrofit2.Call;

public class UserInfoModel implements IUserInfoModel {

    private final UserInfoService userInfoService;
    public static final UserInfoModel INSTANCE = new UserInfoModel();


    public static IUserInfoModel getInstance() {
        return INSTANCE;
    }

    public UserInfoModel() {
        userInfoService = HttpManager.getServiceApi(UserInfoService.class);
    }

    @Override
    public void getUserInfoById(String userAccountSid, IModelCallback<SysResponse<UserBean>> callback) {
        // The callback is also given to RetrofitCallBack's constructor. Only onSuccess is
        // overridden here, and it forwards the body unchanged.
        userInfoService.getUserInfoById(userAccountSid).enqueue(new RetrofitCallBack<SysResponse<UserBean>>(callback) {
            @Override
            protected void onSuccess(Call<SysResponse<UserBean>> call, SysResponse<UserBean> response) {
                callback.onSuccess(response);
            }
        });
    }
}
