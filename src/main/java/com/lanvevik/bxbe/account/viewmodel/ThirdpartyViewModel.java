/*
 * Runs third-party sign-in, binding and provider-list operations for the account screens, exposing
 * each as a ViewModelFlow that the UI observes. Authorization goes through the WeChat or QQ SSO
 * handler from ProviderUtils: WeChat hands back a code that the account model exchanges for user
 * info, while QQ hands back a token and then fetches the profile itself. The login-if-exists
 * methods chain on top of authorization, ask the account model whether the openid is registered,
 * and log in automatically when it is. Each operation keeps one long-lived flow field, and while
 * that flow is busy the method returns a fresh flow instead of starting a second request. The
 * provider-list flow also refills an observable list of display items on success.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindData;
import com.lanvevik.bxbe.account.bean.ThirdPartyBindRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest;
import com.lanvevik.bxbe.account.bean.ThirdPartyProviderData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUnbindData;
import com.lanvevik.bxbe.account.bean.ThirdPartyUserInfo;
import com.lanvevik.bxbe.account.bean.ThirdpartyLoginComp;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.passport.Passport;
import com.lanvevik.thirdparty.qq.QQAuthResp;
import com.lanvevik.thirdparty.qq.QQUserInfoResp;
import com.lanvevik.thirdparty.qq.SSOQQEntryHandler;
import com.lanvevik.thirdparty.wechat.SSOWXEntryHandler;
import com.lanvevik.utils.ProviderUtils;

import java.util.List;

public class ThirdpartyViewModel extends BaseViewModel {

    /**
     * One flow per operation. The same instance is returned on every call, so observers attached
     * earlier keep receiving later results, and its busy state is what stops overlapping requests.
     */
    private ViewModelFlow<ThirdPartyUserInfo> flowWechatAuthorize = new ViewModelFlow<>();
    private ViewModelFlow<ThirdPartyUserInfo> flowQQAuthorize = new ViewModelFlow<>();
    private ViewModelFlow<ThirdpartyLoginComp> flowLoginIfWechatExist = new ViewModelFlow<>();
    private ViewModelFlow<ThirdpartyLoginComp> flowLoginIfQQExist = new ViewModelFlow<>();
    private ViewModelFlow<ThirdPartyBindData> flowBind = new ViewModelFlow<>();
    private ViewModelFlow<Boolean> flowUnbind = new ViewModelFlow<>();
    /**
     * Bound to the UI and rebuilt from each successful provider-list result, so it only reflects
     * the most recent query.
     */
    private ObservableList<ThirdPartyExtData> thirdPartyItems = new ObservableArrayList<>();
    /**
     * Overridden so each successful provider-list result also rebuilds thirdPartyItems; the flow's
     * own success handling runs first, through super.onSuccess.
     */
    private ViewModelFlow<List<ThirdPartyProviderData>> flowThirdParty = new ViewModelFlow<List<ThirdPartyProviderData>>() {
        @Override
        public void onSuccess(List<ThirdPartyProviderData> data) {
            super.onSuccess(data);
            // Clearing before refilling means an empty result leaves no items. Each provider entry
            // is wrapped in a ThirdPartyExtData and filled in by ProviderUtils.fillExt with the
            // context before being added.
            thirdPartyItems.clear();
            for (ThirdPartyProviderData tpp : data) {
                thirdPartyItems.add(ProviderUtils.fillExt(mContext, new ThirdPartyExtData(tpp)));
            }
        }
    };
    private ViewModelFlow<UserInfo> bindLoginFlow = new ViewModelFlow<>();

    /**
     * Taken once from the AccountModel singleton; every account request in this class goes through
     * it.
     */
    private IAccountModel accountModel;

    public ThirdpartyViewModel(Context context) {
        super(context);
        accountModel = AccountModel.getInstance();
    }

    /**
     * Starts WeChat SSO and turns the returned authorization code into third-party user info via
     * the account model. The shared flow gets onStart when the handler reports it is working,
     * onFailure from either the SSO error stream or the model, and onSuccess with the
     * server-resolved user info.
     */
    public ViewModelFlow<ThirdPartyUserInfo> wechatAuthorize(FragmentActivity activity) {
        // While a previous authorization is still in progress, the caller gets a fresh flow that
        // this call never drives, so no second SSO prompt is opened.
        if(flowWechatAuthorize.isBusy()) {
            return new ViewModelFlow<>();
        }

        // The handler is looked up by provider name and cast. A null result returns a detached
        // flow that emits no events.
        SSOWXEntryHandler wxHandler = (SSOWXEntryHandler) ProviderUtils.getHandler("wechat");
        if(wxHandler == null) {
            return new ViewModelFlow<>();
        }

        // Routes SSO errors into the shared flow. It reads errorDetail's fields directly, so the
        // handler is expected to post a non-null detail.
        Observer<ErrorDetail> errorOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowWechatAuthorize.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        wxHandler.authorize(activity)
                .observeDoing(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean doing) {
                        // Only a true value starts the flow; a false value is ignored, and
                        // completion arrives through the result or error observers instead.
                        if(doing) {
                            flowWechatAuthorize.onStart();
                        }
                    }
                })
                .observeError(errorOb)
                .observe(activity, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String code) {
                        // The code is sent with the provider name and the WeChat app id so the
                        // server can exchange it. The three model callbacks map one-to-one onto
                        // the flow's success, failure and token-expired events.
                        ThirdPartyUserInfo.Request realRequest = new ThirdPartyUserInfo.Request("wechat", code, ProviderUtils.getAppid("wechat"));
                        accountModel.queryThirdPartyUserInfo(realRequest, new IModelCallback<ThirdPartyUserInfo>() {
                            @Override
                            public void onSuccess(ThirdPartyUserInfo data) {
                                flowWechatAuthorize.onSuccess(data);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                flowWechatAuthorize.onFailure(errorCode, errorMsg);
                            }

                            @Override
                            public void onTokenExpired(String errorCode, String errorMsg) {
                                flowWechatAuthorize.onTokenExpired(errorCode, errorMsg);
                            }
                        });
                    }
                });

        return flowWechatAuthorize;
    }

    /**
     * QQ counterpart of wechatAuthorize, but with two client-side steps: SSO authorization yields
     * a token response, then the handler fetches the QQ profile. The user info is assembled
     * locally without an account-model request. Both steps share one error observer, so a failure
     * at either stage ends the flow with onFailure.
     */
    public ViewModelFlow<ThirdPartyUserInfo> qqAuthorize(FragmentActivity activity) {
        if (flowQQAuthorize.isBusy()) {
            return new ViewModelFlow<>();
        }

        final SSOQQEntryHandler qqHandler = (SSOQQEntryHandler) ProviderUtils.getHandler("qq");
        if (qqHandler == null) {
            return new ViewModelFlow<>();
        }

        final ThirdpartyLoginComp compData = new ThirdpartyLoginComp();

        Observer<ErrorDetail> errorOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowQQAuthorize.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        qqHandler.authorize(activity)
                .observeDoing(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean doing) {
                        if(doing) {
                            flowQQAuthorize.onStart();
                        }
                    }
                })
                .observeError(errorOb)
                .observe(activity, new Observer<QQAuthResp>() {
                    @Override
                    public void onChanged(@Nullable QQAuthResp qqAuthResp) {
                        // Token and expiry are captured from the auth response so the later
                        // profile callback can store them in the user info together with the
                        // profile fields.
                        final String accessToken = qqAuthResp.getAccess_token();
                        final int expiresIn = qqAuthResp.getExpires_in();

                        qqHandler.getUserInfo(activity, qqAuthResp)
                                .observeError(errorOb)
                                .observe(activity, new Observer<QQUserInfoResp>() {
                                    @Override
                                    public void onChanged(@Nullable QQUserInfoResp qqUserInfoResp) {
                                        ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                                        userInfo.setAvatar(qqUserInfoResp.getQQAvatar());
                                        userInfo.setNickName(qqUserInfoResp.getNickname());
                                        userInfo.setOpenid(qqUserInfoResp.getOpenid());
                                        userInfo.setExpiresIn(expiresIn);
                                        userInfo.setAccessToken(accessToken);

                                        // The flow succeeds only after the profile arrives;
                                        // expiresIn is stored exactly as QQ returned it.
                                        flowQQAuthorize.onSuccess(userInfo);
                                    }
                                });
                    }
                });

        return flowQQAuthorize;
    }

    //确认微信是否已经注册过的账号
    public ViewModelFlow<ThirdpartyLoginComp> loginIfWechatUserExist(FragmentActivity activity) {
        // This guard checks only this flow's own busy state. If it is idle while wechatAuthorize
        // is still busy, the nested call returns a detached flow that never emits, and this flow
        // then neither starts nor finishes.
        if(flowLoginIfWechatExist.isBusy()) {
            return new ViewModelFlow<>();
        }

        Observer<ErrorDetail> errorOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowLoginIfWechatExist.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        // Token expiry from the authorization step reaches callers as an ordinary failure with the
        // same code and message. Expiry during the account check or login is still forwarded as
        // onTokenExpired by loginIfAccountExist.
        Observer<ErrorDetail> tokenOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowLoginIfWechatExist.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        // Created per call and filled in stages: the third-party profile here, then the logged-in
        // UserInfo, or null, in loginIfAccountExist.
        final ThirdpartyLoginComp compData = new ThirdpartyLoginComp();

        wechatAuthorize(activity)
                .observeDoing(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean doing) {
                        if(doing) {
                            flowLoginIfWechatExist.onStart();
                        }
                    }
                })
                .observeError(errorOb)
                .observeTokenExpired(tokenOb)
                .observe(activity, new Observer<ThirdPartyUserInfo>() {
                    @Override
                    public void onChanged(@Nullable ThirdPartyUserInfo extraData) {
                        // This flow gets its final success or failure only from
                        // loginIfAccountExist, after the account lookup and any login.
                        compData.setTpUserInfo(extraData);
                        loginIfAccountExist(flowLoginIfWechatExist, compData, "12");
                    }
                });

        return flowLoginIfWechatExist;
    }

    //确认qq是否已经注册过的账号
    public ViewModelFlow<ThirdpartyLoginComp> loginIfQQOpenidExist(FragmentActivity activity) {
        // Same chain as the WeChat version but built on qqAuthorize, so the openid checked comes
        // from the QQ profile rather than from a server exchange.
        if(flowLoginIfQQExist.isBusy()) {
            return new ViewModelFlow<>();
        }

        Observer<ErrorDetail> errorOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowLoginIfQQExist.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        Observer<ErrorDetail> tokenOb = new Observer<ErrorDetail>() {
            @Override
            public void onChanged(@Nullable ErrorDetail errorDetail) {
                flowLoginIfQQExist.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
            }
        };

        final ThirdpartyLoginComp compData = new ThirdpartyLoginComp();

        qqAuthorize(activity)
                .observeDoing(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean doing) {
                        if(doing) {
                            flowLoginIfQQExist.onStart();
                        }
                    }
                })
                .observeError(errorOb)
                .observeTokenExpired(tokenOb)
                .observe(activity, new Observer<ThirdPartyUserInfo>() {
                    @Override
                    public void onChanged(@Nullable ThirdPartyUserInfo extraData) {
                        compData.setTpUserInfo(extraData);
                        loginIfAccountExist(flowLoginIfQQExist, compData, "15");
                    }
                });

        return flowLoginIfQQExist;
    }

    //loginType 12：微信  15：QQ
    private void loginIfAccountExist(final ViewModelFlow<ThirdpartyLoginComp> flow, final ThirdpartyLoginComp data, final String loginType) {
        // Two-step chain: the openid alone is checked for an existing account, and only a true
        // answer triggers a login that uses the openid as login id together with the given type
        // code. Either way the flow succeeds with the same data object, so callers tell the cases
        // apart by whether getLoginUserInfo() is null. Errors at either step are forwarded
        // unchanged.
        accountModel.checkAccountExist(data.getTpUserInfo().getOpenid(), new IModelCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ret) {
                if (ret != null && ret) { //等于true则说明注册过，进行自动登录
                    // Project id and key come from the Passport proxy, so the login is made for
                    // the project this app is set up with.
                    AccountLoginRequest request = new AccountLoginRequest(
                            Passport.getProxy().getProjectId(),
                            Passport.getProxy().getProjectKey());

                    request.setLoginId(data.getTpUserInfo().getOpenid());
                    request.setLoginType(loginType);

                    accountModel.login(request, new IModelCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data1) {
                            // Storing the logged-in user on the composite means a single success
                            // event carries both the third-party profile and the account.
                            data.setLoginUserInfo(data1);
                            flow.onSuccess(data);
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            flow.onFailure(errorCode, errorMsg);
                        }

                        @Override
                        public void onTokenExpired(String errorCode, String errorMsg) {
                            flow.onTokenExpired(errorCode, errorMsg);
                        }
                    });
                } else { //等于false或者为null，即为没有注册过
                    // Set to null explicitly so the success below carries a null login user, which
                    // is how this result differs from the logged-in one.
                    data.setLoginUserInfo(null);
                    flow.onSuccess(data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                flow.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                flow.onTokenExpired(errorCode, errorMsg);
            }
        });
    }

    /**
     * The model drives the shared flow's events directly; the busy check prevents a second bind
     * from starting on the same flow.
     */
    public ViewModelFlow<ThirdPartyBindData> thirdpartyBind(ThirdPartyBindRequest request) {
        if (flowBind.isBusy()) {
            return new ViewModelFlow<>();
        }
        accountModel.bindThirdParty(request, flowBind);
        return flowBind;
    }

    //第三方绑定取消
    public ViewModelFlow<Boolean> thirdpartyUnbind(String providerName, String openid) {
        // Unbinding yields no payload, so the adapter below turns the model's Void success into
        // true and forwards start, progress, failure and token-expired events unchanged.
        if (flowUnbind.isBusy()) {
            return new ViewModelFlow<>();
        }
        ThirdPartyUnbindData.Request request = new ThirdPartyUnbindData.Request(providerName, openid);
        accountModel.unbindThirdParty(request, new IModelFlow<Void>() {
            @Override
            public void onStart() {
                flowUnbind.onStart();
            }

            @Override
            public void onProcess(int process) {
                flowUnbind.onProcess(process);
            }

            @Override
            public void onSuccess(Void data) {
                flowUnbind.onSuccess(true);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                flowUnbind.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
                flowUnbind.onTokenExpired(errorCode, errorMsg);

            }
        });
        return flowUnbind;
    }

    public ViewModelFlow<List<ThirdPartyProviderData>> queryThirdPartyList() {
        if (flowThirdParty.isBusy()) {
            return new ViewModelFlow<>();
        }
        // The model drives the overridden flowThirdParty, so each successful result also rebuilds
        // thirdPartyItems after the flow's own success handling.
        accountModel.queryThirdPartyList(flowThirdParty);
        return flowThirdParty;
    }

    public ObservableList<ThirdPartyExtData> getThirdPartyItems() {
        // Returns the live list rather than a copy, so data-bound views update as it is cleared
        // and refilled.
        return thirdPartyItems;
    }

    public ViewModelFlow<UserInfo> bindLoginThirdParty(ThirdPartyLoginRequest request) {
        if (bindLoginFlow.isBusy()) {
            return new ViewModelFlow<>();
        }
        // As with thirdpartyBind, the model drives bindLoginFlow directly, and its success value
        // is the resulting UserInfo.
        accountModel.bindLoginThirdParty(request, bindLoginFlow);
        return bindLoginFlow;
    }
}
