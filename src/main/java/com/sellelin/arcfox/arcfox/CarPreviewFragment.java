/*
 * Shows a brand-story preview whose background is either an image or a looping video, chosen by
 * the upload type of the story the view model loads with argument "1". initView creates an
 * ExoPlayer and observes the story LiveData; the observer loads the image, or prepares a looping
 * source unless the URL matches the one already prepared. The hidden-state and resume hooks resume
 * or pause the player view and request the story again unless a request is in flight.
 * onDestroyView releases the player and clears the stored URL.
 */
package com.sellelin.arcfox.arcfox;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.arcfox.story.activity.BrandStoryActivity;
import com.sellelin.arcfox.arcfox.story.viewmodel.BrandStoryViewModel;
import com.sellelin.arcfox.databinding.HandFragmentCarPreviewBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;

/**
 * 车辆预览
 */

public class CarPreviewFragment extends BaseFragment<BaseActivity, HandFragmentCarPreviewBinding, BrandStoryViewModel> implements ClickEventHandler {

    /**
     * Created in initView, used by the LiveData observer to prepare sources, and released in
     * onDestroyView.
     */
    private SimpleExoPlayer mPlayer;

    public static CarPreviewFragment newInstance() {
        Bundle args = new Bundle();
        CarPreviewFragment fragment = new CarPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BrandStoryViewModel obtainViewModel(Context context) {
        return new BrandStoryViewModel(context);
    }

    /**
     * The looping source last prepared on the player; it is replaced whenever a different video
     * URL arrives.
     */
    private LoopingMediaSource loopingSource;

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_car_preview;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        mFragmentBind.setListener(this);
        viewModel.getBrandStory("1");
        //初始化播放器

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Captured by the observer below to build a media source for each new video URL.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                getContext(),
                Util.getUserAgent(getContext(), "ExoPlayer"),
                bandwidthMeter);
        mPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
        mFragmentBind.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mFragmentBind.playerView.setPlayer(mPlayer);

        // Bound to the view lifecycle, so updates arrive only while the view is started.
        viewModel.mBrandStoryLiveData.observe(getViewLifecycleOwner(), data -> {
            int brandstoryuptype = data.getBrandstoryuptype();
            String brandstoryvediourl = data.getBrandstoryvediourl();
            // 0: image, 1: video
            if (brandstoryuptype == 0) {
                mFragmentBind.backgroudImg.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(mFragmentBind.backgroudImg, brandstoryvediourl);
            }
            if (1 == brandstoryuptype) {
                // Same URL as the video already prepared: returning here keeps playback going
                // instead of restarting it on each refresh.
                if (TextUtils.equals(videoUrl, brandstoryvediourl)) {
                    return;
                }
                // Stops the previous video before the new source is prepared on the same player.
                mFragmentBind.playerView.getPlayer().stop();
                videoUrl = brandstoryvediourl;
                mFragmentBind.playerView.setVisibility(View.VISIBLE);
                ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(brandstoryvediourl));
                // Built without a loop count, the looping source repeats the clip without end.
                loopingSource = new LoopingMediaSource(videoSource);
                // The two false flags are resetPosition and resetState.
                mPlayer.prepare(loopingSource, false, false);
                mPlayer.setPlayWhenReady(true);
            }

        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // There is no bound view yet, so no player view to resume or pause.
        if (mFragmentBind == null) {
            return;
        }
        if (!hidden) {
            mFragmentBind.playerView.onResume();
            // The reload is skipped while a request is still running, which avoids duplicate
            // fetches; the unboxed value must not be null.
            if (!viewModel.requesting.getValue()) {
                viewModel.getBrandStory("1");
            }
        } else {
            mFragmentBind.playerView.onPause();
        }
    }

    /**
     * URL of the video currently prepared; the observer compares against it to skip reloads, and
     * onDestroyView clears it.
     */
    private String videoUrl;

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment resumes playback and refreshes; a hidden one waits for
        // onHiddenChanged(false).
        if (!isHidden() && mFragmentBind != null) {
            mFragmentBind.playerView.onResume();
            if (!viewModel.requesting.getValue()) {
                viewModel.getBrandStory("1");
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        mFragmentBind.playerView.onPause();
    }

    @Override
    public void handleClick(View view, Object item) {
        // Both targets open BrandStoryActivity; the bind-car button passes type 2, which that
        // activity treats like any non-zero type.
        if (view.getId() == R.id.storyLayout) {
            startActivity(new Intent(getContext(), BrandStoryActivity.class));
        } else if (view.getId() == R.id.btn_bind_car) {
            startActivity(new Intent(getContext(), BrandStoryActivity.class).putExtra("type", 2));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPlayer != null) {
            mPlayer.release();
        }
        // Clearing it lets the first video delivered after the view is recreated be prepared again
        // rather than skipped as unchanged.
        videoUrl = null;
    }
}
