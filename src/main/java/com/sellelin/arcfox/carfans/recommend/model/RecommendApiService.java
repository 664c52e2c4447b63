/*
 * Retrofit interface for the recommendation list endpoint, sending user, page, page size and
 * heading as query parameters and returning a call for raw JSON records.
 */
package com.sellelin.arcfox.carfans.recommend.model;

import com.google.gson.JsonObject;
import com.sellelin.arcfox.base.ResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendApiService {
    /**
     * Every parameter is a String, so callers convert numeric page values themselves; a null
     * argument is dropped from the query by Retrofit.
     */
    @GET("mbRecommend/getRecommendList")
    Call<ResponseBean<List<JsonObject>>> getRecommendList(@Query("userid") String userid, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize,@Query("recommendHeading") String recommendHeading);
}
