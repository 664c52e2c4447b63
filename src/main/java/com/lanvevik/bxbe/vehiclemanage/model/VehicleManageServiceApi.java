/*
 * Declares the vehicle-management HTTP endpoints as a Retrofit interface: each method only
 * describes a request, and the returned Call runs nothing until the caller executes or enqueues
 * it. Path segments are filled from @Path arguments, query strings from @Query, and request bodies
 * from @Body objects serialized by the Retrofit converter. Most responses are wrapped in
 * SystemResponse, but searchVehicleDetail and getSimProfile return their own types, so callers
 * read status from those types. The methods share no state; the Deprecated ones call older
 * account/vehicle/empower paths that sit beside the account/empower endpoints.
 */
package com.lanvevik.bxbe.vehiclemanage.model;

import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuditStatusData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuthVehicleFunListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuthVehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerAddRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerEditRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SaveAuthInfoRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SimProfileData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleDetailData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehiclePinData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VehicleManageServiceApi {

    /**
     * Older add call under account/vehicle/empower; addEmpower targets account/empower/addEmpower
     * with an EmpowerAddRequest body.
     */
    @Deprecated
    @POST("account/vehicle/empower/add")
    Call<SystemResponse> addAuthVehicle(@Body AddAuthVehicleRequest request);

    /**
     * The sid is sent as a path segment, not as a request body.
     */
    @Deprecated
    @DELETE("account/vehicle/empower/cancel/{sid}")
    Call<SystemResponse> cancelAuthVehicle(@Path("sid") long sid);

    // 车辆授权列表
    @GET("account/empower/getEmpowerInfo")
    Call<SystemResponse<PagerListData<List<EmpowerData>>>> queryEmpowersByOwner(@Query("vin") String vin, @Query("empowerType") int empowerType, @Query("page") int page, @Query("size") int size);

    // 车辆被授权列表
    @GET("account/empower/getEmpowerByOwner")
    Call<SystemResponse<List<EmpowerData>>> queryEmpowersByAuthedPerson(@Query("vin") String vin);

    // 编辑授权
    @PUT("account/empower/editEmpower")
    Call<SystemResponse> editEmpower(@Body EmpowerEditRequest request);

    // 查询授权模板
    @GET("account/empower/getEmpowerTeml")
    Call<SystemResponse<List<EmpowerData.EmpowerTemplateItem>>> queryEmpowerTemplates(@Query("templateType") int templateType, @Query("showDetail") int showDetail);

    // 获取模板详情
    @GET("account/empower/getTplDetailBySid/{sid}")
    Call<SystemResponse<EmpowerData.EmpowerTemplateItem>> queryEmpowerTplDetail(@Path("sid") long sid);

    // 获取授权详情
    @GET("account/empower/getFunDetailBySid/{sid}")
    Call<SystemResponse<List<EmpowerData.EmpowerFuncItem>>> queryEmpowerFunDetail(@Path("sid") long sid);

    // 获取授权数量上限
    @GET("account/config/getConfigByCode/maxValue")
    Call<SystemResponse<EmpowerData.EmpowerLimitData>> queryEmpowerLimit();

    // 添加授权
    @POST("account/empower/addEmpower")
    Call<SystemResponse> addEmpower(@Body EmpowerAddRequest request);

    // 删除授权
    @DELETE("account/empower/deleteEmpower/{sid}")
    Call<SystemResponse> deleteEmpower(@Path("sid") long sid);

    // 取消授权
    @DELETE("account/empower/cancelEmpower/{sid}")
    Call<SystemResponse> cancelEmpower(@Path("sid") long sid);

    /**
     * Deprecated list call, keyed by vin in the path; queryEmpowersByOwner gives a paged result
     * filtered by vin and empowerType instead.
     */
    @Deprecated
    @GET("account/vehicle/empower/list/{vin}")
    Call<SystemResponse<AuthVehicleListData>> getAuthVehicleList(@Path("vin") String vin);

    /**
     * Unlike the path-based calls, vin is sent here as a query parameter; each list item is one
     * function id and name.
     */
    @Deprecated
    @GET("account/vehicle/empower/funcList")
    Call<SystemResponse<List<AuthVehicleFunListData>>> getAuthVehicleFunList(@Query("vin") String vin);

    /**
     * The response is VehicleDetailData itself, not a SystemResponse wrapper, so any status or
     * error fields come from that type.
     */
    @GET("device/vehicle/getVehicleInfo/{vin}")
    Call<VehicleDetailData> searchVehicleDetail(@Path("vin") String vin);

    // 车辆列表
    @GET("account/accountBind/vehicleList/detail")
    Call<SystemResponse<List<VehicleListData>>> searchVehicleList();

    /**
     * vin and pin both become path segments; Retrofit URL-encodes path values because encoded is
     * not set.
     */
    @GET("account/pin/checkPin/{vin}/{pin}")
    Call<SystemResponse<VehiclePinData.VerifyPinResultData>> checkPin(@Path("vin") String vin, @Path("pin") String pin);

    /**
     * Returns only whether a PIN exists for this vin; checkPin compares a candidate PIN against
     * the stored one.
     */
    @GET("account/pin/pinIsExist/{vin}")
    Call<SystemResponse<VehiclePinData.PinExistData>> queryPinIsExist(@Path("vin") String vin);

    /**
     * The data type is Void, so only the SystemResponse status shows whether the update succeeded.
     */
    @GET("account/pin/updatePin/{vin}/{pin}")
    Call<SystemResponse<Void>> updatePin(@Path("vin") String vin, @Path("pin") String pin);

    /**
     * Returns the nested SimProfileData.Response type directly, with no SystemResponse wrapper.
     */
    @GET("device/simCard/getSimProfileByVin/{vin}")
    Call<SimProfileData.Response> getSimProfile(@Path("vin") String vin);

    /**
     * vin picks the vehicle in the path, and the whole VehicleInfo object is serialized as the
     * request body.
     */
    @POST("device/vehicle/updateVehicle/{vin}")
    Call<SystemResponse> updateVehicle(@Path("vin") String vin, @Body VehicleInfo vehicleInfo);

    @GET("msvehiclestatus/vehiclestatus/getBe21Status/{vin}")
    Call<SystemResponse<VehicleStatusDataV2>> getVehicleStatus(@Path("vin") String vin);

    /**
     * The result tells the caller how far the real-name audit for this vin has progressed.
     */
    @GET("rnauth/getAuditStatus/{vin}")
    Call<SystemResponse<AuditStatusData>> queryAuditStatus(@Path("vin") String vin);

    /**
     * The request body carries the real-name data, but the vin is not part of the path.
     */
    @POST("rnauth/vehicle/owner/realname/save")
    Call<SystemResponse> saveAuthInfo(@Body SaveAuthInfoRequest request);

    @Multipart
    @POST("msupload/upload/single")
    Call<SystemResponse<UploadPhotosData.Records>> uploadPhotos(
            @Query("bizType") int bizType,
            @Part MultipartBody.Part photo);

}
