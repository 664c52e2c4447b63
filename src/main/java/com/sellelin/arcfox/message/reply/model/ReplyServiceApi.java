/*
 * Defines the reply-message endpoint: getMsg POSTs userid, currentPage and pageSize as
 * form-encoded fields to MbMs/getMsg.
 */
package com.sellelin.arcfox.message.reply.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ReplyInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReplyServiceApi {

    @FormUrlEncoded
    @POST("MbMs/getMsg")
    Call<ResponseBean<List<ReplyInfoBean>>> getMsg(@Field("userid") String userid, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
}
