/*
 * Declares the Retrofit endpoints for forum posts: three GET requests that each return a page of
 * ForumBean wrapped in ResponseBean, one GET for a single post, and a form-encoded POST that
 * deletes a post. Every parameter is a String, so callers must turn page numbers and flags into
 * text themselves, and Retrofit leaves out any query key whose value is null.
 */
package com.sellelin.arcfox.carfans.forum.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForumApiService {
    //首页列表
    @GET("forum/getList")
    Call<ResponseBean<List<ForumBean>>> getForumList(
            @Query("userId") String userId,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("mbForumHeading") String mbForumHeading
    );

    /**
     * Sent to forum/getHotList, not forum/getList. Every parameter is a String, so swapping two
     * arguments still compiles but sends the wrong values; callers must follow this exact order.
     */
    @GET("forum/getHotList")
    Call<ResponseBean<List<ForumBean>>> getForumListWithLable(
            @Query("userId") String userId,
            @Query("forumLable") String forumLable,
            @Query("type") String type,
            @Query("mbForumHeading") String mbForumHeading,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * Differs from the first overload only in how many arguments it takes. It adds beUserId and
     * puts mbForumHeading before the page values, unlike the four-argument version.
     */
    @GET("forum/getList")
    Call<ResponseBean<List<ForumBean>>> getForumList(
            @Query("userId") String userId,
            @Query("beUserId") String beUserId,
            @Query("mbForumHeading") String mbForumHeading,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * All three list calls reach forum/getList and differ only in the query keys they send; this
     * one adds isUser.
     */
    @GET("forum/getList")
    Call<ResponseBean<List<ForumBean>>> getMyForumList(
            @Query("userId") String userId,
            @Query("beUserId") String beUserId,
            @Query("isUser") String isUser,
            @Query("mbForumHeading") String mbForumHeading,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    //帖子详情
    @GET("forum/forumDetail")
    Call<ResponseBean<ForumBean>> getForumDetail(
            @Query("forumId") String forumId,
            @Query("userId") String userId
    );

    //删除帖子
    @FormUrlEncoded
    @POST("forum/deleteForum")
    Call<ResponseBean<String>> delForum(
            @Field("forumId") String forumId,
            @Field("userId") String userId
    );
}
