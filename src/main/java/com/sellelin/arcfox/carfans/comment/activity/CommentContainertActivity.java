/*
 * Sets up the shared CommentContainerViewModel from the intent extras. It adds
 * CommentContainerFragment on first creation and closes the comment input when the keyboard goes
 * away. Touch events are offered to the fragment before normal dispatch.
 */
package com.sellelin.arcfox.carfans.comment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.comment.fragment.CommentContainerFragment;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.databinding.HandActivityCommentContainerBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 帖子详情，资讯详情，提问: hosts CommentContainerFragment for the item the intent names
 * (Navigator.startCommentContainerActivity). Its view model is shared by that fragment and the
 * header fragments above the comments.
 */
public class CommentContainertActivity extends HDBaseActivity<CommentContainertActivity, HandActivityCommentContainerBinding, CommentContainerViewModel> {

    /**
     * The same tag is used to add the fragment and to find it again in dispatchTouchEvent.
     */
    private static final String FRAGMENT_TAG = "comment_container";

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_comment_container;
    }

    @Override
    protected CommentContainerViewModel initViewModel() {
        CommentContainerViewModel viewModel = new CommentContainerViewModel(this);
        Intent intent = getIntent();
        // The extras are copied once, when the view model is created. Any extra that is absent
        // stays null.
        viewModel.commentType = intent.getStringExtra(Navigator.COMMENT_TYPE);
        viewModel.consultid = intent.getStringExtra(Navigator.CONSULT_ID);
        viewModel.publisherId = intent.getStringExtra(Navigator.PUBLISHER_ID);
        viewModel.publisherType = intent.getStringExtra(Navigator.PUBLISHER_TYPE);
        viewModel.activityType = intent.getStringExtra(Navigator.ACTIVITY_TYPE);
        return viewModel;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The keyboard going away (back key) closes the comment input with it.
        mBinding.container.setKeyboardListener((isActive, keyboardHeight) -> {
            if (!isActive) {
                mViewModel.isComment.set(false);
            }
        });
        // The fragment is added only on first creation. After a recreation, the fragment manager
        // already holds it, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.container.getId(), CommentContainerFragment.newInstance(), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * A touch outside the open comment input closes it first (see the fragment).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The fragment is consulted only once its view exists. If it returns true, the touch is
        // consumed and the normal dispatch is skipped.
        if (fragment instanceof CommentContainerFragment && fragment.getView() != null
                && ((CommentContainerFragment) fragment).dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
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
