// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ExtractorMediaSource: a source for
// one media file or URL, read through a DataSource.Factory. Nothing is extracted here.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {

    private ExtractorMediaSource() {
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource();
        }
    }
}
