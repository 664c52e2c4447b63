/*
 * Lists activities for the user whose id is passed to newInstance, using a refreshable paged list.
 * initView copies that id into the view model before the page helper is set up, and
 * onActivityCreated starts an automatic refresh afterward, so the first load already has the id.
 * Tapping a row opens that activity's detail.
 */
package com.sellelin.arcfox.carfans.forum.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.forum.activity.HisActiveActivity;
import com.sellelin.arcfox.carfans.forum.viewmodel.HisActiveViewModel;
import com.sellelin.arcfox.databinding.HandFragmentHisActiveBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Desc: 他人详情活动
 */

public class HisActiveFragment extends HDSmartRefreshFragment<HisActiveActivity, HandFragmentHisActiveBinding, HisActiveViewModel> implements ClickEventHandler<ActiveBean> {

    public static final String PARAMS_USER_ID = "mBeUserId";

    public static HisActiveFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_USER_ID, userId);
        HisActiveFragment fragment = new HisActiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_his_active;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle viewState) {
        super.initView(savedInstanceState, viewState);
        Bundle bundle = getArguments();
        // Must run before initPageHelper and before the refresh in onActivityCreated, since the
        // loads read this id.
        viewModel.mBeUserId = bundle.getString(PARAMS_USER_ID);
        viewModel.itemBinding.bindExtra(BR.listener, this);

        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Triggers the first load once the view and page helper are ready, showing the refresh
        // indicator.
        mRefreshView.autoRefresh();
    }

    @Override
    public void handleClick(View view, ActiveBean bean) {
        // Opens the detail for the tapped activity using its id and genre.
        String activityid = bean.getActivityid();
        Navigator.startActiveDetailActivity(getContext(), activityid, bean.getActivitygenre());
    }

}
