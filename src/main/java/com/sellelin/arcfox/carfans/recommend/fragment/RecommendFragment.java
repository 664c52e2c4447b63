/*
 * Shows a refreshable list of forum posts held in the view model's items through a
 * RecommendAdapter, and sends each item action to the view model once the user is logged in. The
 * fragment joins the event bus in initView and leaves it in onDestroyView; while joined, thumbs-up
 * and attention events edit matching ForumBean entries in place and then call update on an
 * observable of the view model. A deletion flag from the view model triggers a one-item load to
 * refill the list. On resume, the posts already shown are fetched again and swapped into the list.
 */
package com.sellelin.arcfox.carfans.recommend.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.RecommendAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.recommend.viewmodel.RecommendViewModel;
import com.sellelin.arcfox.databinding.HandFragmentRecommendBinding;
import com.sellelin.arcfox.listener.OnForumEventListener;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class RecommendFragment extends HDSmartRefreshFragment<BaseActivity, HandFragmentRecommendBinding, RecommendViewModel> implements OnForumEventListener {


    /**
     * The argument bundle stays empty; setArguments is still called so later code can read
     * getArguments without a null check.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_recommend;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {
        super.initView(bundle, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so each view lifetime registers once and a
        // rebuilt view registers again.
        Bus.get().register(this);
        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        RecommendAdapter adapter = new RecommendAdapter(getActivity());
        mFragmentBind.setAdapter(adapter);
        adapter.setListener(this);
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Starts the first page load through the refresh layout instead of calling the view model
        // directly.
        mRefreshView.autoRefresh();
        viewModel.delItemLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDelItem) {
                // The null check covers a LiveData value that was never set. The flag goes back to
                // false before loading so the load runs once per deletion, and a later delivery of
                // the stored value does nothing.
                if (isDelItem != null && isDelItem) {
                    viewModel.delItemLive.setValue(false);
                    // Requests one item at size + 1; with ten posts left after a delete this calls
                    // loadData(11, 1).
                    pageHelper.loadData(viewModel.items.size() + 1, 1);
                }
            }
        });
    }

    /**
     * 点赞事件
     */
    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        // Only comment type "0" is handled; other types leave the list untouched.
        if (TextUtils.equals(event.getCommentType(), "0")) {
            for (Object item : viewModel.items) {
                if (ForumBean.class.isInstance(item)) {
                    ForumBean forumBean = (ForumBean) item;
                    if (TextUtils.equals(forumBean.getMbforumid(), event.getId())) {
                        forumBean.setIsLike(event.isThumbsUp() ? 1 : 0);
                        String thumbsUpNumStr = forumBean.getMbforumlike();
                        int thumbsUpNum;
                        // A missing count is read as zero; a non-numeric count makes
                        // Integer.valueOf throw NumberFormatException.
                        if (TextUtils.isEmpty(thumbsUpNumStr)) {//thumbsUpNumStr为空 说明 没有点赞
                            thumbsUpNum = 0;
                        } else {
                            thumbsUpNum = Integer.valueOf(thumbsUpNumStr);
                        }
                        if (event.isThumbsUp()) {
                            thumbsUpNum += 1;
                        } else {
                            thumbsUpNum -= 1;
                        }
                        // Clamps the count so a cancel never goes below zero: "1" cancelled gives
                        // 0, which is stored as "" to match the empty form read above, while "3"
                        // cancelled gives "2".
                        thumbsUpNum = Math.max(0, thumbsUpNum);
                        forumBean.setMbforumlike(thumbsUpNum == 0 ? "" : String.valueOf(thumbsUpNum));
                        viewModel.mAliveObservable.update();
                        // Stops at the first matching post, so only one entry per event is
                        // changed.
                        return;
                    }
                }
            }
        }
    }

    /**
     * 关注事件
     */
    @Subscribe
    public void reactAttention(AttentionEvent event) {
        if (TextUtils.equals(event.getCommentType(), "0")) {
            boolean update = false;
            for (Object item : viewModel.items) {
                if (ForumBean.class.isInstance(item)) {
                    ForumBean forumBean = (ForumBean) item;
                    // The issuer status is turned into a string to compare with the event's user
                    // type. Unlike the thumbs-up handler, every post by that issuer is changed,
                    // not only the first.
                    if (TextUtils.equals(forumBean.getMbforumidissuerid(), event.getUserId()) && TextUtils.equals(forumBean.getMbforumidissueridstatus() + "", event.getUserType())) {
                        forumBean.setIsAttention(event.isAttention() ? 1 : 0);
                        update = true;
                    }
                }
            }
            // The observable is only updated when at least one post changed.
            if (update) {
                viewModel.mAttentionObservable.update();
            }

        }
    }

    @Override
    protected RecommendViewModel obtainViewModel(Context context) {
        return new RecommendViewModel(context);
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    public void onForumEvent(int type, ForumBean item) {
        // When shouldLogin returns true the action is dropped.
        if (AccountHelper.shouldLogin(getActivity())) {
            return;
        }
        // Codes 1 and 2 are like and unlike, 3 and 4 follow and unfollow the issuer, 5 reports
        // with the item's own reason and 6 deletes; other codes do nothing.
        switch (type) {
            case 1:
                viewModel.momentThumbsUp(item);
                break;
            case 2:
                viewModel.momentCancelThumbsUp(item);
                break;
            case 3:
                viewModel.addAttention(item.getMbforumidissuerid(), item.getMbforumidissueridstatus() + "");
                break;
            case 4:
                viewModel.cancelAttention(item.getMbforumidissuerid(), item.getMbforumidissueridstatus() + "");
                break;
            case 5:
                viewModel.addReport(item, item.getReportReason());
                break;
            case 6:
                viewModel.delForum(item);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the parent fragment is shown and this page is the visible one;
        // getParentFragment must not be null here.
        if (!getParentFragment().isHidden() && getUserVisibleHint()) {
            refreshCommentNum();
        }
    }

    private void refreshCommentNum() {
        // Fetches from the first item as many items as are now listed, so the page keeps its
        // length while counts are refreshed.
        viewModel.loadData(1, viewModel.items.size(), new PageHelper.Callback() {
            @Override
            public void callback(List items) {
                // Replace the list contents through the superclass methods via reflection
                Class clazz = viewModel.items.getClass();
                Class superClass = clazz.getSuperclass();
                Method addAllMethod = null;
                Method clearMethod = null;
                try {
                    // Looks up clear and addAll declared on the superclass of the list's runtime
                    // class and calls those, skipping any versions the list class itself defines.
                    clearMethod = superClass.getDeclaredMethod("clear");
                    addAllMethod = superClass.getDeclaredMethod("addAll", Collection.class);
                    clearMethod.invoke(viewModel.items);
                    addAllMethod.invoke(viewModel.items, new Object[]{items});
                    mFragmentBind.recyclerView.getAdapter().notifyDataSetChanged();
                } catch (NoSuchMethodException e) {
                    // On any reflection failure the trace is printed and the adapter is not
                    // notified; if clear ran before the failure, the list is left empty.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                Log.d("aaa", "callback: ");
            }
        });
    }
}
