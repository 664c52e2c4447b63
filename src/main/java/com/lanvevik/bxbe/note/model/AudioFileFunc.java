/*
 * Builds fixed file paths for recorded audio in the root of external storage, and reports a file's
 * size. Each path getter first checks that storage is mounted and returns an empty string when it
 * is not.
 */
package com.lanvevik.bxbe.note.model;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.lanvevik.appframework.utils.AppLog;

import java.io.File;

/**
 * 音频文件处理方法
 *
 */
public class AudioFileFunc {
    public static final String AUDIO_AMR_FILENAME = "FinalAudio.amr";
    public static final int AUDIO_INPUT = 1;
    public static final int AUDIO_SAMPLE_RATE = 44100; //44.1khz 的采样率
    private static final String AUDIO_RAW_FILENAME = "RawAudio.raw";
    private static final String AUDIO_AAC_FILENAME = "aacAudio.aac";
    private static final String AUDIO_WAV_FILENAME = "FinalAudio.wav";

    /**
     * True only when the external storage state equals MEDIA_MOUNTED. All four path getters depend
     * on this check.
     */
    public static boolean isSdcardExit() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static String getRawFilePath() {
        // Callers get this empty default when storage is not mounted, so they must test for an
        // empty path before opening a file.
        String mAudioRawPath = "";
        if (isSdcardExit()) {
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            mAudioRawPath = fileBasePath + "/" + AUDIO_RAW_FILENAME;
        }
        return mAudioRawPath;
    }

    public static String getWavFilePath() {
        String mAudioWavPath = "";
        if (isSdcardExit()) {
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            mAudioWavPath = fileBasePath + "/" + AUDIO_WAV_FILENAME;
        }
        return mAudioWavPath;
    }

    public static String getAMRFilePath() {
        String mAudioAMRPath = "";
        if (isSdcardExit()) {
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            mAudioAMRPath = fileBasePath + "/" + AUDIO_AMR_FILENAME;
        }
        return mAudioAMRPath;
    }

    public static String getAACFilePath() {
        String mAACAudioAMRPath = "";
        if (isSdcardExit()) {
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A debug build uses the name aacAudio.mp3 instead of AUDIO_AAC_FILENAME, so debug and
            // release builds write different files.
            mAACAudioAMRPath = fileBasePath + "/" + (AppUtils.isAppDebug() ? "aacAudio.mp3" : AUDIO_AAC_FILENAME);
        }
        AppLog.d("录音文件path=", mAACAudioAMRPath);
        return mAACAudioAMRPath;
    }

    /**
     * Returns -1 when nothing exists at the path, otherwise the length in bytes. A missing file
     * therefore gives -1, while an existing empty file gives 0.
     */
    public static long getFileSize(String path) {
        File mFile = new File(path);
        if (!mFile.exists())
            return -1;
        return mFile.length();
    }
}
