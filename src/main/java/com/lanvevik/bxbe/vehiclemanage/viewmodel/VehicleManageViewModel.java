/*
 * Holds the state of the vehicle management screens; the pager pages, the plate editor and the
 * province list each get it from the host activity's getVehicleManageViewModel. refreshVehicleList
 * rebuilds the province list from two string arrays. It then replaces the observable vehicle list
 * with the model's search result and reports emptiness through the emptyVehicleManage binding and
 * the hasVehicle LiveData. updateVehicle writes a new license into plateVehicle and sends it.
 */
package com.lanvevik.bxbe.vehiclemanage.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.ProvinceData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.ArrayList;
import java.util.List;

public class VehicleManageViewModel extends BaseViewModel implements IVehicleManageViewModel {
    private IVehicleManageModel vehicleManageModel;
    /**
     * Replaced in full on each successful search, so bound views see a clear followed by an add.
     */
    public ObservableList<VehicleListData> vmVehicleManageList = new ObservableArrayList<>();
    public List<ProvinceData> provinceItems = new ArrayList<>();
    /**
     * The vehicle whose plate is being edited: its page sets it, and the plate screens write to it.
     */
    public VehicleListData plateVehicle;
    /**
     * False for a null or empty search result, true otherwise.
     */
    private MutableLiveData<Boolean> mHasVehicle = new MutableLiveData<>();
    private String[] province;
    private String[] provinceShort;

    public VehicleManageViewModel(Context context, IVehicleManageModel vehicleManageModel) {
        super(context);
        this.vehicleManageModel = vehicleManageModel;
    }


    public MutableLiveData<Boolean> getHasVehicle() {
        return mHasVehicle;
    }

    /**
     * Re-read when refreshVehicleList calls notifyPropertyChanged for emptyVehicleManage.
     */
    @Bindable
    public boolean isEmptyVehicleManage() {
        return vmVehicleManageList.isEmpty();
    }

    @Override
    public void refreshVehicleList(boolean cache) {
        province = mContext.getResources().getStringArray(R.array.province);
        provinceShort = mContext.getResources().getStringArray(R.array.province_short);
        // Cleared first so repeated refreshes don't duplicate provinces. The two arrays pair by
        // index, province[0] with provinceShort[0], so provinceShort must be at least as long as
        // province.
        provinceItems.clear();
        for (int i = 0; i < province.length; i++) {
            provinceItems.add(new ProvinceData(province[i], provinceShort[i]));
        }

        vehicleManageModel.searchVehicleList(cache, new SimpleModelCallback<List<VehicleListData>>() {
            @Override
            public void onSuccess(List<VehicleListData> vehclieListData) {
                // The old list is cleared even for a null result, which then leaves it empty.
                vmVehicleManageList.clear();
                if (vehclieListData != null) {
                    vmVehicleManageList.addAll(vehclieListData);
                }
                notifyPropertyChanged(BR.emptyVehicleManage);
                if (vehclieListData == null) {
                    dataLoading.set(false);
                    mHasVehicle.setValue(false);
                    return;
                }else if (vehclieListData.size() == 0){
                    mHasVehicle.setValue(false);
                }else {
                    mHasVehicle.setValue(true);
                }

                // dataLoading is set false here, or above for a null result, and in no other case;
                // otherwise it keeps its current value.
                if (vehicleManageModel.getDefaultVehicle() == null) {
                    dataLoading.set(false);
                    return;
                }

            }
        });

    }

    public void updateVehicle(String license){
        // The edited vehicle's info is changed in place, and that same object is then sent.
        // plateVehicle must not be null.
        plateVehicle.getVehicleInfo().setLicense(license);
        vehicleManageModel.updateVehicle(plateVehicle.getVin(),plateVehicle.getVehicleInfo(),new SimpleModelCallback<SystemResponse>(){
            @Override
            public void onSuccess(SystemResponse systemResponse) {
                

            }

        });

    }

}
