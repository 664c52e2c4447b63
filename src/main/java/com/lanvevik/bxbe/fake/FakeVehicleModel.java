/*
 * Implements the vehicle-management model interface with canned data. One shared instance parses a
 * fixed JSON list of four vehicles at construction and keeps it as the in-memory list that the
 * default-vehicle getters and setter read and change. The asynchronous queries post their answers
 * through a Handler one second later, on the thread whose Looper that Handler was bound to. The
 * vehicle-list query returns the shared list on its first call, and afterwards returns either
 * fresh parses or a slice chosen from the clock.
 */
package com.lanvevik.bxbe.fake;

import android.databinding.Observable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.common.ProgressRequestListener;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FakeVehicleModel implements IVehicleManageModel {

    /**
     * Created during class initialization, so the constructor's Handler binds to the Looper of
     * whichever thread first loads this class; Android's no-argument Handler constructor throws if
     * that thread has no Looper.
     */
    private static final FakeVehicleModel ourInstance = new FakeVehicleModel();
    /**
     * The empty list assigned here is replaced in the constructor by the parsed JSON. That list is
     * the same object the first searchVehicleList call hands out, so default flags changed by
     * setDefaultVehicle show up there too.
     */
    private List<VehicleListData> mDefFakeVehicles = new ArrayList<>(10);
    private Handler mHandler;

    /**
     * Each call raises a debug toast and returns the one shared instance; the public constructor
     * still allows separate instances, each with its own list and Handler.
     */
    public static IVehicleManageModel getInstance() {
        DebugUtils.showToast("\n\n当前使用FakeVehicleModel!!!\n\n");
        return ourInstance;
    }

    public FakeVehicleModel() {
        // Instance field initializers, including vehicleListJson below, run before this
        // constructor body, so the string is already set when it is parsed here.
        mDefFakeVehicles = GsonUtils.fromJson(vehicleListJson, new TypeToken<List<VehicleListData>>() {
        }.getType());
        mHandler = new Handler();
    }

    private Random rand = new Random();
    /**
     * Stays false until the first searchVehicleList callback runs, and decides whether that method
     * returns the shared list or a clock-chosen list.
     */
    boolean defaultListServed;
    /**
     * Holds four entries with relationshipType 0 to 3 and empowerStatus 1; only the second is
     * marked isDefault, so getDefaultVehicle initially returns it.
     */
    private String vehicleListJson = "["
            + "{\"vin\":\"botaivehicle01\",\"isDefault\":false,\"relationshipType\":0,\"vehicleInfo\":{\"enrollStatus\":0,\"vin\":\"botaivehicle01\",\"license\":\"沪C000000\",\"licence\":\"沪C000000\",\"insuranceStatus\":0,\"enrolled\":false,\"sid\":0,\"projectId\":\"bxbe21\"},\"empowerStatus\":1},"
            + "{\"vin\":\"VNN00000000000001\",\"isDefault\":true,\"relationshipType\":1,\"vehicleInfo\":{\"enrollStatus\":0,\"vin\":\"VNN00000000000001\",\"license\":\"沪C00001\",\"licence\":\"沪C00001\",\"insuranceStatus\":0,\"enrolled\":false,\"sid\":0,\"projectId\":\"bxbe21\"},\"empowerStatus\":1},"
            + "{\"vin\":\"VNN00000000000002\",\"isDefault\":false,\"relationshipType\":2,\"vehicleInfo\":{\"enrollStatus\":0,\"vin\":\"VNN00000000000002\",\"license\":\"沪C00002\",\"licence\":\"沪C00002\",\"insuranceStatus\":0,\"enrolled\":false,\"sid\":0,\"projectId\":\"bxbe21\"},\"empowerStatus\":1},"
            + "{\"vin\":\"VNN00000000000003\",\"isDefault\":false,\"relationshipType\":3,\"vehicleInfo\":{\"enrollStatus\":0,\"vin\":\"VNN00000000000003\",\"license\":\"沪C00003\",\"licence\":\"沪C00003\",\"insuranceStatus\":0,\"enrolled\":false,\"sid\":0,\"projectId\":\"bxbe21\"},\"empowerStatus\":1}"
            + "]";

    @Override
    public void addVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callback) {

    }

    @Override
    public void removeVehiclesObserver(@NonNull Observable.OnPropertyChangedCallback callback) {

    }

    /**
     * 车辆状态查询，延迟1秒返回固定的模拟数据
     *
     * @see VinRequest
     */
    @Override
    public void getVehicleStatus(final VinRequest vinRequest, final IModelCallback<VehicleStatusDataV2> modelCallback) {
        // The request is ignored: after 1000 ms the callback receives the same parsed status
        // object every time, with a vin fixed in the JSON and every reading held as a string.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                modelCallback.onSuccess(GsonUtils.fromJson("{\"vin\":\"VNN00000000000001\",\"batteryStatus\":\"219\",\"totalMileage\":\"550.1\",\"maintainMileage\":\"645.2\",\"maintainTime\":\"172\",\"remainingElectricity\":\"0.1\",\"enduranceMileage\":\"347.4\",\"network\":\"162\",\"signalIntensity\":\"49\",\"instantSpeed\":\"64.5\",\"currentSpeed\":\"80.4\",\"averageSpeed\":\"156.3\",\"electricityConsumption\":\"65\",\"mileage\":\"9933\",\"rapidAcceleration\":\"61\",\"rapidDeceleration\":\"224\",\"rapidTurn\":\"138\",\"chargeStatus\":\"165\"}"
                        , VehicleStatusDataV2.class));
            }
        }, 1000);
    }

    @Override
    public void updateVehicle(String vin, VehicleInfo vehicleInfo, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void searchVehicleList(boolean refreshCache, IModelCallback<List<VehicleListData>> modelCallback) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<VehicleListData> list = new ArrayList<>(10);
                // 首次返回默认列表，之后按当前时间返回不同数量的车辆
                if (defaultListServed) {
                    long time = System.currentTimeMillis();
                    // Milliseconds modulo 3 picks the case. For example, a clock value of 1000
                    // gives 1000 % 3 = 1 and so the four-vehicle list, which makes the size change
                    // from call to call.
                    int state = (int) (time % 3);
                    // Cases 0 and 1 parse the JSON afresh, so their entries are new objects
                    // carrying the original default flags regardless of setDefaultVehicle; case 2
                    // returns a two-element view backed by the shared list.
                    switch (state) {
                        case 0:
                            // 5 vehicles
                            list = Utils.gson.fromJson(vehicleListJson, new TypeToken<List<VehicleListData>>() {
                            }.getType());
                            // Appending to the freshly parsed four gives five vehicles; the added
                            // entry is not marked default, so the parsed second vehicle stays the
                            // default.
                            list.add(new VehicleListData()
                                    .setDefault(false)
                                    .setVin("VNN00000000000test")
                                    .setRelationshipType((short) 1)
                                    .setEmpowerStatus((short) 1)
                                    .setVehicleInfo(new VehicleInfo().setVin("VNN00000000000test").setLicence("沪C0000test")));
                            break;
                        case 1:
                            // 4 vehicles
                            list = Utils.gson.fromJson(vehicleListJson, new TypeToken<List<VehicleListData>>() {
                            }.getType());
                            break;
                        case 2:
                            // 2 vehicles
                            list = mDefFakeVehicles.subList(0, 2);
                            break;
                    }
                } else {
                    // The first call hands out the shared list object itself, then sets the flag
                    // so that later calls take the clock-chosen path.
                    list = mDefFakeVehicles;
                    defaultListServed = true;
                }
                modelCallback.onSuccess(list);
            }
        }, 1000);
    }

    /**
     * 获得当前默认车辆的VIN，没有默认车辆时返回空串。
     */
    @Override
    public String getDefaultVin() {
        // Calls getDefaultVehicle twice; because that method falls back to the first entry, the
        // empty string is returned only when the chosen entry is null.
        if (getDefaultVehicle() != null) {
            return getDefaultVehicle().getVin();
        }
        return "";
    }

    /**
     * 获得当前默认车辆信息
     */
    @Override
    public VehicleListData getDefaultVehicle() {
        // Starting from the first entry means a vehicle is returned even when none is flagged; an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        VehicleListData data = mDefFakeVehicles.get(0);
        // The loop does not stop at a match, so if several entries are flagged the last one wins.
        for (VehicleListData info : mDefFakeVehicles) {
            if (info.isDefault()) {
                data = info;
            }
        }
        return data;
    }

    @Override
    public boolean setDefaultVehicle(String vin) {
        // Each entry whose vin equals the argument is flagged and all others are cleared, and
        // TextUtils.equals counts two nulls as equal. An unknown vin clears every flag, after
        // which getDefaultVehicle falls back to the first entry; the method returns true either
        // way.
        for (VehicleListData data : mDefFakeVehicles) {
            if (TextUtils.equals(data.getVin(), vin)) {
                data.setDefault(true);
            } else {
                data.setDefault(false);
            }
        }
        return true;
    }

    @Override
    public void updatePin(VehiclePinData.VinPinRequest vinPinRequest, IModelCallback<Void> modelCallback) {

    }

    @Override
    public void verifyPin(VehiclePinData.VinPinRequest vinPinRequest, IModelCallback<Boolean> modelCallback) {

    }

    @Override
    public void queryPinIsExist(String vin, IModelCallback<Boolean> modelCallback) {

    }

    @Override
    public void searchVehicleDetail(VinRequest vinRequest, IModelCallback<VehicleDetailData> modelCallback) {

    }

    @Override
    public void getSimProfile(VinRequest vinRequest, IModelCallback<SimProfileData> modelCallback) {

    }

    @Override
    public void queryAuditStatus(String loginName, IModelCallback<AuditStatusData> modelCallback) {

    }

    /**
     * 新增授权车辆
     *
     * @see AddAuthVehicleRequest
     */
    @Override
    public void addAuthVehicle(AddAuthVehicleRequest addAuthVehicleRequest, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void saveAuthInfo(SaveAuthInfoRequest addAuthVehicleRequest, IModelCallback<String> modelCallback) {

    }

    /**
     * 删除已有授权车辆
     *
     * @see CancelAuthVehicleRequest
     */
    @Override
    public void cancelAuthVehicle(CancelAuthVehicleRequest cancelAuthVehicleRequest, IModelCallback<SystemResponse> modelCallback) {

    }

    /**
     * 获得授权车辆列表
     */
    @Override
    public void getAuthVehicleList(VinRequest vinRequest, IModelCallback<AuthVehicleListData> modelCallback) {

    }

    /**
     * 获取授权车功能列表
     */
    @Override
    public void getAuthVehicleFunList(VinRequest vinRequest, IModelCallback<List<AuthVehicleFunListData>> modelCallback) {

    }

    @Override
    public void queryEmpowerLimit(IModelCallback<Integer> modelCallback) {

    }

    @Override
    public void queryEmpowerTemplates(EmpowerQueryTemplateRequest m_empowerQueryTemplateRequest, IModelCallback<List<EmpowerData.EmpowerTemplateItem>> modelCallback) {

    }

    @Override
    public void queryEmpowerDetail(EmpowerQueryDetailRequest m_empowerQueryDetailRequest, IModelCallback<EmpowerData.EmpowerTemplateItem> modelCallback) {

    }

    @Override
    public void queryEmpowersByAuthorizedPerson(String contact, IModelCallback<List<EmpowerData>> modelCallback) {

    }

    @Override
    public void queryEmpowersByOwner(EmpowerQueryListRequest empowerQueryListRequest, IModelCallback<BasePage<List<EmpowerData>>> modelCallback) {

    }

    @Override
    public void addEmpower(EmpowerAddRequest m_empowerAddRequest, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void deleteEmpower(long authId, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void cancelEmpower(long authId, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void editEmpower(EmpowerEditRequest m_empowerEditRequest, IModelCallback<SystemResponse> modelCallback) {

    }

    @Override
    public void uploadPhotos(UploadPhotosRequest uploadPhotosRequest, ProgressRequestListener progressListener, IModelCallback<List<UploadPhotosData>> modelCallback) {

    }
}
