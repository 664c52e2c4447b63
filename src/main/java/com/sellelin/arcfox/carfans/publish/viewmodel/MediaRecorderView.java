/*
 * A camera viewfinder surface that drives the shared CameraInterface singleton. The surface
 * callbacks open the camera and start preview when the surface is created, and destroy the camera
 * when the surface goes away. Preview restart, switching, flash, capture, recording and
 * tap-to-focus are forwarded to the singleton, each passing this view's holder or aspect ratio. A
 * failed open is reported through OnCameraErrorListener.
 */
package com.sellelin.arcfox.carfans.publish.viewmodel;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.sellelin.arcfox.widget.CameraInterface;

import java.io.File;

/**
 * 录像页的取景框：界面可见时打开相机预览，离开时关闭；轻触取景框对焦。拍照和录像经
 * CameraInterface 进行，视频存在应用的外部文件目录（没有时为缓存目录）下。
 */
public class MediaRecorderView extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnCameraErrorListener {
        /**
         * 相机打不开（没有相机或没有权限）
         */
        void onCameraError();
    }

    private OnCameraErrorListener mErrorListener;

    public MediaRecorderView(Context context) {
        this(context, null);
    }

    public MediaRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setOnCameraErrorListener(OnCameraErrorListener listener) {
        mErrorListener = listener;
    }

    /**
     * Height over width, e.g. 1920/1080 ≈ 1.78. Before layout gives the view a width, it uses
     * 16/9, so the division never has a zero divisor.
     */
    private float screenProp() {
        return getWidth() > 0 ? (float) getHeight() / getWidth() : 16f / 9f;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When opening fails, no preview is started; the listener is told instead if one is set.
        if (CameraInterface.getInstance().doOpenCamera()) {
            CameraInterface.getInstance().doStartPreview(holder, screenProp());
        } else if (mErrorListener != null) {
            mErrorListener.onCameraError();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 预览在 surfaceCreated 中已开始，尺寸变化不需要重开
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // This pairs with the open in surfaceCreated, so a recreated surface opens the camera
        // again.
        CameraInterface.getInstance().doDestroyCamera();
    }

    /**
     * 拍照或重拍后重新开始预览
     */
    public void restartPreview() {
        CameraInterface.getInstance().doStartPreview(getHolder(), screenProp());
    }

    public void switchCamera() {
        CameraInterface.getInstance().switchCamera(getHolder(), screenProp());
    }

    /**
     * 闪光灯在关闭与常亮之间切换，返回切换后是否打开
     */
    public boolean toggleFlash() {
        CameraInterface camera = CameraInterface.getInstance();
        // Any mode other than torch, including auto or null, counts as off, so the first toggle
        // turns the torch on.
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getFlashMode());
        camera.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        return on;
    }

    public void takePicture(CameraInterface.TakePictureCallback callback) {
        CameraInterface.getInstance().takePicture(callback);
    }

    public boolean startRecord() {
        // Videos go in a "video" folder under the app's external files directory. When external
        // storage is unavailable, that call returns null and the cache directory is used; new File
        // does not create that fallback folder.
        File dir = getContext().getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getContext().getCacheDir(), "video");
        }
        return CameraInterface.getInstance().startRecord(getHolder().getSurface(), dir);
    }

    public void stopRecord(boolean isShort, CameraInterface.StopRecordCallback callback) {
        CameraInterface.getInstance().stopRecord(isShort, callback);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the press starts focusing, with the touch point and view size. Returning true
            // claims the gesture so later events of it reach this view.
            CameraInterface.getInstance().handleFocus(event.getX(), event.getY(), getWidth(), getHeight(), null);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
