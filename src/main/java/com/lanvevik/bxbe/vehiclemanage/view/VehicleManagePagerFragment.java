/*
 * Shows one vehicle as a page of the management screen and routes taps from its layout to other
 * screens. newInstance stores the vehicle, and initView hands it and the fragment itself to the
 * binding so the layout can call the public methods. Plate editing stays inside the host activity:
 * it records the vehicle on the view model from the activity and swaps the plate fragment into the
 * fragment container. Certification, authorization and the Bluetooth key screens are started as
 * separate activities.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlActivity;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding;

public class VehicleManagePagerFragment extends BaseFragment<VehicleManageActivity,FragmentVehicleManagePagerBinding, VehicleManageViewModel> {
    /**
     * Kept only in this field and not in the arguments bundle, so it is set by newInstance and
     * read by initView.
     */
    private VehicleListData mVehicle;

    public static final VehicleManagePagerFragment newInstance(VehicleListData vehicle) {
        VehicleManagePagerFragment fragment=new VehicleManagePagerFragment();
        fragment.mVehicle=vehicle;
        return fragment;
    }

    @Override
    protected VehicleManageViewModel obtainViewModel(Context context) {
        return mActivity.getVehicleManageViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_manage_pager;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle activityCreatedState) {
        mFragmentBind.setView(this);
        mFragmentBind.setVehicle(mVehicle);
    }

    public void addOwnerCert(){
        Intent intent=new Intent(mActivity, OwnerCertActivity.class);
        startActivity(intent);
    }
    /**
     * 修改车牌
     */
    public void editVehiclePlate(){
        // Must be set before the plate fragment opens, because
        // VehicleManageViewModel.updateVehicle and VehiclePlateFragment.complete both write to
        // this vehicle.
        viewModel.plateVehicle = mVehicle;
        VehiclePlateFragment vehiclePlateFragment= VehiclePlateFragment.newInstance(null);
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), vehiclePlateFragment, R.id.fragment_container);
    }

    /**
     * 授权
     */
    public void addOwnerAccredit(){
        Intent intent=new Intent(mActivity, OwnerAccreditActivity.class);
        startActivity(intent);
    }
    /**
     * 激活蓝牙钥匙
     */
    public void activateBluetoothKey(){
        // The same key screen is opened here and for the pairing code; only the boolean argument
        // differs, false here and true there.
        startActivity(BtKeyControlActivity.class,mActivity.buildArgs().aBoolean(false));
    }
    /**
     * 修改蓝牙配对码
     */
    public void modifyBluetoothPairingCode(){
        startActivity(BtKeyControlActivity.class,mActivity.buildArgs().aBoolean(true));
    }
    /**
     * 编辑车型
     */
    public void editVehicleModels(){
    }
}
