/*
 * Holds the signed-in account's state for the whole app in one eagerly built instance and wraps
 * the account web service calls. The login token data and the user profile live in two fields that
 * mirror shared-preference entries, and they are reloaded from storage when a field is null. Login
 * and third-party login store the token data first, then query the current user with an empty id;
 * that query saves the profile, sends any queued attribute changes and notifies observers of the
 * login property. A failed profile query clears all stored state again. Attribute changes are
 * queued in preferences and are deleted once a profile update and re-query succeed, or on logout.
 */
package com.lanvevik.bxbe.account.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.BR;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.BaseRetrofitCallBack;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.BaseUtils;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.account.bean.AccountLoginData;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.AccountTokenData;
import com.lanvevik.bxbe.account.bean.ChangeMobileRequest;
import com.lanvevik.bxbe.account.bean.CheckAccountExistResp;
import com.lanvevik.bxbe.account.bean.CheckPwdExistData;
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
import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Extends BaseObservable so data-binding callbacks registered through addLoginStatusObserver
 * receive the BR.login change fired by login, third-party login and logoutClear.
 */
public class AccountModel extends BaseObservable implements IAccountModel {
    private final String TAG = "AccountModel";
    private static final String KEY_LOGIN_DATA = "account_login_token";
    private static final String KEY_USER_PROFILE = "account_user_profile";
    public static final String KEY_USER_DATA = "sp_data_application_user";
    private static final String KEY_PENDING_USER_ATTRS = "sp_pending_user_attrs";
    /**
     * Written by logoutClear, and read by every current-user query, which attaches it to the
     * profile as the previous account id.
     */
    private static final String KEY_PREVIOUS_USERID = "sp_previous_user_id";
    /**
     * Built when the class loads, so the preference helper and HttpManager must already be usable
     * before the first getInstance call.
     */
    private static final AccountModel sInstance = new AccountModel();
    private SharedPrefrenceHelper mPersistenceHelper;
    private AccountServiceApi mAccountServiceApi;

    /**
     * Becomes null after logout. Reads go through getAccountLoginData, which reloads it from
     * preferences.
     */
    private AccountLoginData accountLoginData;
    /**
     * Also nulled on logout. Reads go through getUserInfo, which restores it from preferences with
     * a fresh UserInfo as the default.
     */
    private UserInfo localUserInfo;

    private AccountModel() {
        mPersistenceHelper = SharedPrefrenceHelper.getInstance();
        mAccountServiceApi = HttpManager.getServiceApi(AccountServiceApi.class);
        // Restores any persisted login data, so the signed-in state survives a process restart.
        accountLoginData = mPersistenceHelper.loadData(KEY_LOGIN_DATA, new AccountLoginData());
        localUserInfo = mPersistenceHelper.loadData(KEY_USER_DATA, new UserInfo());
    }

    public static IAccountModel getInstance() {
        return sInstance;
    }

    @Override
    public void addLoginStatusObserver(@NonNull Observable.OnPropertyChangedCallback callback) {
        // Any property change on this object reaches the callback, but the only one fired in this
        // class is BR.login.
        addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeLoginStatusObserver(@NonNull Observable.OnPropertyChangedCallback callback) {
        removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void login(AccountLoginRequest loginRequest, IModelCallback<UserInfo> callback) {
        // Login has two steps. First the token request runs, then a current-user profile query;
        // the caller's callback fires only after the second step.
        mAccountServiceApi.login(loginRequest.toMap()).enqueue(new RetrofitCallBack<SystemResponse<AccountLoginData>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<AccountLoginData>> call, SystemResponse<AccountLoginData> response) {
                accountLoginData = response.getData();
                // The identity and login type come from the request, not from the server data, and
                // are stored along with the tokens.
                accountLoginData.setLoginId(loginRequest.getLoginId());
                accountLoginData.setLoginType(loginRequest.getLoginType());
                // The token data is persisted before the profile query is sent.
                mPersistenceHelper.saveData(KEY_LOGIN_DATA, accountLoginData);
                // An empty account id makes queryUserInfo treat the result as the current user, so
                // it saves the profile locally.
                queryUserInfo("", new IModelCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo info) {
                        AppLog.d(TAG, "登录成功,保存用户信息", Utils.toJson(info));
                        // Queued attribute changes are sent first, then the caller is told, and
                        // only then are observers notified.
                        updatePendingAttrs();
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                        notifyPropertyChanged(BR.login);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                        // The caller hears of the failure first. Then the token data stored above
                        // is wiped, and observers get a login change.
                        logoutClear();
                    }

                    @Override
                    public void onTokenExpired(String errorCode, String errorMessage) {
                        // An expired token during the profile query reaches the caller as an
                        // ordinary onFailure, not onTokenExpired.
                        if (callback != null) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                        logoutClear();
                    }
                });
            }
        });
    }

    /**
     * Returns true only for a non-null request whose login type is not blank according to
     * Utils.isBlank.
     */
    private boolean checkLoginRequest(AccountLoginRequest request) {
        return request != null && !Utils.isBlank(request.getLoginType());
    }

    /**
     * 登出
     *
     * @param callback 回调函数
     */
    @Override
    public void logout(IModelCallback<SystemResponse> callback) {
        // With no callback, the local state is cleared at once, before the server request; the
        // request is still sent afterwards.
        if (callback == null) {
            logoutClear();
        }
        mAccountServiceApi.logout().enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
            @Override
            public void onFailed(Call<SystemResponse<Void>> call, String errorCode, String errorMessage) {
                // On failure the local login state is kept unless it was already cleared above.
                AppLog.d(TAG, "注销失败", errorCode, errorMessage);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                AppLog.d(TAG, "注销成功");
                // State is cleared before the caller is told, so the caller already sees isLogin()
                // as false.
                logoutClear();
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            protected void onTokenExpired(Call<SystemResponse<Void>> call, String errorCode, String errorMessage) {
                logoutClear();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Records the outgoing user id, nulls both cached fields, deletes the three stored entries and
     * notifies login observers. Later getters then rebuild default objects, because the keys are
     * gone.
     */
    private void logoutClear() {
        if (localUserInfo != null) {
            long oldId = localUserInfo.getUserProfile().getUserAccountSid();
            // Only a positive id is saved. Clearing while already logged out therefore keeps the
            // id stored by the last real logout.
            if (oldId > 0) {  // 记录登出前的用户ID
                mPersistenceHelper.saveData(KEY_PREVIOUS_USERID, oldId);
            }
        }
        localUserInfo = null;
        accountLoginData = null;
        mPersistenceHelper.delete(KEY_USER_DATA);
        mPersistenceHelper.delete(KEY_LOGIN_DATA);
        mPersistenceHelper.delete(KEY_PENDING_USER_ATTRS); // 注销时清除未提交的用户属性
        notifyPropertyChanged(BR.login);
    }

    @Override
    public void refreshToken(IModelCallback<AccountTokenData> callback) {
        // Uses BaseRetrofitCallBack with a null second argument instead of the RetrofitCallBack
        // used by the other requests.
        mAccountServiceApi.refreshToken().enqueue(new BaseRetrofitCallBack<SystemResponse<AccountTokenData>>(callback, null) {
            @Override
            public void onSuccess(Call<SystemResponse<AccountTokenData>> call, SystemResponse<AccountTokenData> response) {
                // Only the access token is replaced; the stored refresh token is kept. The caller
                // is notified after the new token is persisted, so what it sends again carries it.
                getAccountLoginData().setAccesstoken(response.getData().getAccessToken());
                // The field is non-null here because getAccountLoginData on the line above reloads
                // it when needed.
                mPersistenceHelper.saveData(KEY_LOGIN_DATA, accountLoginData);
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    @Bindable
    public boolean isLogin() {
        // Called only for its side effect of loading the token data; the returned string is
        // ignored.
        getAccessToken(); // 确保登录数据已加载
        UserInfo loginUserInfo = getUserInfo();
        // Login state depends only on the profile's account sid. For example, sid 1024 gives true,
        // while 0 or a negative value gives false.
        return loginUserInfo.getUserProfile().getUserAccountSid() > 0;
    }

    @Override
    public void signup(SignupRequest request, final IModelCallback<SignupData> callback) {
        // The signup data is passed through and no local state is stored, so a signup alone leaves
        // isLogin() unchanged.
        mAccountServiceApi.signup(request).enqueue(new RetrofitCallBack<SystemResponse<SignupData>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<SignupData>> call, SystemResponse<SignupData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryUserInfo(final String accountId, final IModelCallback<UserInfo> callback) {
        mAccountServiceApi.getUserInfo(accountId).enqueue(new RetrofitCallBack<SystemResponse<UserInfo>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<UserInfo>> call, SystemResponse<UserInfo> response) {
                // For the current user, the response is merged into the cached profile with
                // setUserInfo, then it gets the previous id stored at logout (0 if none) and is
                // saved. A query with a non-empty id leaves local state untouched.
                if (TextUtils.isEmpty(accountId)) { // accountId为空时查询的是当前用户,保存到本地
                    getUserInfo().setUserInfo(response.getData());
                    long previousUserId = mPersistenceHelper.loadData(KEY_PREVIOUS_USERID, 0L);
                    getUserInfo().getUserProfile().setPreviousUserAccountSid(previousUserId);
                    mPersistenceHelper.saveData(KEY_USER_DATA, getUserInfo());
                }
                if (callback != null) {
                    // The caller receives the result of BaseUtils.copy applied to the response
                    // data, never the localUserInfo reference itself.
                    callback.onSuccess(BaseUtils.copy(response.getData(), UserInfo.class));
                }
            }
        });
    }

    /**
     * Restores the profile from preferences when logout nulled the field, with a fresh UserInfo as
     * the default.
     */
    private UserInfo getUserInfo() {
        if (localUserInfo == null) {
            localUserInfo = mPersistenceHelper.loadData(KEY_USER_DATA, new UserInfo());
        }
        return localUserInfo;
    }

    @Override
    public UserInfo getClonedUserInfo() {
        // Hands out the BaseUtils.copy result rather than the cached instance held in
        // localUserInfo.
        return BaseUtils.copy(getUserInfo(), UserInfo.class);
    }

    @Override
    public String getLoginId() {
        // Falls back to the mobile number only when the user name is null; an empty user name is
        // returned as it is.
        String userName = getUserInfo().getUserProfile().getUserName();
        return userName == null ? getUserInfo().getUserProfile().getMobilePhone() : userName;
    }

    @Override
    public void upDataUserInfo(final UserInfo info, final IModelCallback<UserInfo> callback) {
        // A successful update is followed by a current-user query. The caller's callback therefore
        // gets the profile the server now holds, and the local cache is refreshed too.
        mAccountServiceApi.upDataUserInfo(info).enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                AppLog.d(TAG, "更新用户信息成功", Utils.toJson(response));
                queryUserInfo("", callback);
            }
        });
    }

    @Override
    public void forgetPwd(ForgetPwdRequest request, final IModelCallback<ForgetPwdData> callback) {
        mAccountServiceApi.forgetPwd(request).enqueue(new RetrofitCallBack<SystemResponse<ForgetPwdData>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<ForgetPwdData>> call, SystemResponse<ForgetPwdData> response) {
                if (callback != null) {
                    // A success with no body becomes an empty ForgetPwdData, so the caller never
                    // gets null on success.
                    if (response.getData() == null) {
                        callback.onSuccess(new ForgetPwdData());
                    } else {
                        callback.onSuccess(response.getData());
                    }
                }
            }
        });
    }

    @Override
    public void resetPwd(ResetPwdRequest request, final IModelCallback<Void> callback) {
        // The three password fields are sent as separate arguments. No local state is changed on
        // success.
        mAccountServiceApi.resetPwd(request.getOldPassword(), request.getNewPassword(), request.getRepeatPassword())
                .enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                        AppLog.d(TAG, "修改密码成功", Utils.toJson(response));
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }


    /**
     * Package-private. Returns a fixed marker string in place of a null or empty access token, so
     * the result itself is never empty.
     */
    String getAccessToken() {
        return TextUtils.isEmpty(getAccountLoginData().getAccesstoken()) ?
                "Access-token-is-empty" : getAccountLoginData().getAccesstoken();
    }

    String getRefreshToken() {
        // Unlike getAccessToken, this may return null or empty as stored.
        return getAccountLoginData().getRefreshtoken();
    }

    @Override
    public AccountLoginData getAccountLoginData() {
        // Lazily restores token data nulled by logout, using a fresh AccountLoginData as the
        // default.
        if (accountLoginData == null) {
            accountLoginData = mPersistenceHelper.loadData(KEY_LOGIN_DATA, new AccountLoginData());
        }
        return accountLoginData;
    }

    /**
     * 获取个人userId
     */
    @Override
    public String getUserId() {
        // Builds the string by concatenating the long sid. For example, sid 1024 gives "1024", and
        // a default profile gives its default sid as text.
        String result = "";
        result += getUserInfo().getUserProfile().getUserAccountSid();
        return result;
    }

    @Override
    public void updateUserAttributes(String attributeCode, String attributeValue) {
        // Changes made while logged out are dropped, not queued.
        if (!isLogin()) {
            return;
        }
        if (TextUtils.isEmpty(attributeCode) || TextUtils.isEmpty(attributeValue)) {
            return;
        }
        List<UserInfo.UserAtributeBean> atributeBeen = getUserInfo().getUserAtribute();
        // Skips only an exact code-and-value match in the profile. The same code with a different
        // value still goes on to be queued.
        for (UserInfo.UserAtributeBean bean : atributeBeen) {
            if (TextUtils.equals(bean.getAttributeCode(), attributeCode) && TextUtils.equals(bean.getAttributeValue(), attributeValue)) {
                return;
            }
        }

        java.lang.reflect.Type type = new TypeToken<Map<String, UserInfo.UserAtributeBean>>() {
        }.getType();
        // The queue is keyed by attribute code, so a later value replaces an earlier one. For
        // example, queuing colour=red and then colour=blue leaves only blue.
        Map<String, UserInfo.UserAtributeBean> attrMap = mPersistenceHelper.loadData(KEY_PENDING_USER_ATTRS, type, new HashMap<String, UserInfo.UserAtributeBean>(5));
        // A change already queued with the same value is not written or sent again.
        if (attrMap.containsKey(attributeCode) && TextUtils.equals(attrMap.get(attributeCode).getAttributeValue(), attributeValue)) {
            return;
        }

        UserInfo.UserAtributeBean infoBean = new UserInfo.UserAtributeBean(attributeCode, attributeValue);
        attrMap.put(attributeCode, infoBean);
        mPersistenceHelper.saveData(KEY_PENDING_USER_ATTRS, attrMap);
        // Sent at once. If the send fails, the entry stays queued and goes out with the next
        // updatePendingAttrs call, such as after the next login or attribute change.
        updatePendingAttrs();
    }

    @Override
    public void acquireSmsCode(String mobile, final IModelCallback<SmsCodeData> callback) {
        // Passes a fixed second argument with the mobile number. The response type is not wrapped
        // in SystemResponse, so the body goes straight to the caller.
        mAccountServiceApi.acquireSmsCode(mobile, "bxbe21").enqueue(new RetrofitCallBack<SmsCodeData>(callback) {
            @Override
            public void onSuccess(Call<SmsCodeData> call, SmsCodeData data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void verifySmsCode(String mobile, String smsCode, final IModelCallback<VerifySmsCodeResp> callback) {
        // The verification response is forwarded as it is, with no local state change.
        mAccountServiceApi.verifySmsCode(mobile, smsCode).enqueue(new RetrofitCallBack<VerifySmsCodeResp>(callback) {
            @Override
            public void onSuccess(Call<VerifySmsCodeResp> call, VerifySmsCodeResp resp) {
                if (callback != null) {
                    callback.onSuccess(resp);
                }
            }
        });
    }

    @Override
    public void checkAccountExist(String mobile, final IModelCallback<Boolean> callback) {
        mAccountServiceApi.checkPhone(mobile).enqueue(new RetrofitCallBack<CheckAccountExistResp>(callback) {
            @Override
            protected void onSuccess(Call<CheckAccountExistResp> call, CheckAccountExistResp resp) {
                if (callback != null) {
                    // Reduces the response to its account-exists flag.
                    callback.onSuccess(resp.isAccountExist());
                }
            }
        });
    }

    @Override
    public void checkPasswordExist(IModelCallback<Boolean> callback) {
        mAccountServiceApi.checkExistPassword().enqueue(new RetrofitCallBack<SystemResponse<CheckPwdExistData>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<CheckPwdExistData>> call, SystemResponse<CheckPwdExistData> response) {
                if (callback != null) {
                    // Reduces the wrapped data to its result flag.
                    callback.onSuccess(response.getData().isResult());
                }
            }
        });
    }

    @Override
    public void queryOwnerbyVin(String vin, IModelCallback<OwnerProfile> callback) {
        // Runs two requests in a chain: owner lookup by VIN, then a profile query for that owner's
        // account. If the first response or its data is null, this method invokes no callback.
        mAccountServiceApi.queryOwnerByVin(vin).enqueue(new RetrofitCallBack<SystemResponse<OwnerProfile>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<OwnerProfile>> call, SystemResponse<OwnerProfile> response) {
                if (response != null && response.getData() != null) {
                    OwnerProfile ownerProfile = response.getData();
                    // A non-empty owner account id keeps queryUserInfo from overwriting the cached
                    // current user. An empty id would make it save the owner as the current user.
                    queryUserInfo(response.getData().getUserAccountId(), new IModelCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo info) {
                            if (callback != null) {
                                // The owner's profile is attached only when a callback exists to
                                // receive it.
                                ownerProfile.setOwnerProfile(info);
                                callback.onSuccess(ownerProfile);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            if (callback != null) {
                                callback.onFailure(errorCode, errorMessage);
                            }
                        }

                        @Override
                        public void onTokenExpired(String errorCode, String errorMessage) {
                            if (callback != null) {
                                // Unlike login, token expiry here is forwarded as onTokenExpired.
                                callback.onTokenExpired(errorCode, errorMessage);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void queryThirdPartyUserInfo(ThirdPartyUserInfo.Request request, final IModelCallback<ThirdPartyUserInfo> callback) {
        mAccountServiceApi.queryThirdPartyUserInfo(request.getProviderId(), request.getCode())
                .enqueue(new RetrofitCallBack<SystemResponse<ThirdPartyUserInfo>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<ThirdPartyUserInfo>> call, SystemResponse<ThirdPartyUserInfo> response) {
                        // Forwards the provider's user data, which may be null, without storing
                        // it.
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void bindLoginThirdParty(final ThirdPartyLoginRequest request, final IModelCallback<UserInfo> callback) {
        // Works like login, but the stored login id is the request's open id, and the caller is
        // told before queued attributes are sent.
        mAccountServiceApi.bindLoginThirdParty(request)
                .enqueue(new RetrofitCallBack<SystemResponse<AccountLoginData>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<AccountLoginData>> call, SystemResponse<AccountLoginData> response) {
                        accountLoginData = response.getData();
                        accountLoginData.setLoginId(request.getOpenId());
                        accountLoginData.setLoginType(request.getLoginType());
                        mPersistenceHelper.saveData(KEY_LOGIN_DATA, accountLoginData);
                        queryUserInfo("", new IModelCallback<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo info) {
                                AppLog.d(TAG, "登录成功,保存用户信息", Utils.toJson(info));
                                if (callback != null) {
                                    callback.onSuccess(info);
                                }
                                updatePendingAttrs();
                                notifyPropertyChanged(BR.login);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMessage) {
                                if (callback != null) {
                                    callback.onFailure(errorCode, errorMessage);
                                }
                                // On a failed profile query, the token data just saved is wiped
                                // and observers are notified.
                                logoutClear();
                            }

                            @Override
                            public void onTokenExpired(String errorCode, String errorMessage) {
                                if (callback != null) {
                                    callback.onFailure(errorCode, errorMessage);
                                }
                                logoutClear();
                            }
                        });
                    }
                });
    }

    @Override
    public void queryThirdPartyList(final IModelCallback<List<ThirdPartyProviderData>> callback) {
        // Queries the two fixed providers in parallel and reports once, after both have succeeded.
        // Each success records its open id and sets its flag in syncMap. Only the callback that
        // finds every flag true calls onSuccess with the full list. For example, if wechat returns
        // first, the qq flag is still false, so only the qq response fires the callback. If either
        // request fails, onSuccess is never called.
        final Map<String, Boolean> syncMap = new HashMap<>(2);
        final List<ThirdPartyProviderData> providers = new ArrayList<>(2);
        providers.add(new ThirdPartyProviderData("wechat", null));
        providers.add(new ThirdPartyProviderData("qq", null));
        for (ThirdPartyProviderData provider : providers) {
            syncMap.put(provider.getProviderId(), false);
        }

        for (final ThirdPartyProviderData thirdParty : providers) {
            mAccountServiceApi.queryThirdParty(thirdParty.getProviderId())
                    .enqueue(new RetrofitCallBack<ThirdPartyProviderData.ThirdPartyProviderResp>(callback) {
                        @Override
                        protected void onSuccess(Call<ThirdPartyProviderData.ThirdPartyProviderResp> call,
                                                 ThirdPartyProviderData.ThirdPartyProviderResp resp) {
                            thirdParty.setOpenId(resp.getOpenId());
                            syncMap.put(thirdParty.getProviderId(), true);
                            boolean isDone = true;
                            for (boolean val : syncMap.values()) {
                                isDone &= val; // true only when true &= true;
                            }
                            if (isDone && callback != null) {
                                callback.onSuccess(providers);
                            }
                        }

                        @Override
                        protected void onFailed(Call<ThirdPartyProviderData.ThirdPartyProviderResp> call,
                                                String errorCode, String errorMessage) {
                            // Any other error code goes to the base class failure handling.
                            if (TextUtils.equals(errorCode, "2")) { // 2表示token失效时
                                onTokenExpired(call, errorCode, errorMessage);
                            } else {
                                super.onFailed(call, errorCode, errorMessage);
                            }
                        }
                    });
        }
    }

    @Override
    public void bindThirdParty(final ThirdPartyBindRequest request, final IModelCallback<ThirdPartyBindData> callback) {
        // The result is built from the request's provider id and open id, because the response
        // body carries no data.
        mAccountServiceApi.bindThirdParty(request)
                .enqueue(new RetrofitCallBack<CheckResponse<Void>>(callback) {
                    @Override
                    protected void onSuccess(Call<CheckResponse<Void>> call, CheckResponse<Void> response) {
                        if (callback != null) {
                            ThirdPartyBindData data = new ThirdPartyBindData(
                                    request.getOauthProviderId(), request.getOpenId());
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void unbindThirdParty(ThirdPartyUnbindData.Request request, IModelCallback<Void> callback) {
        // Arguments are passed as open id first, then provider id.
        mAccountServiceApi.unbindThirdParty(request.getOpenId(), request.getOauthProviderId())
                .enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void changeMobileNo(final ChangeMobileRequest request, final IModelCallback<ChangeMobileRequest.ChangeMobileData> callback) {
        mAccountServiceApi.changeMobileNo(request.toMap())
                .enqueue(new RetrofitCallBack<SystemResponse<ChangeMobileRequest.ChangeMobileData>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<ChangeMobileRequest.ChangeMobileData>> call, SystemResponse<ChangeMobileRequest.ChangeMobileData> response) {
                        if (callback != null) {
                            // When the server returns no data, the result is built from the new
                            // number in the request. The cached profile is not refreshed here.
                            if (response.getData() == null) {
                                response.setData(new ChangeMobileRequest.ChangeMobileData(request.getChangeMobileNo()));
                            }
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends the queued attribute changes, if any, with a full profile update. Called after each
     * successful login or bind and after each newly queued change.
     */
    private void updatePendingAttrs() {
        Map<String, UserInfo.UserAtributeBean> attrMap = mPersistenceHelper.loadData(KEY_PENDING_USER_ATTRS,
                new TypeToken<Map<String, UserInfo.UserAtributeBean>>() {
                }.getType(), new HashMap<String, UserInfo.UserAtributeBean>(5));
        if (attrMap.isEmpty()) {
            return;
        }
        // The queued values go after the existing attributes on the object returned by
        // BaseUtils.copy, not on the cached profile. The cache is refreshed from the server by the
        // re-query inside upDataUserInfo.
        final UserInfo info = BaseUtils.copy(getUserInfo(), UserInfo.class);
        info.getUserAtribute().addAll(attrMap.values());
        upDataUserInfo(info, new IModelCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // The queue is deleted only after both the update and the re-query succeed. Any
                // failure keeps it for a later attempt.
                mPersistenceHelper.delete(KEY_PENDING_USER_ATTRS);  // 更新成功后清除待提交的属性
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // do nothing
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMessage) {
                // do nothing
            }
        });
    }
}
