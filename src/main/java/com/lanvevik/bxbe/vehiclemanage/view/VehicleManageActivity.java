/*
 * Hosts vehicle management. It creates VehicleManageViewModel with
 * VehicleManageModel.getInstance(), watches whether the user has a vehicle and starts a
 * vehicle-list refresh during init. A true value adds VehicleManageFragment to the container, and
 * that fragment reads the same view model back through getVehicleManageViewModel.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityVehicleManageBinding;

public class VehicleManageActivity extends BaseActivity<VehicleManageActivity, ActivityVehicleManageBinding, VehicleManageViewModel> {
    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, VehicleManageActivity.class);
        // NEW_TASK lets callers start this activity from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        // Uses the activity_owner_cert layout. VehicleManageFragment is placed in its
        // fragment_container.
        return R.layout.activity_owner_cert;
    }

    @Override
    protected VehicleManageViewModel initViewModel() {
        return new VehicleManageViewModel(mActivity, VehicleManageModel.getInstance());
    }

    @Override
    protected void init(Bundle saveInstanceState) {

        mViewModel.getHasVehicle().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A true value adds a VehicleManageFragment when the container holds none yet. A false
                // value adds nothing.
                if (aBoolean && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                    FragmentUtils.add(getSupportFragmentManager(), VehicleManageFragment.newInstance(), R.id.fragment_container);
                }
            }
        });
        // Starts the first load of the vehicle list.
        mViewModel.refreshVehicleList(true);

    }

    /**
     * Lets fragments share this activity's view model instead of creating their own.
     */
    public VehicleManageViewModel getVehicleManageViewModel() {
        return mViewModel;
    }
}
