package com.lanvevik.appframework.base.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter<F extends BaseFragment,V extends BaseViewModel>  extends FragmentPagerAdapter {

    private List<F> mFragments;

    private V mViewModel;

    /**
     * A null list becomes an empty one, so getCount returns 0. Fragments get the view model only
     * through replaceData, not here.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<F> fragments, V viewModel) {
        super(fm);
        mViewModel = viewModel;
        if (fragments == null) {
            mFragments=new ArrayList<>(5);
        } else {
            mFragments=fragments;
        }
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public void replaceData(List<F> fragments) {
        if (fragments== null) {
            // Null clears the current list in place, and that may be the list the caller passed
            // in.
            mFragments.clear();
        }else {
            mFragments=fragments;
        }
        for (F f:mFragments) {
            f.setViewModel(mViewModel);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // POSITION_NONE makes ViewPager drop and re-add every page on notifyDataSetChanged, so the
        // fragments from replaceData are shown.
        return POSITION_NONE;
    }
}
