/*
 * Implements the recommendation model on top of the Retrofit service: it builds the service once
 * per instance, enqueues the list request asynchronously, and forwards a successful response body
 * to the caller's callback. Handling of failures is left to the RetrofitCallBack base, which also
 * receives the caller's callback.
 */
package com.sellelin.arcfox.carfans.recommend.model;

import com.google.gson.JsonObject;
import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class RecommendModel implements IRecommendModel {

    private RecommendApiService apiService;


    public RecommendModel() {
        // The service is bound to the RECOMMEND module, so requests go to whatever base address
        // ServiceCreator maps to that module.
        apiService = ServiceCreator.of(Module.RECOMMEND).create(RecommendApiService.class);
    }


    @Override
    public void getRecommendList(String userid, String currentPage, String pageSize,String recommendHeading, IModelCallback<ResponseBean<List<JsonObject>>> callback) {
        // enqueue makes the call asynchronous, so the method returns at once and the result
        // arrives only through the callback.
        apiService.getRecommendList(userid, currentPage, pageSize,recommendHeading).enqueue(new RetrofitCallBack<ResponseBean<List<JsonObject>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<JsonObject>>> call, ResponseBean<List<JsonObject>> bean) {
                // The bean is passed on unchanged; any check of its contents is up to the
                // receiver.
                callback.onSuccess(bean);
            }
        });
    }

}
