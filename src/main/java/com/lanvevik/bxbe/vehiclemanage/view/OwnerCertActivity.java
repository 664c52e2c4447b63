/*
 * A screen that hosts OwnerCertVehicleFragment and owns the OwnerCertViewModel it uses.
 * initViewModel builds the view model from the shared VehicleManageModel and AccountModel
 * instances. init adds the fragment into fragment_container of the activity_owner_cert layout,
 * which OwnerAccreditActivity also uses. getOwnerCertViewModel exposes that view model so hosted
 * code can share it.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityOwnerCertBinding;

public class OwnerCertActivity extends BaseActivity<OwnerCertActivity, ActivityOwnerCertBinding, OwnerCertViewModel> {

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, OwnerCertActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows starting this screen from a context that is not an
        // activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_owner_cert;
    }

    @Override
    protected OwnerCertViewModel initViewModel() {
        return new OwnerCertViewModel(mActivity, VehicleManageModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentUtils.add(getSupportFragmentManager(), OwnerCertVehicleFragment.newInstance(), R.id.fragment_container);
    }

    public OwnerCertViewModel getOwnerCertViewModel() {
        return mViewModel;
    }
}
