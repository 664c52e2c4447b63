/*
 * Retrofit description of the app's community endpoints: ads, sign-in, user profiles, start-up and
 * protocol content, likes, comments, chat room lookup, follows and raw file download. Each method
 * only builds a Call, and nothing is sent until the caller runs execute or enqueue on it. Every
 * method but downloadImage wraps its reply in ResponseBean, with the payload type given as its
 * parameter. Values travel three ways: query strings for the GET lookups, form fields for the
 * @FormUrlEncoded posts, and URL path segments for the like and follow posts, where argument order
 * must follow the template.
 */
package com.sellelin.arcfox.carfans.common;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.AdvertisingBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bean.ProtocolBean;
import com.sellelin.arcfox.bean.SysStaBean;
import com.sellelin.arcfox.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonServiceApi {

    /**
     * A null argument leaves its query parameter out of the URL rather than sending an empty
     * value.
     */
    @GET("SysAdv/getAdver")
    Call<ResponseBean<List<AdvertisingBean>>> getAdvertising(@Query("advertitype") String advertiType, @Query("advertistart") String advertiStart);

    /**
     * The applyId argument is sent under the form field name userid. getUserSignStatus below posts
     * the same two fields to a different path.
     */
    @FormUrlEncoded
    @POST("Mbsig/addSig")
    Call<ResponseBean<Integer>> userSign(@Field("usertype") String userType, @Field("userid") String applyId);

    @FormUrlEncoded
    @POST("Mbsig/jumpSig")
    Call<ResponseBean<Integer>> getUserSignStatus(@Field("usertype") String userType, @Field("userid") String applyId);

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException.
     */
    @GET("Mbsue/getMuPl")
    Call<ResponseBean<List<UserInfoBean>>> getUserInfo(@QueryMap Map<String, String> params);

    @GET("SysSta/getStart")
    Call<ResponseBean<List<SysStaBean>>> getSysSta(@Query("starttype") String starttype);

    @FormUrlEncoded
    @POST("Mbsue/upUserPlus")
    Call<ResponseBean<String>> updateUser(@FieldMap Map<String, String> params);

    @GET("SysPro/getPro")
    Call<ResponseBean<List<ProtocolBean>>> getProtocol(@Query("protocoltype") String protocoltype);

    /**
     * Each path value replaces its {placeholder} and is URL-encoded into that segment. A null
     * value throws IllegalArgumentException. cancelThumbsUp uses the same five segments under edit
     * instead of add.
     */
    @POST("Mblik/like/add/{userid}/{commenttype}/{consultid}/{likeheading}/{liketype}")
    Call<ResponseBean<String>> thumbsUp(@Path("userid") String userid, @Path("commenttype") String commenttype,
                                        @Path("consultid") String consultid, @Path("likeheading") String likeheading,
                                        @Path("liketype") String liketype);

    /**
     * The segment order differs from thumbsUp: commentid follows commenttype, and consultid moves
     * after likeheading. The parameter list keeps that same order.
     */
    @POST("MbComLi/likecom/add/{userid}/{commenttype}/{commentid}/{likeheading}/{consultid}/{liketype}")
    Call<ResponseBean<String>> commentThumbsUp(@Path("userid") String userid, @Path("commenttype") String commenttype,
                                        @Path("commentid") String commentid, @Path("likeheading") String likeheading,@Path("consultid") String consultid,
                                        @Path("liketype") String liketype);


    @POST("Mblik/like/edit/{userid}/{commenttype}/{consultid}/{likeheading}/{liketype}")
    Call<ResponseBean<String>> cancelThumbsUp(@Path("userid") String userid, @Path("commenttype") String commenttype,
                                              @Path("consultid") String consultid, @Path("likeheading") String likeheading,
                                              @Path("liketype") String liketype);

    /**
     * Mirrors commentThumbsUp's six-segment template under del instead of add.
     */
    @POST("MbComLi/likecom/del/{userid}/{commenttype}/{commentid}/{likeheading}/{consultid}/{liketype}")
    Call<ResponseBean<String>> cancelCommentThumbsUp(@Path("userid") String userid,@Path("commenttype") String commenttype,
                                                     @Path("commentid") String commentid,@Path("likeheading") String likeheading,
                                                     @Path("consultid") String consultid,@Path("liketype") String liketype);

    /**
     * Paging is passed as strings in currentPage and pageSize, exactly as given. Any null argument
     * is dropped from the URL.
     */
    @GET("Comm/comment/getcom")
    Call<ResponseBean<List<CommentBean>>> commentList(@Query("userid") String userid,
                                                      @Query("commenttype") String commenttype,
                                                      @Query("consultid") String consultid,
                                                      @Query("commentheading") String commentheading,
                                                      @Query("commentstates") String commentstates,
                                                      @Query("usertype") String usertype,
                                                      @Query("currentPage") String currentPage,
                                                      @Query("pageSize") String pagesize);

    /**
     * The body carries whatever keys the caller puts in the map, since this interface fixes no
     * field names for comments.
     */
    @FormUrlEncoded
    @POST("Comm/comment/add")
    Call<ResponseBean<String>> sendComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Comm/comment/delcom")
    Call<ResponseBean<String>> deleteComment(@FieldMap Map<String, String> params);

    /**
     * Fetches one page of replies under a single commentid.
     */
    @GET("Comm/comment/getwocom")
    Call<ResponseBean<List<CommentBean>>> childComment(@Query("commentid") String commentId, @Query("currentPage") String currentPage,
                                                   @Query("pageSize") String pageSize);

    @GET("SysP/getRoomid")
    Call<ResponseBean<String>> getChatRoomid(@Query("userid") String userid,@Query("privatereplyuserid") String privatereplyuserid);

    @GET("Mbsue/getMuDetal")
    Call<ResponseBean<List<UserInfoBean>>> getUserDetail(@Query("userid") String userid,@Query("befocusid") String befocusid,@Query("usertype") String usertype);

    /**
     * The followed id comes first in the path, before the follower's userid. cancelAttention uses
     * the identical template under edit.
     */
    @POST("atter/add/{befocusid}/{userid}/{attentionheading}/{befocusidtype}")
    Call<ResponseBean<String>> addAttention(@Path("befocusid") String befocusid,@Path("userid") String userid,
                                            @Path("attentionheading") String attentionheading,@Path("befocusidtype") String befocusidtype);

    @POST("atter/edit/{befocusid}/{userid}/{attentionheading}/{befocusidtype}")
    Call<ResponseBean<String>> cancelAttention(@Path("befocusid") String befocusid, @Path("userid") String userid,
                                               @Path("attentionheading") String attentionheading, @Path("befocusidtype") String befocusidtype);

    @GET
    Call<ResponseBody> downloadImage(@Url String url);
}
