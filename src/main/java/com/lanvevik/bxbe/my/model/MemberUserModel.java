/*
 * Implements the member operations by sending Retrofit calls through MemberUserServiceApi and
 * handing results to the caller's IModelCallback. The single instance is created eagerly and
 * builds the service proxy once through HttpManager, so every request shares it. Each method
 * enqueues its call, so the result arrives later through Retrofit's asynchronous callback. A
 * RetrofitCallBack subclass receives the caller's callback and overrides only onSuccess. The typed
 * endpoints pass on the payload from getData, while the mileage and submit endpoints pass on the
 * whole CheckResponse.
 */
package com.lanvevik.bxbe.my.model;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.bean.AppUpDataRequest;
import com.lanvevik.bxbe.my.bean.MemberPointsPageData;
import com.lanvevik.bxbe.my.bean.MemberUserInfoData;
import com.lanvevik.bxbe.my.bean.SubmitPointsRequest;

import retrofit2.Call;

public class MemberUserModel implements IMemberUserModel {

    private final String TAG = "MemberUserModel";

    /**
     * Created when the class loads, so getInstance needs no lazy check.
     */
    private static final MemberUserModel sInstance = new MemberUserModel();

    public static IMemberUserModel getInstance() {
        return sInstance;
    }

    private MemberUserServiceApi serviceApi;

    private MemberUserModel() {
        // The service proxy is built once here and reused by every request below.
        serviceApi = HttpManager.getServiceApi(MemberUserServiceApi.class);
    }

    @Override
    public void queryMemberInfo(String customerid, final IModelCallback<MemberUserInfoData> callback) {
        Call<CheckResponse<MemberUserInfoData>> call = serviceApi.queryMemberInfo(customerid);
        // The caller's callback is also given to the RetrofitCallBack constructor; only the
        // success path is overridden here.
        call.enqueue(new RetrofitCallBack<CheckResponse<MemberUserInfoData>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<MemberUserInfoData>> call, CheckResponse<MemberUserInfoData> response) {
                // The null check lets a caller send the request without listening for its result.
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void queryMemberMileages(String customerid, final IModelCallback<Object> callback) {
        Call<CheckResponse> call = serviceApi.queryMemberMileages(customerid);
        call.enqueue(new RetrofitCallBack<CheckResponse>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse> call, CheckResponse response) {
                if (callback != null) {
                    // Passes the whole response instead of getData, since this endpoint's
                    // CheckResponse has no typed payload.
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void submitPoints(SubmitPointsRequest request, final IModelCallback<Object> callback) {
        Call<CheckResponse> call = serviceApi.submitPoints(request);
        call.enqueue(new RetrofitCallBack<CheckResponse>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse> call, CheckResponse response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void queryMemberPointsList(String customerid, final IModelCallback<MemberPointsPageData> callback) {
        Call<CheckResponse<MemberPointsPageData>> call = serviceApi.queryMemberPointsList(customerid);
        call.enqueue(new RetrofitCallBack<CheckResponse<MemberPointsPageData>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<MemberPointsPageData>> call, CheckResponse<MemberPointsPageData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void appUpdata(AppUpDataRequest request, final IModelCallback<AppUpDataData> callback) {
        // toMap flattens the request into query parameters for the GET call.
        Call<CheckResponse<AppUpDataData>> call = serviceApi.appUpData(request.toMap());
        call.enqueue(new RetrofitCallBack<CheckResponse<AppUpDataData>>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse<AppUpDataData>> call, CheckResponse<AppUpDataData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

}
