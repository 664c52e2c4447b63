/*
 * Rescue application form. It starts loading the vehicle list, and its public methods act as the
 * layout's click handlers: two swap in the vehicle-select or current-location screen, and one
 * reveals the description field.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentRoadRescueBinding;

/**
 * 申请救援/预约救援填写信息
 */
public class RoadRescueFragment extends BaseFragment<RoadRescueActivity, FragmentRoadRescueBinding, RoadRescueViewModel> {

    public static RoadRescueFragment newInstance() {
        return new RoadRescueFragment();
    }

    @Override
    protected RoadRescueViewModel obtainViewModel(Context context) {
        return mActivity.getRoadRescueViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_road_rescue;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        // Gives the layout this fragment, so its bindings can call the public handlers below.
        mFragmentBind.setView(this);
        // The account's cars, for the vehicle selection.
        viewModel.getVehicleList();
    }

    /**
     * 选择车型
     */
    public void vehicleSelect(){
        // Replaces the form in the activity's container and adds it to the back stack, so Back
        // returns to the form with its state.
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), VehicleSelectFragment.newInstance(), R.id.fragment_container, true);
    }

    /**
     * 当前位置
     */
    public void currentLocation(){
        // Same back-stack replacement, showing the map screen.
        FragmentUtils.replace(getActivity().getSupportFragmentManager(), CurrentLocationFragment.newInstance(), R.id.fragment_container, true);
    }

    /**
     * 救援描述
     */
    public void rescueDescribe(){
        mFragmentBind.editContent.setVisibility(View.VISIBLE);
    }

    /**
     * 提交申请
     */
    public void submitApplyFor(){

    }
}
