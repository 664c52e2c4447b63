/*
 * Holds the request for granting another user access to a vehicle and sends it through the vehicle
 * model. addAuthVehicle makes two independent calls: it asks for the function list of a fixed VIN,
 * and it submits addAuthVehicleRequest, which the screen fills in through the public field
 * beforehand. The second call does not wait for the first.
 */
package com.lanvevik.bxbe.vehiclemanage.viewmodel;

import android.content.Context;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AddAuthVehicleRequest;
import com.lanvevik.bxbe.vehiclemanage.modeldata.AuthVehicleFunListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.OwnerAccreditFun;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;

import java.util.List;

public class  OwnerAccreditViewModel  extends BaseViewModel {
    private IVehicleManageModel vehicleManageModel;
    /**
     * Public and created once per view model, so the fields the screen sets before addAuthVehicle
     * are what gets sent.
     */
    public AddAuthVehicleRequest addAuthVehicleRequest=new AddAuthVehicleRequest();
    public OwnerAccreditViewModel(Context context, IVehicleManageModel vehicleManageModel) {
        super(context);
        this.vehicleManageModel=vehicleManageModel;
    }
    public void addAuthVehicle(OwnerAccreditFun ownerAccreditFun) {

        VinRequest vinRequest = new VinRequest("VNN00000000000002");
        vehicleManageModel.getAuthVehicleFunList(vinRequest, new SimpleModelCallback<List<AuthVehicleFunListData>>() {
            @Override
            public void onSuccess(List<AuthVehicleFunListData> authVehicleFunListData) {

            }
        });

        vehicleManageModel.addAuthVehicle(addAuthVehicleRequest,new SimpleModelCallback<SystemResponse>(){

            @Override
            public void onSuccess(SystemResponse systemResponse) {

            }
        });

    }
}
