/*
 * Lists the user's own forum posts with pull-to-refresh, built by ForumRecyclerAdapter, with rows
 * bound as the user's own. A delete signal from the view model reloads the list. ThumbsUpEvent
 * posts from the event bus adjust the like flag and the like count of the matching post in place.
 */
package com.sellelin.arcfox.carfans.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.mine.activity.MyActivity;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyPublishViewModel;
import com.sellelin.arcfox.databinding.HandFragmentMyPublishBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPublishFragment extends HDSmartRefreshFragment<MyActivity, HandFragmentMyPublishBinding, MyPublishViewModel> {

    public static MyPublishFragment newInstance() {
        Bundle args = new Bundle();
        MyPublishFragment fragment = new MyPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_my_publish;
    }

    @Override
    protected MyPublishViewModel obtainViewModel(Context context) {
        return new MyPublishViewModel(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Override
    protected void initView(Bundle savedState, Bundle arguments) {
        super.initView(savedState, arguments);
        initPageHelper(viewModel, viewModel);
        // Registration is paired with unregister in onDestroyView.
        Bus.get().register(this);
        ForumRecyclerAdapter adapter = new ForumRecyclerAdapter(1, getActivity(), viewModel);
        mFragmentBind.setAdapter(adapter);
        viewModel.itemBinding.bindExtra(BR.isSelf, true);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        mRefreshView.autoRefresh();

        // The flag is reset to false before refreshing, so a later delivery of the same LiveData
        // value, such as when the observer becomes active again, does not reload a second time.
        viewModel.delItemLive.observe(this, b -> {
            if (b != null && b) {
                viewModel.delItemLive.setValue(false);
                pageHelper.refresh();
            }
        });
    }

    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        // Only events with comment type "0", the article case, touch this list; all others are
        // ignored.
        if(TextUtils.equals(event.getCommentType(), "0")) {
            //文章，更新列表
            for(ForumBean bean : viewModel.items) {
                if(TextUtils.equals(bean.getMbforumid(), event.getId())) {
                    bean.setIsLike(event.isThumbsUp() ? 1 : 0);
                    //+1  -1
                    String mbforumLike = bean.getMbforumlike();
                    // An empty count reads as 0. Example: "5" with a thumbs up becomes 6 and is
                    // stored as "6"; "" with a thumbs down gives -1, which is clamped to 0 and
                    // stored back as "", so here a zero count is kept as an empty string.
                    int likeCount = TextUtils.isEmpty(mbforumLike) ? 0 : Integer.valueOf(mbforumLike);
                    likeCount = event.isThumbsUp() ? likeCount+1 : likeCount-1;
                    likeCount = Math.max(0, likeCount);
                    bean.setMbforumlike(likeCount == 0 ?  "" : String.valueOf(likeCount));
                    //刷新
                    viewModel.mAliveObservable.update();
                    // Stops at the first matching post; any later post with the same id is left
                    // unchanged.
                    break;
                }
            }
        }
    }
}
