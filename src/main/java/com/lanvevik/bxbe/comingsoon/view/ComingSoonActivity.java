/*
 * Shows a placeholder screen. The static helper builds an intent with FLAG_ACTIVITY_NEW_TASK and
 * starts it. The framework base class then inflates the coming-soon layout, creates a plain
 * BaseViewModel and calls init, which sets the toolbar title from a string resource.
 */
package com.lanvevik.bxbe.comingsoon.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityComingsoonBinding;

public class ComingSoonActivity extends BaseActivity<ComingSoonActivity, ActivityComingsoonBinding, BaseViewModel> {
    public static void startComingSoonActivity(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ComingSoonActivity.class);
        // NEW_TASK lets a Context that is not an activity, such as the application context, start
        // this screen without an exception.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_comingsoon;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        getToolbar().setTitle(mActivity.getResources().getString(R.string.coming_soon));
    }
}
