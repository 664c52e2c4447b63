package com.sellelin.arcfox.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The brand story's video player. It remembers whether it plays full screen, so the screen can
 * leave full screen first when a key is released.
 */
public class BrandStoryVideoPlayerView extends JzvdStd {

    private boolean fullScreen;

    public BrandStoryVideoPlayerView(Context context) {
        super(context);
    }

    public BrandStoryVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullScreen = true;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullScreen = false;
    }
}
