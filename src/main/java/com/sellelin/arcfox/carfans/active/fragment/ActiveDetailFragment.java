/*
 * Shows one activity's detail page: a header child fragment sits in a FrameLayout added as a
 * ListView header, a list of forum posts sits below it, and one action button follows the
 * activity's genre and state. Loaded data reaches the screen through the view model's LiveData
 * streams in observe(), which rebind the header and button and then redraw the list. Event-bus
 * handlers, registered in initView and unregistered in onDestroyView, patch like counts and follow
 * flags in viewModel.items in place, and reload the page when a category-0 post is published.
 * Clicks go from handleClick to detailClick, which either navigates or calls viewModel.signUp;
 * loading starts with an auto-refresh in onActivityCreated, and load-more is off.
 */
package com.sellelin.arcfox.carfans.active.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumAdapter;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.PublishForumEvent;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.active.activity.ActiveDetailActivity;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel;
import com.sellelin.arcfox.databinding.HandFragmentActiveDetailBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 活动详情fragment
 */
public class ActiveDetailFragment extends HDSmartRefreshFragment<ActiveDetailActivity, HandFragmentActiveDetailBinding,
        ActiveDetailViewModel> implements PageHelper.LoadCompleteListener, ClickEventHandler<ActiveBean> {

    /**
     * Holds the header fragment, looked up by tag in the child fragment manager before a new one
     * is created; bindHeader passes each loaded ActiveBean into it.
     */
    private ActiviteHeaderFragment mHeaderFragment;

    /**
     * Factory with an empty arguments bundle; nothing in this class reads it.
     */
    public static ActiveDetailFragment newInstance() {
        Bundle args = new Bundle();
        ActiveDetailFragment fragment = new ActiveDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the whole page only for posts published in forum category 0; other categories are
     * ignored.
     */
    @Subscribe
    public void onPublishForum(PublishForumEvent event) {
        if (event.getForumCategory() == 0) {
            onRefreshData();
        }
    }

    /**
     * For comment type "0", updates only the first item in viewModel.items whose id matches the
     * event, then stops scanning.
     */
    @Subscribe
    public void reactThumbsUp(ThumbsUpEvent event) {
        if (!TextUtils.equals(event.getCommentType(), "0")) {
            return;
        }
        for (ForumBean bean : viewModel.items) {
            if (TextUtils.equals(bean.getMbforumid(), event.getId())) {
                //赞与点赞
                bean.setIsLike(event.isThumbsUp() ? 1 : 0);
                // The like count is stored as a string, and an empty string means zero. Example:
                // "" plus a like gives "1"; "1" minus a like gives 0, which is stored back as "";
                // a result below zero is clamped to 0.
                String thumbsUps = bean.getMbforumlike();
                int i = TextUtils.isEmpty(thumbsUps) ? 0 : Integer.valueOf(thumbsUps);
                i = event.isThumbsUp() ? i + 1 : i - 1;
                i = Math.max(0, i);
                bean.setMbforumlike(i == 0 ? "" : String.valueOf(i));
                // Notifies the observable bound into every row in initView, so rows redraw without
                // a reload.
                viewModel.mAliveObservable.update();
                break;
            }

        }
    }

    /**
     * Unlike likes, a follow change applies to every post whose issuer id and issuer status match,
     * because one user may author several rows.
     */
    @Subscribe
    public void reactAttention(AttentionEvent event) {
        if (!TextUtils.equals(event.getCommentType(), "0")) {
            return;
        }
        boolean hasAttention = false;
        for (ForumBean bean : viewModel.items) {
            // The status is an int compared as its decimal string with the event's user type.
            // Example: status 1 matches userType "1".
            if (TextUtils.equals(bean.getMbforumidissuerid(), event.getUserId())
                    && TextUtils.equals("" + bean.getMbforumidissueridstatus(), event.getUserType())) {
                bean.setIsAttention(event.isAttention() ? 1 : 0);
                hasAttention = true;
            }
        }
        // Notifies only when at least one row changed.
        if (hasAttention) {
            viewModel.mAttentionObservable.update();
        }
    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {
        super.initView(bundle, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so events reach this fragment only while its
        // view exists.
        Bus.get().register(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mFragmentBind.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gives both observables to every row binding, so the bus handlers above can make rows
        // redraw.
        viewModel.itemBinding.bindExtra(BR.observable, viewModel.mAliveObservable)
                .bindExtra(BR.attentionObservable, viewModel.mAttentionObservable);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.setListener(this);
        ForumAdapter adapter = new ForumAdapter(1, getActivity(), viewModel);
        mFragmentBind.setAdapter(adapter);
        //init page helper
        initPageHelper(viewModel, viewModel);


        //add header view
        FrameLayout container = new FrameLayout(getActivity());
        // Uses ListView item params with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), as
        // a list header needs.
        container.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        // The id lets the transaction below place the header fragment into this container.
        container.setId(R.id.fragment_container);
        // With a header present, the ListView can return a HeaderViewListAdapter wrapper from
        // getAdapter, which is why observe() unwraps it before notifying.
        mFragmentBind.listView.addHeaderView(container);
        String tag = "ActiviteHeaderFragment";
        // Reuses a header fragment the child manager already holds under this tag instead of
        // creating a second one.
        mHeaderFragment = (ActiviteHeaderFragment) getChildFragmentManager().findFragmentByTag(tag);
        if (mHeaderFragment == null) {
            mHeaderFragment = ActiviteHeaderFragment.newInstance();
        }
        // replace, rather than add, keeps at most one fragment in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, mHeaderFragment, tag).commit();
        // Observers are attached last, after the adapter and header fragment exist, because an
        // emission rebinds both.
        observe();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    /**
     * Connects three LiveData streams to the UI, each tied to this fragment's lifecycle.
     */
    private void observe() {
        // A new bean rebinds the header and button, then notifies the underlying BaseAdapter,
        // unwrapped from the header wrapper when one is present.
        viewModel.activeBeanLive.observe(this, activeBean -> {
            bindHeader(activeBean);
            if (mFragmentBind.listView.getAdapter() instanceof HeaderViewListAdapter) {
                ((BaseAdapter) ((HeaderViewListAdapter) mFragmentBind.listView.getAdapter()).
                        getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((BaseAdapter) mFragmentBind.listView.getAdapter()).notifyDataSetChanged();
            }
        });

        // signUpLive works as a one-shot flag. A true value is consumed by setting it back to
        // false, which calls this observer again and hits the early return. The button text then
        // switches between cancel and apply according to isJoin.
        viewModel.signUpLive.observe(this, b -> {

            if (b == null || !b) {
                return;
            }
            viewModel.signUpLive.setValue(false);
            viewModel.isJoin.get();
            mFragmentBind.btnTakeMoment.setText(viewModel.isJoin.get() ? getString(R.string.hand_activity_cancel_sign_up)
                    : getString(R.string.hand_activity_apply));
        });
        // Uses the same one-shot reset, then reloads the page and redraws the list.
        viewModel.delItemLive.observe(this, b -> {
            if (b == null || !b) {
                return;
            }
            viewModel.delItemLive.setValue(false);
            onRefreshData();
            if (mFragmentBind.listView.getAdapter() instanceof HeaderViewListAdapter) {
                ((BaseAdapter) ((HeaderViewListAdapter) mFragmentBind.listView.getAdapter()).
                        getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((BaseAdapter) mFragmentBind.listView.getAdapter()).notifyDataSetChanged();
            }
        });

    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_active_detail;
    }


    //活动的详情
    private void bindHeader(ActiveBean item) {
        // Ignores a null bean, so the previous header and button stay as they were.
        if (item == null) {
            return;
        }
        mFragmentBind.setBean(item);
        if (mHeaderFragment != null) {
            mHeaderFragment.setBean(item);
        }
        // Genre 0 uses the sign-up flow, which handles five states; any other genre uses a
        // three-way mapping.
        if (item.getActivitygenre() == 0) {
            showNormalTakeMomentBtn(item);
        } else {
            showOtherTakeMomentBtn(item);
        }
    }

    /**
     * Picks the label, background level and text colour from activitystate; isJoin matters only in
     * states 0 and 1. States 2 and 4 leave the enabled flag unchanged, and a state outside 0–4
     * changes only visibility.
     */
    private void showNormalTakeMomentBtn(ActiveBean item) {
        mFragmentBind.btnTakeMoment.setVisibility(View.VISIBLE);
        Resources resources = getResources();
        switch (item.getActivitystate()) {
            case 0:                 //进行中
                // Example: state 0 and joined gives the underway-and-show label at level 2 in
                // white and enabled; not joined gives the underway label at level 0, disabled.
                if (viewModel.isJoin.get()) {
                    changeBtn(resources.getString(R.string.hand_activity_underway_and_show),
                            2, resources.getColor(android.R.color.white));
                    mFragmentBind.btnTakeMoment.setEnabled(true);
                } else {
                    changeBtn(resources.getString(R.string.hand_activity_underway),
                            0, resources.getColor(R.color.hand_color_47B6E2));
                    mFragmentBind.btnTakeMoment.setEnabled(false);
                }
                break;
            case 1:            //报名中
                if (viewModel.isJoin.get()) {
                    changeBtn(resources.getString(R.string.hand_activity_cancel_sign_up),
                            2, resources.getColor(android.R.color.white));
                } else {
                    changeBtn(resources.getString(R.string.hand_activity_apply),
                            2, resources.getColor(android.R.color.white));
                }

                mFragmentBind.btnTakeMoment.setEnabled(true);
                break;
            case 2:            //未开始
                changeBtn(resources.getString(R.string.hand_activity_not_start), 0,
                        resources.getColor(R.color.hand_color_47B6E2));
                break;
            case 3:            //已结束
                changeBtn(resources.getString(R.string.hand_activity_finish), 0,
                        resources.getColor(R.color.hand_color_47B6E2));
                mFragmentBind.btnTakeMoment.setEnabled(true);
                break;
            case 4:            //报名结束
                changeBtn(resources.getString(R.string.hand_activity_apply_finish), 0,
                        resources.getColor(R.color.hand_color_47B6E2));
                break;
        }
    }

    /**
     * For other genres, state 0 enables posting, state 2 shows not-started and disabled, and every
     * other value falls through to the finished label, enabled.
     */
    private void showOtherTakeMomentBtn(ActiveBean item) {
        mFragmentBind.btnTakeMoment.setVisibility(View.VISIBLE);
        Resources resources = getResources();
        switch (item.getActivitystate()) {
            case 0:                 //进行中
                changeBtn(resources.getString(R.string.hand_activity_underway_and_show),
                        2, resources.getColor(android.R.color.white));
                mFragmentBind.btnTakeMoment.setEnabled(true);
                break;
            case 2:            //未开始
                changeBtn(resources.getString(R.string.hand_activity_not_start), 0,
                        resources.getColor(R.color.hand_color_47B6E2));
                mFragmentBind.btnTakeMoment.setEnabled(false);
                break;
            default:            //已结束
                changeBtn(resources.getString(R.string.hand_activity_finish), 0,
                        resources.getColor(R.color.hand_color_47B6E2));
                mFragmentBind.btnTakeMoment.setEnabled(true);
                break;
        }
    }

    /**
     * Sets text, background drawable level and text colour together, so all three come from the
     * same state.
     */
    private void changeBtn(CharSequence charSequence, int level, int color) {
        mFragmentBind.btnTakeMoment.setText(charSequence);
        mFragmentBind.btnTakeMoment.getBackground().setLevel(level);
        mFragmentBind.btnTakeMoment.setTextColor(color);
    }


    /**
     * Starts the first load once the host activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRefreshView.autoRefresh();
    }

    @Override
    public void handleClick(View view, ActiveBean bean) {
        detailClick(view, bean);
    }

    /**
     * The shouldClick gate runs first, so a rejected click does nothing for any view id.
     */
    private void detailClick(View v, ActiveBean item) {
        if (!ClickEvent.shouldClick(v)) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_take_moment) {
            // Genre 0: states 0 or 3 with a joined user open the publish screen; state 1 signs up;
            // any other combination does nothing. Other genres: every state except 2 opens the
            // publish screen.
            int state = item.getActivitystate();
            if (item.getActivitygenre() == 0) {
                if ((state == 0 || state == 3) && viewModel.isJoin.get()) {
                    Navigator.startPublishActivity(getActivity(), 0, item.getActivityid());
                } else if (state == 1) {
                    // When shouldLogin returns true, the click ends before signUp is called.
                    if (AccountHelper.shouldLogin(getActivity())) {
                        return;
                    }
                    viewModel.signUp();
                }
            } else {
                if (state == 2) {
                    return;
                }
                Navigator.startPublishActivity(getActivity(), 0, item.getActivityid());
            }


        } else if (i == R.id.image_head || i == R.id.tv_name) {
            // Avatar and name both open the issuer's page, keyed by issuer id and status.
            Navigator.startPublisherDetailActivity(getActivity(), item.getActivityissuerid(), item.getActivityissueridstatus());

        } else if (i == R.id.btn_ask || i == R.id.toolbar_btn_ask) {
            // Both ask buttons open the comment screen with type "1" and the genre as a decimal
            // string.
            Navigator.startCommentContainerActivity(getActivity(), "1", item.getActivitygenre() + "", item.getActivityid(),
                    item.getActivityissuerid(), item.getActivityissueridstatus());

        }
    }


    /**
     * Returning false turns off load-more for this list.
     */
    @Override
    protected boolean canLoadMore() {
        return false;
    }
}
