// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayerFactory (not served in an
// android.support-compatible form): builds the plain SimpleExoPlayer stand-in.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
