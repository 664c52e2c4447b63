/*
 * Retrofit endpoint definitions for the member and app-update requests, with paths relative to the
 * Retrofit base URL. Member queries put the customer id into the URL path, points submission posts
 * the request as a body, and the update check sends a map as query parameters.
 */
package com.lanvevik.bxbe.my.model;

import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.bean.MemberPointsPageData;
import com.lanvevik.bxbe.my.bean.MemberUserInfoData;
import com.lanvevik.bxbe.my.bean.SubmitPointsRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MemberUserServiceApi {

    @GET("member/getCustomerInfo/{customerId}")
    Call<CheckResponse<MemberUserInfoData>> queryMemberInfo(@Path("customerId") String customerid);

    /**
     * Declared with a raw CheckResponse, so its payload has no declared type.
     */
    @GET("member/getMileagesInfo/{customerId}")
    Call<CheckResponse> queryMemberMileages(@Path("customerId") String customerid);

    @POST("member/submitPoints")
    Call<CheckResponse> submitPoints(@Body SubmitPointsRequest request);

    @GET("member/getPointsList/{customerId}")
    Call<CheckResponse<MemberPointsPageData>> queryMemberPointsList(@Path("customerId") String customerid);

    //更新
    @GET("tms/mobile/updateApp")
    Call<CheckResponse<AppUpDataData>> appUpData(@QueryMap Map<String, String> params);
}
