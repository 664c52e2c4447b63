/*
 * Shows the user's vehicles as pages of a ViewPager. It binds the shared VehicleManageViewModel
 * and the fragment itself to the layout. It also gives the pager an adapter built on the child
 * fragment manager, because the pages are fragments nested inside this one.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.BaseFragmentPagerAdapter;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehicleManageBinding;

public class VehicleManageFragment extends BaseFragment<VehicleManageActivity, FragmentVehicleManageBinding, VehicleManageViewModel> {

    private BaseFragmentPagerAdapter<VehicleManagePagerFragment, VehicleManageViewModel> mAdapter;

    public static VehicleManageFragment newInstance(){
        return new VehicleManageFragment();
    }

    @Override
    protected VehicleManageViewModel obtainViewModel(Context context) {
        return mActivity.getVehicleManageViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_manage;
    }

    @Override
    protected void initView(Bundle saveInstanceState, Bundle bundle) {
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);

        // The activity's refresh, whose list brought this fragment, fills the pager through the
        // vehiclesManage binding.

        mAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), null, viewModel);

        // The adapter is created with null as its second argument. Pages are supplied later
        // through replaceData in VehicleManagePagerBindings, which does nothing while the pager
        // has no adapter.
        mFragmentBind.vpgVehicle.setAdapter(mAdapter);

    }

}
