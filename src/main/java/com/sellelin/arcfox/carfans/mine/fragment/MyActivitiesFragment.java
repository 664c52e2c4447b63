/*
 * Lists the user's activities with pull-to-refresh and opens an activity's detail screen when a
 * row is clicked. initView makes the view model the page source and binds this fragment as each
 * row's listener, so row clicks arrive in handleClick. It then starts the first load with
 * autoRefresh.
 */
package com.sellelin.arcfox.carfans.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.MyActivityAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.mine.activity.MyActivity;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel;
import com.sellelin.arcfox.databinding.HandFragmentMyActivitiesBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActivitiesFragment extends HDSmartRefreshFragment<MyActivity, HandFragmentMyActivitiesBinding, MyActivityViewModel>
        implements ClickEventHandler<ActiveBean> {
    public static MyActivitiesFragment newInstance() {
        Bundle args = new Bundle();
        MyActivitiesFragment fragment = new MyActivitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_my_activities;
    }

    @Override
    protected MyActivityViewModel obtainViewModel(Context context) {
        return new MyActivityViewModel(context);
    }

    @Override
    protected void initView(Bundle savedState, Bundle arguments) {
        super.initView(savedState, arguments);
        // The same view model is passed for both arguments of initPageHelper.
        initPageHelper(viewModel, viewModel);
        // Puts this fragment into each row's binding as the listener variable; this is how row
        // clicks reach handleClick.
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.recyclerView.setAdapter(new MyActivityAdapter());
        mFragmentBind.recyclerView
                .addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mFragmentBind.setViewModel(viewModel);
        // Runs after the adapter and view model are bound, so the first page has a list to fill.
        mRefreshView.autoRefresh();
    }

    @Override
    public void handleClick(View view, ActiveBean item) {
        // The detail screen receives both the activity id and its genre.
        int activitygenre = item.getActivitygenre();
        Navigator.startActiveDetailActivity(getActivity(), item.getActivityid(), activitygenre);
    }
}
