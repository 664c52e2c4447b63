/*
 * Lists the users matching a search term, lets the viewer follow one, and keeps each row's follow
 * state in step with attention events posted on the bus. initView reads the term, wires the
 * adapter, view model and page helper, and registers on the bus. It also observes two live values:
 * focusUser redraws all rows, and mMutableLiveData pushes the current term to the adapter.
 * onDestroy unregisters from the bus.
 */
package com.sellelin.arcfox.carfans.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchUserListAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultUserViewModel;
import com.sellelin.arcfox.databinding.HandFragmentSearchResultUserLayoutBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索界面 结果 - 用户点
 */
public class ResultUserFragment extends LazyListFragment<BaseActivity, HandFragmentSearchResultUserLayoutBinding, ResultUserViewModel> implements PageHelper.LoadCompleteListener, ClickEventHandler<UserInfoBean>,SearchListActivity.RefreshContent {

    /**
     * Search term; null until initView or onRefresh sets it.
     */
    private String mContent;

    public static ResultUserFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString("content",content);
        ResultUserFragment fragment = new ResultUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        Bus.get().register(this);
        Bundle bundle = getArguments();
        // A term stored by an earlier onRefresh is kept; the argument is only a fallback.
        if (TextUtils.isEmpty(mContent)){
            mContent = bundle.getString("content");
        }
        mFragmentBind.setModel(viewModel);
        SearchUserListAdapter searchUserListAdapter = new SearchUserListAdapter(mContent);
        mFragmentBind.setAdapter(searchUserListAdapter);
        viewModel.setContent(mContent);
        // Besides the listener, each row gets mAttentionObservable, the same object reactAttention
        // updates after changing a fans value.
        viewModel.itemBinding.bindExtra(BR.listener, this)
                .bindExtra(BR.attentionLiveObservable, viewModel.mAttentionObservable);
        mFragmentBind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        pageHelper.initialize(viewModel, viewModel, this);
        // Any focusUser emission redraws every row, so a changed fans value becomes visible.
        viewModel.focusUser.observe(this,(data)->{
            searchUserListAdapter.notifyDataSetChanged();
        });

        viewModel.mMutableLiveData.observe(this, (data)->{
            searchUserListAdapter.setContent(mContent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; until this runs, reactAttention keeps
        // receiving events.
        Bus.get().unregister(this);
    }

    //响应关注事件
    @Subscribe
    public void reactAttention(AttentionEvent event) {
        if (TextUtils.equals(event.getCommentType(), "0")) {
            //找到这条数据并刷新
            boolean isFound = false;
            for (UserInfoBean bean : viewModel.items) {
                // getUserid() is already a String, while the genre is turned into one: genre 2
                // becomes "2" before it is compared with the event's user type.
                if (TextUtils.equals(bean.getUserid(), event.getUserId()) && TextUtils.equals("" + bean.getUsergenre(), event.getUserType())) {
                    bean.setFans(event.isAttention() ? 1 : 0);
                    isFound = true;
                    break;
                }
            }
            // The update is skipped when no row matched, so events for users outside this list
            // redraw nothing.
            if (isFound) {
                viewModel.mAttentionObservable.update();
            }
        }
    }
    @Override
    public void onRefresh(String content) {
        this.mContent = content;
        // This guards against calls before initView; in that case the stored term is picked up
        // there.
        if (viewModel != null) {
            viewModel.setContent(content);
            pageHelper.onRefresh();
        }
    }

    @Override
    protected ResultUserViewModel obtainViewModel(Context context) {
        return new ResultUserViewModel(getContext());
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_search_result_user_layout;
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
    public void handleClick(View view, UserInfoBean bean) {
        // The two id checks are separate: a tap on the item opens the publisher page, and a tap on
        // the attention button may follow.
        if (view.getId()==R.id.item) {
            String userId = bean.getUserid();
            String userType =""+bean.getUsergenre();
            Navigator.startPublisherDetailActivity(getActivity(),userId,userType);
        }
        if (view.getId() == R.id.btn_attention) {
            // attention
            if (bean.getFans() != 0) return;
            // Without a login the tap does nothing, unlike the mixed results, which go through
            // shouldLogin.
            if (AccountHelper.isLogin()) {
                viewModel.addfocus(bean);
            }
        }
    }
}
