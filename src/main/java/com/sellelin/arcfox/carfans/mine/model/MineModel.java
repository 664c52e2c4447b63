/*
 * Implements the fans or attention lookup by issuing the Retrofit call asynchronously and passing
 * a successful response body unchanged to the caller's callback. The service proxy comes from the
 * creator for the BASE module. It is built once for each model instance and reused for every
 * request. The same callback is also passed to the RetrofitCallBack constructor.
 */
package com.sellelin.arcfox.carfans.mine.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.FansBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class MineModel implements IMineModel {


    /**
     * Created when the model is constructed, so every request from this instance goes through one
     * proxy.
     */
    private final MineApiService apiService = ServiceCreator.of(Module.BASE).create(MineApiService.class);

    @Override
    public void getMyFansOrAttention(String userid, String attentionheading,
                                     String type, IModelCallback<ResponseBean<List<FansBean>>> callback) {
        // enqueue returns at once, and the result arrives later through the callback.
        apiService.getMyFansOrAttention(userid, attentionheading, type)
                .enqueue(new RetrofitCallBack<ResponseBean<List<FansBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<FansBean>>> call, ResponseBean<List<FansBean>> bean) {
                        callback.onSuccess(bean);
                    }


                });
    }
}
