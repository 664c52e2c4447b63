/*
 * Screen for setting a new Bluetooth pairing PIN through the activity's shared BtKeyViewModel. The
 * button sends the entered text to setBtPin, and the PIN-set LiveData reports the outcome. When
 * that data changes, a success toast is shown and the whole host activity is closed. It is reached
 * either directly from the activity's reset-PIN entry or after activation.
 */
package com.lanvevik.bxbe.bluetoothkey.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.btkeylibrary.bean.BtPinData;
import com.lanvevik.bxbe.bluetoothkey.viewmodel.BtKeyViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentBtkeySetpinBinding;

public class SetBtPinFragment extends BaseFragment<BtKeyControlActivity, FragmentBtkeySetpinBinding, BtKeyViewModel> {

    @Override
    protected BtKeyViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_btkey_setpin;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        getActivityToolbar().setTitle("设置蓝牙配对码");
        mFragmentBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is passed on with no length or format check here.
                viewModel.setBtPin(mFragmentBind.etSmscode.getText().toString());
            }
        });


        // Clears observers left by an earlier initView, so a single update does not toast and
        // finish more than once.
        viewModel.getLdBtPinSetData().removeObservers(this);
        viewModel.getLdBtPinSetData().observe(this, new Observer<BtPinData>() {
            @Override
            public void onChanged(@Nullable BtPinData btPinData) {
                ToastUtils.showShort("PIN码已更新成功");
                // Closes the host activity, not just this fragment, which ends the activation flow
                // as well when this screen follows it.
                mActivity.finish();
            }
        });
    }


}
