/*
 * Shows one parent comment as a list header above its child comments, and lets the user reply to,
 * like, delete or open the author of any of them. The fragment is the click handler for the
 * header, the list rows and the input bar, and passes each action to CommonDetailViewModel, which
 * holds the parent comment, the child list and the input state. Results come back through three
 * LiveData observers set up in initView. A posted comment triggers a reload and a
 * PublishCommentEvent. A reload that is not marked first scrolls to the last row. A deletion
 * either marks the page deleted or reloads. The fragment is registered on the Bus from initView
 * until onDestroyView, so like events refresh the list.
 */
package com.sellelin.arcfox.carfans.comment.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ChildCommentsListViewAdapter;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.CommentThumbsUpEvent;
import com.sellelin.arcfox.bus.DelCommentEvent;
import com.sellelin.arcfox.bus.PublishCommentEvent;
import com.sellelin.arcfox.carfans.comment.activity.CommentDetailActivity;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel;
import com.sellelin.arcfox.carfans.common.BaseCommonFragment;
import com.sellelin.arcfox.databinding.HandFragmentCommentDetailBinding;
import com.sellelin.arcfox.databinding.HandHeaderCommentDetailLayoutBinding;
import com.sellelin.arcfox.dialog.CommentDialog;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @describe 评论详情
 */

public class CommonDetailFragment extends BaseCommonFragment<CommentDetailActivity, HandFragmentCommentDetailBinding, CommonDetailViewModel> implements ClickEventHandler<CommentBean> {
    /**
     * Creates the fragment with an empty argument Bundle, so the parent comment does not come from
     * here. viewModel.parentComment must hold a comment before initView and before the first load,
     * because the header binds it and loadData reads its id.
     */
    public static CommonDetailFragment newInstance() {

        Bundle args = new Bundle();

        CommonDetailFragment fragment = new CommonDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_comment_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the Bus stops delivering like events once
        // the view and its binding are gone.
        Bus.get().unregister(CommonDetailFragment.this);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle args) {
        super.initView(savedInstanceState, args);
        // The view model is both the loader (loadData) and the list source (items) for the page
        // helper; onRefreshData later requires this helper to be initialised.
        initPageHelper(viewModel, viewModel);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.setListener(this);

        Bus.get().register(CommonDetailFragment.this);
        // Inflated against the list view but not attached, so it gets the list's layout params,
        // and then added as a header row above the child comments.
        HandHeaderCommentDetailLayoutBinding headerBinding = HandHeaderCommentDetailLayoutBinding.inflate(getLayoutInflater(), mFragmentBind.listView, false);
        //头部
        mFragmentBind.listView.addHeaderView(headerBinding.getRoot());
        // The header binds the very object the view model holds. This lets the reference checks
        // against viewModel.parentComment in handleClick and in the delete observer tell header
        // clicks from row clicks.
        headerBinding.setBean(viewModel.parentComment);
        headerBinding.setListener(this);
        headerBinding.setViewModel(viewModel);

        // Hands this fragment to every row as its listener, so row clicks also reach handleClick.
        viewModel.itemBinding.bindExtra(BR.listener, this);

        mFragmentBind.setAdapter(new ChildCommentsListViewAdapter(1));
        // Starts the first load while isFirstRefresh is still true, so that load does not scroll
        // the list.
        mRefreshView.autoRefresh();
        registerObserver();
        // Focusing the input by any route simulates a click on the header's reply button, which
        // runs the btn_child_comments branch of handleClick and targets the parent comment.
        mFragmentBind.editComment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获取焦点，进入回复父评论状态
                headerBinding.btnChildComments.performClick();
            }

        });
    }

    @Subscribe
    public void updateCommentThumbsUpStatus(CommentThumbsUpEvent event) {
        // Reacts to every like change on the Bus, including the ones this page's own view model
        // posts. It only pokes aliveObservable so bound views re-read the like state; the event's
        // fields are not read.
        viewModel.aliveObservable.update();
    }

    private void registerObserver() {
        // Null and false are ignored; true reloads the children and posts the parent's id so other
        // screens know it has a new reply.
        viewModel.addComment.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    pageHelper.onRefresh();
                    Bus.get().post(new PublishCommentEvent(viewModel.parentComment.getCommentids()));
                }
            }
        });

        viewModel.liveData.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    // Resetting to false right away makes the scroll happen once per signal and
                    // not again when the observer is re-attached and receives the latest value.
                    viewModel.liveData.setValue(false);
                    // Posted to the view queue so the scroll runs after the list takes in the new
                    // rows. The count includes the header, e.g. a header plus 5 children gives a
                    // count of 6 and a target position of 5.
                    mFragmentBind.getRoot().post(() -> {
                        //滚动到列表最后一项
                        mFragmentBind.listView.smoothScrollToPosition(mFragmentBind.listView.getAdapter().getCount() - 1);
                    });
                }
            }
        });
        // The parent is matched by reference, not by id. Deleting the parent marks the page
        // deleted and posts DelCommentEvent(true). Any other deletion reloads the children and
        // posts the deleted comment's parent id.
        viewModel.delComment.observe(this, commentBean -> {
            //删除的是父评论时标记为已删除，否则刷新子评论列表
            if (commentBean != null && commentBean == viewModel.parentComment) {
                mFragmentBind.setDelete(true);
                Bus.get().post(new DelCommentEvent(true));
            } else {
                onRefreshData();
                Bus.get().post(new DelCommentEvent(false, commentBean.getParentid()));
            }
        });
    }

    @Override
    protected void onRefreshData() {
        //刷新评论列表的时候不需要滚动列表
        if (pageHelper.isInitial()) {
            // A reply reload calls pageHelper.onRefresh directly, leaving the flag false so it
            // scrolls. Reloads that come through here, such as after deleting a child, set the
            // flag first and stay put.
            viewModel.isFirstRefresh = true;
            pageHelper.onRefresh();
        } else {
            throw new IllegalStateException("pageHelper is not init");
        }
    }

    @Override
    protected boolean canLoadMore() {
        // loadData fetches every child in one request, so there is no further page to load.
        return false;
    }

    /**
     * Reused on every ACTION_DOWN to hold the input bar's visible bounds, so no new Rect is made
     * per touch.
     */
    final Rect rect = new Rect();

    /**
     * Returns true only for a down event outside the input bar while the input is shown: it closes
     * the input and consumes that touch. Every other event returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final float x = ev.getRawX();
        final float y = ev.getRawY();
        Log.d("aaa", "dispatchTouchEvent: " + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rect.setEmpty();
                mFragmentBind.llComment.getGlobalVisibleRect(rect);
                if (viewModel.isComment.get() && !rect.contains((int) x, (int) y)) {
                    //输入框展示时，点击输入框以外区域关闭输入框
                    closeInput();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void handleClick(View view, CommentBean commentBean) {
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.image_head) {//评论那人的头像
            // A header avatar always opens the author (userid). A row avatar opens the replier
            // when a replier id is present, and otherwise the author.
            if (commentBean == viewModel.parentComment) {
                Navigator.startPublisherDetailActivity(getActivity(), commentBean.getUserid(), commentBean.getUsertype());
            } else {
                if (TextUtils.isEmpty(commentBean.getCommentreplierid())) {
                    Navigator.startPublisherDetailActivity(getActivity(), commentBean.getUserid(), commentBean.getUsertype());
                } else {
                    Navigator.startPublisherDetailActivity(getActivity(), commentBean.getCommentreplierid(), commentBean.getCommentrepliertype());
                }
            }
        } else if (id == R.id.tv_grandson_content || id == R.id.tv_grand_name) {
            //孙评论
            String text;
            String replyId;
            // A grandchild shows the replier nick when there is one, else the author nick. The
            // same choice picks the id compared with the logged-in user to set the dialog's self
            // flag.
            if (TextUtils.isEmpty(commentBean.getCommentrepliernick())) {
                text = new StringBuilder().append(commentBean.getUsernick()).append(":").append(commentBean.getCommentcontent()).toString();
                replyId = commentBean.getUserid();
            } else {
                text = new StringBuilder().append(commentBean.getCommentrepliernick()).append(":").append(commentBean.getCommentcontent()).toString();
                replyId = commentBean.getCommentreplierid();
            }
            boolean self = TextUtils.equals(replyId, AccountHelper.getUserId());

            CommentDialog dialog = new CommentDialog();
            dialog.setSelf(self);
            dialog.setText(text);
            dialog.show(getChildFragmentManager(), "");
            //回复孙评论
            dialog.setCallback(new CommentDialog.OnClickCallback() {
                @Override
                public void onReply() {
                    if (getView() != null) {
                        // Runs after 180 ms and only if the fragment still has a view. It then
                        // opens the input and makes this grandchild the reply target.
                        getView().postDelayed(() -> {
                            viewModel.isComment.set(true);
                            mFragmentBind.editComment.requestFocus();
                            showInput();
                            viewModel.sendGrandComment(commentBean);
                        }, 180);
                    }
                }

                @Override
                public void onDelete() {
                    viewModel.deleteComment(commentBean);
                }
            });
        } else if (id == R.id.tv_content || id == R.id.tv_name) {//子评论正文、子评论昵称
            // For a child row the dialog always uses the author's nick, and self compares the
            // author's id with the logged-in user.
            CommentDialog dialog = new CommentDialog();
            dialog.setText(commentBean.getUsernick() + ":" + commentBean.getCommentcontent());
            dialog.setSelf(TextUtils.equals(commentBean.getUserid(), AccountHelper.getUserId()));
            dialog.show(getChildFragmentManager(), "");
            dialog.setCallback(new CommentDialog.OnClickCallback() {
                @Override
                public void onReply() {
                    if (getView() != null) {
                        getView().postDelayed(() -> {
                            viewModel.isComment.set(true);
                            mFragmentBind.editComment.requestFocus();
                            showInput();
                            // CommonDetailViewModel ignores this argument and targets
                            // parentComment.
                            viewModel.sendChildComment(commentBean);
                        }, 180);
                    }
                }

                @Override
                public void onDelete() {
                    viewModel.deleteComment(commentBean);
                }
            });
        } else if (id == R.id.btn_child_comments || id == R.id.edit_comment) {//打开输入框回复父评论
            // Reached from the header's reply button, from a tap on the input, and from the focus
            // listener set in initView.
            viewModel.isComment.set(true);
            mFragmentBind.editComment.requestFocus();
            showInput();
            viewModel.sendChildComment(commentBean);
        } else if (id == R.id.btn_comment_thumbs_up) {//点赞，取消点赞
            // The login check comes first; when shouldLogin returns true, nothing is sent.
            if (AccountHelper.shouldLogin(getActivity())) {
                return;
            }
            if (ClickEvent.shouldClick(view)) {
                // The button's selected state picks the action: selected cancels the like,
                // unselected adds one.
                if (view.isSelected()) {
                    viewModel.cancelCommentThumbsUp(commentBean);
                } else {
                    viewModel.commentThumbsUp(commentBean);
                }
            }
        } else if (id == R.id.btn_send) {
            Log.d("aaa", "handleClick: 发送");
            // Null or empty text shows a toast and sends nothing.
            if (TextUtils.isEmpty(viewModel.commentContent.get())) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            Log.d("aaa", "handleClick: " + viewModel.commentContent.get());
            // The input is closed first. The login check and sendComment are posted to run
            // afterwards on the view queue.
            closeInput();
            view.post(() -> {
                if (AccountHelper.shouldLogin(getActivity())) {
                    return;
                }
                viewModel.sendComment();
            });
        }

    }
}
