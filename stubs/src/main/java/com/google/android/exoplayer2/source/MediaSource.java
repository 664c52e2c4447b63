// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource: the type of what a
// SimpleExoPlayer is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
