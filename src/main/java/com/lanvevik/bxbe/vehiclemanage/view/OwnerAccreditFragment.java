/*
 * Lets the owner pick which vehicle functions to grant, then sends the choice through the
 * OwnerAccreditViewModel shared with the host activity. The binding receives both the view model
 * and this fragment, so layout expressions can call the toggle and submit methods. Three boolean
 * flags remember the state of three show-or-hide toggles over two groups of radio buttons: a
 * Bluetooth-key group of five and a remote-control group of six. ownerAccredit reads whichever
 * buttons are checked when it runs and passes the result to addAuthVehicle.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.vehiclemanage.modeldata.OwnerAccreditFun;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerAccreditViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentOwnerAccreditBinding;

public class OwnerAccreditFragment extends BaseFragment<OwnerAccreditActivity, FragmentOwnerAccreditBinding, OwnerAccreditViewModel>  {
    /**
     * Starts false, so the first selectBluetoothKey call hides the five Bluetooth-key buttons.
     */
    private boolean isOnClickBluetoothKey = false;
    /**
     * Starts false, so the first selectRemoteControlVehicle call hides the six control buttons.
     */
    private boolean isRemoteControlVehicle = false;
    /**
     * Starts true, so the first selectPartAuthorization call shows both group containers and all
     * eleven buttons.
     */
    private boolean isPartAuthorization = true;
    /**
     * A new instance is created for every ownerAccredit call. Values written by an earlier call are
     * not carried over.
     */
    private OwnerAccreditFun ownerAccreditFun = new OwnerAccreditFun();
    /**
     * Attaches an empty argument Bundle to the new fragment.
     */
    public static OwnerAccreditFragment newInstance() {

        Bundle args = new Bundle();
        OwnerAccreditFragment fragment = new OwnerAccreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OwnerAccreditViewModel obtainViewModel(Context context) {
        // Takes the view model from the host activity instead of creating one, so the fragment and
        // OwnerAccreditActivity share one view model instance.
        return mActivity.getOwnerAccreditViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_owner_accredit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
        // Gives the layout both the view model and this fragment, so its expressions can reach
        // ownerAccredit and the select methods.
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);
    }

    public void ownerAccredit()
    {
        ownerAccreditFun = new OwnerAccreditFun();
        // Each checked button puts its displayed text into the matching field, and each unchecked
        // button leaves its field untouched. The label text is what gets sent, so changing a
        // button's text in the layout changes the request. A button hidden with GONE keeps its
        // checked state and is still included.
        if (mFragmentBind.rdbtnAccusedLock.isChecked())
            ownerAccreditFun.setAccusedLock(mFragmentBind.rdbtnAccusedLock.getText().toString());
        if (mFragmentBind.rdbtnTrunk.isChecked())
            ownerAccreditFun.setTrunk(mFragmentBind.rdbtnTrunk.getText().toString());
        if (mFragmentBind.rdbtnCarWindow.isChecked())
            ownerAccreditFun.setCarWindow(mFragmentBind.rdbtnCarWindow.getText().toString());
        if (mFragmentBind.rdbtnActionLocateCar.isChecked())
            ownerAccreditFun.setActionLocateCar(mFragmentBind.rdbtnActionLocateCar.getText().toString());
        if (mFragmentBind.rdbtnIndividuation.isChecked())
            ownerAccreditFun.setIndividuation(mFragmentBind.rdbtnIndividuation.getText().toString());
        if (mFragmentBind.rdbtnAccusedLockCtl.isChecked())
            ownerAccreditFun.setAccusedLockCtl(mFragmentBind.rdbtnAccusedLockCtl.getText().toString());
        if (mFragmentBind.rdbtnAirConditioningCtl.isChecked())
            ownerAccreditFun.setAirConditioningCtl(mFragmentBind.rdbtnAirConditioningCtl.getText().toString());
        if (mFragmentBind.rdbtnCarWindowCtl.isChecked())
            ownerAccreditFun.setCarWindowCtl(mFragmentBind.rdbtnCarWindowCtl.getText().toString());
        if (mFragmentBind.rdbtnBatteryCtl.isChecked())
            ownerAccreditFun.setBatteryCtl(mFragmentBind.rdbtnBatteryCtl.getText().toString());
        if (mFragmentBind.rdbtnTrunkCtl.isChecked())
            ownerAccreditFun.setTrunkCtl(mFragmentBind.rdbtnTrunkCtl.getText().toString());
        if (mFragmentBind.rdbtnRemoteMonitoringCtl.isChecked())
            ownerAccreditFun.setRemoteMonitoringCtl(mFragmentBind.rdbtnRemoteMonitoringCtl.getText().toString());
        // This call runs even when no button is checked, and then the object carries only its
        // defaults.
        viewModel.addAuthVehicle(ownerAccreditFun);
    }
    public void selectPartAuthorization()
    {
        // Showing or hiding everything here does not update isOnClickBluetoothKey or
        // isRemoteControlVehicle. For example, if the Bluetooth group is hidden (flag true) and
        // everything is then hidden and shown again, those buttons become visible. The next
        // selectBluetoothKey call still takes its show branch, so a second call is needed to hide
        // them.
        if (isPartAuthorization)
        {
            mFragmentBind.lnlytBluetoothKey.setVisibility(View.VISIBLE);
            mFragmentBind.lnlytRemoteControlVehicle.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnAccusedLock.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnTrunk.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnCarWindow.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnActionLocateCar.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnIndividuation.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnAccusedLockCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnAirConditioningCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnCarWindowCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnBatteryCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnTrunkCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnRemoteMonitoringCtl.setVisibility(View.VISIBLE);
            isPartAuthorization = false;
        }
        else
        {
            mFragmentBind.lnlytBluetoothKey.setVisibility(View.GONE);
            mFragmentBind.lnlytRemoteControlVehicle.setVisibility(View.GONE);
            mFragmentBind.rdbtnAccusedLock.setVisibility(View.GONE);
            mFragmentBind.rdbtnTrunk.setVisibility(View.GONE);
            mFragmentBind.rdbtnCarWindow.setVisibility(View.GONE);
            mFragmentBind.rdbtnActionLocateCar.setVisibility(View.GONE);
            mFragmentBind.rdbtnIndividuation.setVisibility(View.GONE);
            mFragmentBind.rdbtnAccusedLockCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnAirConditioningCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnCarWindowCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnBatteryCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnTrunkCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnRemoteMonitoringCtl.setVisibility(View.GONE);
            isPartAuthorization = true;
        }
    }
    public void selectBluetoothKey()
    {
        // The flag is true only after a hide, so this branch shows the five Bluetooth-key buttons
        // and sets up the next call to hide them.
        if (isOnClickBluetoothKey)
        {
            mFragmentBind.rdbtnAccusedLock.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnTrunk.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnCarWindow.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnActionLocateCar.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnIndividuation.setVisibility(View.VISIBLE);
            isOnClickBluetoothKey = false;
        }
        else
        {
            mFragmentBind.rdbtnAccusedLock.setVisibility(View.GONE);
            mFragmentBind.rdbtnTrunk.setVisibility(View.GONE);
            mFragmentBind.rdbtnCarWindow.setVisibility(View.GONE);
            mFragmentBind.rdbtnActionLocateCar.setVisibility(View.GONE);
            mFragmentBind.rdbtnIndividuation.setVisibility(View.GONE);
            isOnClickBluetoothKey = true;
        }
    }
    public void selectRemoteControlVehicle()
    {
        // Mirrors selectBluetoothKey for the six control buttons, with the same flag meaning: true
        // after a hide.
        if (isRemoteControlVehicle)
        {
            mFragmentBind.rdbtnAccusedLockCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnAirConditioningCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnCarWindowCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnBatteryCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnTrunkCtl.setVisibility(View.VISIBLE);
            mFragmentBind.rdbtnRemoteMonitoringCtl.setVisibility(View.VISIBLE);
            isRemoteControlVehicle = false;
        }
        else
        {
            mFragmentBind.rdbtnAccusedLockCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnAirConditioningCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnCarWindowCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnBatteryCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnTrunkCtl.setVisibility(View.GONE);
            mFragmentBind.rdbtnRemoteMonitoringCtl.setVisibility(View.GONE);
            isRemoteControlVehicle = true;
        }
    }
}
