/*
 * Wraps one android.hardware.Camera and one MediaRecorder behind a lazily created singleton. Every
 * method reads shared instance fields: the open camera, its id, the flash mode, the chosen preview
 * size and the recording flag. Callers open the camera with doOpenCamera and then call
 * doStartPreview on a surface; focus, photo and recording calls return early while no camera is
 * open. startRecord unlocks the camera for the recorder, and stopRecord locks it again through
 * releaseRecorder; doDestroyCamera stops any recording itself before releasing. Static helpers
 * read a video's first frame and write a bitmap to the cache as a JPEG.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sellelin.arcfox.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机的操作：打开、预览、切换前后摄像头、闪光灯、对焦、拍照和录像（android.hardware.Camera 与
 * MediaRecorder）。同一时间只有一个相机，所以是单例。
 */
public class CameraInterface {

    private static final String TAG = "CameraInterface";

    /**
     * Created on the first getInstance call and never cleared, so the same camera state outlives
     * any one screen.
     */
    private static CameraInterface sInstance;

    private Camera mCamera;
    /**
     * The facing constant is passed unchanged to Camera.open as the camera id; switchCamera flips
     * it between the back and front values.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Kept even while no camera is open, and applied again by each doStartPreview when the device
     * supports it.
     */
    private String mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Chosen in doStartPreview and reused as the video size in startRecord; null if the camera
     * lists no preview sizes.
     */
    private Camera.Size mPreviewSize;

    private MediaRecorder mMediaRecorder;
    private String mVideoPath;
    /**
     * True only between a successful startRecord and the next stopRecord.
     */
    private boolean isRecording;

    public interface FocusCallback {
        void focusSuccess();
    }

    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    public interface StopRecordCallback {
        /**
         * 录像太短时 url 与 firstFrame 都为 null
         */
        void recordResult(String url, Bitmap firstFrame);
    }

    private CameraInterface() {
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CameraInterface getInstance() {
        if (sInstance == null) {
            sInstance = new CameraInterface();
        }
        return sInstance;
    }

    /**
     * 打开当前摄像头；没有相机或没有权限时为 false
     */
    public boolean doOpenCamera() {
        // A camera that is already open is reused rather than opened a second time.
        if (mCamera != null) {
            return true;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or not permitted; that
            // case leaves mCamera null and returns false.
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "open camera failed: " + e.getMessage());
            mCamera = null;
        }
        return mCamera != null;
    }

    public boolean isFrontCamera() {
        return mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * 在 holder 上竖屏预览，选用宽高比最接近 screenProp（高/宽）的预览尺寸
     */
    public void doStartPreview(SurfaceHolder holder, float screenProp) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            mPreviewSize = closestSize(parameters.getSupportedPreviewSizes(), screenProp);
            if (mPreviewSize != null) {
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            }
            // The picture size uses the same ratio rule as the preview, so photos keep the
            // preview's shape.
            Camera.Size pictureSize = closestSize(parameters.getSupportedPictureSizes(), screenProp);
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // When continuous picture focus is not supported, the device's default focus mode
            // stays in place.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            // An unsupported flash mode is not applied here, but it stays stored in mFlashMode.
            if (flashModes != null && flashModes.contains(mFlashMode)) {
                parameters.setFlashMode(mFlashMode);
            }
            mCamera.setParameters(parameters);
            // Rotates the landscape sensor image by 90 degrees for a portrait screen.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    public void doDestroyCamera() {
        // The recording is stopped as too short with no callback, so its file is deleted and the
        // camera is locked again before release.
        if (isRecording) {
            stopRecord(true, null);
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Cleared so that the next doOpenCamera opens the camera again instead of returning
            // the released one.
            mCamera = null;
        }
    }

    /**
     * 换到另一个摄像头并继续预览；只有一个摄像头时不变
     */
    public void switchCamera(SurfaceHolder holder, float screenProp) {
        // With fewer than two cameras, or while recording, the camera and its id stay unchanged.
        if (Camera.getNumberOfCameras() < 2 || isRecording) {
            return;
        }
        // The id must change before the destroy and open calls, because doOpenCamera opens
        // whatever mCameraId holds; if that open fails, the id has already changed and no camera
        // is open.
        mCameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        doDestroyCamera();
        if (doOpenCamera()) {
            doStartPreview(holder, screenProp);
        }
    }

    /**
     * 设置闪光灯模式（Camera.Parameters.FLASH_MODE_*），相机不支持时只记下
     */
    public void setFlashMode(String mode) {
        // Stored before the null check, so a mode set while the camera is closed takes effect at
        // the next preview.
        mFlashMode = mode;
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    public String getFlashMode() {
        return mFlashMode;
    }

    /**
     * 在视图中 (x, y) 处对焦，对焦成功后回调
     */
    public void handleFocus(float x, float y, int viewWidth, int viewHeight, final FocusCallback callback) {
        // A view of zero width or height would divide by zero in the coordinate conversion below.
        if (mCamera == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // 焦点区域的坐标范围是 -1000 到 1000
            // 预览旋转了 90 度（前置摄像头还左右镜像），视图坐标要换算到摄像头坐标
            int viewX = (int) (x / viewWidth * 2000 - 1000);
            int viewY = (int) (y / viewHeight * 2000 - 1000);
            // Example: a tap at (270, 480) in a 1080 by 1920 view gives viewX = -500 and viewY =
            // -500, so the back camera gets a centre of (-500, 500) and the front camera gets
            // (500, 500).
            int centerX = isFrontCamera() ? -viewY : viewY;
            int centerY = -viewX;
            // The area is 200 units square, and clamping shrinks it at the edges: a centre x of
            // 950 gives 850 to 1000.
            Rect rect = new Rect(clamp(centerX - 100), clamp(centerY - 100), clamp(centerX + 100), clamp(centerY + 100));
            List<Camera.Area> areas = new ArrayList<>();
            // Camera.Area weights run from 1 to 1000; there is only one area here.
            areas.add(new Camera.Area(rect, 800));
            parameters.setFocusAreas(areas);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            // Any focus run still in progress is cancelled before the new area and mode are set.
            mCamera.cancelAutoFocus();
            mCamera.setParameters(parameters);
            // The callback runs only on success; a failed focus is silent.
            mCamera.autoFocus((success, camera) -> {
                if (success && callback != null) {
                    callback.focusSuccess();
                }
            });
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "focus failed: " + e.getMessage());
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /**
     * 拍照，照片按摄像头方向转正（前置摄像头再左右翻转）后交给回调
     */
    public void takePicture(final TakePictureCallback callback) {
        if (mCamera == null || isRecording) {
            return;
        }
        mCamera.takePicture(null, null, (data, camera) -> {
            // Null or undecodable data reaches the callback as a null bitmap.
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                if (isFrontCamera()) {
                    // The front camera is rotated 270 degrees and then flipped horizontally, so
                    // the photo matches the mirrored front preview.
                    matrix.setRotate(270);
                    matrix.postScale(-1, 1);
                } else {
                    matrix.setRotate(90);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            if (callback != null) {
                // isVertical is true for every photo.
                callback.captureResult(bitmap, true);
            }
        });
    }

    /**
     * 开始录像，视频存到 dir 下；开始失败时为 false
     */
    public boolean startRecord(Surface surface, File dir) {
        if (mCamera == null || isRecording) {
            return false;
        }
        // The folder is created if needed; if it can't be created, recording does not start.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The file name comes from the current time in milliseconds.
        mVideoPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // MediaRecorder.setCamera needs an unlocked camera; releaseRecorder locks it again.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // settings, then prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (mPreviewSize != null) {
                // Without a chosen preview size, the recorder keeps its default video size.
                mMediaRecorder.setVideoSize(mPreviewSize.width, mPreviewSize.height);
            }
            // 2 * 1024 * 1024 = 2,097,152 bits per second.
            mMediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            // Same rotations as takePicture, so the player turns the video upright.
            mMediaRecorder.setOrientationHint(isFrontCamera() ? 270 : 90);
            mMediaRecorder.setPreviewDisplay(surface);
            mMediaRecorder.setOutputFile(mVideoPath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "start record failed: " + e.getMessage());
            releaseRecorder();
            new File(mVideoPath).delete();
        }
        return isRecording;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 停止录像。isShort 为 true（录得太短）时删掉视频，回调得到 null。
     */
    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        if (!isRecording) {
            return;
        }
        // Cleared first, so a second call returns at once even if stop throws.
        isRecording = false;
        boolean stopped = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录像开始后马上停止时没有数据，stop 会失败
            stopped = false;
        }
        // The recorder is released and the camera relocked before any callback runs.
        releaseRecorder();
        // A short or failed recording deletes its file and reports (null, null).
        if (isShort || !stopped) {
            new File(mVideoPath).delete();
            if (callback != null) {
                callback.recordResult(null, null);
            }
            return;
        }
        if (callback != null) {
            // firstFrame may still be null here if the video can't be read.
            callback.recordResult(mVideoPath, firstFrame(mVideoPath));
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset then release frees the recorder; the camera is relocked even when no recorder
            // exists.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException e) {
                LogUtil.e(TAG, "lock camera failed: " + e.getMessage());
            }
        }
    }

    /**
     * 视频的第一帧，读不到时为 null
     */
    public static Bitmap firstFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Returns the frame at or near time 0.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // 已经读完，释放失败不影响结果
            }
        }
    }

    /**
     * 把图片存为应用缓存目录下的 JPEG，返回文件地址；bitmap 为 null 或写入失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Photos go into a "publish" folder inside the app's cache directory.
        File dir = new File(context.getCacheDir(), "publish");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "pic_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the size whose width/height ratio is closest to screenProp, or null for a null or
     * empty list.
     */
    private static Camera.Size closestSize(List<Camera.Size> sizes, float screenProp) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // 相机尺寸是横向的，宽对应竖屏时的高
            float diff = Math.abs((float) size.width / size.height - screenProp);
            // Example: with screenProp 1.78, 1920x1080 (ratio 1.778) beats 1280x960 (ratio 1.333);
            // when two ratios are equal, the larger width wins.
            if (best == null || diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
