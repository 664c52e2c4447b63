/*
 * Hosts one fragment picked by the caller. The fragment class comes from the launch arguments, is
 * created by reflection and is placed into the fragment container. ProtocolFragment takes its view
 * model from this host instead of building its own.
 */
package com.lanvevik.bxbe.my.view;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.ActivityMyContentBinding;
import com.lanvevik.bxbe.my.viewmodel.MyContentViewModel;

public class MyContentActivity extends BaseActivity<MyContentActivity, ActivityMyContentBinding, MyContentViewModel> {
    @Override
    protected MyContentViewModel initViewModel() {
        return new MyContentViewModel(mActivity);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        try {
            // Needs a public no-argument constructor and a BaseFragment subclass. Any failure,
            // including missing arguments, is only printed, and no fragment is placed.
            BaseFragment baseFragment = (BaseFragment) getIntentArgs().getaClass().newInstance();
            FragmentUtils.replace(getSupportFragmentManager(), baseFragment, R.id.fragment_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_my_content;
    }
}
