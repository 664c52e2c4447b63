// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSource: only the Factory
// type that media sources are built with. Nothing is read, since the stand-in does not decode.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
