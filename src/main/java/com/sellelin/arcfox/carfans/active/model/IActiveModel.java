/*
 * Defines the contract for activity data calls that ActiveModel fulfils: each method takes its
 * request values as strings and delivers the response body asynchronously through an
 * IModelCallback typed to that endpoint's ResponseBean.
 */
package com.sellelin.arcfox.carfans.active.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ActiveDetailBean;
import com.sellelin.arcfox.bean.ChatInfoBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

/**
 *
 * @des    活动的 model  接口
 */
public interface IActiveModel {
    //活动列表
    void activeList(String activityType, String pageNum, String pageSize, final IModelCallback<ResponseBean<List<ActiveBean>>> callback);
    //获取普通的活动详情
    void normalActiveDetail(String activityId, String userId, final IModelCallback<ResponseBean<ActiveDetailBean>> callback);
    //投票活动详情
    void voteActiveDetail(String activityId, String userId, final IModelCallback<ResponseBean<ActiveDetailBean>> callback);
    //报名
    void signUp(String activityId, String userId,String isSign,final IModelCallback<ResponseBean<String>> callback);
    //投票
    void vote(String activityId, String userId,String ids, final IModelCallback<ResponseBean<String>> callback);
    //发布私信
    void addPri(String userid, String privatereplyuserid, String privatemsgcontext, String privatemsguid, final IModelCallback<ResponseBean> callback);
    //私信聊天窗口
    void getPri(String privatemsguid, String userid, final IModelCallback<ResponseBean<List<ChatInfoBean>>> callback);

    /**
     * Fetches activities by activityType one page at a time like activeList, but also sends userid
     * and beUserId.
     */
    void getUserActiveList(String userid, String beUserId, String activityType, String currentPage,String pageSize,
                           final IModelCallback<ResponseBean<List<ActiveBean>>> callback);
    //活动签到
    void activitySign(String userid, String activityid,String activitytype, IModelCallback<ResponseBean<Void>> callback);
}
