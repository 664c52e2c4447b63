/*
 * Shows the forum list with a horizontal header strip of users, loading pages lazily through a
 * page helper and refreshing from a SmartRefreshLayout. Item layouts receive shared observables
 * (mAliveObservable for like state, mAttentionObservable for follow state); bus events edit list
 * items in place and then call update on the matching observable so bound rows redraw. LiveData
 * flags from the view model drive two one-shot actions: redrawing the header after the user list
 * loads and loading one more item after a deletion. Bus registration happens in initView and is
 * undone in onDestroyView together with unbinding the header.
 */
package com.sellelin.arcfox.carfans.forum.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.PublishForumEvent;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.databinding.HandFragmentForumBinding;
import com.sellelin.arcfox.databinding.HandHeaderForumLayoutBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 车友社
 *
 */

public class ForumFragment extends LazyListFragment<BaseActivity, HandFragmentForumBinding, ForumViewModel> implements ClickEventHandler<UserInfoBean> {
    public static ForumFragment newInstance() {
        Bundle args = new Bundle();
        ForumFragment fragment = new ForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_forum;
    }

    @Override
    protected ForumViewModel obtainViewModel(Context mContext) {
        return new ForumViewModel(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The header binding is created in initView, so it may be null if the view was destroyed
        // before initView ran.
        if (headerBinding != null)
            headerBinding.unbind();
        Bus.get().unregister(this);
    }

    @Subscribe
    public void onPublishForum(PublishForumEvent event) {
        // Only a published post whose category is 1 reloads this list; other categories are
        // ignored.
        if (event.getForumCategory() == 1) {
            onRefreshData();
        }
    }

    private HandHeaderForumLayoutBinding headerBinding;


    @Override
    protected void initView(Bundle savedInstanceState, Bundle viewState) {
        super.initView(savedInstanceState, viewState);
        // The page helper is set up before the bindings and adapter so later loads have a helper
        // to use.
        initPageHelper(viewModel, viewModel);
        Bus.get().register(this);
        viewModel.bigVItemBinding.bindExtra(BR.listener, this);
        // Extras are bound before the adapter is created so every row gets the like and follow
        // observables that the event handlers below update.
        viewModel.itemBinding.bindExtra(BR.observable, viewModel.mAliveObservable).bindExtra(BR.attentionObservable, viewModel.mAttentionObservable);
        viewModel.bigVItemBinding.bindExtra(BR.attentionObservable, viewModel.mAttentionObservable);
        mFragmentBind.setViewModel(viewModel);
        ForumAdapter adapter = new ForumAdapter(1, getActivity(), viewModel);
        mFragmentBind.setAdapter(adapter);

        initHeader();
        viewModel.userListLive.observe(this, b -> {
            // Each true value is handled once: it is reset to false before acting so a
            // re-delivered value does not repeat the refresh.
            if (b != null && b) {
                viewModel.userListLive.setValue(false);
                // Posted to the header view so visibility and the adapter refresh run on the next
                // frame; the header is shown only when bigVItems has at least one user.
                headerBinding.getRoot().post(() -> {
                    headerBinding.getRoot().setVisibility(viewModel.bigVItems.size() > 0 ? View.VISIBLE : View.GONE);
                    if (headerBinding.recyclerView.getAdapter() != null)
                        headerBinding.recyclerView.getAdapter().notifyDataSetChanged();
                });
            }
        });
        viewModel.delItemLive.observe(this, b -> {
            if (b != null && b){
                // After a delete, asks the page helper with one past the remaining item count and
                // 1; with 19 items left it passes 20 and 1.
                viewModel.delItemLive.setValue(false);
                pageHelper.loadData(viewModel.items.size() + 1, 1);
            }
        });
    }

    private void initHeader() {
        // Inflated without attaching, then added as the list's header view, so it scrolls with the
        // list.
        headerBinding = HandHeaderForumLayoutBinding.inflate(getLayoutInflater(), mFragmentBind.listView, false);
        mFragmentBind.listView.addHeaderView(headerBinding.getRoot());
        headerBinding.setViewModel(viewModel);

        headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headerBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int size = SizeUtils.dp2px(8);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives an 8dp right gap to every item except the last; with 4 users, items 0 to 2
                // get the gap and item 3 does not.
                if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, size, 0);
                }
            }
        });
    }


    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        if (TextUtils.equals(event.getCommentType(), "0")) {
            boolean isFinded = false;
            for (ForumBean item : viewModel.items) {
                if (TextUtils.equals(item.getMbforumid(), event.getId())) {
                    isFinded = true;
                    item.setIsLike(event.isThumbsUp() ? 1 : 0);
                    String thumbsUpNum = item.getMbforumlike();
                    // An empty count string counts as 0; the result is clamped at 0 and stored
                    // back as empty when 0. For example "5" liked becomes "6", "1" unliked becomes
                    // "", and "" unliked computes -1, clamps to 0 and stays "".
                    int num = TextUtils.isEmpty(thumbsUpNum) ? 0 : Integer.valueOf(thumbsUpNum);
                    num = event.isThumbsUp() ? ++num : --num;
                    num = Math.max(0, num);
                    item.setMbforumlike(num == 0 ? "" : String.valueOf(num));
                    // Stops at the first post with this id, assuming each post appears once in the
                    // list.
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
            boolean isFinded = false;
            // No break here: every post by the same publisher id and type gets the new follow
            // state, while the user strip below stops at its first match.
            for (ForumBean item : viewModel.items) {
                // The publisher type is an int on the item and a string on the event, so it is
                // compared as text.
                if (TextUtils.equals(item.getMbforumidissuerid(), event.getUserId()) && TextUtils.equals(item.getMbforumidissueridstatus() + "", event.getUserType())) {
                    isFinded = true;
                    item.setIsAttention(event.isAttention() ? 1 : 0);
                }
            }
            for (UserInfoBean item : viewModel.bigVItems) {
                if (TextUtils.equals(item.getUserid(), event.getUserId()) && TextUtils.equals(item.getUsergenre() + "", event.getUserType())) {
                    isFinded = true;
                    item.setFans(event.isAttention() ? 1 : 0);
                    break;
                }
            }
            if (isFinded) {
                viewModel.mAttentionObservable.update();
            }
        }
    }

    @Override
    public void handleClick(View view, UserInfoBean bean) {
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_head:
            case R.id.tv_name:
            case R.id.tv_profile:
                Navigator.startPublisherDetailActivity(getActivity(), bean.getUserid(), bean.getUsergenre() + "");
                break;
            case R.id.btn_attention:
                // Only sends a follow when not yet following; the button text changes right after
                // the request is issued, without waiting for its result.
                if (bean.getFans() == 0) {
                    if (AccountHelper.shouldLogin(getActivity())) return;
                    viewModel.addAttention(bean.getUserid(), bean.getUsergenre() + "");
                    TextView tv = (TextView) view;
                    tv.setText(getString(R.string.hand_follewed));
                }
                break;
        }
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the parent fragment is shown and this page is the one the user sees.
        if (getParentFragment().isHidden()) return;
        if (getUserVisibleHint()) {
            refreshCommentNum();
        }
    }

    private void refreshCommentNum() {
        // Asks for page 1 sized to the current item count, then swaps the list contents for the
        // result, so the rows on screen are reloaded in one request.
        viewModel.loadData(1, viewModel.items.size(), new PageHelper.Callback() {
            @Override
            public void callback(List list) {
                viewModel.items.clear();
                viewModel.items.addAll(list);
                Log.d("aaa", "callback: ");
            }
        });
    }

}
