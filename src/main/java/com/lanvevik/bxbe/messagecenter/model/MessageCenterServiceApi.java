/*
 * Declares the message-center HTTP endpoints as a Retrofit interface. Each method returns a Call
 * that MessageCenterModel enqueues, with responses wrapped in SystemResponse and relative paths
 * resolved against the Retrofit base URL.
 */
package com.lanvevik.bxbe.messagecenter.model;

import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.messagecenter.modeldata.BatchMessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageDetailData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.UnreadMessageSumData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 系统消息
 */
public interface MessageCenterServiceApi {

    /**
     * 获取单条消息的详情
     */
    @GET("information/getDetailInfor/{inforId}")
    Call<SystemResponse<MessageDetailData>> getMessageDetail(@Path("inforId") String id);

    /**
     * 查询消息列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("information/getPerInfoPageList/{loginId}")
    Call<SystemResponse<PagerListData<List<PageMessageData>>>> getPageMessage(@Path("loginId") String loginId, @Body PageMessageRequest.QueryParam queryParam);


    /**
     * Changes a single message's status through a GET request, with every argument, including the
     * integer status, placed in the path.
     */
    @GET("information/updatePerInfo/{loginId}/{inforId}/{status}")
    Call<SystemResponse> editMessageStatus(@Path("loginId") String loginId, @Path("inforId") String inforId, @Path("status") int status);


    /**
     * Retrofit leaves out a query parameter whose value is null, so a null groupId is simply
     * omitted. Channel is a primitive and is always sent.
     */
    @GET("information/getPerInfo/unReadCount/{loginId}")
    Call<SystemResponse<List<UnreadMessageSumData>>> getUnreadMessageSum(@Path("loginId") String loginId, @Query("channel") int channel, @Query("groupId") String groupId);


    /**
     * Batch update: the ID wrapper is serialized as the request body by the configured converter,
     * while login ID and status stay in the path.
     */
    @POST("information/batchUpdatePerInfo/{loginId}/{status}")
    Call<SystemResponse> editBatchMessageStatus(@Path("loginId") String loginId,
                                                @Path("status") int status,
                                                @Body BatchMessageStatusRequest.InforIdsBean inforIds);

}
