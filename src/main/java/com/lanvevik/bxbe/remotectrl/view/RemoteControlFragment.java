/*
 * Shows the remote-control status of one vehicle. It takes the vehicle from its arguments, binds
 * the vehicle, itself and its own view model to the layout, and shows each prompt from the view
 * model as a long toast. After the view is laid out, it asks for the vehicle's remote-control
 * status by VIN. When the fragment is destroyed, it releases the view model's MQTT connection.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentRemoteControlBinding;

@Deprecated
public class RemoteControlFragment
        extends BaseFragment<RemoteControlActivity, FragmentRemoteControlBinding, RemoteControlVehicleViewModel> {

    public static RemoteControlFragment newInstance(VehicleListData dftVhl) {
        RemoteControlFragment fragment = new RemoteControlFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RemoteControlActivity.PARAM_DEFAULT_VEHICLE, dftVhl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        // Creates a private view model, unlike the pages of RemoteControlVehicleActivity, so this
        // fragment alone must release it in onDestroy.
        return new RemoteControlVehicleViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_remote_control;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        // Declared final so the posted Runnable can read the VIN.
        final VehicleListData dftVhl = getArguments().getParcelable(RemoteControlActivity.PARAM_DEFAULT_VEHICLE);

        mFragmentBind.setVehicle(dftVhl);
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);

        viewModel.getVmPrompt().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
            }
        });

        // Posting to a view defers the query until after the current layout pass on the main
        // thread.
        mFragmentBind.btnDoor.post(new Runnable() {
            @Override
            public void run() {
                viewModel.queryRemoteControlStatus(true, dftVhl.getVin());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MQTT connection of the view model this fragment created.
        viewModel.releaseMqtt();
    }
}
