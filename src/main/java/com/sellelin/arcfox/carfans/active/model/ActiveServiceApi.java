/*
 * Declares the Retrofit endpoints behind ActiveModel; each method returns a Call that is not sent
 * until it is enqueued or executed. Paths are relative, so the base URL comes from the Retrofit
 * instance ServiceCreator builds for a module. All endpoints but addPri are GET requests with
 * query parameters; addPri is a form-encoded POST.
 */
package com.sellelin.arcfox.carfans.active.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ActiveDetailBean;
import com.sellelin.arcfox.bean.ChatInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActiveServiceApi {
    //活动列表
    @GET("activity/getList")
    Call<ResponseBean<List<ActiveBean>>> activeList(@Query("activityType") String activityType,
                                                  @Query("currentPage") String currentPage,
                                                  @Query("pageSize") String pageSize);

    //获取普通的活动详情
    @GET("activity/getNormalDetail")
    Call<ResponseBean<ActiveDetailBean>> activeNormalDetail(@Query("activityId") String activityId, @Query("userId") String userId);

    //投票活动详情
    @GET("activity/getVoteDetail")
    Call<ResponseBean<ActiveDetailBean>> activeVoteDetail(@Query("activityId") String activityId,@Query("userId") String userId);

    @GET("activity/signUp")
    Call<ResponseBean<String>> signUp(@Query("activityId") String activityId, @Query("userId") String userId, @Query("isSign") String isSign);


    /**
     * The option ids travel as one query string under activityOptionIds.
     */
    @GET("activity/voteActivity")
    Call<ResponseBean<String>> vote(@Query("activityId") String activityId, @Query("userId") String userId, @Query("activityOptionIds") String ids);

    @FormUrlEncoded
    @POST("SysP/addPri")
    Call<ResponseBean> addPri(@Field("userid") String userid, @Field("privatereplyuserid") String privatereplyuserid,
                              @Field("privatemsgcontext") String privatemsgcontext, @Field("privatemsguid") String privatemsguid);
    @GET("SysP/getPri")
    Call<ResponseBean<List<ChatInfoBean>>> getPri(@Query("privatemsguid") String privatemsguid, @Query("userid") String userid);


    /**
     * Shares its path with activeList; the extra userid and beUserId values are the only
     * difference in the request. Query names are case-sensitive, so userid here and userId in the
     * detail calls are distinct keys.
     */
    @GET("activity/getList")
    Call<ResponseBean<List<ActiveBean>>> getActiveList(@Query("userid") String userid, @Query("beUserId") String beUserId,
                                                       @Query("activityType") String activityType, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    @GET("activity/activitySign")
    Call<ResponseBean<Void>> activitySign(@Query("userid") String userid,@Query("activityid") String activityid,@Query("activitytype") String activitytype);
}
