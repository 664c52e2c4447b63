/*
 * One shared recorder that records microphone audio as ADTS-framed AAC into numbered segment files
 * and joins them into a single result file. Status goes from NO_READY through READY to RECORDING
 * in record(), to PAUSE in pause(), and back to NO_READY on reset, release or save. pause ends the
 * current segment with stop and release unless the device runs Android N or later with isRelease
 * set; in that case the same recorder is paused. resume then either opens a new segment or resumes
 * that recorder.
 */
package com.lanvevik.bxbe.note.recordmodel;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.lanvevik.appframework.utils.AppLog;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Each record() that builds a new MediaRecorder writes its own numbered AAC segment. save() joins
 * every segment listed in filePathList into resultPath. The commands are synchronized, since the
 * recorder thread runs them while the screen may reset or release the recorder.
 */
public class RecordModel implements IRecordModel {

    /**
     * TAG
     */
    private static final String TAG = "RecordModel录音";

    /**
     * 输入音源
     */
    public static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;

    /**
     * 采样频率
     */
    public static final int AUDIO_SAMPLE_RATE = 44100;

    /**
     * 这是录制工具
     */
    private MediaRecorder mMediaRecorder;

    /**
     * When true on Android N and later, pause and resume keep one recorder and one file instead of
     * starting a new segment.
     */
    private boolean isRelease = false;


    /**
     * 状态
     */
    private Status status = Status.STATUS_NO_READY;


    /**
     * Segment paths in recording order. Its size numbers the next file, record() drops the last
     * entry when starting fails, and a completed merge clears it.
     */
    private List<String> filePathList;

    /**
     * 最终文件路径 在创建时指定，合并时会用到.
     */
    private String resultPath;

    private static RecordModel recordModel;

    private RecordModel(String resultPath) {
        this.resultPath = resultPath;
        filePathList = new ArrayList<>();
    }

    /**
     * Only the first call's path is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized IRecordModel getInstance(String filePath) {
        if (null == recordModel) {
            recordModel = new RecordModel(filePath);
        }
        return recordModel;
    }

    @Override
    public synchronized void reset() {
        // Drops the recorder without stop(). The segment stays listed, and status changes only if
        // a recorder was held.
        if (null != mMediaRecorder) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            updataStatus(Status.STATUS_NO_READY);
        }
    }

    @Override
    public synchronized void start() {
        // Only NO_READY begins recording. From PAUSE or READY this just logs, so a paused
        // recording continues through resume().
        if (getStatus() == Status.STATUS_RECORDING) {
            AppLog.d(TAG, "已在录音中");
            return;
        } else if (getStatus() == Status.STATUS_NO_READY) {
            record();
        } else {
            AppLog.e(TAG, getStatus(), "start? 开始一个新的录音");
        }
    }

    @Override
    public synchronized void pause() {
        if (null == mMediaRecorder) {
            return;
        }
        AppLog.d(TAG, "暂停录音");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isRelease) {
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
        } else {
            mMediaRecorder.pause();
        }
        updataStatus(Status.STATUS_PAUSE);
    }

    @Override
    public synchronized void resume() {
        AppLog.d(TAG, "恢复录音");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isRelease) {
            record();
        } else {
            if (null == mMediaRecorder) {
                return;
            }
            mMediaRecorder.resume();
        }
        updataStatus(Status.STATUS_RECORDING);
    }

    @Override
    public synchronized void release() {
        // filePathList is kept, so segments recorded so far stay listed for a later save.
        if (null != mMediaRecorder) {
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }

        updataStatus(Status.STATUS_NO_READY);
    }

    @Override
    public synchronized void save() {
        // Stopping first finalizes the active segment before the merge. With no listed segment,
        // mergeFile throws IllegalArgumentException.
        if (null != mMediaRecorder) {
            AppLog.d(TAG, "保存录音");
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }

        mergeFile(filePathList, resultPath);
        updataStatus(Status.STATUS_NO_READY);
    }


    //开始录一个
    private void record() {
        AppLog.d(TAG, "开始录一个音");
        // A recorder, and with it a new segment path, is created only when none is held.
        if (null == mMediaRecorder) {
            initMediaRecord();
        }

        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            updataStatus(Status.STATUS_RECORDING);
            AppLog.d(TAG, "启动录音成功");
        } catch (IOException e) {
            e.printStackTrace();
            AppLog.e(TAG, "启动录音失败");
            mMediaRecorder.release();
            mMediaRecorder = null;
            // Undoes the path initMediaRecord just added, so the failed file is never merged and
            // its number is reused.
            filePathList.remove(filePathList.size() - 1);
            updataStatus(Status.STATUS_NO_READY);
        }
    }


    /**
     * 合并语音文件
     *
     * @param voiceFiles     源文件路径列表
     * @param resultFilePath 合并后的路径
     * @return 合并后的路径, 合并异常时为空字符串
     */
    public String mergeFile(List<String> voiceFiles, String resultFilePath) {

        // A null or empty list, or an empty target path, is rejected with IllegalArgumentException
        // rather than a return value.
        if (voiceFiles == null || voiceFiles.size() <= 0 || TextUtils.isEmpty(resultFilePath)) {
            AppLog.e(TAG, "voiceFiles=", voiceFiles, "resultFilePath=", resultFilePath);
            throw new IllegalArgumentException();
        }

        // A single segment is only renamed. If the rename fails, the method returns an empty
        // string and the list keeps the path.
        if (voiceFiles.size() == 1) {
            File resultFile = new File(voiceFiles.get(0));
            if (!resultFile.renameTo(new File(resultFilePath))) {
                AppLog.e(TAG, "合并异常");
                return "";
            }
            voiceFiles.clear();
            return resultFilePath;
        }

        AACHelper aacHelper = AACHelper.getInstance();
        FileOutputStream fosResult = null;
        FileInputStream fosTmp = null;
        RandomAccessFile rafTmp = null;
        try {
            File resultFile = new File(resultFilePath);
            fosResult = new FileOutputStream(resultFile);
            for (int i = 0; i < voiceFiles.size(); i++) {
                File voiceFile = new File(voiceFiles.get(i));
                fosTmp = new FileInputStream(voiceFile);
                // fosTmp is opened only so AACHelper can read this segment's header length.
                int headerLen = aacHelper.readADTSHeaderLenth(fosTmp);
                rafTmp = new RandomAccessFile(voiceFiles.get(i), "r");
                // 除第一个文件外, 跳过ADTS头
                if (i != 0) {
                    // The first segment is copied whole. Later ones start headerLen bytes in, and
                    // the rest is copied unchanged in 8 KB chunks.
                    rafTmp.seek(headerLen);
                }
                byte[] bytes = new byte[1024 * 8];
                int bytesRead = -1;
                while ((bytesRead = rafTmp.read(bytes)) != -1) {
                    fosResult.write(bytes, 0, bytesRead);
                }
                rafTmp.close();
                //删除合成之前的录音文件

                fosTmp.close();

                // The segment file is deleted once its bytes are in the result; the delete result
                // is not checked.
                voiceFile.delete();
            }
            fosResult.close();
            // Clearing the list restarts segment numbering at note_0 for the next recording.
            voiceFiles.clear();
            AppLog.d(TAG, "合并完成");
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the method returns an empty string and leaves the list unchanged.
            resultFilePath = "";
            AppLog.e(TAG, "合并异常");
        } finally {
            // Closing a Closeable that is already closed has no effect, so finally can close
            // everything whether or not the loop already did.
            closeQuietly(fosTmp);
            closeQuietly(rafTmp);
            closeQuietly(fosResult);
        }
        return resultFilePath;
    }

    private static void closeQuietly(Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化录音
     */
    private void initMediaRecord() {
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then encoder and
        // output file, all before prepare() in record().
        mMediaRecorder.setAudioSource(AUDIO_INPUT);
        //音频源为麦克风

        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        //aac格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // Files are named by segment count: with two segments listed, the next is note_2_no.aac in
        // the external storage root.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/note_" + filePathList.size() + "_no.aac";

        AppLog.i(TAG, "临时文件的路径=", filePath, "最终文件=", resultPath);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        mMediaRecorder.setOutputFile(file.getPath());

        mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                AppLog.i(TAG, "OnInfo what=", what, extra);
            }
        });

        // The path is registered before prepare(); record() removes it again if starting fails.
        filePathList.add(filePath);
        // READY lasts only until record() moves on to RECORDING or back to NO_READY.
        updataStatus(Status.STATUS_READY);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    private void updataStatus(Status status) {
        this.status = status;
    }
}
