/*
 * Drives the account screens: password or SMS-code login, signup, forgotten and reset password,
 * logout, owner lookup and third-party login. It turns user actions into calls on an IAccountModel
 * and publishes the results through LiveData, a ViewModelFlow or a bindable field. Views fill the
 * public request beans before calling the matching action. Most actions set dataLoading to true
 * before the model call, and the explicit IModelCallback implementations clear it and send
 * failures to error or tokenExpired. Every login path, including the ones that follow signup and
 * forgotten password, ends in the private login(request), which posts to one shared LiveData.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.ForgetPwdData;
import com.lanvevik.bxbe.account.bean.ForgetPwdRequest;
import com.lanvevik.bxbe.account.bean.OwnerProfile;
import com.lanvevik.bxbe.account.bean.ResetPwdRequest;
import com.lanvevik.bxbe.account.bean.SignupData;
import com.lanvevik.bxbe.account.bean.SignupRequest;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.utils.VerificationUtils;
import com.lanvevik.passport.BR;
import com.lanvevik.passport.Passport;

public class LoginViewModel extends ThirdpartyViewModel {

    /**
     * Every account request goes through this model; it is set once, by one of the two
     * constructors.
     */
    private IAccountModel accountModel;

    public LoginViewModel(Context application) {
        super(application);
        accountModel = AccountModel.getInstance();
    }

    /**
     * Uses the caller's model instead of the shared AccountModel.getInstance().
     */
    public LoginViewModel(Context application, IAccountModel model) {
        super(application);
        accountModel = model;
    }

    /**
     * Built when the view model is created, with the project id and key from Passport's proxy.
     * login() validates and sends this same instance, and signup and forgetPwd overwrite its id,
     * password and type before they log in.
     */
    public AccountLoginRequest loginRequest = new AccountLoginRequest(Passport.getProxy().getProjectId(), Passport.getProxy().getProjectKey());
    public SignupRequest signupRequest = new SignupRequest();
    public ForgetPwdRequest forgetPwdRequest = new ForgetPwdRequest();
    public ResetPwdRequest resetPwdRequest = new ResetPwdRequest();
    /**
     * True means account/password mode and false means phone/code mode. It picks the login type,
     * the wording of the validation toasts, and whether account existence is checked before
     * logging in.
     */
    public boolean isDefaultLogin = true;
    private MutableLiveData<UserInfo> ldLoginData = new MutableLiveData<>();

    private MutableLiveData<SignupData> ldSignupData = new MutableLiveData<>();
    private MutableLiveData<ForgetPwdData> ldForgetPwdData = new MutableLiveData<>();
    private MutableLiveData<Boolean> ldResetPwdData = new MutableLiveData<>();
    private ViewModelFlow<Boolean> accountExistFlow = new ViewModelFlow<>();
    private MutableLiveData<Boolean> ldLoginOut = new MutableLiveData<>();
    private ViewModelFlow<ThirdPartyUserInfo> thirdPartyUserInfoFlow = new ViewModelFlow<>();
    private MutableLiveData<Boolean> ldAccountExist;

    /**
     * Filled only by queryOwnerbyVin, which then raises notifyPropertyChanged so bound views pick
     * up the new number.
     */
    @Bindable
    public String ownerPhone;

    public void login() {
        // "1": account/password login, "3": phone/verification code login
        loginRequest.setLoginType(isDefaultLogin ? "1" : "3");
        // checkLoginRequest returns true when the input is rejected, after it has already shown a
        // toast, so login stops here without any network call.
        if (checkLoginRequest(loginRequest))
            return;

        // In password mode the model is asked first whether the account exists. An unregistered
        // number gets a toast and no login attempt, while code mode logs in straight away.
        if(isDefaultLogin) {
            dataLoading.set(true);
            accountModel.checkAccountExist(loginRequest.getLoginId(), new SimpleModelCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isExist) {
                    // The loading flag is cleared before the existence result is handled;
                    // login(loginRequest) sets it again for the second call.
                    dataLoading.set(false);
                    if(!isExist) {
                        ToastUtils.showShort("手机号还未注册，请先完成注册");
                    }else {
                        login(loginRequest);
                    }
                }
            });
        }else {
            login(loginRequest);
        }

    }

    /**
     * On success it posts a new empty ForgetPwdData rather than the returned data. It then copies
     * the phone and password from signupRequest into loginRequest with type "1" and logs in.
     */
    public void forgetPwd() {
        dataLoading.set(true);
        accountModel.forgetPwd(forgetPwdRequest, new IModelCallback<ForgetPwdData>() {
            @Override
            public void onSuccess(ForgetPwdData data) {
                dataLoading.set(false);
                ldForgetPwdData.setValue(new ForgetPwdData());
                loginRequest.setLoginId(signupRequest.getPhone());
                loginRequest.setPassword(signupRequest.getPassword());
                loginRequest.setLoginType("1");

                ToastUtils.showShort("设置成功");
                login(loginRequest);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dataLoading.set(false);
                error.set(new VMErrorMsg(errorCode, errorMsg));
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                dataLoading.set(false);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMsg));
            }
        });
    }

    /**
     * Sends the same request but does not log in afterwards. It returns ldForgetPwdData, the
     * LiveData also exposed by getForgetPwdData, so observers of either receive the empty marker
     * object.
     */
    public MutableLiveData<ForgetPwdData> forgetPwd2() {
        dataLoading.set(true);
        accountModel.forgetPwd(forgetPwdRequest, new SimpleModelCallback<ForgetPwdData>() {
            @Override
            public void onSuccess(ForgetPwdData data) {
                super.onSuccess(data);
                ldForgetPwdData.setValue(new ForgetPwdData());
            }
        });

        return ldForgetPwdData;
    }

    /**
     * After a successful signup, a new empty SignupData is posted and the user is logged in by
     * password (type "1") with the phone and password just registered. A failure leaves
     * loginRequest as it was.
     */
    public void signup() {
        dataLoading.set(true);
        accountModel.signup(signupRequest, new IModelCallback<SignupData>() {
            @Override
            public void onSuccess(SignupData data) {
                dataLoading.set(false);
                ldSignupData.setValue(new SignupData());
                loginRequest.setLoginId(signupRequest.getPhone());
                loginRequest.setPassword(signupRequest.getPassword());
                loginRequest.setLoginType("1");

                ToastUtils.showShort("注册成功");
                login(loginRequest);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dataLoading.set(false);
                error.set(new VMErrorMsg(errorCode, errorMsg));
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                dataLoading.set(false);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMsg));
            }
        });
    }

    /**
     * Builds its own request so the fields the user typed into loginRequest stay untouched. It
     * uses a fixed id and password with type "1" and skips both checkLoginRequest and the
     * existence check.
     */
    public void visitorsLogin() {
        AccountLoginRequest request = new AccountLoginRequest(Passport.getProxy().getProjectId(), Passport.getProxy().getProjectKey());
        request.setLoginId("guest");
        request.setPassword("123456");
        request.setLoginType("1");
        login(request);
    }

    /**
     * Shared by every login path. Success posts the UserInfo. Both failure paths post null, so an
     * observer of getLoginData can tell the attempt ended without a user. The cause goes to error
     * or to tokenExpired respectively.
     */
    private void login(AccountLoginRequest request) {
        dataLoading.set(true);
        accountModel.login(request, new IModelCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                dataLoading.set(false);
                ldLoginData.setValue(info);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dataLoading.set(false);
                ldLoginData.setValue(null);
                error.set(new VMErrorMsg(errorCode, errorMsg));
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                dataLoading.set(false);
                ldLoginData.setValue(null);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMsg));
            }
        });
    }

    /**
     * Each call creates a new LiveData. If any call is already loading, that LiveData is returned
     * and never filled, so a second request made while busy yields nothing. On success it receives
     * the SmsCodeData and a toast reports that the code was sent.
     */
    public MutableLiveData<SmsCodeData> acquireSmsCode(String phone) {
        MutableLiveData<SmsCodeData> liveData = new MutableLiveData<>();

        if(dataLoading.get()) return liveData;

        dataLoading.set(true);
        accountModel.acquireSmsCode(phone, new SimpleModelCallback<SmsCodeData>() {
            @Override
            public void onSuccess(SmsCodeData data) {
                super.onSuccess(data);
                liveData.setValue(data);
                ToastUtils.showShort("短信验证码已发送");
                DebugUtils.showToast("收到验证码=" + data.getVerificactionCode().getCode());
            }
        });
        return liveData;
    }

    public MutableLiveData<Boolean> checkPhone(String phone) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        ldAccountExist = liveData;
        dataLoading.set(true);
        accountModel.checkAccountExist(phone, new SimpleModelCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isExist) {
                dataLoading.set(false);
                // A null answer from the model counts as not existing; for example, isExist ==
                // null posts false.
                boolean result = isExist != null ? isExist.booleanValue() : false;
                liveData.setValue(result);
            }
        });

        return liveData;
    }

    public MutableLiveData<UserInfo> getLoginData() {
        return ldLoginData;
    }

    public MutableLiveData<SignupData> getSignupData() {
        return ldSignupData;
    }

    public MutableLiveData<ForgetPwdData> getForgetPwdData() {
        return ldForgetPwdData;
    }

    private boolean checkLoginRequest(AccountLoginRequest request) {
        if (Utils.isBlank(request.getLoginId())) {
            ToastUtils.showShort(isDefaultLogin ? "登录账号不能为空" : "手机号不能为空");
            return true;
        }

        if (Utils.isBlank(request.getPassword())) {
            ToastUtils.showShort(isDefaultLogin ? "密码不能为空" : "验证码不能为空");
            return true;
        }

        // The mobile-format check runs in both modes, so the login id must be a valid phone number
        // even for password login.
        if (!VerificationUtils.isMobileValid(request.getLoginId())) {
            ToastUtils.showShort("手机号输入有误");
            return true;
        }

        // The password rule applies only in default mode; in code mode the password field holds
        // the SMS code, so only its presence is checked.
        if (isDefaultLogin && !VerificationUtils.passwordValid(request.getPassword())) {
            ToastUtils.showShort("账号或密码有误，请重新输入");
            return true;
        }

        return false;
    }

    /**
     * The result is delivered through the bindable ownerPhone field, not through LiveData; a view
     * must bind or observe property changes to see it.
     */
    public void queryOwnerbyVin(String vin){
        dataLoading.set(true);
        accountModel.queryOwnerbyVin(vin, new SimpleModelCallback<OwnerProfile>(){
            @Override
            public void onSuccess(OwnerProfile profile) {
                super.onSuccess(profile);
                ownerPhone = profile.getOwnerProfile().getUserProfile().getMobilePhone();
                notifyPropertyChanged(BR.ownerPhone);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);

            }
        });
    }

    public ViewModelFlow<ThirdPartyUserInfo> queryThirdPartyUserInfoByCode(String code, String projectId, String authCode) {
        // While a query is in progress, the caller gets a new flow that nothing fills. Otherwise
        // the shared flow is handed to the model, which delivers the result through it.
        if (thirdPartyUserInfoFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        ThirdPartyUserInfo.Request request = new ThirdPartyUserInfo.Request(code, projectId, authCode);
        accountModel.queryThirdPartyUserInfo(request, thirdPartyUserInfoFlow);

        return thirdPartyUserInfoFlow;
    }

    /**
     * Logs in with the given openId as the login id, type "12" and no password. It returns the
     * shared ldLoginData, so the result also reaches getLoginData observers.
     */
    public MutableLiveData<UserInfo> wxLogin(String openId) {
        AccountLoginRequest request = new AccountLoginRequest(Passport.getProxy().getProjectId(), Passport.getProxy().getProjectKey());
        request.setLoginId(openId);
        request.setLoginType("12");
        login(request);
        return ldLoginData;
    }

    /**
     * Same as wxLogin but with login type "15".
     */
    public MutableLiveData<UserInfo> qqLogin(String openId) {
        AccountLoginRequest request = new AccountLoginRequest(Passport.getProxy().getProjectId(), Passport.getProxy().getProjectKey());
        request.setLoginId(openId);
        request.setLoginType("15");
        login(request);
        return ldLoginData;
    }

    /**
     * ldLoginOut is only ever set to true, on success; nothing is posted to it here on failure.
     */
    public MutableLiveData<Boolean> loginOut() {
        dataLoading.set(true);
        accountModel.logout(new SimpleModelCallback<SystemResponse>() {
            @Override
            public void onSuccess(SystemResponse response) {
                super.onSuccess(response);
                ldLoginOut.setValue(true);
            }
        });

        return ldLoginOut;
    }

    /**
     * The model returns no data, so success is signalled by posting true to the shared
     * ldResetPwdData.
     */
    public MutableLiveData<Boolean> resetPwd() {
        dataLoading.set(true);

        accountModel.resetPwd(resetPwdRequest, new SimpleModelCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                ldResetPwdData.setValue(true);
            }
        });

        return ldResetPwdData;
    }

}
