/*
 * Implements IForumModel by forwarding each call to a Retrofit ForumApiService and enqueuing it.
 * Each method returns as soon as the request is queued. When the reply arrives, an anonymous
 * RetrofitCallBack subclass passes the parsed ResponseBean to the caller's
 * IModelCallback.onSuccess unchanged. The same callback is also given to the RetrofitCallBack
 * constructor, so anything other than success is handled by that class. No state is kept between
 * calls apart from the service instances built in the constructor.
 */
package com.sellelin.arcfox.carfans.forum.model;

import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.util.List;

import retrofit2.Call;

public class ForumModel implements IForumModel {
    /**
     * Built for the FORUM module; every method in this class sends its request through this
     * instance.
     */
    final ForumApiService apiService;
    private ForumApiService mForumActivityService;

    public ForumModel() {
        apiService = ServiceCreator.of(Module.FORUM).create(ForumApiService.class);
        mForumActivityService = ServiceCreator.of(Module.ACTIVITY).create(ForumApiService.class);
    }

    /**
     * Keeps the four-argument order, with page values before mbForumHeading, which differs from
     * the other list methods here.
     */
    @Override
    public void getForumList(String userId, String currentPage, String pageSize, String mbForumHeading, final IModelCallback<ResponseBean<List<ForumBean>>> callback) {
        apiService.getForumList(userId, currentPage, pageSize, mbForumHeading).enqueue(
                new RetrofitCallBack<ResponseBean<List<ForumBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<ForumBean>>> call, ResponseBean<List<ForumBean>> bean) {
                        callback.onSuccess(bean);
                    }
                }
        );
    }

    @Override
    public void getForumDetail(String forumId, String userId, final IModelCallback<ResponseBean<ForumBean>> callback) {
        // The reply is not inspected, so a ResponseBean whose data is null reaches the caller as
        // is.
        apiService.getForumDetail(forumId, userId).enqueue(
                new RetrofitCallBack<ResponseBean<ForumBean>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<ForumBean>> call, ResponseBean<ForumBean> bean) {
                        callback.onSuccess(bean);
                    }
                }
        );

    }

    @Override
    public void delForum(String forumId, String userId, final IModelCallback<ResponseBean<String>> callback) {
        // Sends forumId and userId as form fields in the POST body rather than as query
        // parameters.
        apiService.delForum(forumId, userId).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> bean) {
                callback.onSuccess(bean);
            }
        });
    }

    @Override
    public void getUserForumList(String userId, String beUserId, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback) {
        // Calls the five-argument getForumList overload. Its arguments are in the same order as
        // this method's parameters, which is the order that overload declares.
        apiService.getForumList(userId, beUserId, mbForumHeading, currentPage, pageSize).enqueue(
                new RetrofitCallBack<ResponseBean<List<ForumBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<ForumBean>>> call, ResponseBean<List<ForumBean>> bean) {
                        callback.onSuccess(bean);
                    }
                }
        );
    }

    @Override
    public void getMyForumList(String userId, String beUserId, String isUser, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback) {
        // Forwards the isUser flag as given; nothing is checked or defaulted here.
        apiService.getMyForumList(userId, beUserId, isUser, mbForumHeading, currentPage, pageSize).enqueue(
                new RetrofitCallBack<ResponseBean<List<ForumBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<ForumBean>>> call, ResponseBean<List<ForumBean>> bean) {
                        callback.onSuccess(bean);
                    }
                }
        );
    }

    @Override
    public void getForumListWithLable(String userId, String forumLable, String type, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback) {
        // The only method here that reaches forum/getHotList; forumLable and type are passed
        // through unchanged.
        apiService.getForumListWithLable(userId, forumLable, type, mbForumHeading, currentPage, pageSize).enqueue(
                new RetrofitCallBack<ResponseBean<List<ForumBean>>>(callback) {
                    @Override
                    protected void onSuccess(Call<ResponseBean<List<ForumBean>>> call, ResponseBean<List<ForumBean>> bean) {
                        callback.onSuccess(bean);
                    }
                }
        );

    }
}
