/*
 * Backs a road rescue screen with a vehicle list and a located address. The constructor seeds
 * vehicleItems with one placeholder per string in the province resource array, and getVehicleList
 * later replaces them with the server list. locationAndReverseGeo gets a position, fills in a
 * missing address by reverse geocoding, and publishes the result through ldLocationInfo. Both
 * methods share the inherited dataLoading flag, which locationAndReverseGeo uses as a guard
 * against overlapping requests.
 */
package com.lanvevik.bxbe.onlineservice.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.bcall.model.IBCallModel;
import com.lanvevik.bxbe.lbs.bean.AddressDetail;
import com.lanvevik.bxbe.lbs.bean.GeoCodeRequest;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.model.IGeoModel;
import com.lanvevik.bxbe.lbs.model.ILocationModel;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.map.model.BaiduGeoModel;
import com.lanvevik.map.model.BaiduLocationModel;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.ArrayList;
import java.util.List;

public class RoadRescueViewModel extends BaseViewModel {

    private IBCallModel roadRescueModel;

    //vehicle模块的数据model
    private IVehicleManageModel vehicleManageModel;
    //车辆数据
    public List<VehicleListData> vehicleItems = new ArrayList<>();
    /**
     * Raw strings read from R.array.province in the constructor; each one becomes the type of one
     * seeded vehicle entry.
     */
    private String[] vehicleTest;
    //定位数据
    public MutableLiveData<LocationInfo> ldLocationInfo = new MutableLiveData<>();

    public RoadRescueViewModel(Context context, IBCallModel roadRescueModel) {
        super(context);
        this.roadRescueModel = roadRescueModel;
        //vehicle model获取
        vehicleManageModel = VehicleManageModel.getInstance();
        //获取车辆数据
        vehicleTest = context.getResources().getStringArray(R.array.province);
        // One entry per array string, so an array of three strings gives three entries whose
        // VehicleInfo type is that string.
        for (int i = 0; i < vehicleTest.length; i++) {
            vehicleItems.add(new VehicleListData().setVehicleInfo(new VehicleInfo().setType(vehicleTest[i])));
        }
    }

    //*************************联网*********************************************//

    /**
     * 请求车辆列表
     */
    public void getVehicleList() {
        vehicleManageModel.searchVehicleList(true, new SimpleModelCallback<List<VehicleListData>>() {
            @Override
            public void onSuccess(List<VehicleListData> list) {
                // Clearing first makes the server result replace the seeded entries rather than
                // append to them; a null list leaves vehicleItems empty.
                vehicleItems.clear();
                if (list != null) {
                    vehicleItems.addAll(list);
                }
                // Notified before the early returns, so bound views refresh for a null list too.
                notifyPropertyChanged(BR.emptyVehicleManage);
                //列表为空时结束加载
                if (list == null) {
                    // dataLoading is cleared here and when there is no default vehicle; otherwise
                    // this callback leaves it unchanged.
                    dataLoading.set(false);
                    return;
                }

                //没有默认车辆时结束加载
                if (vehicleManageModel.getDefaultVehicle() == null) {
                    dataLoading.set(false);
                    return;
                }
            }
        });
    }


    /**
     * 系统定位
     */
    public void locationAndReverseGeo() {
        //如果网络还在请求中就不准重复请求
        if (dataLoading.get())
            return;
        // Set before the location request starts, so a second call returns at the guard until one
        // of the callbacks below clears it.
        dataLoading.set(true);
        BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
            @Override
            public void onSuccess(LocationInfo location) {
                //如果地址为空，进行反地址编码
                if (TextUtils.isEmpty(location.getAddress())) {
                    // Reverse geocoding runs only when the located address is empty; it uses the
                    // same latitude and longitude.
                    GeoCodeRequest geoCodeRequest = new GeoCodeRequest(location.getLatitude(), location.getLongitude());
                    BaiduGeoModel.getInstance().reverseGeoCode(geoCodeRequest, new IGeoModel.IGeoCallback() {
                        @Override
                        public void onGetReverseGeoCodeSuccess(AddressDetail result) {
                            // Every outcome clears dataLoading before publishing, so the guard
                            // reopens whether or not an address was found.
                            dataLoading.set(false);
                            // The reverse geocode result is copied onto the same LocationInfo, so
                            // observers get the original coordinates plus address, city, country
                            // and country code.
                            location.setAddress(result.getAddress());
                            location.setCity(result.getCity());
                            location.setCountry(result.getCountry());
                            location.setCountryCode(result.getCountryCode());
                            ldLocationInfo.setValue(location);
                        }

                        @Override
                        public void onGetGeoCodeSuccess(double longitude, double latitude) {

                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dataLoading.set(false);
                            // On geocode failure the location is still published, just without an
                            // address.
                            ldLocationInfo.setValue(location);
                        }
                    });
                } else {
                    dataLoading.set(false);
                    ldLocationInfo.setValue(location);
                }
            }

            @Override
            public void onFailure(String code, String message, LocationInfo anchor) {
                dataLoading.set(false);
                // The anchor location from the failure callback is published when present; only
                // with no anchor is the error exposed.
                if (anchor != null) {
                    ldLocationInfo.setValue(anchor);
                } else {
                    error.set(new VMErrorMsg(code, message));
                }
            }
        });
    }

    public void reverseGeoCode() {
        if (ldLocationInfo.getValue() == null)
            return;

    }

    public void onDestroy() {

    }

    /**
     * Returns the same instance as the public field, so observers can attach through either.
     */
    public MutableLiveData<LocationInfo> getLdLocationInfo() {
        return ldLocationInfo;
    }
}
