/*
 * Declares the HTTP endpoints behind SearchModel as Retrofit methods, each returning a Call that
 * SearchModel enqueues. Relative paths resolve against the base of whichever proxy is used, so one
 * interface serves several modules and SearchModel chooses the proxy for each method. Reads use
 * @GET with query parameters, most writes use form-encoded @POST bodies, and adding attention puts
 * every value in the URL path. The names in the annotations, not the Java parameter names, are
 * what the server receives.
 */
package com.sellelin.arcfox.carfans.search.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.SearchHistoryBean;
import com.sellelin.arcfox.bean.SearchHotListBean;
import com.sellelin.arcfox.bean.SensitiveWord;
import com.sellelin.arcfox.bean.UserInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchServiceApi {
    /**
     * 获取用户历史搜索记录
     */
    @GET("MbHis/getUserHis")
    Call<ResponseBean<List<SearchHistoryBean>>> getUserHis(@Query("hotsearchtype") String hotsearchtype,
                                                           @Query("hotsearchbigtype") String hotsearchbigtype,
                                                           @Query("userid") String userid,
                                                           @Query("currentPage") String currentPage,
                                                           @Query("pageSize") String pageSize);

    /**
     * 获取热门搜索
     */
    @GET("MbHot/getHot")
    Call<ResponseBean<List<SearchHotListBean>>> getHot(@Query("hotsearchtype") String hotsearchtype,
                                                       @Query("hotsearchcontext") String hotsearchcontext);

    /**
     * 提交搜索关键词
     * @param userid 用户id
     * @param historysearchtitle 历史记录内容
     */
    @FormUrlEncoded
    @POST("MbHis/addHist")
    Call<ResponseBean> submint(@Field("hotsearchtype") String hotsearchtype,
                               @Field("hotsearchbigtype") String hotsearchbigtype,
                               @Field("userid") String userid,
                               @Field("historytsearchtitle") String historysearchtitle);

    /**
     * 删除历史记录
     */
    @FormUrlEncoded
    @POST("MbHis/delHist")
    Call<ResponseBean> delHistory(@Field("hotsearchtype") String hotsearchtype,@Field("hotsearchbigtype") String hotsearchbigtype, @Field("userid") String userid);

    /**
     * 获取资讯搜索结果
     */
    @GET("MbCon/consult/plus")
    Call<ResponseBean<List<InfoBean>>> searchInfoList(@Query("consulttype") String consulttype,
                                                      @Query("currentPage") String currentPage,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("consulttitle") String consulttitle);
    /**
     * 获取活动搜索结果
     */
    @GET("activity/getList")
    Call<ResponseBean<List<ActiveBean>>> searchActiveList(@Query("activityTitle") String activityTitle,
                                                          @Query("activityType") String activityType,
                                                          @Query("currentPage") String currentPage,
                                                          @Query("pageSize") String pageSize);

    /**
     * 获取用户搜索结果
     */
    @GET("Mbsue/getMuPl")
    Call<ResponseBean<List<UserInfoBean>>> searchUserInfo(@Query("usernick") String userNick,
                                                          @Query("userid") String userId,
                                                          @Query("usertype") String userType,
                                                          @Query("currentPage") String currentPage,
                                                          @Query("pageSize") String pageSize);


    /**
     * Returns the result type directly rather than inside ResponseBean, so the response body is
     * parsed straight into ResultAllInfoListBean.
     */
    @GET("mbRecommend/recommendSearch")
    Call<ResultAllInfoListBean> recommendSearch(@Query("searchText") String searchText,
                                                @Query("recommendHeading") String recommendHeading,
                                                @Query("userid") String userid,
                                                @Query("currentPage") String currentPage,
                                                @Query("pageSize") String pageSize);
    /**
     * All five values are substituted into the URL path and encoded as path segments, and the POST
     * carries no body. Retrofit refuses a null path value, so the call fails before anything is
     * sent.
     */
    @POST("atter/add/{befocusid}/{attentiontype}/{userid}/{attentionheading}/{befocusidtype}")
    Call<ResponseBean<String>> addAttention(@Path("befocusid") String befocusid,
                                            @Path("attentiontype") String attentiontype,
                                            @Path("userid") String userid,
                                            @Path("attentionheading") String attentionheading,
                                            @Path("befocusidtype") String befocusidtype);
    /**
     * getLableList and getHotLableList take the same label text and user id and differ only in
     * their endpoint path.
     */
    @GET("MbLa/getLab")
    Call<ResponseBean<List<PublishLableBean>>> getLableList(@Query("mblabelcontext") String mblabelcontext,
                                                            @Query("userid") String userid);
    @GET("MbLa/getLabPs")
    Call<ResponseBean<List<PublishLableBean>>> getHotLableList(@Query("mblabelcontext") String mblabelcontext,
                                                               @Query("userid") String userid);
    /**
     * Posts the label text and user id as form fields and expects one PublishLableBean back.
     */
    @FormUrlEncoded
    @POST("MbLa/addLab")
    Call<ResponseBean<PublishLableBean>> addLable(@Field("mblabelcontext") String mblabelcontext,
                                                  @Field("userid") String userid);

    /**
     * The reported object's id always goes out as activityid, whatever mbreportobjecttype says;
     * SearchModel fills it from reportId and puts the reason text in mbreportwhy.
     */
    @FormUrlEncoded
    @POST("mbrep/addRep")
    Call<ResponseBean<String>> addReport(@Field("mbreportuserid") String mbreportuserid,
                                                      @Field("mbreportbeuserid") String mbreportbeuserid,
                                                      @Field("mbreportwhy") String mbreportwhy,
                                                      @Field("mbreportusertype") String mbreportusertype,
                                                      @Field("mbreportbeusertype") String mbreportbeusertype,
                                                      @Field("mbreportobjecttype") String mbreportobjecttype,
                                                      @Field("activityid") String activityid);
    /**
     * Has no parameters, so every call requests the same URL.
     */
    @GET("Sens/getSensiti")
    Call<ResponseBean<List<SensitiveWord>>> getSensitiveWord();

    /**
     * Takes paging like the history and search lists, but the response holds a single ScoreWraper
     * rather than a list.
     */
    @GET("UserIn/getUserI")
    Call<ResponseBean<ScoreWraper>> getUserScore(@Query("userid") String userid,
                                                      @Query("currentPage") String currentPage,
                                                      @Query("pageSize") String pageSize);
    /**
     * A form post with just the user and the rule type; Retrofit omits a null ruletype from the
     * body.
     */
    @FormUrlEncoded
    @POST("UserIn/addSign")
    Call<ResponseBean> addIntegral(@Field("userid") String userid,
                                                      @Field("ruletype") String ruletype);
}
