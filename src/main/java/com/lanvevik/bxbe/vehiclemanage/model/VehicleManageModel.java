/*
 * Singleton data model for the vehicle-management screens, turning Retrofit calls on
 * VehicleManageServiceApi into IModelCallback results. Most methods enqueue one request and unwrap
 * its response. The vehicle list is the shared state: it is kept in memory and in shared
 * preferences under KEY_VEHICLES, exactly one vehicle in it is normally flagged default, and each
 * change of that flag is announced through the bindable defaultVehicle property. The list is wiped
 * when the account logs out, and the empower limit is held in memory after its first positive
 * fetch.
 */
package com.lanvevik.bxbe.vehiclemanage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.bean.ErrorDetail;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.common.ProgressRequestListener;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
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
import com.lanvevik.modelrepository.BR;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Extends BaseObservable so data-binding observers can watch the bindable defaultVehicle property;
 * every cache change below ends with notifyPropertyChanged(BR.defaultVehicle).
 */
public class VehicleManageModel extends BaseObservable implements IVehicleManageModel {
    /**
     * Shared-preferences key under which the vehicle list is persisted as JSON-typed data, read in
     * the constructor and written or deleted whenever the list changes.
     */
    private static final String KEY_VEHICLES = "sp_data_vehicles";

    /**
     * Created eagerly at class load, so the constructor's preference read and login-observer
     * registration run once, the first time this class is touched.
     */
    private static final VehicleManageModel sInstance = new VehicleManageModel();
    private VehicleManageServiceApi mVehicleManageServiceApi;
    private SharedPrefrenceHelper mPersistenceHelper;
    /**
     * In-memory copy of the vehicle list and the only source getDefaultVehicle scans; the empty
     * ArrayList is the fallback passed to loadData when nothing is persisted yet.
     */
    private List<VehicleListData> mCachedVehicles = new ArrayList<>(5);
    // 缓存授权权限的上限值
    private int mCachedEmpowerLimit;

    /**
     * Returns the interface type, so callers reach the default-vehicle and observer methods only
     * through IVehicleManageModel.
     */
    public static IVehicleManageModel getInstance() {
        return sInstance;
    }

    private VehicleManageModel() {
        mPersistenceHelper = SharedPrefrenceHelper.getInstance();
        mVehicleManageServiceApi = HttpManager.getServiceApi(VehicleManageServiceApi.class);
        // The TypeToken supplies the generic List<VehicleListData> type that the element type
        // needs for deserialisation; the field is replaced by whatever loadData returns.
        mCachedVehicles = mPersistenceHelper.loadData(KEY_VEHICLES, new TypeToken<List<VehicleListData>>() {}.getType(), mCachedVehicles);
        // Zero means "not yet fetched"; queryEmpowerLimit only trusts values above zero.
        mCachedEmpowerLimit = 0;
        // Any login-status property change on AccountModel reaches this callback; data is cleared
        // only when the account is no longer logged in, so a login event leaves the cache intact.
        AccountModel.getInstance().addLoginStatusObserver(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppLog.d("VehicleManageModel", "recv account login status changed");
                if (!AccountModel.getInstance().isLogin()) {
                    clearData();
                }
            }
        });
    }

    /**
     * Drops the in-memory and persisted vehicle lists and notifies defaultVehicle observers, who
     * will then read null from getDefaultVehicle.
     */
    private void clearData() {
        mCachedVehicles.clear();
        mPersistenceHelper.delete(KEY_VEHICLES);
        notifyPropertyChanged(BR.defaultVehicle);
    }

    /**
     * Observers registered here receive every property change this object fires, which in the
     * shown code is only BR.defaultVehicle.
     */
    @Override
    public void addVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callBack) {
        addOnPropertyChangedCallback(callBack);
    }

    @Override
    public void removeVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callBack) {
        removeOnPropertyChangedCallback(callBack);
    }

    /**
     * Only the VIN is taken from the request; the unwrapped status data, possibly null, is passed
     * on.
     */
    @Override
    public void getVehicleStatus(VinRequest vinRequest, final IModelCallback<VehicleStatusDataV2> callback) {
        mVehicleManageServiceApi.getVehicleStatus(vinRequest.getVin()).enqueue(new RetrofitCallBack<SystemResponse<VehicleStatusDataV2>>(callback) {

            @Override
            public void onSuccess(Call<SystemResponse<VehicleStatusDataV2>> call, SystemResponse<VehicleStatusDataV2> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    /**
     * Returns the cached list unless forceRefresh is true; with forceRefresh the server list
     * replaces the cache, is persisted and triggers a defaultVehicle notification.
     */
    @Override
    public void searchVehicleList(boolean forceRefresh, final IModelCallback<List<VehicleListData>> callback) {

        // Any non-null cache, including an empty one, is answered locally without a network call.
        // Running updateDefaultVehicle first keeps an existing default or flags the first vehicle
        // when none is flagged.
        if (mCachedVehicles != null && !forceRefresh) {
            updateDefaultVehicle(mCachedVehicles);
            if (callback != null) {
                callback.onSuccess(mCachedVehicles);
            }
            return;
        }

        mVehicleManageServiceApi.searchVehicleList().enqueue(new RetrofitCallBack<SystemResponse<List<VehicleListData>>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<List<VehicleListData>>> call, SystemResponse<List<VehicleListData>> response) {
                // A null or empty server list empties both caches, so getDefaultVehicle returns
                // null afterwards.
                if (response.getData() == null || response.getData().isEmpty()) {
                    mCachedVehicles.clear();
                    mPersistenceHelper.delete(KEY_VEHICLES);
                    notifyPropertyChanged(BR.defaultVehicle);
                } else {
                    // Must run before the cache is cleared: updateDefaultVehicle reads the old
                    // default VIN from mCachedVehicles and carries the flag over to the matching
                    // vehicle in the new list.
                    updateDefaultVehicle(response.getData());
                    mCachedVehicles.clear();
                    mCachedVehicles.addAll(response.getData());
                    // The cache is filled in place rather than reassigned, so callers holding the
                    // list from an earlier callback see the new contents.
                    mPersistenceHelper.saveData(KEY_VEHICLES, mCachedVehicles);
                    notifyPropertyChanged(BR.defaultVehicle);
                }
                // Callers get the live cache list itself, not a copy, in both branches.
                if (callback != null) {
                    callback.onSuccess(mCachedVehicles);
                }
            }
        });
    }

    @Override
    public void searchVehicleDetail(VinRequest vinRequest, final IModelCallback<VehicleDetailData> callback) {
        // Unlike most calls here, the body is a bare VehicleDetailData, not a SystemResponse
        // wrapper, so it is forwarded as received.
        mVehicleManageServiceApi.searchVehicleDetail(vinRequest.getVin()).enqueue(new RetrofitCallBack<VehicleDetailData>(callback) {

            @Override
            public void onSuccess(Call<VehicleDetailData> call, VehicleDetailData data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }


    @Override
    public void uploadPhotos(UploadPhotosRequest uploadPhotosRequest, ProgressRequestListener requestListener, final IModelCallback<List<UploadPhotosData>> callBack) {

        // Wraps the request's file as a multipart part with field name "file" and a fixed file
        // name "uploadfile.jpg", whatever the real file is called.
        MultipartBody.Part uploadfile = MultipartBody.Part.createFormData("file", "uploadfile.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), uploadPhotosRequest.getFile()));

        mVehicleManageServiceApi.uploadPhotos(uploadPhotosRequest.getBizType(), uploadfile)
                .enqueue(new RetrofitCallBack<SystemResponse<UploadPhotosData.Records>>(callBack) {
                    @Override
                    public void onSuccess(Call<SystemResponse<UploadPhotosData.Records>> call, SystemResponse<UploadPhotosData.Records> response) {
                        if (callBack != null) {
                            // An upload whose response has no data or an empty file record list is
                            // reported as a failure with the "error_busy" error, even though the
                            // HTTP call succeeded.
                            if (response.getData() != null && response.getData().getFileRecordList() != null && !response.getData().getFileRecordList().isEmpty()) {
                                callBack.onSuccess(response.getData().getFileRecordList());
                            } else {
                                // 上传失败
                                ErrorDetail errorDetail = ErrorInjector.getError("error_busy");
                                callBack.onFailure(errorDetail.errorCode, errorDetail.errorMsg);
                            }
                        }
                    }
                });
    }


    @Override
    public void getSimProfile(VinRequest vinRequest, final IModelCallback<SimProfileData> callback) {
        // The response type is SimProfileData.Response, and only its nested SimProfileVo reaches
        // the caller.
        mVehicleManageServiceApi.getSimProfile(vinRequest.getVin()).enqueue(new RetrofitCallBack<SimProfileData.Response>(callback) {
            @Override
            protected void onSuccess(Call<SimProfileData.Response> call, SimProfileData.Response response) {
                if (callback != null) {
                    callback.onSuccess(response.getSimProfileVo());
                }
            }
        });
    }


    @Override
    public void saveAuthInfo(SaveAuthInfoRequest saveAuthInfoRequest, IModelCallback<String> callback) {
        mVehicleManageServiceApi.saveAuthInfo(saveAuthInfoRequest).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse> call, SystemResponse response) {
                if (callback != null) {
                    // The raw SystemResponse's data object is turned into a string with toString,
                    // so its text form depends on the type the server data deserialises to.
                    callback.onSuccess(response.getData().toString());
                }
            }
        });
    }

    @Override
    public void queryAuditStatus(String sid, IModelCallback<AuditStatusData> callback) {
        // Looks up the audit status by the sid string and forwards the unwrapped AuditStatusData.
        mVehicleManageServiceApi.queryAuditStatus(sid).enqueue(new RetrofitCallBack<SystemResponse<AuditStatusData>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<AuditStatusData>> call, SystemResponse<AuditStatusData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    @Deprecated
    public void getAuthVehicleList(VinRequest vinRequest, final IModelCallback<AuthVehicleListData> callback) {
        // Deprecated; fetches authorised-vehicle data for one VIN and forwards the unwrapped data.
        mVehicleManageServiceApi.getAuthVehicleList(vinRequest.getVin()).enqueue(new RetrofitCallBack<SystemResponse<AuthVehicleListData>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<AuthVehicleListData>> call, SystemResponse<AuthVehicleListData> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }


    @Override
    @Deprecated
    public void cancelAuthVehicle(CancelAuthVehicleRequest cancelAuthVehicleRequest, final IModelCallback<SystemResponse> callback) {
        // Deprecated; only the sid from the request is sent, and the whole SystemResponse is
        // handed back.
        mVehicleManageServiceApi.cancelAuthVehicle(cancelAuthVehicleRequest.getSid()).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse> call, SystemResponse systemResponse) {
                if (callback != null) {
                    callback.onSuccess(systemResponse);
                }
            }
        });
    }

    @Override
    @Deprecated
    public void getAuthVehicleFunList(VinRequest vinRequest, IModelCallback<List<AuthVehicleFunListData>> callback) {
        // Deprecated; forwards the unwrapped function list for the VIN.
        mVehicleManageServiceApi.getAuthVehicleFunList(vinRequest.getVin()).enqueue(new RetrofitCallBack<SystemResponse<List<AuthVehicleFunListData>>>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse<List<AuthVehicleFunListData>>> call, SystemResponse<List<AuthVehicleFunListData>> response) {
                if (callback != null) {
                    callback.onSuccess(response.getData());
                }
            }
        });
    }

    @Override
    @Deprecated
    public void addAuthVehicle(AddAuthVehicleRequest addAuthVehicleRequest, IModelCallback<SystemResponse> callback) {
        // Deprecated; posts the request object as-is and returns the whole SystemResponse.
        mVehicleManageServiceApi.addAuthVehicle(addAuthVehicleRequest).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            public void onSuccess(Call<SystemResponse> call, SystemResponse systemResponse) {
                if (callback != null) {
                    callback.onSuccess(systemResponse);
                }
            }
        });
    }

    @Override
    public void updateVehicle(String vin, VehicleInfo vehicleInfo, final IModelCallback<SystemResponse> callback) {
        // Sends the VIN and new vehicle info together; the local vehicle cache is not updated
        // here, so a refresh through searchVehicleList(true, ...) is needed to see the change.
        mVehicleManageServiceApi.updateVehicle(vin, vehicleInfo).enqueue(new RetrofitCallBack<SystemResponse>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse> call, SystemResponse systemResponse) {
                if (callback != null) {
                    callback.onSuccess(systemResponse);
                }
            }
        });
    }

    /**
     * Bindable getter behind BR.defaultVehicle: returns the first cached vehicle whose default
     * flag is set, or null when the cache is empty or no vehicle is flagged.
     */
    @Override
    @Bindable
    public VehicleListData getDefaultVehicle() {
        if (mCachedVehicles.isEmpty()) {
            return null;
        }
        for (VehicleListData data : mCachedVehicles) {
            if (data.isDefault()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns false without changes for an empty cache or empty VIN; otherwise rewrites every
     * flag, persists the list and notifies observers.
     */
    @Override
    public boolean setDefaultVehicle(String vehicleVin) {

        if (mCachedVehicles.isEmpty() || TextUtils.isEmpty(vehicleVin)) {
            return false;
        }
        // Exactly the matching vehicle is flagged; a VIN that matches none leaves all flags false
        // yet still returns true. Example: cache [A, B], set "B" gives A=false, B=true; set "C"
        // gives A=false, B=false and getDefaultVehicle then returns null.
        for (VehicleListData data : mCachedVehicles) {
            if (TextUtils.equals(data.getVin(), vehicleVin)) {
                data.setDefault(true);
            } else {
                data.setDefault(false);
            }
        }
        // The new flags are persisted and observers of defaultVehicle are notified.
        mPersistenceHelper.saveData(KEY_VEHICLES, mCachedVehicles);
        // Notification comes after saving, so an observer reading the model sees state that is
        // already persisted.
        notifyPropertyChanged(BR.defaultVehicle);
        return true;
    }

    /**
     * 更新车辆列表的默认车辆标识
     * 这个方法特定用于车辆列表的更新之后
     *
     * @param vehicles 新的车辆列表
     */
    private void updateDefaultVehicle(List<VehicleListData> vehicles) {
        if (vehicles.isEmpty()) {
            return;
        }

        // Reads from mCachedVehicles, not from the vehicles argument, so the default VIN comes
        // from the list as it was before the update.
        String defaultVehicleVin = null;
        VehicleListData oldDefaultVehicle = getDefaultVehicle();
        if (oldDefaultVehicle != null) {
            defaultVehicleVin = oldDefaultVehicle.getVin();
        }

        boolean hadDefaultVehicle = false;
        // Stops at the first vehicle whose VIN equals the old default; with no old default the VIN
        // is null and TextUtils.equals matches only a vehicle whose VIN is also null.
        for (VehicleListData vehicleListData : vehicles) {
            if (TextUtils.equals(vehicleListData.getVin(), defaultVehicleVin)) {
                vehicleListData.setDefault(true);
                hadDefaultVehicle = true;
                break;
            }
        }

        // Fallback when the old default is gone or there was none: the first vehicle becomes
        // default. Example: old default "V2", new list [V1, V3] flags V1.
        if (!hadDefaultVehicle) {
            vehicles.get(0).setDefault(true);
        }
    }

    /**
     * Returns an empty string instead of null when there is no default vehicle; each call scans
     * the cache twice through getDefaultVehicle.
     */
    @Override
    public String getDefaultVin() {
        return getDefaultVehicle() != null ? getDefaultVehicle().getVin() : "";
    }


    @Override
    public void queryEmpowerTemplates(EmpowerQueryTemplateRequest request, final IModelCallback<List<EmpowerData.EmpowerTemplateItem>> callback) {
        // The boolean showDetail is sent as 1 or 0 alongside the template type.
        mVehicleManageServiceApi.queryEmpowerTemplates(request.getTemplateType(), request.isShowDetail() ? 1 : 0)
                .enqueue(new RetrofitCallBack<SystemResponse<List<EmpowerData.EmpowerTemplateItem>>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<List<EmpowerData.EmpowerTemplateItem>>> call,
                                          SystemResponse<List<EmpowerData.EmpowerTemplateItem>> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }


    /**
     * Posts the add request and returns the whole SystemResponse rather than its data.
     */
    @Override
    public void addEmpower(EmpowerAddRequest request, final IModelCallback<SystemResponse> callback) {
        mVehicleManageServiceApi.addEmpower(request)
                .enqueue(new RetrofitCallBack<SystemResponse>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse> call,
                                          SystemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Same shape as addEmpower, posting the edit request.
     */
    @Override
    public void editEmpower(EmpowerEditRequest request, final IModelCallback<SystemResponse> callback) {
        mVehicleManageServiceApi.editEmpower(request)
                .enqueue(new RetrofitCallBack<SystemResponse>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse> call,
                                          SystemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Sends only the numeric sid and returns the whole SystemResponse.
     */
    @Override
    public void cancelEmpower(long sid, final IModelCallback<SystemResponse> callback) {
        mVehicleManageServiceApi.cancelEmpower(sid)
                .enqueue(new RetrofitCallBack<SystemResponse>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse> call,
                                          SystemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Same shape as cancelEmpower but calls the delete endpoint.
     */
    @Override
    public void deleteEmpower(long sid, final IModelCallback<SystemResponse> callback) {
        mVehicleManageServiceApi.deleteEmpower(sid)
                .enqueue(new RetrofitCallBack<SystemResponse>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse> call,
                                          SystemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Sends VIN, empower type, page and size as separate parameters; the paged server data is
     * converted to the framework's BasePage before it reaches the caller.
     */
    @Override
    public void queryEmpowersByOwner(EmpowerQueryListRequest request, final IModelCallback<BasePage<List<EmpowerData>>> callback) {
        mVehicleManageServiceApi.queryEmpowersByOwner(request.getVin(), request.getEmpowerType(),
                request.getPage(), request.getSize())
                .enqueue(new RetrofitCallBack<SystemResponse<PagerListData<List<EmpowerData>>>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<PagerListData<List<EmpowerData>>>> call,
                                          SystemResponse<PagerListData<List<EmpowerData>>> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData().convertToBasePage());
                        }
                    }
                });
    }

    /**
     * Queries empowers by the authorised person's identifier and forwards the unwrapped list.
     */
    @Override
    public void queryEmpowersByAuthorizedPerson(String authedPerson, final IModelCallback<List<EmpowerData>> callback) {
        mVehicleManageServiceApi.queryEmpowersByAuthedPerson(authedPerson)
                .enqueue(new RetrofitCallBack<SystemResponse<List<EmpowerData>>>(callback) {
                    @Override
                    public void onSuccess(Call<SystemResponse<List<EmpowerData>>> call,
                                          SystemResponse<List<EmpowerData>> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Produces one EmpowerTemplateItem either way: type 0 fetches a template detail directly, any
     * other type fetches a function list and merges it into a template fetched in a second step.
     */
    @Override
    public void queryEmpowerDetail(EmpowerQueryDetailRequest request, final IModelCallback<EmpowerData.EmpowerTemplateItem> callback) {
        if (request.getEmpowerType() == 0) {
            mVehicleManageServiceApi.queryEmpowerTplDetail(request.getSid())
                    .enqueue(new RetrofitCallBack<SystemResponse<EmpowerData.EmpowerTemplateItem>>(callback) {
                        @Override
                        public void onSuccess(Call<SystemResponse<EmpowerData.EmpowerTemplateItem>> call,
                                              SystemResponse<EmpowerData.EmpowerTemplateItem> response) {
                            if (callback != null) {
                                callback.onSuccess(response.getData());
                            }
                        }
                    });
        } else {
            // Second path is two chained requests; the function list from this call stays in the
            // body variable until the template query below completes.
            mVehicleManageServiceApi.queryEmpowerFunDetail(request.getSid())
                    .enqueue(new RetrofitCallBack<SystemResponse<List<EmpowerData.EmpowerFuncItem>>>(callback) {
                        @Override
                        public void onSuccess(Call<SystemResponse<List<EmpowerData.EmpowerFuncItem>>> call,
                                              SystemResponse<List<EmpowerData.EmpowerFuncItem>> body) {
                            // Requests template type 2 with details included; its first item
                            // serves as the container the fetched functions are merged into.
                            EmpowerQueryTemplateRequest templateRequest = new EmpowerQueryTemplateRequest();
                            templateRequest.setTemplateType(2);
                            templateRequest.setShowDetail(true);
                            queryEmpowerTemplates(templateRequest, new IModelCallback<List<EmpowerData.EmpowerTemplateItem>>() {
                                @Override
                                public void onSuccess(List<EmpowerData.EmpowerTemplateItem> data) {
                                    // A null or empty template list is reported as the
                                    // "error_busy" failure, since there is no template to merge
                                    // into.
                                    if (data == null || data.isEmpty()) {
                                        if (callback != null) {
                                            callback.onFailure("error_busy", ErrorInjector.getErrorMsg("error_busy"));
                                        }
                                    } else {
                                        // Only the first template is used; syncFuncList brings in
                                        // the function list from the first request, and the merged
                                        // template is what the caller receives.
                                        EmpowerData.EmpowerTemplateItem customTemplate = data.get(0);
                                        customTemplate.syncFuncList(body.getData());
                                        if (callback != null) {
                                            callback.onSuccess(customTemplate);
                                        }
                                    }
                                }

                                // Failures of the inner template query are passed through
                                // unchanged, so the caller cannot tell which of the two requests
                                // failed.
                                @Override
                                public void onFailure(String errorCode, String errorMessage) {
                                    if (callback != null) {
                                        callback.onFailure(errorCode, errorMessage);
                                    }
                                }

                                // Token expiry of the inner query is forwarded as such, not as a
                                // plain failure.
                                @Override
                                public void onTokenExpired(String errorCode, String errorMessage) {
                                    if (callback != null) {
                                        callback.onTokenExpired(errorCode, errorMessage);
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Served from memory once a positive limit has been fetched; a zero result or missing data
     * leaves the cache at 0, so the next call asks the server again.
     */
    @Override
    public void queryEmpowerLimit(final IModelCallback<Integer> callback) {
        if (mCachedEmpowerLimit > 0) {
            if (callback != null) {
                callback.onSuccess(mCachedEmpowerLimit);
            }
            return;
        }

        mVehicleManageServiceApi.queryEmpowerLimit()
                .enqueue(new RetrofitCallBack<SystemResponse<EmpowerData.EmpowerLimitData>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<EmpowerData.EmpowerLimitData>> call, SystemResponse<EmpowerData.EmpowerLimitData> response) {
                        if (null != response && null != response.getData()) {
                            // The limit arrives as a string and must parse as a decimal integer;
                            // for example "20" caches 20, which later calls return without a
                            // request.
                            mCachedEmpowerLimit = Integer.parseInt(response.getData().getValue());
                        }
                        // Called even when the response carried no data, in which case the caller
                        // gets the current cached value, 0 if nothing was fetched before.
                        if (callback != null) {
                            callback.onSuccess(mCachedEmpowerLimit);
                        }
                    }
                });
    }

    /**
     * Reports whether a PIN is already set for the VIN, taken from the response data's isExist.
     */
    @Override
    public void queryPinIsExist(String vin, final IModelCallback<Boolean> callback) {
        mVehicleManageServiceApi.queryPinIsExist(vin)
                .enqueue(new RetrofitCallBack<SystemResponse<VehiclePinData.PinExistData>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<VehiclePinData.PinExistData>> call, SystemResponse<VehiclePinData.PinExistData> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData().isExist());
                        }
                    }
                });
    }

    /**
     * Sends VIN and PIN to the check endpoint and hands back the result's isSucess flag.
     */
    @Override
    public void verifyPin(VehiclePinData.VinPinRequest params, final IModelCallback<Boolean> callback) {
        mVehicleManageServiceApi.checkPin(params.getVin(), params.getPin())
                .enqueue(new RetrofitCallBack<SystemResponse<VehiclePinData.VerifyPinResultData>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<VehiclePinData.VerifyPinResultData>> call, SystemResponse<VehiclePinData.VerifyPinResultData> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData().isSucess());
                        }
                    }
                });
    }

    /**
     * Sends VIN and new PIN; the data type is Void, so the caller learns only that the call
     * succeeded.
     */
    @Override
    public void updatePin(VehiclePinData.VinPinRequest params, final IModelCallback<Void> callback) {
        mVehicleManageServiceApi.updatePin(params.getVin(), params.getPin())
                .enqueue(new RetrofitCallBack<SystemResponse<Void>>(callback) {
                    @Override
                    protected void onSuccess(Call<SystemResponse<Void>> call, SystemResponse<Void> response) {
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }
                });
    }
}
