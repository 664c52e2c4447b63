/*
 * Hosts the vehicle status screen: it inflates the activity layout, creates the
 * VehicleStatesViewModel with the activity context, and on init adds a VehicleStatesFragment to
 * the fragment container; that fragment reads this same view model back instead of creating its
 * own.
 */
package com.lanvevik.bxbe.vehiclestates.view;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.vehiclestates.viewmodel.VehicleStatesViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityVehicleStatesBinding;

public class VehicleStatesActivity extends BaseActivity<VehicleStatesActivity, ActivityVehicleStatesBinding, VehicleStatesViewModel> {
    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_vehicle_states;
    }

    @Override
    protected VehicleStatesViewModel initViewModel() {
        return new VehicleStatesViewModel(mActivity);
    }

    @Override
    protected void init(Bundle bundle) {
        FragmentUtils.add(getSupportFragmentManager(), VehicleStatesFragment.newInstance(), R.id.fragment_container);
    }
}
