/*
 * Shows an ordinary activity's detail. init reads the activity id from the intent into the view
 * model, then places ActiveDetailFragment in the container, reusing a fragment already held under
 * its tag.
 */
package com.sellelin.arcfox.carfans.active.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.active.fragment.ActiveDetailFragment;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel;
import com.sellelin.arcfox.databinding.HandActivityActiveDetailBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 普通活动详情。活动 id 来自 Navigator.ACTIVITY_ID，列表和头部由 ActiveDetailFragment 显示，
 * 它和它的头部共用本界面的 view model。
 */
public class ActiveDetailActivity extends HDBaseActivity<ActiveDetailActivity, HandActivityActiveDetailBinding, ActiveDetailViewModel> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_active_detail;
    }

    @Override
    protected ActiveDetailViewModel initViewModel() {
        return new ActiveDetailViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String activityId = getIntent().getStringExtra(Navigator.ACTIVITY_ID);
        // A missing extra gives an empty id rather than null.
        mViewModel.activityId = activityId == null ? "" : activityId;
        // The bound root (id container) holds the fragment.
        String tag = ActiveDetailFragment.class.getSimpleName();
        // After the activity is recreated, the manager may already hold the fragment under this
        // tag; reusing it keeps that instance and its state instead of making a new one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        fragment = fragment == null ? ActiveDetailFragment.newInstance() : fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
