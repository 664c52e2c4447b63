/*
 * Declares the account operations the UI layer calls. Each operation reports its result
 * asynchronously through an IModelCallback instead of returning it. There are also synchronous
 * getters for login state and cached account data. By extending IRefreshTokenApi with
 * AccountTokenData, it ties account handling to the framework's token-refresh contract. Many
 * methods correspond to an AccountServiceApi endpoint but take request beans and deliver narrowed
 * results.
 */
package com.lanvevik.bxbe.account.model;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.IRefreshTokenApi;
import com.lanvevik.bxbe.account.bean.AccountLoginData;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.AccountTokenData;
import com.lanvevik.bxbe.account.bean.ChangeMobileRequest;
import com.lanvevik.bxbe.account.bean.ForgetPwdData;
import com.lanvevik.bxbe.account.bean.ForgetPwdRequest;
import com.lanvevik.bxbe.account.bean.OwnerProfile;
import com.lanvevik.bxbe.account.bean.ResetPwdRequest;
import com.lanvevik.bxbe.account.bean.SignupData;
import com.lanvevik.bxbe.account.bean.SignupRequest;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyProviderData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUnbindData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.bean.VerifySmsCodeResp;
import com.lanvevik.bxbe.common.SystemResponse;

import java.util.List;

/**
 * Description: Abstraction for account api consumption in UI layer
 */
public interface IAccountModel extends IRefreshTokenApi<AccountTokenData>{

    // 获取验证码
    void acquireSmsCode(String projectId, IModelCallback<SmsCodeData> callback);

    /**
     * The callback gets the bare VerifySmsCodeResp, matching the REST call, which does not wrap it
     * in SystemResponse.
     */
    void verifySmsCode(String phone, String verificationCode, IModelCallback<VerifySmsCodeResp> callback);

    /**
     * Delivers a plain Boolean where the REST checkPhone call returns a CheckAccountExistResp, so
     * the implementation decides how that response maps to true or false.
     */
    void checkAccountExist(String phone, IModelCallback<Boolean> callback);

    /**
     * Takes no user argument, matching checkExistPassword, which sends no parameters.
     */
    void checkPasswordExist(IModelCallback<Boolean> callback);

    void resetPwd(ResetPwdRequest request, IModelCallback<Void> callback);

    void queryUserInfo(String userId, IModelCallback<UserInfo> callback);

    void signup(SignupRequest request, IModelCallback<SignupData> callback);

    void forgetPwd(ForgetPwdRequest param, IModelCallback<ForgetPwdData> callback);

    void changeMobileNo(ChangeMobileRequest param, IModelCallback<ChangeMobileRequest.ChangeMobileData> callback);

    /**
     * The callback receives UserInfo even though the REST login call answers with
     * AccountLoginData.
     */
    void login(AccountLoginRequest request, IModelCallback<UserInfo> callback);

    /**
     * Login-state changes arrive as data-binding property-change notifications on the given
     * callback.
     */
    void addLoginStatusObserver(@NonNull Observable.OnPropertyChangedCallback listener);

    void removeLoginStatusObserver(@NonNull Observable.OnPropertyChangedCallback listener);

    /**
     * The callback is typed UserInfo although the REST userUpdate call returns Void.
     */
    void upDataUserInfo(UserInfo userInfo, IModelCallback<UserInfo> callback);

    String getUserId();

    String getLoginId();

    boolean isLogin();

    void logout(IModelCallback<SystemResponse> callback);

    // 查询支持的第三方商家列表
    void queryThirdPartyList(IModelCallback<List<ThirdPartyProviderData>> callback);

    // 第三方绑定&解绑
    void bindThirdParty(ThirdPartyBindRequest param, IModelCallback<ThirdPartyBindData> callback);
    /**
     * Takes a request bean, while the REST unbind call puts openId and oauthProviderId in the URL
     * path.
     */
    void unbindThirdParty(ThirdPartyUnbindData.Request param, IModelCallback<Void> callback);

    /** 第三方授权信息 */
    void queryThirdPartyUserInfo(ThirdPartyUserInfo.Request param, IModelCallback<ThirdPartyUserInfo> callback);

    // 绑定登录 (如果无微信关联主账号, 先要注册账号, 然后绑定第三方账号. 若有微信关联主账号, 跳过注册, 直接绑定第三方账号)
    void bindLoginThirdParty(ThirdPartyLoginRequest data, IModelCallback<UserInfo> callback);

    // 查询owner信息
    void queryOwnerbyVin(String vin, IModelCallback<OwnerProfile> callback);

    UserInfo getClonedUserInfo();

    /**
     * Attribute name and value are plain strings, so which names are accepted is fixed by the
     * implementation, not by the type.
     */
    void updateUserAttributes(String targetAttribute, String newValue);

    AccountLoginData getAccountLoginData();
}
