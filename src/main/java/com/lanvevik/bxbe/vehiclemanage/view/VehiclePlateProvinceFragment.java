/*
 * Lists the provinces held by the view model from the activity and passes the chosen short name to
 * a new plate screen. initView binds both this fragment and the view model, so the layout can
 * reach the province list and itemBinding. itemBinding gives every ProvinceData row the item
 * layout and the click listener. A click builds a VehiclePlateFragment with that row's short name
 * and swaps it into the fragment container on the back stack.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.bxbe.vehiclemanage.modeldata.ProvinceData;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehiclePlateProvinceBinding;

import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VehiclePlateProvinceFragment extends BaseFragment<VehicleManageActivity, FragmentVehiclePlateProvinceBinding, VehicleManageViewModel> {

    /**
     * Takes no arguments, because the province list lives in the view model and is filled by
     * refreshVehicleList.
     */
    public static VehiclePlateProvinceFragment newInstance() {
        VehiclePlateProvinceFragment fragment = new VehiclePlateProvinceFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected VehicleManageViewModel obtainViewModel(Context context) {
        return mActivity.getVehicleManageViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_plate_province;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle activityCreatedState) {
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);
    }



    public final OnItemBind<ProvinceData> itemBinding = new OnItemBind<ProvinceData>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ProvinceData provinceData) {
            // Matches only the exact ProvinceData class and not subclasses.
            if (ProvinceData.class.equals(provinceData.getClass())) {
                itemBinding.set(BR.provinceData, R.layout.fragment_vehicle_plate_province_item);
                // Hands the listener to each row as an extra binding variable so the row can
                // report its click.
                itemBinding.bindExtra(BR.itemlistenter, onProvinceListener);
            }
        }
    };


    public OnItemListener onProvinceListener = new OnItemListener<ProvinceData>() {
        @Override
        public void onItemClick(ProvinceData provinceData) {
            VehiclePlateFragment vehiclePlateFragment = VehiclePlateFragment.newInstance(provinceData.getProvinceShort());
            // A fresh plate fragment is shown, carrying only the short name; the earlier plate
            // screen is not reused.
            FragmentUtils.replace(getActivity().getSupportFragmentManager(), vehiclePlateFragment, R.id.fragment_container, true);
        }

        @Override
        public void onItemRemove(ProvinceData provinceData) {

        }
    };
}
