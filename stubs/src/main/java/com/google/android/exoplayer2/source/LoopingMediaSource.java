// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.LoopingMediaSource: wraps a source
// that is to be repeated without end.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {

    public LoopingMediaSource(MediaSource childSource) {
    }
}
