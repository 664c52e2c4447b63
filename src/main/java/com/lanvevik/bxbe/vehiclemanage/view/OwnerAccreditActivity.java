/*
 * A screen that hosts OwnerAccreditFragment and owns the OwnerAccreditViewModel the fragment works
 * with. initViewModel builds the view model from the shared VehicleManageModel instance. init
 * places the fragment into fragment_container of the activity_owner_cert layout.
 * getOwnerAccreditViewModel hands that same view model to the fragment, so both act on one state.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityOwnerCertBinding;

public class OwnerAccreditActivity extends BaseActivity<OwnerAccreditActivity, ActivityOwnerCertBinding, OwnerAccreditViewModel> {

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, OwnerAccreditActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_owner_cert;
    }

    @Override
    protected OwnerAccreditViewModel initViewModel() {
        return new OwnerAccreditViewModel(mActivity, VehicleManageModel.getInstance());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentUtils.add(getSupportFragmentManager(), OwnerAccreditFragment.newInstance(), R.id.fragment_container);
    }

    public OwnerAccreditViewModel getOwnerAccreditViewModel() {
        return mViewModel;
    }
}
