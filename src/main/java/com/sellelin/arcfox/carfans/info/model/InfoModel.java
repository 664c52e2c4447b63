/*
 * Implements IInfoModel over Retrofit: each method builds a call on InfoServiceApi with its
 * arguments unchanged and enqueues it, so the result arrives later through the caller's callback.
 * Only success is handled here. The same callback is also given to RetrofitCallBack's constructor,
 * which leaves other outcomes to that class.
 */
package com.sellelin.arcfox.carfans.info.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.RecommendReadBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class InfoModel implements IInfoModel {

    private InfoServiceApi infoServiceApi;

    /**
     * The service is created once per InfoModel from the CONSULT module's Retrofit setup, so each
     * view model that constructs its own InfoModel also gets its own service instance.
     */
    public InfoModel(){
        infoServiceApi = ServiceCreator.of(Module.CONSULT).create(InfoServiceApi.class);
    }

    @Override
    public void getInfoList(String consultType, String currentPage, String pageSize, IModelCallback<ResponseBean<List<InfoBean>>> callback) {
        infoServiceApi.infoList(consultType,currentPage,pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<InfoBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<InfoBean>>> call, ResponseBean<List<InfoBean>> response) {
                // Forwards the whole ResponseBean without inspecting its data, so a null list
                // reaches the caller as is.
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void infoDetail(String consultid, String befocusid, String userid,String usertype, String attentionheading, IModelCallback<ResponseBean<InfoBean>> callback) {
        infoServiceApi.infoDetail(consultid, befocusid, userid, usertype, attentionheading).enqueue(new RetrofitCallBack<ResponseBean<InfoBean>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<InfoBean>> call, ResponseBean<InfoBean> response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getRecommendRead(String relevanceid, String heading, IModelCallback<ResponseBean<List<RecommendReadBean>>> callback) {
        // The heading argument goes out as the likeheading query parameter.
        infoServiceApi.getRecommendRead(relevanceid, heading).enqueue(new RetrofitCallBack<ResponseBean<List<RecommendReadBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<RecommendReadBean>>> call, ResponseBean<List<RecommendReadBean>> response) {
                callback.onSuccess(response);
            }
        });

    }
}
