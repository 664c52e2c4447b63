/*
 * Deprecated control screen with toggle buttons for doors, trunk, car search and windows, sent
 * through the shared BtKeyViewModel. On start it connects or applies for a key, shows the
 * connection state and the default vehicle's license plate, and observes both toggle states and
 * connection changes. When the view model is not connected, a dialog offers activation, which
 * opens BtKeyActivateFragment in its immediate-connect mode over the whole content area. Button
 * clicks reach onClick through the binding, since the fragment passes itself to the layout.
 */
package com.lanvevik.bxbe.bluetoothkey.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.btkeylibrary.bean.VehicleControlType;
import com.lanvevik.bxbe.bluetoothkey.viewmodel.BtKeyViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentBtkeyControlBinding;

/**
 * 已经废弃
 */
@Deprecated
public class BtKeyControlFragment extends BaseFragment<BtKeyControlActivity, FragmentBtkeyControlBinding, BtKeyViewModel> {

    @Override
    protected BtKeyViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_btkey_control;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The array index matches the button: 0 is the door, 1 the trunk, 2 car search and 3 the
        // windows.
        mFragmentBind.setTbnCheckeds(viewModel.tbnCheckeds);
        mFragmentBind.setView(this);
        if (viewModel.isBtkeyExists()) {
            viewModel.connectVehicle();
        } else {
            viewModel.applyBtKey();
        }

        // The label reflects the connection state only at this moment.
        mFragmentBind.tvBtkeyStates.setText(viewModel.isConnecting() ? "已连接" : "未连接");
        // Skips the plate when there is no default vehicle, and a blank license is shown as an
        // empty string.
        if (VehicleManageModel.getInstance().getDefaultVehicle() != null) {
            String license = VehicleManageModel.getInstance().getDefaultVehicle().getVehicleInfo().getLicense();
            mFragmentBind.tvCarNumber.setText(Utils.isBlank(license) ? "" : license);
        }


        // Each new array from the view model replaces the bound toggle states, which keeps the
        // buttons in step with the vehicle.
        viewModel.getbLiveData().observe(this, new Observer<boolean[]>() {
            @Override
            public void onChanged(@Nullable boolean[] booleans) {
                mFragmentBind.setTbnCheckeds(booleans);
            }
        });

        viewModel.getLdIsConnecting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isConnecting) {
                // Each false value shows the activation dialog again.
                if (!isConnecting) {//没有连接
                    DialogHelper.builderDialog(mActivity)
                            .setTitle("很抱歉")
                            .setMessage("您还未激活车蓝牙钥匙，\n是否现在激活？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    btKeyActivate();
                                }
                            }).show();
                }
            }
        });

    }

    private void btKeyActivate() {
        // true makes the activate screen connect or apply at once and return with Back. It is
        // added over android.R.id.content rather than fragment_container, so it covers this
        // screen.
        FragmentUtils.add(mActivity.getSupportFragmentManager(), BtKeyActivateFragment.newInstance(buildArguments().aBoolean(true)), android.R.id.content);
    }


    /**
     * A ToggleButton flips itself before the click is handled, so this flips it back. The
     * displayed state then changes only through the view model's tbnCheckeds.
     */
    public void onClick(View v) {
        ((ToggleButton) v).setChecked(!((ToggleButton) v).isChecked());
        if (viewModel.isConnecting()) {

            if (v == mFragmentBind.tbnCarDoor) {
                // The command comes from the stored state; for example, if tbnCheckeds[0] is true
                // (door shown locked) this sends DOOR_LOCK, otherwise DOOR_UNLOCK.
                viewModel.control(viewModel.tbnCheckeds[0] ? VehicleControlType.DOOR_LOCK :
                        VehicleControlType.DOOR_UNLOCK);
            } else if (v == mFragmentBind.tbnTrunk) {
                viewModel.control(viewModel.tbnCheckeds[1] ? VehicleControlType.TRUNK_LOCK : VehicleControlType.TRUNK_UNLOCK);
            } else if (v == mFragmentBind.tbnSeekCar) {
                boolean tbnChecked = viewModel.tbnCheckeds[2];
                // Car search is sent regardless of the toggle state.
                viewModel.control(VehicleControlType.VEHICLE_SEARCH);
            } else if (v == mFragmentBind.tbnCarWindow) {
                viewModel.control(viewModel.tbnCheckeds[3] ? VehicleControlType.WINDOW_ALL_UP : VehicleControlType.WINDOW_ALL_DOWN);
            }

        } else {
            // Without a connection no command is sent; the same activation dialog is offered
            // instead.
            DialogHelper.builderDialog(mActivity)
                    .setTitle("很抱歉")
                    .setMessage("您还未激活车蓝牙钥匙，\n是否现在激活？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            btKeyActivate();
                        }
                    }).show();
        }

    }

}
