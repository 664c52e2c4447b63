/*
 * Retrofit declaration of the B-call rescue and evaluation endpoints. Every method returns a Call
 * wrapping a SystemResponse envelope, and {…} placeholders are filled from the @Path arguments.
 * Paths are relative and resolve against the Retrofit instance's base URL.
 */
package com.lanvevik.bxbe.bcall.model;

import com.lanvevik.bxbe.bcall.bean.BCallEvaluateData;
import com.lanvevik.bxbe.bcall.bean.BCallOrderData;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PageBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BCallServiceApi {

    /**
     * Sends the order as the JSON request body and receives the stored order back.
     */
    @POST("bcall/rescue/merge")
    Call<SystemResponse<BCallOrderData>> submitBCallOrder(@Body BCallOrderData data);

    @POST("bcall/rescue/cancel/{applicationId}")
    Call<SystemResponse<Void>> cancelBCallOrder(@Path("applicationId") String applicationId);

    @GET("bcall/rescue/lastestRescue/{vin}")
    Call<SystemResponse<BCallOrderData>> queryLastBCallOrdersBjev(@Path("vin") String vin);

    /**
     * Shares its path with queryBCallOrders and differs only in the declared body type (paged
     * versus a bare list). Which one deserializes correctly depends on the shape the server
     * returns, and BCallModel calls only this paged form.
     */
    @GET("bcall/rescue/{vin}")
    Call<SystemResponse<PageBean<List<BCallOrderData>>>> queryBCallOrdersBjev(@Path("vin") String vin);

    @GET("bcall/rescue/{vin}")
    Call<SystemResponse<List<BCallOrderData>>> queryBCallOrders(@Path("vin") String vin);

    @POST("bcall/eva/merge")
    Call<SystemResponse<Void>> submitBCallEvaluate(@Body BCallEvaluateData data);

    /**
     * The id is placed into the URL path, not a query string.
     */
    @GET("bcall/eva/{id}")
    Call<SystemResponse<BCallEvaluateData>> queryBCallEvaluate(@Path("id") String id);
}
