/*
 * Shows a brand story as web content, with a video overlay, under a toolbar that has an up button.
 * init picks the story request from the intent's "type" extra, and each time the story LiveData
 * emits it appends a new HDWebView holding the returned detail to the container. Clicks show or
 * hide the video overlay, and onKeyUp handles the back key in stages.
 */
package com.sellelin.arcfox.arcfox.story.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.arcfox.story.viewmodel.BrandStoryViewModel;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityBrandStoryLayoutBinding;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDWebView;

public class BrandStoryActivity extends HDBaseActivity<BrandStoryActivity, HandActivityBrandStoryLayoutBinding, BrandStoryViewModel> implements ClickEventHandler {
    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_brand_story_layout;
    }

    @Override
    protected BrandStoryViewModel initViewModel() {
        return new BrandStoryViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.setListener(this);
        // A missing extra defaults to 0, which requests "0"; any other value requests "2" and
        // swaps the title text.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mViewModel.getBrandStory("0");
        } else {
            mViewModel.getBrandStory("2");
            mBinding.title.setText(R.string.hand_car_type_all);
        }
        // Each emission adds one more web view, full width and as tall as its content, after any
        // already in the container.
        mViewModel.mBrandStoryLiveData.observe(this, data -> {
            String brandStory = data.getBrandstorydetail();
            HDWebView webView = new HDWebView(getBaseContext());
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.setContent(brandStory);
            mBinding.container.addView(webView);
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleClick(View v, Object item) {
        if (v.getId() == R.id.videoPlayBtn) {
            mBinding.videoLayout.setVisibility(View.VISIBLE);
        }
        // Tapping the overlay hides it and calls Jzvd.goOnPlayOnPause on the current player.
        if (v.getId() == R.id.videoLayout) {
            mBinding.videoLayout.setVisibility(View.GONE);
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * Runs on release of the back key. It first leaves fullscreen, then closes the overlay, and only
     * after that falls back to default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        // Resetting the flag after Jzvd.backPress lets the next back press reach the overlay check
        // instead of the fullscreen branch again.
        boolean full = mBinding.sotryVideoPlayerView.isFullScreen();
        if (full) {
            Jzvd.backPress();
            mBinding.sotryVideoPlayerView.setFullScreen(false);
            return true;
        }
        if (mBinding.videoLayout.getVisibility() == View.VISIBLE) {
            mBinding.videoLayout.setVisibility(View.GONE);
            Jzvd.goOnPlayOnPause();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
