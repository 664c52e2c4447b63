/*
 * Shows the score list inside MyScoreActivity with pull-to-refresh. initView binds the view model,
 * sets a MyScoreAdapter on the binding, registers this fragment as each row's click listener and
 * triggers the first load.
 */
package com.sellelin.arcfox.carfans.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.MyScoreAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.mine.activity.MyScoreActivity;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyScoreViewModel;
import com.sellelin.arcfox.databinding.HandFragmentMyScoreBinding;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的积分
 */
public class MyScoreFragment extends HDSmartRefreshFragment<MyScoreActivity, HandFragmentMyScoreBinding, MyScoreViewModel>
        implements ClickEventHandler<UserInfoBean>{

    private MyScoreAdapter mScoreAdapter;

    /**
     * The arguments bundle is empty; setting it makes getArguments non-null.
     */
    public static MyScoreFragment newInstance() {
        Bundle args = new Bundle();
        MyScoreFragment fragment = new MyScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_my_score;
    }

    @Override
    protected void initView(Bundle savedState, Bundle arguments) {
        super.initView(savedState, arguments);
        // The view model is passed as both arguments to initPageHelper before the binding receives
        // it.
        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        mScoreAdapter = new MyScoreAdapter();
        mFragmentBind.setAdapter(mScoreAdapter);
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Calls autoRefresh on the binding's refreshLayout directly, the same layout
        // obtainRefreshView returns, where the other list fragments use mRefreshView.
        mFragmentBind.refreshLayout.autoRefresh();
    }

    @Override
    public void handleClick(View view, UserInfoBean item) {
        ToastUtils.showShort("积分兑换");
    }
}
