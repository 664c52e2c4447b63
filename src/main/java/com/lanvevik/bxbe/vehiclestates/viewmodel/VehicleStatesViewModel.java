/*
 * Fetches the status of the current default vehicle through the shared vehicle manage model and
 * publishes each successful result in ldVehicleStatus, which the fragment observes.
 */
package com.lanvevik.bxbe.vehiclestates.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;

public class VehicleStatesViewModel extends BaseViewModel implements IVehicleStatesViewModel {
    private IVehicleManageModel vehicleManageModel;

    private MutableLiveData<VehicleStatusDataV2> ldVehicleStatus = new MutableLiveData<>();

    public VehicleStatesViewModel(Context context) {
        super(context);
        vehicleManageModel = VehicleManageModel.getInstance();
    }

    @Override
    public void queryVehicleStatus(boolean showLoading) {
        // With no default vehicle there is no VIN to query, so nothing is sent and the LiveData
        // keeps its last value.
        if (vehicleManageModel.getDefaultVehicle() == null) {
            return;
        }
        // Background polls pass false so the loading indicator does not flash on every refresh.
        if (showLoading){
            dataLoading.set(true);
        }
        vehicleManageModel.getVehicleStatus(new VinRequest(vehicleManageModel.getDefaultVehicle().getVin()), new SimpleModelCallback<VehicleStatusDataV2>() {
            @Override
            public void onSuccess(VehicleStatusDataV2 data) {
                ldVehicleStatus.setValue(data);
                // The loading flag is cleared only in this success path.
                dataLoading.set(false);
            }
        });
    }


    public MutableLiveData<VehicleStatusDataV2> getLdVehicleStatus() {
        return ldVehicleStatus;
    }
}
