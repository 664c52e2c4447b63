/*
 * Central view model for the "my" screens. The constructor gets the account, member and local-info
 * models as singletons and creates the active, common-action and search models. The query methods
 * start a model call and return a ViewModelFlow or LiveData field that the model callback fills
 * later, so callers observe the returned object rather than a return value. The same flow instance
 * is returned on each call, so earlier observers also see later results. simpleInfo and
 * memberUserInfo are local copies that the callbacks keep up to date.
 */
package com.lanvevik.bxbe.my.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.lanvevik.appframework.base.model.IModelFlow;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.ViewModelFlow;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.bean.AppUpDataRequest;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.bxbe.my.bean.MemberUserInfoData;
import com.lanvevik.bxbe.my.model.IMemberUserModel;
import com.lanvevik.bxbe.my.model.MemberUserModel;
import com.lanvevik.bxbe.my.model.MyModel;
import com.lanvevik.bxbe.utils.Utils;

import java.util.List;

public class MyViewModel extends BaseViewModel {

    private ICommonActionModel iCommonActionModel = null;

    /**
     * for UI
     */
    private MutableLiveData<Boolean> existPassword = new MutableLiveData<>();

    /**
     * for loadding
     */
    private ViewModelFlow<UserInfo> userInfoFlow = new ViewModelFlow<>();
    private ViewModelFlow<MemberUserInfoData> memberUserFlow = new ViewModelFlow<>();
    private ViewModelFlow<ResponseBean<Integer>> userSignObv = new ViewModelFlow<>();
    private ViewModelFlow<ResponseBean<Integer>> checkSignedObv = new ViewModelFlow<>();
    private ViewModelFlow<ResponseBean<List<UserInfoBean>>> countAFPObv = new ViewModelFlow<>();
    private ViewModelFlow<ResponseBean<Void>> scanResultObv = new ViewModelFlow<>();

    /**
     * for sign and AFP
     */
    private SearchModel searchModel = null;
    private IActiveModel activeModel = null;

    //检查版本更新
    private MutableLiveData<AppUpDataData> ldUpData = new MutableLiveData<>();

    private MyModel myModel = null;
    private IAccountModel accountModel = null;
    private IMemberUserModel memberUserModel = null;

    private InfoLocalData simpleInfo;
    /**
     * This object is created once and never replaced; queryMemberInfo copies fields into it.
     * Anything holding the reference from getMemberUserInfo sees updated values without fetching
     * it again.
     */
    private MemberUserInfoData memberUserInfo = new MemberUserInfoData();

    public MyViewModel(Context context) {
        super(context);
        myModel = MyModel.getInstance();
        accountModel = AccountModel.getInstance();
        memberUserModel = MemberUserModel.getInstance();
        // This is a snapshot of the local user info. It is refreshed only when queryUserInfo
        // succeeds, so getInfoLocalData can be stale until then.
        simpleInfo = myModel.getInfoLocalData();
        activeModel = new ActiveModel();
        iCommonActionModel = new CommonActionModel();
        searchModel = new SearchModel();
    }

    public ViewModelFlow<UserInfo> queryUserInfo() {
        // While a query is in flight, the caller gets a new, unconnected flow that never emits.
        // The running request is not duplicated, and its results go only to observers of
        // userInfoFlow.
        if (userInfoFlow.isBusy()) return new ViewModelFlow<>();
        accountModel.queryUserInfo("", new IModelFlow<UserInfo>() {
            @Override
            public void onStart() {
                userInfoFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                userInfoFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // The local snapshot is read again before the flow reports success, so observers
                // that react by calling getInfoLocalData see the updated data.
                simpleInfo = myModel.getInfoLocalData();
                userInfoFlow.onSuccess(userInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                userInfoFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                userInfoFlow.onTokenExpired(code, message);
            }
        });
        return userInfoFlow;
    }

    public ViewModelFlow<MemberUserInfoData> queryMemberInfo() {
        //获取用户会员信息
        if (memberUserFlow.isBusy()) return new ViewModelFlow<>();
        // The account user id is passed as the member query's phone argument.
        String phone = accountModel.getUserId();
        memberUserModel.queryMemberInfo(phone, new IModelFlow<MemberUserInfoData>() {
            @Override
            public void onStart() {
                memberUserFlow.onStart();
            }

            @Override
            public void onProcess(int progress) {
                memberUserFlow.onProcess(progress);
            }

            @Override
            public void onSuccess(MemberUserInfoData memberUserInfoData) {
                // Only four fields are copied, and only when data is non-null. The original
                // object, even if null, is still passed on to observers.
                if (null != memberUserInfoData) {
                    memberUserInfo.setCumulativepoints(memberUserInfoData.getCumulativepoints());
                    memberUserInfo.setGrade(memberUserInfoData.getGrade());
                    memberUserInfo.setGradename(memberUserInfoData.getGradename());
                    memberUserInfo.setPoints(memberUserInfoData.getPoints());
                }
                memberUserFlow.onSuccess(memberUserInfoData);
            }

            @Override
            public void onFailure(String code, String message) {
                memberUserFlow.onFailure(code, message);
            }

            @Override
            public void onTokenExpired(String code, String message) {
                memberUserFlow.onTokenExpired(code, message);
            }
        });
        return memberUserFlow;
    }

    public void checkExistPassword() {
        // The loading flag is raised before the asynchronous password check starts; the result
        // reaches the UI only through existPassword.
        dataLoading.set(true);
        AccountModel.getInstance().checkPasswordExist(new SimpleModelCallback<Boolean>(){
            @Override
            public void onSuccess(Boolean t) {
                super.onSuccess(t);
                existPassword.setValue(t);
            }
        });
    }

    public InfoLocalData getInfoLocalData(){
        return simpleInfo;
    }

    public MemberUserInfoData getMemberUserInfo() {
        return memberUserInfo;
    }

    public MutableLiveData<Boolean> getExistPassword() {
        return existPassword;
    }

    public MutableLiveData<AppUpDataData> getLdUpData() {
        return ldUpData;
    }

    public void appUpdata() {
        showLoading("");
        // The request sends a fixed channel string, this app's package name and the installed
        // version string.
        AppUpDataRequest appUpDataRequest = new AppUpDataRequest("ARCFOX", AppUtils.getAppPackageName(), Utils.getLocalVersion(mContext));
        memberUserModel.appUpdata(appUpDataRequest, new SimpleModelCallback<AppUpDataData>() {
            @Override
            public void onSuccess(AppUpDataData data) {
                super.onSuccess(data);
                // The result is published through ldUpData. SettingFragment's version row observes
                // it and shows the update dialog.
                ldUpData.setValue(data);
            }
        });
    }


    /**
     * 用户签到
     */
    public ViewModelFlow<ResponseBean<Integer>> userSign() {
        // Signing in is done in two steps. First the current status is fetched; a status of 0
        // triggers the actual sign-in, whose result goes to userSignObv. A status of 1 only shows
        // the already-signed toast, and any other value or a null response does nothing.
        iCommonActionModel.getUserSignStatus("af",accountModel.getUserId(),new SimpleModelCallback<ResponseBean<Integer>>(){
                    @Override
                    public void onSuccess(ResponseBean<Integer> t) {
                        super.onSuccess(t);
                        if(t != null && t.getData() != null && t.getData() == 0){
                            iCommonActionModel.userSign("af",accountModel.getUserId(), userSignObv);
                        }
                        if(t != null && t.getData() != null && t.getData() == 1){
                            ToastUtils.showLong(R.string.already_signed);
                        }
                    }
                }
        );
        // userSignObv is returned at once but emits only if the status was 0 and the second
        // request ran. When the user has already signed in, its observers get nothing from this
        // call.
        return userSignObv;
    }

    /**
     * 签到活动二维码
     */
    public ViewModelFlow<ResponseBean<Void>> activitySign(String activitset, String code) {
        // The user id, activity code and scanned code go straight to the active model. Its result
        // is pushed into the shared scanResultObv.
        activeModel.activitySign(accountModel.getUserId(), activitset, code, scanResultObv);
        return scanResultObv;
    }

    /**
     * 检查签到是否完成
     */
    public ViewModelFlow<ResponseBean<Integer>> checkSigned() {
        // Unlike userSign, this only queries the status and returns the raw response, leaving the
        // caller to read its data value.
        iCommonActionModel.getUserSignStatus("af",accountModel.getUserId(),checkSignedObv);
        return checkSignedObv;
    }

    /**
     * 查询我的热度
     */
    public ViewModelFlow<ResponseBean<List<UserInfoBean>>> refreshAFP() {
        String userId = accountModel.getUserId();
        // The current user id is passed both as the requesting user and as the user whose details
        // are fetched, so this reads the signed-in user's own record.
        iCommonActionModel.getUserDetail(userId, userId, "0", countAFPObv);
        return countAFPObv;
    }


}
