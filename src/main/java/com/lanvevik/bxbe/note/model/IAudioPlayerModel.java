/*
 * start takes a file path plus MediaPlayer prepared and error listeners, and the other methods
 * control, seek, reset and release playback.
 */
package com.lanvevik.bxbe.note.model;

import android.media.MediaPlayer;

/**
 * 音频播放模块
 *
 */

public interface IAudioPlayerModel {
    void start(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnErrorListener err);
    void stop();
    void pause();
    void reStart();

    void seekTo(int pos);

    void reset();

    void relase();

    int getCurrentPosition();

}
