/*
 * Fetches reply messages over Retrofit. The constructor builds a ReplyServiceApi client for the
 * BASE module, and getMsg enqueues the POST and hands the response to the caller's callback.
 */
package com.sellelin.arcfox.message.reply.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class ReplyModel implements IReplyModel {

    private ReplyServiceApi replyServiceApi;

    public ReplyModel(){
        // Each ReplyModel builds and owns its own service proxy at construction time.
        replyServiceApi = ServiceCreator.of(Module.BASE).create(ReplyServiceApi.class);
    }

    @Override
    public void getMsg(String userid, String currentPage, String pageSize,final IModelCallback<ResponseBean<List<ReplyInfoBean>>> callback) {
        // enqueue runs the request asynchronously. The caller's callback is also given to
        // RetrofitCallBack's constructor, and onSuccess forwards the whole ResponseBean unchanged,
        // so status checks are left to the caller.
        replyServiceApi.getMsg(userid,currentPage,pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<ReplyInfoBean>>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<List<ReplyInfoBean>>> call, ResponseBean<List<ReplyInfoBean>> response) {
                    callback.onSuccess(response);
            }
        });
    }
}
