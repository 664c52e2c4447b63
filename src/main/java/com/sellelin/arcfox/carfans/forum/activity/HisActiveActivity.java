/*
 * Hosts HisActiveFragment, which lists the activities of the user whose id comes from
 * Navigator.PUBLISHER_ID. It sets the toolbar title and reuses an existing fragment by tag, or
 * creates a new one.
 */
package com.sellelin.arcfox.carfans.forum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.forum.fragment.HisActiveFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.HisActiveViewModel;
import com.sellelin.arcfox.databinding.HandActivityHisActiveBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 他人参与的全部活动。用户 id 来自 Navigator.PUBLISHER_ID，列表由 HisActiveFragment 显示。
 */
public class HisActiveActivity extends HDBaseActivity<HisActiveActivity, HandActivityHisActiveBinding, HisActiveViewModel> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_his_active;
    }

    @Override
    protected HisActiveViewModel initViewModel() {
        return new HisActiveViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        getSupportActionBar().setTitle(R.string.hand_his_active);
        // The fragment's simple class name serves as its tag for lookup and replace.
        String tag = HisActiveFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // After a recreation, the fragment already held by the manager is reused. Otherwise a new
        // one is created with the publisher id.
        fragment = fragment == null
                ? HisActiveFragment.newInstance(getIntent().getStringExtra(Navigator.PUBLISHER_ID)) : fragment;
        // replace runs on every init, so the container holds exactly this one fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
