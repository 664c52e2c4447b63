/*
 * Shows the user's score page: a toolbar with an up arrow and a menu, and MyScoreFragment in the
 * container. The menu's rule item opens the score-rule screen through Navigator.
 */
package com.sellelin.arcfox.carfans.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.mine.fragment.MyScoreFragment;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyScoreViewModel;
import com.sellelin.arcfox.databinding.HandActivityMyScoreBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 我的积分
 */
public class MyScoreActivity extends HDBaseActivity<MyScoreActivity, HandActivityMyScoreBinding, MyScoreViewModel> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_my_score;
    }

    @Override
    protected MyScoreViewModel initViewModel() {
        return new MyScoreViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //添加fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MyScoreFragment.class.getSimpleName());
        fragment = fragment == null ? MyScoreFragment.newInstance() : fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, MyScoreFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hand_menu_my_score, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_score) {
            Navigator.startIntegrationRule(this);
            return true;
        } else if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
