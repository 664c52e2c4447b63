/*
 * Shows one remote-control item as a ViewPager of pages, with two radio buttons acting as tabs.
 * init parses the ControlItem from the intent's JSON string, stores the intent's status data in
 * the view model, and then builds the pages for the item's type. The pages fetch that same view
 * model through getmViewModel. Page swipes and radio checks keep each other in step, and choosing
 * the appointment tab also asks the view model for this item's control records. Pages call back
 * into the activity through controlItem and setTabTitle.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.BaseFragmentPagerAdapter;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityRemoteControlVehicleBinding;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlVehicleActivity
        extends BaseActivity<RemoteControlVehicleActivity, ActivityRemoteControlVehicleBinding, RemoteControlVehicleViewModel> {

    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Capacity of two matches the most pages any item type produces.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>(2);
    /**
     * Package-visible so pages can read it, for example to toast its name. It stays null until
     * init parses the intent JSON.
     */
    protected ControlItem controlItem;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_remote_control_vehicle;
    }

    @Override
    protected RemoteControlVehicleViewModel initViewModel() {
        return new RemoteControlVehicleViewModel(mActivity);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Toolbar
        setToolbar(mBinding.toolbar.getId());

        controlItem = Utils.gson.fromJson(getIntentArgs().getJsonStr(), ControlItem.class); //json 解析
        // Must happen before the pages are built, because their initView reads the status data
        // from this shared view model.
        mViewModel.setStatusData((RemoteControlStatusData) getIntentArgs().getSerializable());
        fragmentList.addAll(getFragmentList(controlItem));
        pagerAdapter = new BaseFragmentPagerAdapter<BaseFragment, RemoteControlVehicleViewModel>(getSupportFragmentManager(), fragmentList, mViewModel);
        mBinding.vpControlInfo.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them or lose
        // their state.
        mBinding.vpControlInfo.setOffscreenPageLimit(2);

        mBinding.vpControlInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 checks the manual tab and any other position checks the appointment
                // tab. Checking a radio button fires the group listener below, so swiping to the
                // second page also re-selects it (a no-op) and requests the records.
                mBinding.radioGroup.setActivated(false);
                mBinding.rbHand.setChecked(position == 0);
                mBinding.rbAppointment.setChecked(position != 0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // The activated flag is true after a radio check and false after a swipe.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                mBinding.radioGroup.setActivated(true);
                if (checkedId == R.id.rb_hand) {
                    mBinding.vpControlInfo.setCurrentItem(0);
                } else if (checkedId == R.id.rb_appointment) {
                    mBinding.vpControlInfo.setCurrentItem(1);
                    // Each time the appointment tab is chosen, this item's control records are
                    // fetched again.
                    mViewModel.queryVhlCtlRecords(mActivity.controlItem);
                }
            }
        });
    }

    /**
     * Maps the item type to its pages. Air conditioning, charging and warm each get two pages,
     * with argument 0 for manual and 1 for appointment. HMI gets a single page, and any other type
     * leaves the list empty.
     */
    private ArrayList<BaseFragment> getFragmentList(ControlItem controlItem) {
        ArrayList<BaseFragment> list = new ArrayList<>(2);
        switch (controlItem.getItemType()) {
            case REMOTE_AIR_CONDITIONING:
                list.add(AirConditioningFragment.newInstance().setArguments(buildArguments().anInt(0)));
                list.add(AirConditioningFragment.newInstance().setArguments(buildArguments().anInt(1)));
                break;
            case REMOTE_CHARGING:
                list.add(ChargingFragment.newInstance().setArguments(buildArguments().anInt(0)));
                list.add(ChargingFragment.newInstance().setArguments(buildArguments().anInt(1)));
                break;
            case REMOTE_WARM:
                list.add(WarmFragment.newInstance().setArguments(buildArguments().anInt(0)));
                list.add(WarmFragment.newInstance().setArguments(buildArguments().anInt(1)));
                break;
            case REMOTE_HMI:
                list.add(HMIFragment.newInstance().setArguments(buildArguments().anInt(0)));
                break;
        }
        return list;
    }

    /**
     * Called by the pages from their initView; if two pages pass different strings, the one that
     * initialises last wins.
     */
    protected void setTabTitle(String leftTitle, String rightTitle) {
        mBinding.rbHand.setText(leftTitle);
        mBinding.rbAppointment.setText(rightTitle);
    }

}
