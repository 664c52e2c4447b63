/*
 * Declares the vehicle-management data contract: listing and detailing vehicles, editing them,
 * reading SIM and status data, setting and verifying the PIN, uploading photos, and managing
 * authorization templates queried by owner or by authorized user id. Nearly every operation
 * delivers its result asynchronously through an IModelCallback typed with the expected payload.
 * Default-vehicle selection and lookup return directly instead. Vehicle data changes reach
 * data-binding OnPropertyChangedCallback listeners, which callers register and must later remove
 * with the matching method.
 */
package com.lanvevik.bxbe.vehiclemanage.model;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.common.ProgressRequestListener;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuditStatusData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuthVehicleFunListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuthVehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.CancelAuthVehicleRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerAddRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerEditRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerQueryDetailRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerQueryListRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.EmpowerQueryTemplateRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SaveAuthInfoRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SimProfileData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.UploadPhotosRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleDetailData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehiclePinData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;

import java.util.List;

/**
 * Vehicle-specific calls identify the vehicle in one of three ways, depending on the method: a
 * VinRequest wrapper, a bare vin String, or, for PIN operations, a VehiclePinData.VinPinRequest.
 * Template operations take either a request object or a numeric template id. The paged owner query
 * wraps its list in BasePage, while the query by authorized person returns a plain list. Several
 * older sub-account methods are deprecated alongside the newer template operations.
 */
public interface IVehicleManageModel {

    // 查询车辆信息
    void searchVehicleList(boolean updateDb, IModelCallback<List<VehicleListData>> callback);

    // 查询车辆详情.
    void searchVehicleDetail(VinRequest request, IModelCallback<VehicleDetailData> callback);

    /**
     * Takes the vin separately from the VehicleInfo payload and reports back a generic
     * SystemResponse rather than refreshed vehicle data.
     */
    void updateVehicle(String vin, VehicleInfo data, IModelCallback<SystemResponse> modelCallback);

    /**
     * Reads SIM details for the vehicle named in the VinRequest; the result arrives only through
     * the callback.
     */
    void getSimProfile(VinRequest request, IModelCallback<SimProfileData> callback);

    /**
     * Status arrives as VehicleStatusDataV2 and is keyed by the same VinRequest type as the detail
     * and SIM queries.
     */
    void getVehicleStatus(VinRequest request, IModelCallback<VehicleStatusDataV2> callback);

    // 设置默认车辆
    boolean setDefaultVehicle(String vin);

    // 添加车辆数据变化监听.
    void addVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callback);

    // 删除车辆数据变化监听
    void removeVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callback);

    // 查询子账号权限
    @Deprecated
    void getAuthVehicleList(VinRequest request, IModelCallback<AuthVehicleListData> callback);

    // 查询子账号权限
    @Deprecated
    void getAuthVehicleFunList(VinRequest request, IModelCallback<List<AuthVehicleFunListData>> callback);

    // 保存子账号权限
    void saveAuthInfo(SaveAuthInfoRequest request, IModelCallback<String> callback);

    // 添加子账号
    @Deprecated
    void addAuthVehicle(AddAuthVehicleRequest request, IModelCallback<SystemResponse> callback);

    // 取消子账号
    @Deprecated
    void cancelAuthVehicle(CancelAuthVehicleRequest request, IModelCallback<SystemResponse> callback);

    // 修改PIN码
    void updatePin(VehiclePinData.VinPinRequest request, IModelCallback<Void> iModelCallback);

    // 检查是否设置了PIN码，有则返回true,否则返回false.
    void queryPinIsExist(String vin, IModelCallback<Boolean> iModelCallback);

    // 验证PIN码.
    void verifyPin(VehiclePinData.VinPinRequest request, IModelCallback<Boolean> iModelCallback);

    // 检查审核状态
    void queryAuditStatus(String vin, IModelCallback<AuditStatusData> modelCallback);

    // 上传照片
    void uploadPhotos(UploadPhotosRequest request, ProgressRequestListener listener, IModelCallback<List<UploadPhotosData>> modelCallback);

    //获取授权上限
    void queryEmpowerLimit(IModelCallback<Integer> modelCallback);

    // 获取授权模板信息
    void queryEmpowerTemplates(EmpowerQueryTemplateRequest request, IModelCallback<List<EmpowerData.EmpowerTemplateItem>> modelCallback);

    // 创建授权
    void addEmpower(EmpowerAddRequest data, IModelCallback<SystemResponse> modelCallback);

    // 编辑授权
    void editEmpower(EmpowerEditRequest data, IModelCallback<SystemResponse> modelCallback);

    // 取消授权
    void cancelEmpower(long defaultTemplateId, IModelCallback<SystemResponse> modelCallback);

    // 分页查询授权模板列表
    void queryEmpowersByOwner(EmpowerQueryListRequest request, IModelCallback<BasePage<List<EmpowerData>>> modelCallback);

    // 根据被授权人查询授权模板列表
    void queryEmpowersByAuthorizedPerson(String userId, IModelCallback<List<EmpowerData>> modelCallback);

    // 根据授权模板id查询授权模板详情
    void queryEmpowerDetail(EmpowerQueryDetailRequest request, IModelCallback<EmpowerData.EmpowerTemplateItem> modelCallback);

    // 删除授权模板
    void deleteEmpower(long templateId, IModelCallback<SystemResponse> modelCallback);

    // 获取默认vin码.
    String getDefaultVin();

    /**
     * Returns directly, like getDefaultVin, so callers can read the default without a callback;
     * the default itself is chosen by vin through setDefaultVehicle.
     */
    VehicleListData getDefaultVehicle();
}
