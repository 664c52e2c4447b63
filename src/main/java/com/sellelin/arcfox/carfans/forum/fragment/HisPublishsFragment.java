/*
 * Lists forum posts for the user whose id is passed to newInstance, with a refreshable paged
 * RecyclerView. The id is copied into the view model in initView, and onActivityCreated then
 * triggers an automatic refresh for the first load. Like and follow events from the bus change
 * items in place and call update on the shared observables that the rows are bound to. Bus
 * registration in initView is undone in onDestroyView.
 */
package com.sellelin.arcfox.carfans.forum.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.forum.activity.HisPublishsActivity;
import com.sellelin.arcfox.carfans.forum.viewmodel.HisPublishsViewModel;
import com.sellelin.arcfox.databinding.HandFragmentPublishsLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Desc: 他人详情界面(发布的车友社)
 */

public class HisPublishsFragment extends HDSmartRefreshFragment<HisPublishsActivity, HandFragmentPublishsLayoutBinding, HisPublishsViewModel> {

    public static final String PARAMS_USER_ID = "mBeUserId";

    public static HisPublishsFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_USER_ID, userId);
        HisPublishsFragment fragment = new HisPublishsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_publishs_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle viewState) {
        super.initView(savedInstanceState, viewState);
        Bus.get().register(this);
        Bundle bundle = getArguments();
        // Set before initPageHelper and before the refresh in onActivityCreated, so every load
        // uses this user id.
        viewModel.mBeUserId = bundle.getString(PARAMS_USER_ID);
        initPageHelper(viewModel, viewModel);
        // The rows get the same observables the bus handlers update, so calling update on them
        // redraws like and follow state.
        viewModel.itemBinding
            .bindExtra(BR.observable, viewModel.mAliveObservable)
                .bindExtra(BR.attentionObservable, viewModel.mAttentionObservable);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ForumRecyclerAdapter adapter = new ForumRecyclerAdapter(1, getActivity(), viewModel);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        mRefreshView.autoRefresh();
    }

    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event){
        if (TextUtils.equals(event.getCommentType(), "0")) {
            boolean isFinded = false;
            for (ForumBean item : viewModel.items) {
                if (TextUtils.equals(item.getMbforumid(), event.getId())) {
                    isFinded = true;
                    item.setIsLike(event.isThumbsUp() ? 1 : 0);
                    String thumbsUpNum = item.getMbforumlike();
                    // An empty count means 0 and a result of 0 is stored back as empty; liking "2"
                    // gives "3", unliking "1" gives "", and unliking "" stays "" because -1 is
                    // clamped to 0.
                    int num = TextUtils.isEmpty(thumbsUpNum) ? 0 : Integer.valueOf(thumbsUpNum);
                    num = event.isThumbsUp() ? ++num : --num;
                    num = Math.max(0, num);
                    item.setMbforumlike(num == 0 ? "" : String.valueOf(num));
                    break;
                }
            }
            if (isFinded) {
                viewModel.mAliveObservable.update();
            }
        }
    }

    @Subscribe
    public void reactAttention(AttentionEvent event) {
        if (TextUtils.equals(event.getCommentType(), "0")) {
            // Every loaded post gets the new follow state, without comparing the event's user id
            // or type to the item.
            for (ForumBean item : viewModel.items) {
                item.setIsAttention(event.isAttention() ? 1 : 0);
            }
            viewModel.mAttentionObservable.update();
        }
    }
}
