/*
 * Host activity for the Bluetooth key screens. It owns the BtKeyViewModel that every child
 * fragment borrows. The integer intent argument chooses the first fragment, which is added to
 * fragment_container. View-model callbacks are registered in onResume and removed in onPause, so
 * updates arrive only while the activity is in the foreground.
 */
package com.lanvevik.bxbe.bluetoothkey.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.bluetoothkey.viewmodel.BtKeyViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityBtkeyControlBinding;

public class BtKeyControlActivity extends BaseActivity<BtKeyControlActivity, ActivityBtkeyControlBinding, BtKeyViewModel> {


    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BtKeyControlActivity.class);
        // NEW_TASK allows the intent to be started from a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    /**
     * Expected values of the intent's integer argument, read in init().
     */
    public static final int BTKEY_ACTIVATE = 0;
    public static final int BTKEY_RESET_PIN = 1;
    public static final int BTKEY_FIND = 2;

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_btkey_control;
    }


    @Override
    protected BtKeyViewModel initViewModel() {
        return new BtKeyViewModel(mActivity);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BaseFragment fragment;
        int intentInt = getIntentArgs().getAnInt();
        // Only BTKEY_ACTIVATE and BTKEY_RESET_PIN yield a fragment; any other value throws
        // NullPointerException while the activity initializes.
        switch (intentInt) {
            case BTKEY_ACTIVATE:
                // false selects the flow that queries the pairing code first and then continues to
                // PIN setup.
                fragment = BtKeyActivateFragment.newInstance(buildArguments().aBoolean(false));
                break;
            case BTKEY_RESET_PIN:
                fragment = new SetBtPinFragment();
                break;
            case BTKEY_FIND:
                throw new NullPointerException("todo");
            default:
                throw new NullPointerException("not set Fragment type");
        }
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragment_container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unRegisterCallBack in onPause, so registrations do not pile up across resume
        // cycles.
        getmViewModel().registerCallBack();
    }

    @Override
    public void onPause() {
        super.onPause();
        getmViewModel().unRegisterCallBack();
    }
}
