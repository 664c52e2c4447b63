/*
 * Shows one publisher's page by storing the intent's id and type on PublisherViewModel, which
 * loads the profile, the two latest posts and two activities, each bound into the layout from its
 * LiveData. Pull-to-refresh repeats the same three requests, and the spinner stops when the
 * profile arrives or the error field changes. Thumbs-up events from the bus patch like state in
 * the loaded posts, and button clicks in handleClick either call the view model or start another
 * screen.
 */
package com.sellelin.arcfox.carfans.forum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.forum.viewmodel.PublisherViewModel;
import com.sellelin.arcfox.databinding.HandActivityPublisherDetailBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * 发布者详情：资料和关注、点赞、粉丝数，关注/取消关注，最近两条发布和两个活动，以及进入全部发布、全部活动。
 * 非自己时可进入与发布者的私聊。发布者由 Navigator.PUBLISHER_ID 和 PUBLISHER_TYPE 指定；是当前用户自己时不显示关注按钮。
 */
public class PublisherDetailActivity extends HDBaseActivity<PublisherDetailActivity, HandActivityPublisherDetailBinding, PublisherViewModel>
        implements ClickEventHandler<UserInfoBean> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_publisher_detail;
    }

    @Override
    protected PublisherViewModel initViewModel() {
        return new PublisherViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        String publisherId = getIntent().getStringExtra(Navigator.PUBLISHER_ID);
        String publisherType = getIntent().getStringExtra(Navigator.PUBLISHER_TYPE);
        // A missing id becomes an empty string and a missing or empty type becomes "0", so the
        // self check and later requests never see null.
        mViewModel.publisherId = publisherId == null ? "" : publisherId;
        mViewModel.userType = TextUtils.isEmpty(publisherType) ? "0" : publisherType;

        // Post rows get the view model's two observables as extra bindings, and activity rows get
        // a click listener that opens the activity detail with its id and genre.
        mViewModel.publishItemBinding.bindExtra(BR.observable, mViewModel.mAliveObservable)
                .bindExtra(BR.attentionObservable, mViewModel.mAttentionObservable);
        mViewModel.activeItemBinding.bindExtra(BR.listener, new ClickEventHandler<ActiveBean>() {
            @Override
            public void handleClick(View view, ActiveBean bean) {
                Navigator.startActiveDetailActivity(PublisherDetailActivity.this, bean.getActivityid(), bean.getActivitygenre());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerViewActive.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewActive.setNestedScrollingEnabled(false);

        // The page counts as the user's own only when the id equals the logged-in user id and the
        // type is "0"; the same id with type "1" is still shown as someone else.
        boolean self = TextUtils.equals(mViewModel.publisherId, AccountHelper.getUserId())
                && TextUtils.equals(mViewModel.userType, "0");
        mBinding.setSelf(self);
        mBinding.setListener(this);
        mBinding.setAttentionObservable(mViewModel.mAttentionObservable);
        mBinding.setForumAdapter(new ForumRecyclerAdapter(1, this, mViewModel));
        mBinding.setViewModel(mViewModel);
        // One chats with others: the room id opens the chat screen.
        mBinding.chatBtn.setVisibility(self ? View.GONE : View.VISIBLE);
        // A room reply with empty data opens nothing; otherwise the chat screen gets the publisher
        // id, the room id and the nickname, or an empty nickname if the profile has not loaded
        // yet.
        mViewModel.chatIdResultLive.observe(this, room -> {
            if (room != null && !TextUtils.isEmpty(room.getData())) {
                UserInfoBean publisher = mViewModel.publisherLive.getValue();
                ChatListActivity.start(this, mViewModel.publisherId, room.getData(),
                        publisher == null ? "" : publisher.getUsernick());
            }
        });

        mViewModel.publisherLive.observe(this, bean -> {
            mBinding.setBean(bean);
            mBinding.refreshLayout.finishRefresh();
        });
        // A deleted post leaves one preview slot free, so the two latest posts are fetched again.
        mViewModel.delItemLive.observe(this, deleted -> {
            if (deleted != null && deleted) {
                // Resetting to false before refetching keeps the stored true from causing another
                // refetch when LiveData redelivers its latest value to the observer.
                mViewModel.delItemLive.setValue(false);
                mViewModel.hisTwoPublish();
            }
        });
        // Any change to the error field ends the refresh animation, so a failed request does not
        // leave the spinner running.
        mViewModel.error.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load());
        // Registration here is paired with unregister in onDestroy; thumbs-up events reach
        // reactThumbsUp only in between.
        Bus.get().register(this);
        load();
    }

    private void load() {
        mViewModel.getPublisherDetail();
        mViewModel.hisTwoPublish();
        mViewModel.hisTwoActive();
    }

    @Override
    protected void onDestroy() {
        Bus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        // Only type "0" events are handled; the first post whose id matches gets its like flag and
        // count updated, then the bound rows are refreshed.
        if (!TextUtils.equals(event.getCommentType(), "0")) {
            return;
        }
        for (ForumBean item : mViewModel.publishItems) {
            if (TextUtils.equals(item.getMbforumid(), event.getId())) {
                item.setIsLike(event.isThumbsUp() ? 1 : 0);
                String thumbsUpNum = item.getMbforumlike();
                // The count is a string in which empty means zero; it is clamped at 0 and zero is
                // written back as empty, so "1" unliked becomes "" and "" liked becomes "1".
                int num = TextUtils.isEmpty(thumbsUpNum) ? 0 : Integer.valueOf(thumbsUpNum);
                num = Math.max(0, event.isThumbsUp() ? num + 1 : num - 1);
                item.setMbforumlike(num == 0 ? "" : String.valueOf(num));
                mViewModel.mAliveObservable.update();
                break;
            }
        }
    }

    @Override
    public void handleClick(View view, UserInfoBean bean) {
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        if (view == mBinding.btnAttention) {
            // Without a loaded profile, or when AccountHelper.shouldLogin reports that a login is
            // needed, the follow click does nothing.
            if (bean == null || AccountHelper.shouldLogin(this)) {
                return;
            }
            // getFans() is 0 while the current user does not follow this publisher.
            if (bean.getFans() == 0) {
                mViewModel.addAttention();
            } else {
                mViewModel.cancelAttention();
            }
        } else if (view == mBinding.btnAllPublish) {
            // The full lists receive only the publisher id, not its type.
            startActivity(new Intent(this, HisPublishsActivity.class)
                    .putExtra(Navigator.PUBLISHER_ID, mViewModel.publisherId));
        } else if (view == mBinding.chatBtn) {
            if (AccountHelper.shouldLogin(this)) {
                return;
            }
            // The room id comes back asynchronously through chatIdResultLive, whose observer opens
            // the chat.
            mViewModel.getRoomid(mViewModel.publisherId);
        } else if (view == mBinding.btnAllActive) {
            startActivity(new Intent(this, HisActiveActivity.class)
                    .putExtra(Navigator.PUBLISHER_ID, mViewModel.publisherId));
        }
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
