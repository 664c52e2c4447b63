// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView: a plain view that holds
// the player it shows and a black video surface inside an AspectRatioFrameLayout. Nothing is
// decoded, so the surface stays black; onPause/onResume hide and show it as the activity or
// fragment goes to the background and back.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {

    private final AspectRatioFrameLayout contentFrame;
    private final View surfaceView;
    private SimpleExoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context, null);
        surfaceView = new View(context);
        surfaceView.setBackgroundColor(Color.BLACK);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * One of AspectRatioFrameLayout's RESIZE_MODE_ values, applied to the video frame.
     */
    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void onResume() {
        surfaceView.setVisibility(View.VISIBLE);
    }

    public void onPause() {
        surfaceView.setVisibility(View.INVISIBLE);
    }
}
