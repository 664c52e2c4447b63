/*
 * Hosts the road-rescue flow. It owns the single RoadRescueViewModel, puts the application form in
 * its container, and hands that view model to every fragment that asks for it.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.bcall.model.BCallModel;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityRoadRescueBinding;

public class RoadRescueActivity extends BaseActivity<RoadRescueActivity, ActivityRoadRescueBinding, RoadRescueViewModel> {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, RoadRescueActivity.class);
        // Needed so the intent can be started from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_road_rescue;
    }

    @Override
    protected RoadRescueViewModel initViewModel() {
        // One instance per activity, built with the BCallModel singleton; fragments reach it
        // through getRoadRescueViewModel.
        return new RoadRescueViewModel(mActivity, BCallModel.getInstance());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The form is the first screen; the other fragments replace it in this container.
        FragmentUtils.add(getSupportFragmentManager(), RoadRescueFragment.newInstance(), R.id.fragment_container);
    }

    public RoadRescueViewModel getRoadRescueViewModel(){
        return mViewModel;
    }
}
