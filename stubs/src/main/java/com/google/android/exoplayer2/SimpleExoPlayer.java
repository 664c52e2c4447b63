// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer: a player without
// decoding. Nothing is played, so it keeps nothing of what it is given.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void stop() {
    }

    public void release() {
    }
}
