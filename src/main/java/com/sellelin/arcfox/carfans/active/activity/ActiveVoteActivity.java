/*
 * Shows one vote activity. init copies the activity id from the intent into ActiveVoteViewModel,
 * wires the option rows and the list, and then starts the detail request. Each time activeBeanLive
 * delivers an activity, showActive binds it, wires the publisher avatar, sets up the video cover
 * and renders the rich-text detail. Taps on the vote and ask buttons come back through
 * handleClick. Voting goes through a login check before ActiveVoteViewModel.vote. Asking opens the
 * comment container for this activity.
 */
package com.sellelin.arcfox.carfans.active.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.VoteOptionsAdapter;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.VoteOptionBean;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveVoteViewModel;
import com.sellelin.arcfox.databinding.HandActivityActiveVoteBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDWebView;

/**
 * 投票活动详情：封面、发布者、图文详情和视频，投票选项列表及投票按钮，"问一问"进入活动的提问列表。
 * 活动 id 来自 Navigator.ACTIVITY_ID。
 */
public class ActiveVoteActivity extends HDBaseActivity<ActiveVoteActivity, HandActivityActiveVoteBinding, ActiveVoteViewModel>
        implements ClickEventHandler<ActiveBean> {

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_active_vote;
    }

    @Override
    protected ActiveVoteViewModel initViewModel() {
        return new ActiveVoteViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        String activityId = getIntent().getStringExtra(Navigator.ACTIVITY_ID);
        // A missing extra becomes "", so the view model's id is never null when the request is
        // built.
        mViewModel.activityId = activityId == null ? "" : activityId;
        // Tapping an option row selects it; the row's check mark follows viewModel.selectedOps.
        ClickEventHandler<VoteOptionBean> optionHandler = new ClickEventHandler<VoteOptionBean>() {
            @Override
            public void handleClick(View view, VoteOptionBean option) {
                mViewModel.selectOption(option);
            }
        };
        // This is the same ItemBinding the view model already binds itself to, so every option row
        // gets both the view model and this click handler.
        mViewModel.itemBinding.bindExtra(BR.listener, optionHandler);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not run its own nested scrolling inside
        // the page.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.setViewModel(mViewModel);
        mBinding.setAdapter(new VoteOptionsAdapter());
        mBinding.setListener(this);
        // The observer is registered before the first request. Every later delivery, such as the
        // reload after a successful vote, runs showActive again.
        mViewModel.activeBeanLive.observe(this, this::showActive);
        mViewModel.getVoteDetail();
    }

    private void showActive(ActiveBean bean) {
        // activeBeanLive carries detail.getMbActivity() as it is, so a null activity can arrive
        // and is ignored here.
        if (bean == null) {
            return;
        }
        mBinding.setBean(bean);
        // The listener is replaced on each load, so it always uses the issuer id and status of the
        // latest bean.
        mBinding.imageHead.setOnClickListener(v -> Navigator.startPublisherDetailActivity(this,
                bean.getActivityissuerid(), bean.getActivityissueridstatus()));
        showVideo(bean);
        if (!TextUtils.isEmpty(bean.getActivitydetails())) {
            HDWebView webView = new HDWebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The old web view is removed first, so a reload replaces the detail view instead of
            // stacking a second one.
            mBinding.container.removeAllViews();
            mBinding.container.addView(webView);
            webView.setContent(bean.getActivitydetails());
        }
    }

    /**
     * Without a video URL the cover and play button are hidden. Without a cover picture the video
     * URL itself is loaded as the cover.
     */
    private void showVideo(ActiveBean bean) {
        String url = bean.getActivityvideourl();
        // One visibility value is shared by the cover and the play button, so the two always show
        // or hide together.
        int visibility = TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE;
        mBinding.videoImage.setVisibility(visibility);
        mBinding.btnPlay.setVisibility(visibility);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String imageUrl = bean.getActivityvideopic();
        // For example, if the cover picture is empty and the video URL is "v.mp4", then "v.mp4"
        // itself is loaded as the cover.
        ImageLoadUtil.loadRoundCornerImage(this, mBinding.videoImage, TextUtils.isEmpty(imageUrl) ? url : imageUrl);
        mBinding.btnPlay.setOnClickListener(v -> {
            // The title is looked up when the button is tapped. An empty video name falls back to
            // the activity title.
            String name = TextUtils.isEmpty(bean.getActivityvideoname()) ? bean.getActivitytitle() : bean.getActivityvideoname();
            Navigator.startVideoPlayActivity(this, url, imageUrl, name);
        });
    }

    @Override
    public void handleClick(View view, ActiveBean bean) {
        // The click is dropped when the bean is null or when ClickEvent.shouldClick rejects the
        // view.
        if (bean == null || !ClickEvent.shouldClick(view)) {
            return;
        }
        if (view == mBinding.btnVote) {
            // When shouldLogin returns true, no vote request is sent.
            if (AccountHelper.shouldLogin(this)) {
                return;
            }
            mViewModel.vote();
        } else if (view == mBinding.btnAsk) {
            // The genre is turned into a string by concatenation. "1" is the comment type passed
            // for this ask screen.
            Navigator.startCommentContainerActivity(this, "1", bean.getActivitygenre() + "", bean.getActivityid(),
                    bean.getActivityissuerid(), bean.getActivityissueridstatus());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
