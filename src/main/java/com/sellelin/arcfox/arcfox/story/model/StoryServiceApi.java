/*
 * Retrofit description of the brand story endpoint: both arguments become query parameters of a
 * GET request, and the unexecuted Call is returned for the caller to run.
 */
package com.sellelin.arcfox.arcfox.story.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.BrandStoryBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoryServiceApi {

    @GET("bjevVehicle/getBrandStory")
    Call<ResponseBean<BrandStoryBean>> getBrandStory(@Query("brandstorybigtype") String brandStoryBigType, @Query("brandstorytype") String brandStoryType);
}
