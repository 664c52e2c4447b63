/*
 * Lets the user type a plate number after a province short name and saves the combined plate. The
 * province comes in as a string argument through newInstance and is shown in tvProvince. A tap on
 * the province opens VehiclePlateProvinceFragment, which replaces this screen with a new one
 * carrying the chosen short name. complete goes through the view model from the activity, whose
 * plateVehicle must already be set by the pager page.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehiclePlateBinding;

public class VehiclePlateFragment extends BaseFragment<VehicleManageActivity, FragmentVehiclePlateBinding, VehicleManageViewModel> {
    /**
     * Argument key under which newInstance stores the province short name.
     */
    private static final String PROVINCE = "PROVINCE";
    private String provinceShort;

    public static VehiclePlateFragment newInstance(String province) {
        VehiclePlateFragment fragment = new VehiclePlateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROVINCE, province);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected VehicleManageViewModel obtainViewModel(Context context) {
        return mActivity.getVehicleManageViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_plate;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle activityCreatedState) {
        mFragmentBind.setView(this);

        provinceShort = savedInstanceState.getString(PROVINCE);

        mFragmentBind.tvProvince.setText(provinceShort);

    }

    public void selectProvince() {
        VehiclePlateProvinceFragment provinceFragment = VehiclePlateProvinceFragment.newInstance();
        // The final true puts this change on the back stack, so going back returns to this plate
        // screen.
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), provinceFragment, R.id.fragment_container, true);
    }

    /**
     * Nothing happens while the plate field is empty. The license is the province short name
     * joined directly to the typed text. It is sent to the server and also copied into the edited
     * vehicle of the shared list before the management screen is started again.
     */
    public void complete() {
        if (!TextUtils.isEmpty(mFragmentBind.editVehiclePlate.getText())){
            // Example: short name "A" and typed text "B1234" give the license "AB1234", the same
            // string used on the next two lines.
            viewModel.updateVehicle(provinceShort + mFragmentBind.editVehiclePlate.getText());
            VehicleInfo vehicleInfo = new VehicleInfo();
            vehicleInfo.setLicense(provinceShort+mFragmentBind.editVehiclePlate.getText());
            viewModel.plateVehicle.setVehicleInfo(vehicleInfo);
            // The management activity is started anew instead of returning to the earlier screen.
            startActivity(VehicleManageActivity.newIntent(mActivity));
        }
    }
}
