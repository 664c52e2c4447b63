package com.sellelin.arcfox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The player of the video trimmer: it plays the clip in place, so its full-screen button is not
 * offered.
 */
public class JZVideoPlayerView extends JzvdStd {

    public JZVideoPlayerView(Context context) {
        super(context);
    }

    public JZVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(View.GONE);
        }
    }
}
