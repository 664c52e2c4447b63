/*
 * Retrofit interface whose single GET call puts the user id, the heading and the type into the URL
 * path and returns a Call that has not been executed yet.
 */
package com.sellelin.arcfox.carfans.mine.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.FansBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MineApiService {

    /**
     * Retrofit rejects a null path value, so all three arguments must be non-null when the call is
     * built.
     */
    @GET("atter/getatte/{userid}/{attentionheading}/{type}")
    Call<ResponseBean<List<FansBean>>> getMyFansOrAttention(@Path("userid") String userid,
                                                            @Path("attentionheading") String attentionheading,
                                                            @Path("type") String type);
}
