/*
 * Shows the guide screen inside WelcomeActivity and shares that activity's WelcomeViewModel; its
 * welcome button moves on to MainActivity.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentGuideBinding;
import com.lanvevik.bxbe.main.viewmodel.WelcomeViewModel;

public class GuideFragment extends BaseFragment<WelcomeActivity, FragmentGuideBinding,
        WelcomeViewModel> {
    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    protected WelcomeViewModel obtainViewModel(Context context) {
        // Reuses the activity's view model instead of creating one, so the fragment and activity
        // see the same state.
        return mActivity.getmViewModel();
    }

    @Override
    protected void initView(Bundle inst, Bundle saved) {
        mFragmentBind.setView(this);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_guide;
    }

    /**
     * Finishing the welcome activity after starting MainActivity removes it from the back stack,
     * so back does not return to the guide.
     */
    public void onClickWelcomeButton() {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        mActivity.finish();
    }
}
