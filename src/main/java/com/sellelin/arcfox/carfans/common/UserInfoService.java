/*
 * Retrofit definition of the single profile lookup. userAccountSid travels in the query string,
 * and Retrofit omits it when null.
 */
package com.sellelin.arcfox.carfans.common;

import com.sellelin.arcfox.base.SysResponse;
import com.sellelin.arcfox.bean.UserBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserInfoService {

    @GET("user/userProfile/getUserProfileByUserAccountSid")
    Call<SysResponse<UserBean>> getUserInfoById(@Query("userAccountSid") String userAccountSid);

}
