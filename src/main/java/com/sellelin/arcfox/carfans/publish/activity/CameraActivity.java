/*
 * Runs a capture screen where a tap takes a photo and a hold records video. Touch-down schedules
 * startRecord after 500 ms. Releasing before then cancels it and takes a picture, releasing while
 * recording stops the recording, and mRecordTick stops it on its own at 15 seconds. A saved result
 * switches the layout from showShooting to showResult, where retake deletes the files and select
 * returns the paths to the caller. Every pending mHandler callback is dropped in onDestroy.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityVideoRecorderLayoutBinding;
import com.sellelin.arcfox.widget.CameraInterface;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.io.File;

/**
 * 拍照录像页：轻触拍摄键拍照，按住录像（最长 15 秒，进度显示在拍摄键上）。拍完后显示照片或视频
 * 第一帧，可重拍或选用；照片以 PHOTO_PATH，视频以 VIDEO_PATH 和 VIDEO_FIRST_PIC 返回，相机打不开
 * 时以结果码 103 返回。
 */
public class CameraActivity extends HDBaseActivity<CameraActivity, HandActivityVideoRecorderLayoutBinding, BaseViewModel> implements ClickEventHandler<Object> {

    /**
     * The progress bar's max is this value, so its progress is elapsed milliseconds: 7,500 ms
     * recorded fills half the bar.
     */
    private static final int MAX_RECORD_TIME = 15 * 1000;
    /**
     * Recordings stopped before this many milliseconds are flagged as short.
     */
    private static final int MIN_RECORD_TIME = 1500;
    /**
     * Hold time after touch-down before a press turns into recording rather than a tap.
     */
    private static final int LONG_PRESS_TIME = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mPhotoPath;
    private String mVideoPath;
    private String mVideoFirstPic;
    private long mRecordStart;
    /**
     * True from touch-down until the release is handled or the time limit stops recording; a
     * release seen while it is false is ignored.
     */
    private boolean mPressed;

    private final Runnable mStartRecord = this::startRecord;

    private final Runnable mRecordTick = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once recording is no longer active; otherwise the tick repeats
            // every 100 ms until the limit.
            if (!CameraInterface.getInstance().isRecording()) {
                return;
            }
            long time = SystemClock.elapsedRealtime() - mRecordStart;
            mBinding.shootingBtnBar.setProgress((int) time);
            if (time >= MAX_RECORD_TIME) {
                // Clearing the flag first turns the user's later release into a no-op, since the
                // recording is already stopped here.
                mPressed = false;
                stopRecord();
            } else {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_video_recorder_layout;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setListener(this);
        mBinding.shootingBtnBar.setMax(MAX_RECORD_TIME);
        mBinding.recorderView.setOnCameraErrorListener(() -> {
            setResult(PublishCameraActivity.RESULT_CAMERA_ERROR);
            finish();
        });
        mBinding.veBackButton.setOnClickListener(v -> finish());
        mBinding.veLightButton.setOnClickListener(v -> v.setSelected(mBinding.recorderView.toggleFlash()));
        mBinding.shootingBtnBar.setOnTouchListener((v, event) -> onShootingTouch(event));
        showShooting();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private boolean onShootingTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                mHandler.postDelayed(mStartRecord, LONG_PRESS_TIME);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPressed) {
                    return true;
                }
                mPressed = false;
                mHandler.removeCallbacks(mStartRecord);
                // A cancel with no recording in progress produces no photo; only a real release
                // counts as a tap. If recording failed to start, the release takes a photo
                // instead.
                if (CameraInterface.getInstance().isRecording()) {
                    stopRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    takePicture();
                }
                return true;
            default:
                return true;
        }
    }

    private void takePicture() {
        // The button stays disabled until the picture callback runs, so a second tap cannot start
        // another capture.
        mBinding.shootingBtnBar.setEnabled(false);
        mBinding.recorderView.takePicture((bitmap, isVertical) -> {
            mBinding.shootingBtnBar.setEnabled(true);
            mPhotoPath = CameraInterface.saveBitmap(this, bitmap);
            // When saving fails, the preview restarts and the screen stays in shooting mode.
            if (mPhotoPath == null) {
                ToastUtils.showShort(R.string.hand_camera_save_failed);
                mBinding.recorderView.restartPreview();
                return;
            }
            showResult(bitmap, false);
        });
    }

    private void startRecord() {
        // Does nothing if the finger was lifted before this delayed call ran.
        if (!mPressed) {
            return;
        }
        // The start time and the ticks begin only if the recorder reports that recording started.
        if (mBinding.recorderView.startRecord()) {
            mRecordStart = SystemClock.elapsedRealtime();
            mBinding.veReverseButton.setVisibility(View.GONE);
            mHandler.post(mRecordTick);
        }
    }

    private void stopRecord() {
        mHandler.removeCallbacks(mRecordTick);
        // Recordings under 1,500 ms are flagged short to the recorder; any null url in the
        // callback shows the too-short message and returns to shooting.
        boolean isShort = SystemClock.elapsedRealtime() - mRecordStart < MIN_RECORD_TIME;
        mBinding.recorderView.stopRecord(isShort, (url, firstFrame) -> {
            mBinding.shootingBtnBar.setProgress(0);
            if (url == null) {
                ToastUtils.showShort(R.string.hand_camera_record_short);
                showShooting();
                return;
            }
            mVideoPath = url;
            // If the first frame cannot be saved, this field stays null and selecting returns the
            // video path in its place.
            mVideoFirstPic = CameraInterface.saveBitmap(this, firstFrame);
            showResult(firstFrame, true);
        });
    }

    /**
     * 取景状态：只显示拍摄键和切换摄像头
     */
    private void showShooting() {
        mBinding.imgLayout.setVisibility(View.GONE);
        mBinding.locationPicImg.setImageBitmap(null);
        mBinding.cameraImageBack.setVisibility(View.GONE);
        mBinding.cameraImageSelected.setVisibility(View.GONE);
        mBinding.cameraVideoBack.setVisibility(View.GONE);
        mBinding.cameraVideoSelected.setVisibility(View.GONE);
        mBinding.relativeLayout.setVisibility(View.VISIBLE);
        mBinding.shootingBtnBar.setVisibility(View.VISIBLE);
        mBinding.veReverseButton.setVisibility(View.VISIBLE);
    }

    /**
     * 拍完：显示照片或视频第一帧，以及对应的重拍、选用按钮
     */
    private void showResult(Bitmap bitmap, boolean isVideo) {
        mBinding.locationPicImg.setImageBitmap(bitmap);
        mBinding.imgLayout.setVisibility(View.VISIBLE);
        mBinding.relativeLayout.setVisibility(View.GONE);
        mBinding.shootingBtnBar.setVisibility(View.GONE);
        mBinding.veReverseButton.setVisibility(View.GONE);
        mBinding.cameraImageBack.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        mBinding.cameraImageSelected.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        mBinding.cameraVideoBack.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        mBinding.cameraVideoSelected.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleClick(View view, Object item) {
        if (view == mBinding.veReverseButton) {
            mBinding.recorderView.switchCamera();
        } else if (view == mBinding.cameraImageBack) {
            // Retaking deletes the saved files and clears their paths before the preview restarts.
            deleteLocalFile(mPhotoPath);
            mPhotoPath = null;
            showShooting();
            mBinding.recorderView.restartPreview();
        } else if (view == mBinding.cameraVideoBack) {
            deleteLocalFile(mVideoPath);
            deleteLocalFile(mVideoFirstPic);
            mVideoPath = null;
            mVideoFirstPic = null;
            showShooting();
            mBinding.recorderView.restartPreview();
        } else if (view == mBinding.cameraImageSelected) {
            setResult(RESULT_OK, new Intent().putExtra(PublishActivity.PHOTO_PATH, mPhotoPath));
            finish();
        } else if (view == mBinding.cameraVideoSelected) {
            setResult(RESULT_OK, new Intent().putExtra(PublishActivity.VIDEO_PATH, mVideoPath)
                    .putExtra(PublishActivity.VIDEO_FIRST_PIC, mVideoFirstPic == null ? mVideoPath : mVideoFirstPic));
            finish();
        }
    }

    private static void deleteLocalFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
