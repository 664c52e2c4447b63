/*
 * Shows the posts for one label. init reads the label from the intent, titles the toolbar with it,
 * inflates the list layout into container, and gives the view model to a PageHelper that runs
 * refresh and load-more paging. Both the PageHelper callback and any change of the view model's
 * error field end the animations through loadComplete. Thumbs-up events from the bus update the
 * matching post's like state. onDestroy unregisters from the bus and removes the error callback.
 */
package com.sellelin.arcfox.carfans.topic.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.topic.viewmodel.TopicViewModel;
import com.sellelin.arcfox.databinding.HandActivityTopicBinding;
import com.sellelin.arcfox.databinding.HandFragmentTopicBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;

/**
 * 话题页：标题为 "#标签#"，下面是带该标签的帖子，可下拉刷新、上拉加载更多。标签来自 Navigator.TOPIC_LABLE。
 * 帖子列表使用 hand_fragment_topic 布局，放在本界面的 container 中。
 */
public class TopicActivity extends HDBaseActivity<TopicActivity, HandActivityTopicBinding, TopicViewModel>
        implements PageHelper.LoadCompleteListener {

    private HandFragmentTopicBinding listBinding;
    private PageHelper pageHelper;
    private Observable.OnPropertyChangedCallback errorCallback;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_topic;
    }

    @Override
    protected TopicViewModel initViewModel() {
        return new TopicViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        String lable = getIntent().getStringExtra(Navigator.TOPIC_LABLE);
        // A missing extra becomes an empty label, which is shown in the title and sent as the
        // query label.
        mViewModel.lable = lable == null ? "" : lable;
        getSupportActionBar().setTitle(getString(R.string.hand_topic_title, mViewModel.lable));

        // Inflated with attachToParent true, so the list is added into container straight away.
        listBinding = HandFragmentTopicBinding.inflate(getLayoutInflater(), mBinding.container, true);
        // The rows get both view-model observables as extra variables; reactThumbsUp updates
        // mAliveObservable after changing a post.
        mViewModel.itemBinding.bindExtra(BR.observable, mViewModel.mAliveObservable)
                .bindExtra(BR.attentionObservable, mViewModel.mAttentionObservable);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listBinding.setViewModel(mViewModel);
        listBinding.setAdapter(new ForumRecyclerAdapter(1, this, mViewModel));

        // The view model acts as both loader and data source, and this activity receives
        // loadComplete.
        pageHelper = new PageHelper(mViewModel, mViewModel, this);
        listBinding.refreshLayout.setOnRefreshListener(refreshLayout -> pageHelper.onRefresh());
        listBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> pageHelper.onLoadMore());
        // A failed request ends the refresh or load-more animation too.
        errorCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadComplete();
            }
        };
        mViewModel.error.addOnPropertyChangedCallback(errorCallback);
        Bus.get().register(this);
        // Starts the first refresh, which runs the refresh listener and so loads the first page
        // through PageHelper.
        listBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadComplete() {
        listBinding.refreshLayout.finishRefresh();
        listBinding.refreshLayout.finishLoadMore();
        // canLoadMore is read after every load, so load-more is turned off once PageHelper reports
        // no further pages.
        listBinding.refreshLayout.setEnableLoadMore(pageHelper.canLoadMore());
    }

    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        if (!TextUtils.equals(event.getCommentType(), "0")) {
            return;
        }
        for (ForumBean item : mViewModel.items) {
            // Only comment-type "0" events whose id equals a post's mbforumid change anything, and
            // the loop stops at the first match.
            if (TextUtils.equals(item.getMbforumid(), event.getId())) {
                item.setIsLike(event.isThumbsUp() ? 1 : 0);
                String thumbsUpNum = item.getMbforumlike();
                // An empty count is read as zero, and the result never goes below zero. For
                // example, "3" with a thumbs-up gives 4, while "" with a thumbs-down stays 0 and
                // is stored back as "".
                int num = TextUtils.isEmpty(thumbsUpNum) ? 0 : Integer.valueOf(thumbsUpNum);
                num = Math.max(0, event.isThumbsUp() ? num + 1 : num - 1);
                item.setMbforumlike(num == 0 ? "" : String.valueOf(num));
                // Updating the observable bound into every row lets the rows show the changed like
                // state.
                mViewModel.mAliveObservable.update();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        Bus.get().unregister(this);
        // The anonymous callback holds a reference to this activity, so it is taken off error
        // before the activity is destroyed.
        mViewModel.error.removeOnPropertyChangedCallback(errorCallback);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
