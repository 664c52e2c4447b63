package com.lanvevik.bxbe.remotectrl.model;

import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRecordData;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 远程车控API
 */

public interface RemoteControlApi {
    /**
     * 查询车辆实时状态
     */
    @GET("msrcs/remote/getVhlCtlStatus/{deviceId}/{msgSource}/{timeToDiscard}")
    Call<SystemResponse<RemoteControlStatusData>> getVhlCtlStatus(@Path("deviceId") String deviceId,
                     @Path("msgSource") String msgSource,
                     @Path("timeToDiscard") String timeToDiscard);

    /**
     * 车辆控制
     */
    @POST("msrcs/remote/sendVhlCtl/{deviceId}/{timeToDiscard}/{msgSource}")
    Call<SystemResponse<Object>> sendVhlCtl(
            @Path("deviceId") String deviceId,
            @Path("timeToDiscard") String timeToDiscard,
            @Path("msgSource") String msgSource,
            @Body RemoteControlRequest.RemoteCtrlInfo remoteCtrlInfo);

    /**
     * 查询车控记录
     */
    @GET("msrcs/remote/getRemoteRecord/{deviceId}/{remoteType}")
    Call<SystemResponse<List<RemoteControlRecordData>>> queryVhlCtlRecords(
            @Path("deviceId") String deviceId,
            @Path("remoteType") String remoteType,
            @Query("isOrder") String isOrder);
}
