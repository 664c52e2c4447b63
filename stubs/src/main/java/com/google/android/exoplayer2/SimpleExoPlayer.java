// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer: a player without
// decoding. It keeps the prepared source and the play-when-ready flag; stop() drops the source and
// release() ends the player.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    SimpleExoPlayer() {
    }

    /**
     * Takes the source to play. With resetPosition or resetState false the flags already set stay
     * as they are; with resetState true playWhenReady is cleared as well.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        checkNotReleased();
        this.mediaSource = mediaSource;
        if (resetState) {
            playWhenReady = false;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        checkNotReleased();
        this.playWhenReady = playWhenReady;
    }

    /**
     * Back to idle: the source is dropped, so a later prepare must pass one again.
     */
    public void stop() {
        mediaSource = null;
    }

    public void release() {
        mediaSource = null;
        playWhenReady = false;
        released = true;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("The player is released");
        }
    }
}
