/*
 * Lists the news results for a search term in a paged, pull-to-refresh list and opens the comment
 * page of a tapped item. The term arrives through newInstance's arguments, is read once in
 * initView and goes to the view model and the adapter. onRefresh from the host activity swaps the
 * term and reloads through the page helper.
 */
package com.sellelin.arcfox.carfans.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchNewsListAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultNewsViewModel;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultNewsLayoutBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索界面 结果 - 新闻
 */
public class ResultNewsFragment extends LazyListFragment<BaseActivity, HandFragmentSearchResultNewsLayoutBinding, ResultNewsViewModel> implements ClickEventHandler<InfoBean>,SearchListActivity.RefreshContent {

    /**
     * Search term; null until initView or onRefresh sets it.
     */
    private String mContent;
    public static ResultNewsFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content",content);
        ResultNewsFragment fragment = new ResultNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        Bundle bundle = getArguments();
        // A term set by onRefresh before the view exists is kept rather than replaced by the
        // argument.
        if (TextUtils.isEmpty(mContent)){
            mContent = bundle.getString("content");
        }
        viewModel.setContent(mContent);
        SearchNewsListAdapter searchNewsListAdapter = new SearchNewsListAdapter(mContent);
        mFragmentBind.setAdapter(searchNewsListAdapter);
        mFragmentBind.setModel(viewModel);
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        pageHelper.initialize(viewModel,viewModel,this);
        // Keeps the adapter's term in step with mContent each time new data arrives, because the
        // adapter was built with the first term only.
        viewModel.mMutableLiveData.observe(this, (data)->{
            searchNewsListAdapter.setContent(mContent);
        });
    }
    @Override
    public void onRefresh(String content) {
        mContent =content;
        // If this is called before initView, only mContent is saved, and initView later sends it
        // to the view model.
        if (viewModel != null) {
            viewModel.setContent(content);
            pageHelper.onRefresh();
        }
    }



    @Override
    protected ResultNewsViewModel obtainViewModel(Context context) {
        return new ResultNewsViewModel(context);
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_search_result_news_layout;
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
    public void handleClick(View view, InfoBean newsBean) {
        // Uses the same "2" and "1" constants as consult rows in the mixed results, with the
        // item's consult id and issuer id passed as strings.
        Navigator.startCommentContainerActivity(getActivity(),"2",newsBean.getConsultid(),newsBean.getConsultissuerid(),"1");
    }
}
