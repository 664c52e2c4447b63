package com.lanvevik.bxbe.account.model;

import com.lanvevik.bxbe.account.bean.AccountLoginData;
import com.lanvevik.bxbe.account.bean.AccountTokenData;
import com.lanvevik.bxbe.account.bean.ChangeMobileRequest;
import com.lanvevik.bxbe.account.bean.CheckAccountExistResp;
import com.lanvevik.bxbe.account.bean.CheckPwdExistData;
import com.lanvevik.bxbe.account.bean.ForgetPwdData;
import com.lanvevik.bxbe.account.bean.ForgetPwdRequest;
import com.lanvevik.bxbe.account.bean.OwnerProfile;
import com.lanvevik.bxbe.account.bean.SignupData;
import com.lanvevik.bxbe.account.bean.SignupRequest;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyProviderData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.bean.VerifySmsCodeResp;
import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.SystemResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Description: 登录/注册/Owner信息获取等接口
 */
public interface AccountServiceApi {

    // 用于刷新AccessToken
    @GET("auth/token")
    Call<SystemResponse<AccountTokenData>> refreshToken();

    // 获取验证码
    @GET("vcm/getIdentifyCodeV2/{phone}")
    Call<SmsCodeData> acquireSmsCode(@Path("phone") String phone, @Query("projectId")String projectId);

    // 校验验证码
    @GET("vcm/queryIdentifyCode/{phone}/{verificactionCode}")
    Call<VerifySmsCodeResp> verifySmsCode(@Path("phone") String phone,
                                          @Path("verificactionCode") String verificactionCode);

    // 用户注册
    @POST("base/user/userRegisterByPhone")
    Call<SystemResponse<SignupData>> signup(@Body SignupRequest param);

    // 忘记密码
    @POST("base/user/forgetPassword")
    Call<SystemResponse<ForgetPwdData>> forgetPwd(@Body ForgetPwdRequest param);

    //修改密码（旧密码对比）
    @POST("base/user/modifyPassword2")
    Call<SystemResponse<Void>> resetPwd(@Query("oldPassword")String oldPassword,
                                          @Query("newPassword")String newPassword,
                                          @Query("repeatPassword")String repeatPassword);


    // 修改手机号
    @POST("base/user/changeMobileNo")
    Call<SystemResponse<ChangeMobileRequest.ChangeMobileData>> changeMobileNo(@QueryMap HashMap<String, String> parmap);

    // 登录
    @FormUrlEncoded
    @POST("auth/userLogin")
    Call<SystemResponse<AccountLoginData>> login(@FieldMap Map<String,String> parmap);

    // 用户信息获取
    @GET("base/user/getUserInfo")
    Call<SystemResponse<UserInfo>> getUserInfo(@Query("userAccountId") String userAccountId);

    // 用户信息更新
    @PUT("base/user/userUpdate")
    Call<SystemResponse<Void>> upDataUserInfo(@Body UserInfo userInfo);


    // 验证密码是否存在
    @GET("base/user/checkIsExistPwd")
    Call<SystemResponse<CheckPwdExistData>> checkExistPassword();


    // 注销
    @DELETE("auth/logout")
    Call<SystemResponse<Void>> logout();

    // 校验手机号码是否存在
    @GET("user/tsp/checkPhone/{phone}")
    Call<CheckAccountExistResp> checkPhone(@Path("phone") String phone);

    // 查询支持的三方登录商列表
    @GET("pubOauth/oauthInfo")
    Call<ThirdPartyProviderData.ThirdPartyProviderResp> queryThirdParty(@Query("oauthProviderId") String oauthProviderId);


    // 第三方授权信息
    @GET("pubOauth/noOauth/getThirdPartyInfo/{oauthProviderId}/{code}")
    Call<SystemResponse<ThirdPartyUserInfo>> queryThirdPartyUserInfo(
            @Path("oauthProviderId") String oauthProviderId,
            @Path("code") String code );

    // 解绑
    @DELETE("base/user/unbindThirdParty/{openId}/{oauthProviderId}")
    Call<SystemResponse<Void>> unbindThirdParty(
            @Path("openId") String openId,
            @Path("oauthProviderId") String oauthProviderId);

    // 第三方登录绑定
    @POST("base/user/bindThirdParty")
    Call<CheckResponse<Void>> bindThirdParty(@Body ThirdPartyBindRequest bindRequest);

    // 第三方绑定登录
    @POST("pubOauth/noOauth/bindLoginThirdParty")
    Call<SystemResponse<AccountLoginData>> bindLoginThirdParty(@Body ThirdPartyLoginRequest thirdPartyLoginRequest);

    // 查询Owner信息
    @GET("account/accountBind/findOwnerByDeviceId/{deviceId}")
    Call<SystemResponse<OwnerProfile>> queryOwnerByVin(@Path("deviceId") String deviceId);
}
