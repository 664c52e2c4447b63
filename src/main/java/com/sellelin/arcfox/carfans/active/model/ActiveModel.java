/*
 * Implements the activity data calls by sending each request through a Retrofit service and
 * handing the parsed response body to the caller's IModelCallback. Two service instances are built
 * from the same interface: api for the ACTIVITY module and baseServiceApi for the BASE module,
 * which carries the private-message calls addPri and getPri. Every method enqueues its call, so it
 * returns at once and the result arrives later through the callback. Each method overrides only
 * onSuccess; other outcomes are left to RetrofitCallBack, which also receives the callback.
 */
package com.sellelin.arcfox.carfans.active.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ActiveDetailBean;
import com.sellelin.arcfox.bean.ChatInfoBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

/**
 *
 * @des   活动   model 实现类
 */
public class ActiveModel implements IActiveModel {
    /**
     * ServiceCreator.of picks the module, so the same endpoint paths resolve against the service
     * chosen for that module; both fields are set once when the model is constructed.
     */
    private ActiveServiceApi api = ServiceCreator.of(com.sellelin.arcfox.base.Module.ACTIVITY).create(ActiveServiceApi.class);
    private ActiveServiceApi baseServiceApi = ServiceCreator.of(com.sellelin.arcfox.base.Module.BASE).create(ActiveServiceApi.class);

    @Override
    public void activeList(String activityType, String pageNum, String pageSize, final IModelCallback<ResponseBean<List<ActiveBean>>> callback) {
        // pageNum is sent as the currentPage query parameter, and the body is forwarded unchanged
        // with no check of its contents.
        api.activeList(activityType, pageNum, pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<ActiveBean>>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<List<ActiveBean>>> call, ResponseBean<List<ActiveBean>> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void normalActiveDetail(String activeId, String userId, final IModelCallback<ResponseBean<ActiveDetailBean>> callback) {
        api.activeNormalDetail(activeId, userId).enqueue(new RetrofitCallBack<ResponseBean<ActiveDetailBean>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<ActiveDetailBean>> call, ResponseBean<ActiveDetailBean> bean) {
                callback.onSuccess(bean);
            }
        });
    }
    @Override
    public void voteActiveDetail(String activeId, String userId, final IModelCallback<ResponseBean<ActiveDetailBean>> callback) {
        // Same shape as normalActiveDetail but against the vote-detail endpoint; the caller
        // chooses which of the two to use.
        api.activeVoteDetail(activeId, userId).enqueue(new RetrofitCallBack<ResponseBean<ActiveDetailBean>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<ActiveDetailBean>> call, ResponseBean<ActiveDetailBean> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void signUp(String activeId, String userId, String isSign,final IModelCallback<ResponseBean<String>> callback) {
        // isSign is passed through as a string query value; this model does not interpret it.
        api.signUp(activeId,userId,isSign).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void vote(String activeId, String userId,String optionId, final IModelCallback<ResponseBean<String>> callback) {
        // optionId is sent as the single activityOptionIds query value exactly as given.
        api.vote(activeId,userId,optionId).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void addPri(String userid, String replyUserId, String content, String privatemsguid, final IModelCallback<ResponseBean> callback) {
         // Routed through baseServiceApi, the BASE-module service, as a form-encoded POST; the raw
         // ResponseBean comes back with no typed payload.
         baseServiceApi.addPri(userid,replyUserId,content,privatemsguid).enqueue(new RetrofitCallBack<ResponseBean>(callback){
             @Override
             protected void onSuccess(Call<ResponseBean> call, ResponseBean bean) {
                 callback.onSuccess(bean);
             }
         });
    }

    @Override
    public void getPri(String privatemsguid, String userId, final IModelCallback<ResponseBean<List<ChatInfoBean>>> callback) {
        // Also uses the BASE-module service; privatemsguid and userId go out as query values and
        // the reply holds a list of ChatInfoBean.
        baseServiceApi.getPri(privatemsguid,userId).enqueue(new RetrofitCallBack<ResponseBean<List<ChatInfoBean>>>(callback){
            @Override
            protected void onSuccess(Call<ResponseBean<List<ChatInfoBean>>> call, ResponseBean<List<ChatInfoBean>> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void getUserActiveList(String userId, String beUserId, String activityType, String pageNum,  String pageSize,
                                  final IModelCallback<ResponseBean<List<ActiveBean>>> callback) {
        // Uses the same activity/getList endpoint as activeList, adding the userid and beUserId
        // query values.
        api.getActiveList(userId, beUserId, activityType, pageNum,pageSize).enqueue(new RetrofitCallBack<ResponseBean<List<ActiveBean>>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<List<ActiveBean>>> call, ResponseBean<List<ActiveBean>> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void activitySign(String userId, String activityId, String activityType,IModelCallback<ResponseBean<Void>> callback) {
        // The callback is not declared final but is effectively final, which is enough for use
        // inside the anonymous class.
        api.activitySign(userId,activityId,activityType).enqueue(new RetrofitCallBack<ResponseBean<Void>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<Void>> call, ResponseBean<Void> bean) {
                callback.onSuccess(bean);
            }
        });
    }
}
