/*
 * Hosts RemoteControlFragment in a common layout with a back-arrow toolbar. newIntent stores the
 * default vehicle in the intent, and init reads it back and passes it to the fragment under the
 * same key constant, which ties these two classes together. The activity has no view model of its
 * own, because the fragment creates its own.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityCommonBinding;

@Deprecated
public class RemoteControlActivity
        extends BaseActivity<RemoteControlActivity, ActivityCommonBinding, BaseViewModel> {

    /**
     * Extra key used both in the intent and in the fragment's argument bundle.
     */
    public static final String PARAM_DEFAULT_VEHICLE = "PARAM_DEFAULT_VEHICLE";

    public static Intent newIntent(Context context, VehicleListData dftVhl) {
        Intent intent = new Intent(context, RemoteControlActivity.class);
        intent.putExtra(PARAM_DEFAULT_VEHICLE, dftVhl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No activity-level view model; RemoteControlFragment builds its own in obtainViewModel.
        return null;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void init(Bundle bundle) {
        mBinding.toolbar.setTitle(R.string.title_remote_ctrl);
        mBinding.toolbar.setNavigationIcon(R.drawable.topbar_icon_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves the same as the system back button.
                onBackPressed();
            }
        });

        // Stays null when there is no intent or no extra; null is then passed unchanged into the
        // fragment's arguments.
        VehicleListData data = null;
        if (getIntent() != null) {
            data = getIntent().getParcelableExtra(PARAM_DEFAULT_VEHICLE);
        }

        FragmentUtils.add(getSupportFragmentManager(), RemoteControlFragment.newInstance(data), mBinding.fragmentContainer.getId());
    }
}
