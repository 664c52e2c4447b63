/*
 * Retrofit declarations for the key server: apply for a key, read and update the pairing PIN by
 * VIN, and request a secure-element key file. Each method returns a Call that callers run with
 * enqueue.
 */
package com.lanvevik.btkeylibrary.model;

import com.lanvevik.btkeylibrary.bean.ApplyBtKeyData;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyRequest;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.SeIdData;
import com.lanvevik.btkeylibrary.bean.SeIdRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BluetoothKeyApi {
    /**
     * 申请蓝牙钥匙
     */
    @POST("user/btkey/apply")
    Call<ApplyBtKeyData> applyBtKey(@Body ApplyBtKeyRequest request);

    /**
     * 查询配对码
     */
    @GET("user/btkey/getPin/{vin}")
    Call<BtPinData> queryPairingCode(@Path("vin") String vin);

    /**
     * 更新pin码
     */
    @PUT("user/btkey/updatePin/{vin}/{pin} ")
    Call<BtPinData> upDataPairingCode(@Path("vin")String vin , @Path("pin") String pin);
    /**
     * 申请安全盾的密钥
     */
    @POST("/v1/btkey/keyfile")
    Call<SeIdData> applySecretKey(@Body SeIdRequest request);

}
