/*
 * Activity base that runs the framework's onCreate, then locks the screen to portrait and sets the
 * status bar font mode. It also offers a helper that installs a toolbar as the action bar with an
 * up arrow.
 */
package com.sellelin.arcfox.base;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.sellelin.arcfox.statusbar.StatusBarFontHelper;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public abstract class HDBaseActivity<A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<A, B, VM> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarFontHelper.setStatusBarMode(this, true);
    }

    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // This must follow setSupportActionBar, because getSupportActionBar returns the toolbar
        // just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
