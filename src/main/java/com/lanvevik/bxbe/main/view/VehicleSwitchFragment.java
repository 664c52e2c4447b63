/*
 * Switches the home tab between two child fragments: HomeFragment under key true and
 * CarPreviewFragment under key false. The choice follows showHomePage of the shared MainViewModel.
 * Children are tagged "true" or "false", so restored instances are reused after recreation.
 * showCorrectFragment runs on every resume and each time the tab is shown again, adding any
 * missing child and showing only the selected one.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sellelin.arcfox.arcfox.CarPreviewFragment;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentMainBinding;
import com.lanvevik.bxbe.main.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.Map;

public class VehicleSwitchFragment extends BaseFragment<MainActivity,FragmentMainBinding,MainViewModel> {
    private Map<Boolean,BaseFragment> fragmentMap;

    public VehicleSwitchFragment() {
    }

    public static VehicleSwitchFragment newInstance() {
        return new VehicleSwitchFragment();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected MainViewModel obtainViewModel(Context context) {
        // Reuses the activity's view model, so showHomePage here gives the same answer
        // MainActivity uses to pick its start tab.
        return mActivity.getmViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraBundle) {
        if (fragmentMap==null) {
            fragmentMap = new HashMap<>(2);
            // Looks up children that the child fragment manager restored under the tags
            // showCorrectFragment uses.
            BaseFragment home = (BaseFragment) getChildFragmentManager().findFragmentByTag(String.valueOf(true));
            BaseFragment preview = (BaseFragment) getChildFragmentManager().findFragmentByTag(String.valueOf(false));
            fragmentMap.put(true,home != null ? home : HomeFragment.newInstance());
            fragmentMap.put(false,preview != null ? preview : CarPreviewFragment.newInstance());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showCorrectFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs with hide and show, which is reported here rather than
        // through onResume, so the choice is checked again when the tab reappears.
        if (!hidden) {
            showCorrectFragment();
        }
    }

    private void showCorrectFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Map.Entry<Boolean,BaseFragment> entry : fragmentMap.entrySet()) {
            if (!entry.getValue().isAdded()) {
                ft.add(R.id.fragment_container,entry.getValue(),String.valueOf(entry.getKey()));
            }

            // For example, when showHomePage is true, the entry keyed true (HomeFragment) is shown
            // and the preview is hidden.
            if (entry.getKey() == viewModel.showHomePage()) {
                ft.show(entry.getValue());
            } else {
                ft.hide(entry.getValue());
            }
        }
        ft.commit();
    }
}
