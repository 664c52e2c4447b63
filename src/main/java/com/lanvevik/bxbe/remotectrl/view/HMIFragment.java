/*
 * Shows the HMI remote-settings page, which the host activity creates as a single page. It shares
 * the activity's view model, sets the toolbar title and toasts the name of the activity's control
 * item.
 */
package com.lanvevik.bxbe.remotectrl.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentHmiBinding;

public class HMIFragment extends BaseFragment<RemoteControlVehicleActivity, FragmentHmiBinding, RemoteControlVehicleViewModel> implements IHMIFragment {

    public static HMIFragment newInstance() {
        return new HMIFragment();
    }

    @Override
    protected RemoteControlVehicleViewModel obtainViewModel(Context context) {
        // Shares the host activity's view model, as the other remote-control pages do.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_hmi;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("HMI远程设置");
        DebugUtils.showToast(mActivity.controlItem.getName());
    }
}
