/*
 * One page of a vehicle pager that displays a single string taken from its arguments. newInstance
 * attaches the arguments from an IntentArgs.Builder, and initView reads the string back through
 * getMyArguments once the view is set up.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentVehiclePagerBinding;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

public class VehiclePagerFragment extends BaseFragment<MainActivity, FragmentVehiclePagerBinding, HomeViewModel> {
    private VehicleListData mVehicle;
    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_pager;
    }

    @Override
    protected HomeViewModel obtainViewModel(Context context) {
        return viewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraBundle) {
        // The text is getStr of the arguments given to newInstance.
        mFragmentBind.textView4.setText(getMyArguments().getStr());
    }

    public static BaseFragment newInstance(IntentArgs.Builder builder) {
        VehiclePagerFragment fragment = new VehiclePagerFragment();
        // The arguments go through setArguments, and its result is what callers receive as the new
        // page.
        return fragment.setArguments(builder);
    }
}
