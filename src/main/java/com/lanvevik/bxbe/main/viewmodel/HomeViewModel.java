/*
 * Home-screen state holder that builds child view models for the Bluetooth key and remote control,
 * and reaches the shared vehicle, message, account and Bluetooth models through their getInstance
 * singletons. refreshVehicleList loads the list into ldVehicleList. When a default vehicle exists,
 * it clears the VIN-keyed vmStatusMap and calls queryVehicleStatus, which caches status and
 * publishes it through ldStatusData. The inherited dataLoading flag spans that chain: it is set
 * before the list request and cleared on an empty list, when there is no default vehicle, or when
 * status arrives. Control item lists are parsed with Gson from string resources, and the remote
 * list prefers a saved order in shared preferences.
 */
package com.lanvevik.bxbe.main.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableMap;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.btkeylibrary.model.BtKeyModel;
import com.lanvevik.btkeylibrary.model.IBluetoothKeyModel;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.bluetoothkey.viewmodel.BtKeyViewModel;
import com.lanvevik.bxbe.messagecenter.model.IMessageCenterModel;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel implements IHomeViewModel {
    /**
     * Ordered remote-control items, loaded by loadRankData from shared preferences or from the
     * resource default.
     */
    public List<ControlItem> controlRemoteItems;
    /**
     * Parsed once in the constructor from the controlItems JSON string resource.
     */
    public List<ControlItem> controlItems;
    /**
     * Status cache keyed by VIN; cleared on each refresh that finds a default vehicle.
     */
    public ObservableMap<String, VehicleStatusDataV2> vmStatusMap = new ObservableArrayMap<>();
    public ObservableBoolean vmHasUnreadMsg = new ObservableBoolean();
    private MutableLiveData<List<VehicleListData>> ldVehicleList = new MutableLiveData<>();
    private MutableLiveData<VehicleStatusDataV2> ldStatusData = new MutableLiveData<>();
    private BtKeyViewModel btKeyViewModel;
    private RemoteControlVehicleViewModel ctrlViewModel;

    private IVehicleManageModel vehicleManageModel;
    private IMessageCenterModel messageModel;
    private IAccountModel accountModel;
    private IBluetoothKeyModel bluetoothKeyModel;

    public HomeViewModel(Context context) {
        super(context);
        btKeyViewModel = new BtKeyViewModel(context);
        addChildViewModel(btKeyViewModel);

        ctrlViewModel = new RemoteControlVehicleViewModel(context);
        addChildViewModel(ctrlViewModel);

        vehicleManageModel = VehicleManageModel.getInstance();
        messageModel = MessageCenterModel.getInstance();
        accountModel = AccountModel.getInstance();
        // The Bluetooth key model is fetched for the user ID current at construction time.
        bluetoothKeyModel = BtKeyModel.getInstance(accountModel.getUserId());

        // Seeds an empty status so observers see a non-null value before any request finishes.
        ldStatusData.setValue(new VehicleStatusDataV2());
        String controlItemStrarr = context.getResources().getString(R.string.controlItems);
        controlItems = Utils.gson.fromJson(controlItemStrarr, new TypeToken<List<ControlItem>>() {
        }.getType());
        loadRankData();
    }

    public BtKeyViewModel getBtKeyViewModel() {
        return btKeyViewModel;
    }

    public RemoteControlVehicleViewModel getCtrlViewModel() {
        return ctrlViewModel;
    }

    public void start(boolean refresh) {

    }

    @Override
    public void refreshVehicleList(boolean force) {
        // A refresh already in progress makes this call a no-op, so repeated triggers don't stack
        // requests.
        if (dataLoading.get())
            return;

        dataLoading.set(true);
        vehicleManageModel.searchVehicleList(force, new SimpleModelCallback<List<VehicleListData>>() {
            @Override
            public void onSuccess(List<VehicleListData> data) {
                // The list is published before any check, so an empty list still reaches
                // observers.
                ldVehicleList.setValue(data);
                if (data.isEmpty()) {
                    dataLoading.set(false);
                    return;
                }

                VehicleListData defaultVehicle = vehicleManageModel.getDefaultVehicle();
                if (defaultVehicle == null) {
                    dataLoading.set(false);
                    return;
                }
                // dataLoading stays true here; queryVehicleStatus clears it when status arrives.
                vmStatusMap.clear();
                queryVehicleStatus(defaultVehicle);
                queryUnreadMsgCount();
            }

            @Override
            public void onFailure(String responseCode, String errorMsg) {

                super.onFailure(responseCode, errorMsg);
            }

            @Override
            public void onTokenExpired(String responseCode, String errorMsg) {
                super.onTokenExpired(responseCode, errorMsg);
            }
        });
    }

    private void queryUnreadMsgCount() {
    }

    public boolean isBtConnected(String vin) {
        return bluetoothKeyModel.isConnecting();
    }

    public void setDefaultVehicle(VehicleListData data) {
        if (data == null) {
            return;
        }

        // An already-default vehicle skips the switch and only checks for a key and connects.
        if (data.isDefault()) {
            btKeyViewModel.isBtkeyExists();
            btKeyViewModel.connectVehicle();
            return;
        }

        // If the model rejects the switch, an error is logged and no Bluetooth connection is
        // attempted.
        if (!vehicleManageModel.setDefaultVehicle(data.getVin())) {
            AppLog.e("切换默认车辆失败");
            return;
        }
        btKeyViewModel.isBtkeyExists();
        btKeyViewModel.connectVehicle();
    }

    public VehicleListData getDefaultVehicle() {
        return vehicleManageModel.getDefaultVehicle();
    }

    public void queryVehicleStatus(VehicleListData vehicle) {
        // A cached entry is published at once; a fresh request still runs afterwards and replaces
        // it on success.
        if (vmStatusMap.get(vehicle.getVin()) != null) {
            dataLoading.set(false);
            ldStatusData.setValue(vmStatusMap.get(vehicle.getVin()));
        }

        dataLoading.set(true);
        vehicleManageModel.getVehicleStatus(new VinRequest(vehicle.getVin()), new SimpleModelCallback<VehicleStatusDataV2>() {
            @Override
            public void onSuccess(VehicleStatusDataV2 data) {
                // Stored under the VIN in the response, not the one passed in the request.
                vmStatusMap.put(data.getVin(), data);
                ldStatusData.setValue(data);
                dataLoading.set(false);
            }

            @Override
            public void onFailure(String responseCode, String errorMsg) {
                super.onFailure(responseCode, errorMsg);
                // On failure, observers get an empty status object instead of the last one.
                ldStatusData.setValue(new VehicleStatusDataV2());
            }
        });
    }

    @Override
    public void btControl(ControlItem controlItem) {
        // Control commands go through the Bluetooth key child, not the remote control view model.
        btKeyViewModel.control(controlItem);
    }

    public void registerCallBack() {
        btKeyViewModel.registerCallBack();
    }

    public void unRegisterCallBack() {
        btKeyViewModel.unRegisterCallBack();
    }

    public MutableLiveData<List<VehicleListData>> getLdVehicleList() {
        return ldVehicleList;
    }

    public MutableLiveData<VehicleStatusDataV2> getLdStatusData() {
        return ldStatusData;
    }
    public void loadRankData() {
        controlRemoteItems = SharedPrefrenceHelper.getInstance().loadData("key_rank_data", new ArrayList<>());
        // Reads the saved order as a JSON string that defaults to "[]"; for example, with nothing
        // saved, "[]" parses to an empty list and the resource list below is used instead.
        String data = SharedPrefrenceHelper.getInstance().loadData("key_rank_data", "[]");
        controlRemoteItems = Utils.gson.fromJson(data, new TypeToken<List<ControlItem>>() {
        }.getType());
        if (controlRemoteItems.isEmpty()) {
            String controlRemoteItemStrArr = mContext.getResources().getString(R.string.controlRemoteItems);
            controlRemoteItems = Utils.gson.fromJson(controlRemoteItemStrArr, new TypeToken<List<ControlItem>>() {
            }.getType());
        }
    }
}
