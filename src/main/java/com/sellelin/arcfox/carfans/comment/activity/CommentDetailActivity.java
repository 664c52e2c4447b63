/*
 * Shows one comment with its replies. The view model is filled from the intent's comment bean,
 * consult id and comment type. The screen closes at once if the comment is missing. Otherwise it
 * adds CommonDetailFragment on first creation and passes touches and keyboard changes through to
 * close the reply input.
 */
package com.sellelin.arcfox.carfans.comment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.carfans.comment.fragment.CommonDetailFragment;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommonDetailViewModel;
import com.sellelin.arcfox.databinding.HandActivityCommentDetailBinding;
import com.sellelin.arcfox.utils.Navigator;

/**
 * 评论详情: one comment with all its replies (Navigator.startCommentDetailActivity), hosting
 * CommonDetailFragment, which shares this screen's view model.
 */
public class CommentDetailActivity extends HDBaseActivity<CommentDetailActivity, HandActivityCommentDetailBinding, CommonDetailViewModel> {

    /**
     * The same tag is used to add the fragment and to find it again in dispatchTouchEvent.
     */
    private static final String FRAGMENT_TAG = "comment_detail";

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_comment_detail;
    }

    @Override
    protected CommonDetailViewModel initViewModel() {
        CommonDetailViewModel viewModel = new CommonDetailViewModel(this);
        Intent intent = getIntent();
        // This is null when the extra is absent, and init then closes the screen.
        viewModel.parentComment = (CommentBean) intent.getSerializableExtra(Navigator.COMMENT_BEAN);
        viewModel.consultid = intent.getStringExtra(Navigator.CONSULT_ID);
        viewModel.commentType = intent.getStringExtra(Navigator.COMMENT_TYPE);
        return viewModel;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without the comment there is nothing to show.
        if (mViewModel.parentComment == null) {
            // The screen finishes before the toolbar or fragment is set up, so nothing runs
            // without a comment.
            finish();
            return;
        }
        setUpToolbar(mBinding.toolbar);
        setTitle(R.string.hand_comment_detail);
        // The keyboard going away (back key) closes the reply input with it.
        mBinding.root.setKeyboardListener((isActive, keyboardHeight) -> {
            if (!isActive) {
                mViewModel.isComment.set(false);
            }
        });
        // The fragment is added only on first creation. After a recreation, the fragment manager
        // restores it instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CommonDetailFragment.newInstance(), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * A touch outside the open reply input closes it first (see the fragment).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The fragment is consulted only once its view exists. If it returns true, the touch is
        // consumed and the normal dispatch is skipped.
        if (fragment instanceof CommonDetailFragment && fragment.getView() != null
                && ((CommonDetailFragment) fragment).dispatchTouchEvent(ev)) {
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
