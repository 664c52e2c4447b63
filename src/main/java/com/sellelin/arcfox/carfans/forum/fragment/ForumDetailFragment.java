/*
 * Shows one forum post's detail inside the comment-container activity, sharing that activity's
 * view model as a parent that receives the post's title, tag-stripped content, video name and
 * publisher. The root view stays hidden until the post arrives through forumBeanLive, then becomes
 * visible and bound. Attention state moves two ways: bus AttentionEvents update the bound post,
 * and a property callback on the parent view model disables the follow button and animates it
 * away. Bus registration and the parent callback are added in initView and removed in
 * onDestroyView, so the two must stay paired.
 */
package com.sellelin.arcfox.carfans.forum.fragment;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumDetailViewModel;
import com.sellelin.arcfox.databinding.HandFragmentForumDetailLayoutBinding;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AnimationUtils;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.HtmlUtils;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HeaderFragmentProviderSub;
import com.lanvevik.appframework.base.view.BaseFragment;

/**
 * 车友社 详情 界面
 */

public class ForumDetailFragment extends BaseFragment<CommentContainertActivity, HandFragmentForumDetailLayoutBinding, ForumDetailViewModel> implements
HeaderFragmentProviderSub, ClickEventHandler<ForumBean> {

    /**
     * Reads mFragmentBind only when run, so it must be posted while the binding still exists; the
     * posting is done from the parent's attention property callback below.
     */
    private Runnable disappearCallback = new Runnable() {
        @Override
        public void run() {
            AnimationUtils.disappearView(mFragmentBind.btnAttention);
        }
    };


    public static ForumDetailFragment newInstance() {
        Bundle args = new Bundle();
        ForumDetailFragment fragment = new ForumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host activity, so this fragment may only be hosted by CommentContainertActivity;
     * the child view model is built around that activity's view model.
     */
    @Override
    protected ForumDetailViewModel obtainViewModel(Context context) {
        CommentContainerViewModel commentContainerViewModel = ((CommentContainertActivity) getActivity()).getmViewModel();
        return new ForumDetailViewModel(context, commentContainerViewModel);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_forum_detail_layout;
    }

    /**
     * Undoes both registrations made in initView; leaving either would keep this fragment
     * reachable from the bus or the parent view model after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
        viewModel.getParentViewModel().removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any running animation on the follow button, such as the disappear animation
        // posted by disappearCallback.
        if (mFragmentBind.btnAttention.getAnimation() != null) {
            mFragmentBind.btnAttention.getAnimation().cancel();
        }
    }

    @Subscribe
    public void reactAttention(AttentionEvent event) {
        // Events that arrive while this fragment is resumed are ignored; only events received
        // while it is not resumed reach the checks below.
        if (isResumed()) return;
        if (TextUtils.equals(event.getCommentType(), "0")) {
            // Matches both publisher id and user type against the parent view model, so a user
            // with the same id but another type does not match.
            if (TextUtils.equals(event.getUserId(), viewModel.getParentViewModel().publisherId) && TextUtils.equals(event.getUserType(), viewModel.getParentViewModel().publisherType)) {
                if (mFragmentBind.getBean() != null) {
                    mFragmentBind.getBean().setIsAttention(event.isAttention() ? 1 : 0);
                    // Following (attention true) stores 1 and disables the button; unfollowing
                    // stores 0 and enables it again.
                    mFragmentBind.btnAttention.setEnabled(event.isAttention() ? false : true);
                    viewModel.mAttentionObservable.update();
                }
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle viewState) {
        Bus.get().register(this);
        // Hidden until the first post arrives, so an empty layout is never shown.
        mFragmentBind.getRoot().setVisibility(View.GONE);
        mFragmentBind.setListener(this);
        mFragmentBind.setAttentionObservable(viewModel.mAttentionObservable);
        viewModel.forumBeanLive.observe(this, bean -> {
            // Copies post fields into the parent view model each time a new post is emitted,
            // before binding, so the parent always holds values from the post on screen.
            viewModel.getParentViewModel().title = bean.getMbforumtitle();
            viewModel.getParentViewModel().content = HtmlUtils.delHTMLTag(bean.getContentTemp());
            viewModel.getParentViewModel().url = bean.getMbforumvideoname();
            mFragmentBind.setBean(bean);
            mFragmentBind.getRoot().setVisibility(View.VISIBLE);
        });
        viewModel.getParentViewModel().addOnPropertyChangedCallback(onPropertyChangedCallback);
    }


    @Override
    public View getImageHead() {
        return mFragmentBind != null ? mFragmentBind.imageHead : null;
    }

    @Override
    public void refresh() {
        viewModel.forumDetail();
    }

    @Override
    public void handleClick(View view, ForumBean bean) {
        // ClickEvent.shouldClick filters clicks first; a rejected click does nothing for any view.
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_head:
            case R.id.tv_name:
                Navigator.startPublisherDetailActivity(getActivity(), bean.getMbforumidissuerid(), bean.getMbforumidissueridstatus() + "");
                break;
            case R.id.btn_attention:
                // Following requires login; if shouldLogin returns true the request is not sent.
                if (AccountHelper.shouldLogin(getActivity())) return;
                viewModel.attention();
                break;
            case R.id.ll_active:
                // The activity row only navigates when the post carries an activity object.
                if (bean.getMbActivityVo() != null) {
                    Navigator.startActiveDetailActivity(getActivity(), bean.getMbActivityVo().getActivityid(), bean.getMbActivityVo().getActivitygenre());
                }
                break;
        }
    }

    @Override
    public boolean canOperate() {
        // Returns true while no post is loaded. It returns false only when the current user
        // published the post and its audit value is 0 or 2; for example the own post with audit 1
        // returns true, audit 2 returns false.
        ForumBean bean = viewModel.forumBeanLive.getValue();
        if (bean == null) return true;
        if (TextUtils.equals(bean.getMbforumidissuerid(), AccountHelper.getUserId())) {
            if (bean.getMbforumaudit() == 0 || bean.getMbforumaudit() == 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isSelf() {
        return mFragmentBind.getBean() != null && TextUtils.equals(mFragmentBind.getBean().getMbforumidissuerid(), AccountHelper.getUserId());
    }


    @Override
    public void deleteForum() {
        ForumBean bean = mFragmentBind.getBean();
        // Nothing happens before a post is bound; after that, login is checked before the delete
        // request.
        if (bean != null) {
            if (AccountHelper.shouldLogin(getActivity())) return;
            viewModel.delForum(bean);
        }
    }

    @Override
    public void reportForum(int code) {
        ForumBean bean = mFragmentBind.getBean();
        if (bean != null) {
            // The report code is passed through unchanged to the view model with the bound post.
            if (AccountHelper.shouldLogin(getActivity())) return;
            viewModel.addReport(bean, code);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reacts only to the parent view model's attention property; other senders or
            // properties are ignored.
            if (sender == viewModel.getParentViewModel()) {
                if (propertyId == BR.attention) {
                    mFragmentBind.btnAttention.setEnabled(false);
                    mFragmentBind.btnAttention.post(disappearCallback);


                }
            }
        }
    };

}
