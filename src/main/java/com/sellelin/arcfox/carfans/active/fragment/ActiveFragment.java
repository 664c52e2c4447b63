/*
 * Lists activities in a RecyclerView with dividers inside a lazily loading refresh fragment, and
 * opens an activity's detail page when its row is clicked. initView binds this fragment as the
 * click listener on every row, connects the page helper to the view model and sets the adapter.
 * Row clicks arrive in handleClick, which navigates by the clicked bean's id and genre.
 */
package com.sellelin.arcfox.carfans.active.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ActiveListAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel;
import com.sellelin.arcfox.databinding.HandFragmentActiveBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 活动界面
 */
public class ActiveFragment extends LazyListFragment<BaseActivity, HandFragmentActiveBinding, ActiveViewModel>
        implements PageHelper.LoadCompleteListener, ClickEventHandler<ActiveBean> {

    /**
     * Factory with an empty arguments bundle.
     */
    public static ActiveFragment newInstance() {
        Bundle args = new Bundle();
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_active;
    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {
        super.initView(bundle,savedInstanceState);
        // Every row binding receives this fragment as BR.listener, which is how row clicks reach
        // handleClick.
        viewModel.itemBinding.bindExtra(BR.listener, this);
        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.setAdapter(new ActiveListAdapter(getActivity()));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

    }



    @Override
    protected ActiveViewModel obtainViewModel(Context context) {
        // Builds a new view model from the fragment's context each time the base class asks for
        // one.
        return new ActiveViewModel(getContext());
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    public void handleClick(View view, ActiveBean bean) {
        // Opens the detail screen with the clicked row's id and genre.
        int activitygenre = bean.getActivitygenre();
        Navigator.startActiveDetailActivity(getActivity(), bean.getActivityid(), activitygenre);
    }
}
