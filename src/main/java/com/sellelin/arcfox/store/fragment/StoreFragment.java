/*
 * Brand page of the Mall tab. initView chooses among the default image, a looping video and a
 * downloaded image, based on the launcher file path and type that WelcomeViewModel reports. A
 * player exists only in the video case. The lifecycle and hidden-change callbacks switch
 * playWhenReady, so the video runs only while the fragment is both resumed and shown.
 * onDestroyView releases the player.
 */
package com.sellelin.arcfox.store.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.main.viewmodel.WelcomeViewModel;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseFragment;
import com.sellelin.arcfox.databinding.FragmentStoreBinding;

/**
 * 商城. The brand page of the Mall tab: it shows the brand media the splash last downloaded, a
 * looping video in the player or an image as background, and the default brand background while
 * none has been downloaded. The video plays only while the tab is shown.
 */
public class StoreFragment extends HDBaseFragment<BaseActivity, FragmentStoreBinding, BaseViewModel> {

    /**
     * Null unless initView chose the video. Each later use checks for null.
     */
    private SimpleExoPlayer mPlayer;

    public static StoreFragment newInstance() {
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_store;
    }

    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        return new BaseViewModel(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        String filePath = WelcomeViewModel.getLauncherFilePath();
        // A null or empty path means nothing was downloaded.
        if (TextUtils.isEmpty(filePath)) {
            showDefaultBackground();
        } else if (WelcomeViewModel.getLauncherFileType() == WelcomeViewModel.VALUE_LAUNCHER_FILE_TYPE_VIDEO) {
            playVideo(filePath);
        } else {
            mFragmentBind.playerView.setVisibility(View.GONE);
            mFragmentBind.backgroungImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(filePath).into(mFragmentBind.backgroungImage);
        }
    }

    private void showDefaultBackground() {
        mFragmentBind.playerView.setVisibility(View.GONE);
        mFragmentBind.backgroungImage.setVisibility(View.VISIBLE);
        mFragmentBind.backgroungImage.setImageResource(R.drawable.qidongye);
    }

    /**
     * Loops the video from its start; it starts playing only if the tab is shown now.
     */
    private void playVideo(String filePath) {
        // The factory reads both network and local URIs.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "ExoPlayer"), new DefaultBandwidthMeter());
        mPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
        mFragmentBind.playerView.setResizeMode(3);
        mFragmentBind.playerView.setPlayer(mPlayer);
        mFragmentBind.backgroungImage.setVisibility(View.GONE);
        mFragmentBind.playerView.setVisibility(View.VISIBLE);
        // A bare file path parses to a URI without a scheme, which the default data source reads
        // as a local file.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(filePath));
        // LoopingMediaSource repeats the clip without end.
        mPlayer.prepare(new LoopingMediaSource(mediaSource), false, false);
        // A fragment added while hidden keeps the video prepared but paused until
        // onHiddenChanged(false).
        mPlayer.setPlayWhenReady(!isHidden());
    }

    /**
     * MainActivity switches its tabs by hiding and showing their fragments.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switches call this, not onPause and onResume, so play state has to follow hidden
        // here too.
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(!hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the player view can take its surface back after a pause.
        mFragmentBind.playerView.onResume();
        if (mPlayer != null) {
            // Checks isHidden so that resuming the activity does not start the video behind
            // another tab.
            mPlayer.setPlayWhenReady(!isHidden());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mFragmentBind.playerView.onPause();
        if (mPlayer != null) {
            // Pauses while keeping the position, so playback picks up where it stopped.
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Releases the player made for this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // Cleared so callbacks arriving after the view is gone skip the released player. A
            // rebuilt view runs initView again and makes a new one.
            mPlayer = null;
        }
    }
}
