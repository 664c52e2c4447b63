/*
 * Hosts the app's bottom navigation. The five radio buttons in rgDock each map to one fragment in
 * docks, and checking a button runs one transaction that adds any missing fragment and shows only
 * the checked one. Fragments are tagged with their button's view id, so after recreation findDock
 * picks up the restored instances instead of adding duplicates. The start tab is chosen by posting
 * switchRunnable, and the view model's update check feeds the upgrade dialog through LiveData.
 */
package com.lanvevik.bxbe.main.view;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sellelin.arcfox.carfans.CarFansFragment;
import com.sellelin.arcfox.store.fragment.StoreFragment;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.account.view.LoginActivity;
import com.lanvevik.bxbe.databinding.ActivityMainBinding;
import com.lanvevik.bxbe.main.viewmodel.MainViewModel;
import com.lanvevik.bxbe.my.bean.AppUpDataData;
import com.lanvevik.bxbe.my.view.MyFragment;
import com.lanvevik.bxbe.travel.view.TravelFragment;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity<LoginActivity, ActivityMainBinding, MainViewModel>
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Keyed by the radio button view, so each entry can be matched to the checked id through
     * getKey().getId().
     */
    private Map<View, BaseFragment> docks;
    /**
     * Time of the last Back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    /**
     * Clicking, rather than only setting the checked state, fires onCheckedChanged, which does the
     * fragment switch.
     */
    private Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (mViewModel.showHomePage())
                mBinding.rbHome.performClick();
            else
                mBinding.rbDiscovery.performClick();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setView(this);
        mBinding.rgDock.setOnCheckedChangeListener(this);
        if (docks == null) {
            docks = new HashMap<>(5);
            // findDock returns the fragment already restored under this button's tag when there is
            // one, so the fresh instance goes unused after recreation.
            docks.put(mBinding.rbDiscovery, findDock(mBinding.rbDiscovery, CarFansFragment.newInstance()));
            docks.put(mBinding.rbMall, findDock(mBinding.rbMall, StoreFragment.newInstance()));
            docks.put(mBinding.rbHome, findDock(mBinding.rbHome, VehicleSwitchFragment.newInstance()));
            docks.put(mBinding.rbTravel, findDock(mBinding.rbTravel, TravelFragment.newInstance()));
            docks.put(mBinding.rbMy, findDock(mBinding.rbMy, MyFragment.newInstance()));
        }

        // A fresh start picks the initial tab. After recreation the radio group keeps its checked
        // button and onRestoreInstanceState shows the matching fragment. Posting defers the click
        // until the view is attached.
        if (savedInstanceState==null) {
            mBinding.rgDock.post(switchRunnable);
        }

        // A ColorDrawable of colour 0 is fully transparent, so the check box draws no indicator.
        mBinding.cbHomeiddle.setButtonDrawable(new ColorDrawable(0));

        // Each update result pushed by the view model goes to showUpDataDialog. The appUpdata call
        // below starts the check.
        mViewModel.getLdUpData().observe(this, new Observer<AppUpDataData>() {
            @Override
            public void onChanged(@Nullable AppUpDataData data) {
                showUpDataDialog(data);
            }
        });
        mViewModel.appUpdata();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBinding.rgDock.post(switchRunnable);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only fragments that are already added are touched, and their visibility is reset to
        // match the restored checked button.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<View, BaseFragment> entry : docks.entrySet()) {
            if (entry.getValue().isAdded()) {
                if (entry.getKey().getId() == mBinding.rgDock.getCheckedRadioButtonId()) {
                    ft.show(entry.getValue());
                } else {
                    ft.hide(entry.getValue());
                }
            }
        }
        ft.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<View, BaseFragment> entry : docks.entrySet()) {
            // The first switch adds all five fragments in one transaction, each tagged with its
            // button id for findDock. Later switches only toggle show and hide.
            if (!entry.getValue().isAdded()) {
                ft.add(R.id.fragment_container, entry.getValue(), String.valueOf(entry.getKey().getId()));
            }
            if (entry.getKey().getId() == mBinding.rgDock.getCheckedRadioButtonId()) {
                ft.show(entry.getValue());
            } else {
                ft.hide(entry.getValue());
            }
        }
        ft.commit();
    }

    private BaseFragment findDock(View key, BaseFragment fresh) {
        BaseFragment restored = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(key.getId()));
        return restored != null ? restored : fresh;
    }

    private void showUpDataDialog(AppUpDataData data) {
        // Nothing is shown when no result arrived or no upgrade is needed.
        if (data == null || !data.needUpgrade())
            return;

        CommonDialog dialog = DialogHelper.builderDialog(mActivity)
                .setTitle("发现新版本")
                .setCanceledOnTouchOutside(false)
                .setMessage(data.getIntroduction())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty download address opens nothing. Otherwise the address is handed
                        // to whatever app handles ACTION_VIEW.
                        if (TextUtils.isEmpty(data.getUrl()))
                            return;
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_VIEW);
                        it.setData(Uri.parse(data.getUrl()));
                        startActivity(it);
                    }
                });
        // A forced upgrade gets no dismiss button, and outside touches are already disabled, so
        // only the update button remains.
        if (!data.isUpgradeByForces()) {
                dialog.setNegativeButton("以后再说", null);
        }

        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at 10000 ms shows the hint and stores 10000. A second press at
            // 11500 ms is 1500 ms later, so it goes to the default Back handling. A press at 12500
            // ms would show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                super.onKeyDown(keyCode, event);
            }
            // The Back event is consumed on both paths, so it is not handled again below.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
