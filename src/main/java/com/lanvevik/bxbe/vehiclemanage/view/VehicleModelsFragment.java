/*
 * Empty page for the vehicle model screen, hosted by VehicleManageActivity and built from
 * fragment_vehicle_models. newInstance attaches an empty arguments bundle, initView does nothing
 * and no view model is supplied.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehicleModelsBinding;

public class VehicleModelsFragment extends BaseFragment<VehicleManageActivity,FragmentVehicleModelsBinding, OwnerCertViewModel> {

    public static VehicleModelsFragment newInstance() {
        VehicleModelsFragment fragment = new VehicleModelsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_models;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle activityCreatedState) {

    }

    @Override
    protected OwnerCertViewModel obtainViewModel(Context context) {
        return null;
    }
}
