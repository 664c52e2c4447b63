/*
 * Bridges a Bluetooth vehicle-key model to UI observers. Server requests for the pairing code, PIN
 * setting and key application toggle the inherited dataLoading flag. Their results go to LiveData
 * fields or to the inherited error and tokenExpired fields. Connection and control results arrive
 * only through the callback installed by registerCallBack. Items passed to control(ControlItem)
 * are remembered by type so later results can update them, and per-group toggle states are
 * published as a boolean array.
 */
package com.lanvevik.bxbe.bluetoothkey.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.btkeylibrary.bean.ApplyBtKeyData;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.btkeylibrary.model.BtKeyModel;
import com.lanvevik.btkeylibrary.model.IBluetoothKeyCallback;
import com.lanvevik.btkeylibrary.model.IBluetoothKeyModel;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

import java.util.HashMap;

public class BtKeyViewModel extends BaseViewModel implements IBtKeyViewModel {
    private IAccountModel accountModel;
    private IBluetoothKeyModel keyModel;
    /**
     * Refreshed only by isBtkeyExists from the default vehicle; when no default vehicle exists the
     * previous value is kept.
     */
    private String vin = "";
    private MutableLiveData<BtPinData> ldBtPinData = new MutableLiveData<>();
    private MutableLiveData<BtPinData> ldBtPinSetData = new MutableLiveData<>();
    private MutableLiveData<ApplyBtKeyData> ldBtKeyData = new MutableLiveData<>();
    private MutableLiveData<boolean[]> bLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> ldIsConnecting = new MutableLiveData<>();
    private boolean isSuccess;
    /**
     * Last ControlItem sent for each control type; a newer item for the same type replaces the
     * older one, and controlResult looks items up here.
     */
    private HashMap<VehicleControlType, ControlItem> controlMap = new HashMap<>();
    /**
     * Toggle state per button group, as filled by controlResult: 0 door, 1 trunk, 2 vehicle
     * search, 3 windows. The same array instance is what bLiveData publishes.
     */
    public boolean[] tbnCheckeds = new boolean[4];

    public BtKeyViewModel(Context context) {
        super(context);
        accountModel = AccountModel.getInstance();
        // Order matters: the key model is fetched for the current user id, which comes from
        // accountModel, so accountModel must be assigned first.
        keyModel = BtKeyModel.getInstance(accountModel.getUserId());
    }

    @Override
    public boolean isBtkeyExists() {
        // Read on every call so the existence check follows whichever vehicle is currently the
        // default.
        VehicleListData defaultVehicle = VehicleManageModel.getInstance().getDefaultVehicle();
        if (defaultVehicle != null) {
            vin = defaultVehicle.getVin();
        }
        AppLog.d("BtKeyViewModel", "vin=", vin);
        return keyModel.isBtkeyExists(vin);
    }

    /**
     * 是否连接中
     *
     * @return
     */
    @Override
    public boolean isConnecting() {
        return keyModel.isConnecting();
    }

    /**
     * 查询配对码
     */
    @Override
    public void queryPairingCode() {
        // Set before the request; every callback branch below clears it, so the loading indicator
        // ends on success, failure or token expiry alike.
        dataLoading.set(true);

        keyModel.queryPairingCode(accountModel, new IModelCallback<BtPinData>() {
            @Override
            public void onSuccess(BtPinData data) {
                dataLoading.set(false);

                //保存到内存  刷新本地ui 界面
                ldBtPinData.setValue(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dataLoading.set(false);
                error.set(new VMErrorMsg(errorCode, errorMessage));
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMessage) {
                dataLoading.set(false);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMessage));
            }
        });
    }

    @Override
    public void connectVehicle() {
        keyModel.connectVehicle();
    }

    @Override
    public void control(VehicleControlType type) {
        AppLog.d("蓝牙控车", type);
        keyModel.control(type);
    }

    public void control(ControlItem item) {
        AppLog.d("蓝牙控车controlItem");
        controlMap.put(item.getControlType(), item);
        keyModel.control(item.getControlType());
    }

    @Override
    public void setBtPin(String pin) {
        dataLoading.set(true);
        // Same flow as queryPairingCode, but success goes to ldBtPinSetData so observers can tell
        // a set result from a query result.
        keyModel.setBtPin(pin, accountModel, new IModelCallback<BtPinData>() {
            @Override
            public void onSuccess(BtPinData data) {
                dataLoading.set(false);
                //保存到内存  刷新本地ui 界面
                ldBtPinSetData.setValue(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dataLoading.set(false);
                error.set(new VMErrorMsg(errorCode, errorMessage));
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMessage) {
                dataLoading.set(false);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMessage));
            }
        });
    }

    @Override
    public void applyBtKey() {
        dataLoading.set(true);
        // On success the returned data is not published; a connection is started instead, and its
        // outcome is reported only through connectDevicResult. Observers therefore see it only if
        // registerCallBack was called.
        keyModel.applyBtKey(accountModel, new IModelCallback<ApplyBtKeyData>() {

            @Override
            public void onSuccess(ApplyBtKeyData data) {
                dataLoading.set(false);
                //连接系车
                keyModel.connectVehicle();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dataLoading.set(false);
                error.set(new VMErrorMsg(errorCode, errorMessage));

            }

            @Override
            public void onTokenExpired(String errorCode, String errorMessage) {
                dataLoading.set(false);
                tokenExpired.set(new VMErrorMsg(errorCode, errorMessage));
            }
        });
    }

    @Override
    public void blueToothDestroy() {
        keyModel.blueToothDestroy();
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public MutableLiveData<BtPinData> getLdBtPinData() {
        return ldBtPinData;
    }

    public MutableLiveData<BtPinData> getLdBtPinSetData() {
        return ldBtPinSetData;
    }

    public MutableLiveData<Boolean> getLdIsConnecting() {
        return ldIsConnecting;
    }

    @Override
    public void registerCallBack() {
        // Installs the single callback through which connection, control and PIN results reach
        // this view model. These handlers call setValue, which LiveData requires on the main
        // thread.
        keyModel.registerCallBack(new IBluetoothKeyCallback() {
            @Override
            public void onConnectionStateChanged(int state) {
                AppLog.d("state", state);
                // Publishes true only when the reported state equals 3; every other state
                // publishes false.
                ldIsConnecting.setValue(state == 3);
            }

            @Override
            public void onRefuseConnection() {
                AppLog.d("onRefuseConnection");
            }

            @Override
            public void onRefusePermission(String permission) {
                AppLog.d("permission", permission);
            }

            @Override
            public void onBluetoothKeyActivated(String vin) {
                AppLog.d("vin", vin);
            }

            @Override
            public void onVirtualKeyInfoError(String vin) {
                AppLog.d("vin", vin);
            }

            @Override
            public void onNoDevice(String vin) {
                AppLog.d("vin", vin);
            }

            @Override
            public void onOfflineTimeout(String vin) {
                AppLog.d("vin", vin);
            }

            @Override
            public void connectDevicResult(String vin, boolean connected) {
                AppLog.d("连接车辆", connected);
                // Overwrites ldIsConnecting with the final connection result and stores it for
                // isSuccess.
                ldIsConnecting.setValue(connected);
                DebugUtils.showToast("连接车辆" + connected);
                isSuccess = connected;

            }

            @Override
            public void controlResult(VehicleControlType type, boolean opened) {
                AppLog.d("控车=", type, opened);
                DebugUtils.showToast("控车" + opened);
                // Updates the item remembered by control(ControlItem); results for commands sent
                // through control(VehicleControlType) find no item and skip this.
                ControlItem item = controlMap.get(type);
                if (item != null) {
                    item.setOpened(opened); //控车状态。
                }

                // Lock and unlock share one slot, so controlResult(TRUNK_UNLOCK, true) sets
                // tbnCheckeds[1] to true. Types not listed leave the array unchanged, but it is
                // still republished.
                switch (type) {
                    case DOOR_LOCK:
                    case DOOR_UNLOCK:
                        tbnCheckeds[0] = opened;
                        break;
                    case TRUNK_LOCK:
                    case TRUNK_UNLOCK:
                        tbnCheckeds[1] = opened;
                        break;
                    case VEHICLE_SEARCH:
                        tbnCheckeds[2] = opened;
                        break;
                    case WINDOW_ALL_UP:
                    case WINDOW_ALL_DOWN:
                        tbnCheckeds[3] = opened;
                        break;

                }
                bLiveData.setValue(tbnCheckeds);
            }

            @Override
            public void setPinResult(String pin, boolean success) {
                AppLog.d("设置pin码", success);
                DebugUtils.showToast("设置pin码" + success);
            }

            @Override
            public void onLoadingStart() {
                // Lets the key model drive the same loading flag the request methods use.
                dataLoading.set(true);
            }

            @Override
            public void onLoadingEnd() {
                dataLoading.set(false);
            }
        });
    }

    @Override
    public void unRegisterCallBack() {
        keyModel.unRegisterCallBack();
    }

    public MutableLiveData<boolean[]> getbLiveData() {
        return bLiveData;
    }
}
