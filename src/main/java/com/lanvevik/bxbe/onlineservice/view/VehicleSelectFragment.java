/*
 * Vehicle selection screen for the rescue form. The layout gets this fragment and the shared view
 * model, and itemBinding tells the list adapter which row layout and extra variables each
 * VehicleListData item uses.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehicleSelectBinding;

import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 选择车型
 */

public class VehicleSelectFragment extends BaseFragment<RoadRescueActivity, FragmentVehicleSelectBinding, RoadRescueViewModel> {

    /**
     * Read by the layout and called for each item at bind time.
     */
    public final OnItemBind<VehicleListData> itemBinding = new OnItemBind<VehicleListData>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VehicleListData item) {
            // Exact class match, so a subclass of VehicleListData gets no layout or listener from
            // here.
            if (VehicleListData.class.equals(item.getClass())) {
                itemBinding.set(BR.vehicleListData, R.layout.fragment_vehicle_select_item);
                // Passes the click listener to each row. onVehicleListener is declared further
                // down, but it is read only when rows bind, after construction.
                itemBinding.bindExtra(BR.itemlistenter, onVehicleListener);
            }
        }
    };

    public static VehicleSelectFragment newInstance() {
        return new VehicleSelectFragment();
    }

    @Override
    protected RoadRescueViewModel obtainViewModel(Context context) {
        return mActivity.getRoadRescueViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        mFragmentBind.setView(this);
        // Both are set so the layout's expressions can reach this fragment, including itemBinding,
        // as well as the view model.
        mFragmentBind.setViewmodel(viewModel);
    }

    public OnItemListener onVehicleListener = new OnItemListener<VehicleListData>() {
        @Override
        public void onItemClick(VehicleListData item) {

        }

        @Override
        public void onItemRemove(VehicleListData item) {

        }
    };
}
