/*
 * Detail screen for a finished rescue. It binds its layout and borrows the activity's shared view
 * model, and initView does no setup of its own.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentRoadRescueCompleteBinding;

/**
 * 救援完成详情
 */

public class RoadRescueCompleteFragment extends BaseFragment<RoadRescueActivity, FragmentRoadRescueCompleteBinding, RoadRescueViewModel> {
    public static RoadRescueCompleteFragment newInstance() {
        return new RoadRescueCompleteFragment();
    }

    @Override
    protected RoadRescueViewModel obtainViewModel(Context context) {
        // The same instance as the other rescue screens use, so data loaded earlier is available
        // here.
        return mActivity.getRoadRescueViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_road_rescue_complete;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {

    }
}
