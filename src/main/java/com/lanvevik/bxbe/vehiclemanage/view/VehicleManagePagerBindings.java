/*
 * Data-binding adapter for the vehiclesManage attribute. It turns a vehicle list into one
 * VehicleManagePagerFragment page per vehicle and shows the default vehicle's page.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;

import com.lanvevik.appframework.base.view.BaseFragmentPagerAdapter;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;

import java.util.ArrayList;
import java.util.List;

public class VehicleManagePagerBindings {

    /**
     * Does nothing until the pager has an adapter. The selected index is that of the last vehicle
     * with isDefault, or 0 when none has it. For [A, B default, C default] it is 2. For an empty
     * list the adapter gets no pages and index 0 is requested.
     */
    @BindingAdapter("vehiclesManage")
    public static void setVehicles(ViewPager viewPager, List<VehicleListData> vehicleList) {
        BaseFragmentPagerAdapter<VehicleManagePagerFragment, VehicleManageViewModel> pagerAdapter =
                (BaseFragmentPagerAdapter<VehicleManagePagerFragment, VehicleManageViewModel>) viewPager.getAdapter();
        if (pagerAdapter != null) {
            // 5 is only the starting capacity, so longer lists still get one page per vehicle.
            List<VehicleManagePagerFragment> fragments = new ArrayList<>(5);
            int defaultVehicle = 0;
            for (int i = 0; i < vehicleList.size(); i++) {
                fragments.add(VehicleManagePagerFragment.newInstance(vehicleList.get(i)));
                if (vehicleList.get(i).isDefault()) {
                    defaultVehicle = i;
                }
            }
            pagerAdapter.replaceData(fragments);
            viewPager.setCurrentItem(defaultVehicle);
        }
    }

}
