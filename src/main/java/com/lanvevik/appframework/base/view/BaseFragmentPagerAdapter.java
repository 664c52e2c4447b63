/*
 * Pager adapter over a list of fragments that gives each fragment the shared view model when the
 * list is replaced. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every
 * page. destroyItem removes from the FragmentManager any fragment no longer in the list. getItemId
 * keys pages by fragment identity, so a new fragment at an old position is not mistaken for the
 * old one.
 */
package com.lanvevik.appframework.base.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter<F extends BaseFragment,V extends BaseViewModel>  extends FragmentPagerAdapter {

    private List<F> mFragments;

    private V mViewModel;

    private FragmentManager mFragmentManager;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<F> fragments, V viewModel) {
        super(fm);
        mFragmentManager = fm;
        mViewModel = viewModel;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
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

    @Override
    public long getItemId(int position) {
        // Tag each page by its fragment instance, so new fragments are not matched to old tags.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // A page that replaceData dropped is removed, since no tag will bring it back.
        if (!mFragments.contains(object)) {
            mFragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    public void replaceData(List<F> fragments) {
        if (fragments== null) {
            // Clears the current list in place; when the constructor or an earlier call supplied
            // that list, the caller's own list is emptied.
            mFragments.clear();
        }else {
            mFragments=fragments;
        }
        // The view model is handed to fragments only here; fragments passed to the constructor do
        // not receive it.
        for (F f:mFragments) {
            f.setViewModel(mViewModel);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }
}
