/*
 * Screen that activates the vehicle's Bluetooth key through the BtKeyViewModel shared by the host
 * activity. The boolean argument picks the flow. When true, it connects if a key exists or applies
 * for one right away. When false, it first queries the pairing code, then shows the PIN and
 * connects or applies once the code arrives. The button proceeds only after the view model reports
 * success: it returns to the previous screen in the true flow and moves to PIN setup in the false
 * flow.
 */
package com.lanvevik.bxbe.bluetoothkey.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.bxbe.bluetoothkey.viewmodel.BtKeyViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentBtkeyActivateBinding;

public class BtKeyActivateFragment extends BaseFragment<BtKeyControlActivity, FragmentBtkeyActivateBinding, BtKeyViewModel> {

    public static BaseFragment newInstance(IntentArgs.Builder builder) {
        return new BtKeyActivateFragment().setArguments(builder);
    }

    @Override
    protected BtKeyViewModel obtainViewModel(Context context) {
        // Returns the activity's view model instead of creating one, so key state is shared by all
        // fragments in the activity.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_btkey_activate;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        getActivityToolbar().setTitle("激活车蓝牙钥匙");
        viewModel.isBtkeyExists();
        if (getMyArguments().isaBoolean()) {
            if (viewModel.isBtkeyExists()) {
                viewModel.connectVehicle();
            } else {
                viewModel.applyBtKey();
            }
        } else {
            viewModel.queryPairingCode();
            // Drops observers previously registered by this fragment, so running initView again
            // does not stack observers that would each trigger connect or apply.
            viewModel.getLdBtPinData().removeObservers(this);
            viewModel.getLdBtPinData().observe(this, new Observer<BtPinData>() {
                @Override
                public void onChanged(@Nullable BtPinData btPinData) {
                    String pin = btPinData.getData().getPin();
                    // The PIN is shown before connecting so the user can enter it during the first
                    // pairing.
                    mFragmentBind.tvTitle.setText("  激活蓝牙钥匙时，请输入PIN码：" + pin + " 首次配对后，请及时更新PIN码 ");
                    // Connect-or-apply runs only after the pairing code arrives, so the PIN is
                    // visible before pairing starts.
                    if (viewModel.isBtkeyExists()) {
                        viewModel.connectVehicle();
                    } else {
                        viewModel.applyBtKey();
                    }
                }
            });

        }

        mFragmentBind.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.d(TAG, "fragment 参数", Utils.gson.toJson(getMyArguments()));
                // Until the view model reports success, the button only shows a prompt to connect
                // Bluetooth.
                if (viewModel.isSuccess()) {
                    if (BtKeyActivateFragment.this.getMyArguments().isaBoolean()) {
                        mActivity.onBackPressed();
                    } else {
                        ToastUtils.showShort("已激活车蓝牙钥匙，请重新设置蓝牙配对码");
                        // Replaces this screen with addToBackStack set to true, so Back returns
                        // here from PIN setup.
                        FragmentUtils.replace(mActivity.getSupportFragmentManager(),
                                new SetBtPinFragment(), R.id.fragment_container, true);
                    }

                } else {
                    ToastUtils.showShort("请先连接蓝牙");
                }

            }
        });

    }


}
