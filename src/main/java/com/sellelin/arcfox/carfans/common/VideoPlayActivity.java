/*
 * Playback screen for a video path passed in the launching Intent, using the JZVideo player. An
 * optional cut button hands the same path to VideoTrimmerActivity. When trimming returns with
 * data, that result is forwarded unchanged to this activity's caller and the screen closes, so a
 * caller wanting the trimmed clip must start this activity for a result. Playback is released on
 * pause, and back presses are offered to the player first.
 */
package com.sellelin.arcfox.carfans.common;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.publish.activity.VideoTrimmerActivity;
import com.sellelin.arcfox.databinding.HandActivityVideoPlayBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class VideoPlayActivity extends HDBaseActivity<VideoPlayActivity, HandActivityVideoPlayBinding, BaseViewModel> {


    private MediaMetadataRetriever retriever;
    /**
     * Tags the trimmer launch so onActivityResult can recognise its reply. Any other request code
     * is ignored there.
     */
    private static final int REQUEST_CODE_TRIMMER = 0x01;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_video_play;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.hand_back_white);
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra("video_path");
        String videoName = intent.getStringExtra("video_name");
        // Without a path there is nothing to play, so the cut button and the player are left
        // unconfigured.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // video_cut defaults to false, which hides the cut row.
        boolean isCut = intent.getBooleanExtra("video_cut", false);
        mBinding.llForCut.setVisibility(isCut ? View.VISIBLE : View.GONE);
        mBinding.btnCut.setOnClickListener(v -> {
            startActivityForResult(new Intent(VideoPlayActivity.this, VideoTrimmerActivity.class)
                    .putExtra("videoPath", videoPath), REQUEST_CODE_TRIMMER);
        });
        JzvdStd jzvdStd = (JzvdStd) findViewById(R.id.videoplayer);
        // Drops any position the player saved for this path so playback starts from the beginning.
        JZUtils.clearSavedProgress(this, videoPath);
        // Each 0 equals View.VISIBLE.
        jzvdStd.setAllControlsVisiblity(0, 0, 0, 0, 0, 0, 0);
        jzvdStd.setUp(videoPath, videoName, 0);
        // The thumbnail is loaded from the video path itself.
        ImageLoadUtil.loadImage(this, jzvdStd.thumbImageView, videoPath);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player so audio does not continue once the screen is no longer in front.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing the toolbar's up arrow through onBackPressed gives the player the same first
            // chance to handle it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as one from a cancelled trim, leaves this screen open.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_TRIMMER:
                // Passes the trimmer's result code and data straight through, then closes this
                // screen.
                setResult(resultCode, data);
                finish();
                break;
        }
    }


}
