/*
 * Shows every post by one other user: the user id comes from the launching intent and goes to a
 * HisPublishsFragment placed in the container. The toolbar home button maps to back navigation.
 */
package com.sellelin.arcfox.carfans.forum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.forum.fragment.HisPublishsFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.HisPublishsViewModel;
import com.sellelin.arcfox.databinding.HandActivityPublishsBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 他人的全部发布。用户 id 来自 Navigator.PUBLISHER_ID，列表由 HisPublishsFragment 显示。
 */
public class HisPublishsActivity extends HDBaseActivity<HisPublishsActivity, HandActivityPublishsBinding, HisPublishsViewModel> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_publishs;
    }

    @Override
    protected HisPublishsViewModel initViewModel() {
        return new HisPublishsViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        getSupportActionBar().setTitle(R.string.hand_his_publish);
        String tag = HisPublishsFragment.class.getSimpleName();
        // After the activity is recreated, the fragment manager still holds the fragment under
        // this tag, so it is reused instead of a second one being created from the intent extra.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        fragment = fragment == null
                ? HisPublishsFragment.newInstance(getIntent().getStringExtra(Navigator.PUBLISHER_ID)) : fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves the same as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
