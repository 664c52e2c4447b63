/*
 * Retrofit description of the consult endpoints. Each method is a GET whose path is relative to
 * the base URL chosen in InfoModel, and every argument is sent as a string query parameter.
 */
package com.sellelin.arcfox.carfans.info.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.RecommendReadBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InfoServiceApi {

    @GET("MbCon/consult/plus")
    Call<ResponseBean<List<InfoBean>>> infoList(@Query("consulttype") String consulttype, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);


    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing publisher or user id
     * is simply not sent.
     */
    @GET("MbCon/consult/detal")
    Call<ResponseBean<InfoBean>> infoDetail(@Query("consultid") String consultid,
                                            @Query("befocusid") String befocusid,
                                            @Query("userid") String userid,
                                            @Query("usertype") String usertype,
                                            @Query("attentionheading") String attentionheading);

    @GET("MbRele/getRle")
    Call<ResponseBean<List<RecommendReadBean>>> getRecommendRead(@Query("relevanceid") String relevanceid,
                                                           @Query("likeheading") String likeheading);
}
