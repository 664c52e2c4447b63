/*
 * Shows the activity results of a search as a paged, pull-to-refresh list, and a tap on a row
 * opens that activity's detail page. newInstance stores the search term in the arguments. initView
 * reads the term once and hands it to both the view model and the list adapter, and the page
 * helper then drives loading through the view model. The host activity later calls onRefresh with
 * a new term, which reloads the list.
 */
package com.sellelin.arcfox.carfans.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchActionListAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultActionViewModel;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultActionLayoutBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索界面 结果 - 活动
 */
public class ResultActionFragment
        extends LazyListFragment<BaseActivity, HandFragmentSearchResultActionLayoutBinding, ResultActionViewModel>
        implements PageHelper.LoadCompleteListener, ClickEventHandler<ActiveBean>, SearchListActivity.RefreshContent {
    /**
     * Current search term. It stays null until initView reads the arguments or onRefresh sets it
     * first.
     */
    private String mContent;

    public static ResultActionFragment newInstance(String content) {

        Bundle args = new Bundle();
        // The key "content" must match the one initView reads back.
        args.putString("content", content);
        ResultActionFragment fragment = new ResultActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.setModel(viewModel);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        Bundle bundle = getArguments();
        // The term is taken from the arguments only when onRefresh has not already set one, so a
        // term given before the view exists wins over the one passed to newInstance.
        if (TextUtils.isEmpty(mContent)){
            mContent = bundle.getString("content");
        }
        SearchActionListAdapter searchActionListAdapter = new SearchActionListAdapter(mContent);
        mFragmentBind.setAdapter(searchActionListAdapter);
        viewModel.setContent(mContent);
        pageHelper.initialize(viewModel, viewModel, this);
        // Each time the view model publishes data, the adapter gets the current term. The adapter
        // was built with the first term, so without this, rows loaded after onRefresh would still
        // use the old term.
        viewModel.mMutableLiveData.observe(this, (data)->{
            searchActionListAdapter.setContent(mContent);
        });
    }

    @Override
    public void onRefresh(String content) {
        mContent = content;
        // Before initView has run there is no view model, so only the term is stored. initView
        // then keeps it because mContent is no longer empty.
        if (viewModel != null) {
            viewModel.setContent(content);
            pageHelper.onRefresh();
        }
    }

    @Override
    protected ResultActionViewModel obtainViewModel(Context context) {
        return new ResultActionViewModel(context);
    }


    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_search_result_action_layout;
    }

    @Override
    protected void onRefreshData() {
        pageHelper.onRefresh();

    }

    @Override
    protected void onLoadMoreData() {
        pageHelper.onLoadMore();
    }

    @Override
    public void handleClick(View view, ActiveBean activeBean) {
        // The activity id is passed as the bean returns it, together with its genre, to the detail
        // page.
        int activitygenre = activeBean.getActivitygenre();
        Navigator.startActiveDetailActivity(getActivity(),activeBean.getActivityid(),activitygenre);
    }
}
