/*
 * A camera screen built entirely in code: a full-screen SurfaceView preview with a photo view, a
 * video view, a focus frame and text buttons stacked over it. Touches on the round capture button
 * drive it. A quick release takes a picture. A hold longer than LONG_PRESS_TIME starts a
 * recording, which a 100 ms tick ends at MAX_RECORD_TIME. A finished shot moves mState from
 * TYPE_DEFAULT to TYPE_PICTURE or TYPE_VIDEO and swaps the preview controls for retake and use.
 * The camera is reached only through the CameraInterface singleton: the surface callbacks open it,
 * start its preview and destroy it. All of this view's own timers run on one main-looper Handler.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sellelin.arcfox.R;

import java.io.File;

/**
 * 拍摄控件：取景框上轻触拍照、长按录像（最长 15 秒），拍完后预览照片或循环播放视频，
 * 选“使用”交给 JCameraListener，选“重拍”回到取景。可拍的内容由 setFeatures 决定。
 */
public class JCameraView extends FrameLayout implements CameraView, SurfaceHolder.Callback {

    /**
     * 只能拍照
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    /**
     * 只能录像
     */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    /**
     * 拍照和录像都可以
     */
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Values of mState: TYPE_DEFAULT means the live preview is up, and the other two mean a result
     * is on screen waiting for retake or use; the same value is passed to resetState and
     * confirmState.
     */
    public static final int TYPE_PICTURE = 0x001;
    public static final int TYPE_VIDEO = 0x002;
    public static final int TYPE_DEFAULT = 0x004;

    /**
     * All three are milliseconds; MAX_RECORD_TIME is also the progress bar's maximum, so the bar
     * fills exactly as the recording limit is reached.
     */
    private static final int MAX_RECORD_TIME = 15 * 1000;
    private static final int MIN_RECORD_TIME = 1500;
    private static final int LONG_PRESS_TIME = 500;

    /**
     * Receives the result when the user picks use: the picture's bitmap, or the recorded file's
     * path with its first frame.
     */
    public interface JCameraListener {
        void captureSuccess(Bitmap bitmap);

        void recordSuccess(String url, Bitmap firstFrame);
    }

    public interface ErrorListener {
        /**
         * 相机打不开（没有相机或没有权限）
         */
        void onError();
    }

    private final SurfaceView mPreview;
    private final ImageView mPhoto;
    private final VideoView mVideo;
    private final View mFocus;
    private final TextView mTip;
    private final TextView mSwitch;
    private final TextView mBack;
    private final TextView mCancel;
    private final TextView mConfirm;
    private final CircularProgressBar mCapture;

    /**
     * Carries the delayed record start, the record tick and the focus-frame hide; surfaceDestroyed
     * drops every one of them at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mFeatures = BUTTON_STATE_BOTH;
    private int mState = TYPE_DEFAULT;
    private JCameraListener mListener;
    private ErrorListener mErrorListener;

    /**
     * Results are held from the end of a shot until retake clears them or use hands them on;
     * mRecordStart is on the elapsedRealtime clock.
     */
    private Bitmap mCaptureBitmap;
    private String mVideoUrl;
    private Bitmap mFirstFrame;
    private long mRecordStart;
    /**
     * True only between ACTION_DOWN and the matching UP or CANCEL on the capture button, so a
     * delayed record start that fires after the finger has lifted does nothing.
     */
    private boolean mPressed;

    /**
     * Posted on ACTION_DOWN with LONG_PRESS_TIME delay and removed on release, so only a hold of
     * at least 500 ms starts recording.
     */
    private final Runnable mStartRecord = this::startRecord;

    /**
     * Reposts itself every 100 ms while recording, feeding elapsed milliseconds into the bar: at
     * 7500 ms it is half full, and at 15000 ms the recording is stopped. It ends quietly once the
     * camera reports it is no longer recording.
     */
    private final Runnable mRecordTick = new Runnable() {
        @Override
        public void run() {
            if (!CameraInterface.getInstance().isRecording()) {
                return;
            }
            long time = SystemClock.elapsedRealtime() - mRecordStart;
            mCapture.setProgress((int) time);
            if (time >= MAX_RECORD_TIME) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added back to front, so later views draw over earlier ones. mBack and mCancel
     * share the bottom-start slot, and the show*Controls methods keep only one of them visible.
     */
    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mPhoto = new ImageView(context);
        mPhoto.setBackgroundColor(Color.BLACK);
        mPhoto.setVisibility(GONE);
        addView(mPhoto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mVideo = new VideoView(context);
        mVideo.setVisibility(GONE);
        addView(mVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // A 60 dp square outline that handlerFoucs centres on the touched point.
        int focusSize = dp(60);
        mFocus = new View(context);
        GradientDrawable focusFrame = new GradientDrawable();
        focusFrame.setStroke(dp(1), Color.parseColor("#1AAD19"));
        mFocus.setBackground(focusFrame);
        mFocus.setVisibility(GONE);
        addView(mFocus, new LayoutParams(focusSize, focusSize));

        mSwitch = textButton(context, R.string.hand_camera_switch);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        mTip = new TextView(context);
        mTip.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = dp(140);
        addView(mTip, tipParams);

        mCapture = new CircularProgressBar(context);
        mCapture.setMax(MAX_RECORD_TIME);
        LayoutParams captureParams = new LayoutParams(dp(76), dp(76), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = dp(40);
        addView(mCapture, captureParams);

        mBack = textButton(context, R.string.hand_cancel);
        addView(mBack, bottomParams(Gravity.START));
        mCancel = textButton(context, R.string.hand_camera_retake);
        addView(mCancel, bottomParams(Gravity.START));
        mConfirm = textButton(context, R.string.hand_camera_use);
        addView(mConfirm, bottomParams(Gravity.END));

        // Returning true for every action keeps the preview receiving the whole gesture; only
        // ACTION_DOWN places the focus frame.
        mPreview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                handlerFoucs(event.getX(), event.getY());
            }
            return true;
        });
        mSwitch.setOnClickListener(v -> CameraInterface.getInstance().switchCamera(mPreview.getHolder(), screenProp()));
        mCapture.setOnTouchListener((v, event) -> onCaptureTouch(event));
        // Retake and use act on whatever result mState says is showing.
        mCancel.setOnClickListener(v -> resetState(mState));
        mConfirm.setOnClickListener(v -> confirmState(mState));
        // Starts in preview state with the tip for the current features.
        showPreviewControls();
    }

    private TextView textButton(Context context, int text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(20), dp(16), dp(20), dp(16));
        return view;
    }

    private LayoutParams bottomParams(int gravity) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | gravity);
        params.bottomMargin = dp(56);
        return params;
    }

    /**
     * Converts dp to pixels, truncating: at density 2.75, dp(60) is 165.0 and dp(1) is 2.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Height over width of the preview: a 1080×1920 surface gives 1.777. Before layout the width
     * is 0, so 16:9 is assumed instead of dividing by zero.
     */
    private float screenProp() {
        return mPreview.getWidth() > 0 ? (float) mPreview.getHeight() / mPreview.getWidth() : 16f / 9f;
    }

    /**
     * Only the tip changes at once; the new features take effect on the next touch of the capture
     * button.
     */
    public void setFeatures(int features) {
        mFeatures = features;
        startPreviewCallback();
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setLeftClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    /**
     * Both checks pass for BUTTON_STATE_BOTH and for any value other than the two single-feature
     * constants.
     */
    private boolean canCapture() {
        return mFeatures != BUTTON_STATE_ONLY_RECORDER;
    }

    private boolean canRecord() {
        return mFeatures != BUTTON_STATE_ONLY_CAPTURE;
    }

    /**
     * While a result is shown, false is returned and the button does not take the gesture. A
     * release at 300 ms cancels the pending start, finds no recording and takes a picture. A hold
     * released at 2000 ms has already started recording at 500 ms, so stopRecord runs with 1500 ms
     * elapsed, which does not count as short. CANCEL stops a recording but never takes a picture.
     */
    private boolean onCaptureTouch(MotionEvent event) {
        if (mState != TYPE_DEFAULT) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                if (canRecord()) {
                    mHandler.postDelayed(mStartRecord, LONG_PRESS_TIME);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPressed) {
                    return true;
                }
                mPressed = false;
                mHandler.removeCallbacks(mStartRecord);
                if (CameraInterface.getInstance().isRecording()) {
                    stopRecord();
                } else if (canCapture() && event.getAction() == MotionEvent.ACTION_UP) {
                    takePicture();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The button stays disabled until the camera answers, so a second tap cannot start another
     * shot. A null bitmap restarts the preview and leaves the state at TYPE_DEFAULT.
     */
    private void takePicture() {
        mCapture.setEnabled(false);
        CameraInterface.getInstance().takePicture((bitmap, isVertical) -> {
            mCapture.setEnabled(true);
            if (bitmap == null) {
                CameraInterface.getInstance().doStartPreview(mPreview.getHolder(), screenProp());
                return;
            }
            mCaptureBitmap = bitmap;
            mState = TYPE_PICTURE;
            showPicture(bitmap, isVertical);
            showConfirmControls();
        });
    }

    /**
     * The file goes under the app's external "video" directory. When getExternalFilesDir returns
     * null, it falls back to a "video" folder in the cache directory. Controls are hidden and
     * ticks started only if the camera reports the recording began.
     */
    private void startRecord() {
        if (!mPressed) {
            return;
        }
        File dir = getContext().getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getContext().getCacheDir(), "video");
        }
        if (CameraInterface.getInstance().startRecord(mPreview.getHolder().getSurface(), dir)) {
            mRecordStart = SystemClock.elapsedRealtime();
            mSwitch.setVisibility(GONE);
            mBack.setVisibility(GONE);
            mTip.setVisibility(GONE);
            mHandler.post(mRecordTick);
        }
    }

    /**
     * isShort tells the camera the take lasted under MIN_RECORD_TIME. The bar is reset whatever
     * happens. A null path returns to the preview with the record-short tip in place of the
     * features tip set by showPreviewControls.
     */
    private void stopRecord() {
        mHandler.removeCallbacks(mRecordTick);
        boolean isShort = SystemClock.elapsedRealtime() - mRecordStart < MIN_RECORD_TIME;
        CameraInterface.getInstance().stopRecord(isShort, (url, firstFrame) -> {
            mCapture.setProgress(0);
            if (url == null) {
                showPreviewControls();
                setTip(getResources().getString(R.string.hand_camera_record_short));
                return;
            }
            mVideoUrl = url;
            mFirstFrame = firstFrame;
            mState = TYPE_VIDEO;
            playVideo(firstFrame, url);
            showConfirmControls();
        });
    }

    /**
     * Resets mState and re-shows the features tip, but does not restart the camera preview;
     * resetState and the picture-failure path do that.
     */
    private void showPreviewControls() {
        mState = TYPE_DEFAULT;
        mCapture.setVisibility(VISIBLE);
        mSwitch.setVisibility(VISIBLE);
        mBack.setVisibility(VISIBLE);
        mCancel.setVisibility(GONE);
        mConfirm.setVisibility(GONE);
        startPreviewCallback();
    }

    /**
     * The tip and focus frame are hidden too, so nothing from the preview stays over the result.
     */
    private void showConfirmControls() {
        mCapture.setVisibility(GONE);
        mSwitch.setVisibility(GONE);
        mBack.setVisibility(GONE);
        mTip.setVisibility(GONE);
        mFocus.setVisibility(GONE);
        mCancel.setVisibility(VISIBLE);
        mConfirm.setVisibility(VISIBLE);
    }

    @Override
    public void resetState(int type) {
        if (type == TYPE_VIDEO) {
            stopVideo();
            if (mVideoUrl != null) {
                new File(mVideoUrl).delete();
            }
            mVideoUrl = null;
            mFirstFrame = null;
        } else if (type == TYPE_PICTURE) {
            mPhoto.setImageBitmap(null);
            mPhoto.setVisibility(GONE);
            mCaptureBitmap = null;
        }
        showPreviewControls();
        CameraInterface.getInstance().doStartPreview(mPreview.getHolder(), screenProp());
    }

    @Override
    public void confirmState(int type) {
        if (type == TYPE_PICTURE) {
            if (mListener != null) {
                mListener.captureSuccess(mCaptureBitmap);
            }
        } else if (type == TYPE_VIDEO) {
            stopVideo();
            if (mListener != null) {
                mListener.recordSuccess(mVideoUrl, mFirstFrame);
            }
        }
    }

    @Override
    public boolean handlerFoucs(float x, float y) {
        if (mState != TYPE_DEFAULT || CameraInterface.getInstance().isRecording()) {
            return false;
        }
        int size = mFocus.getLayoutParams().width;
        mFocus.setX(x - size / 2f);
        mFocus.setY(y - size / 2f);
        mFocus.setVisibility(VISIBLE);
        CameraInterface.getInstance().handleFocus(x, y, mPreview.getWidth(), mPreview.getHeight(),
                () -> mFocus.setVisibility(GONE));
        mHandler.postDelayed(() -> mFocus.setVisibility(GONE), 1500);
        return true;
    }

    @Override
    public void setTip(String tip) {
        mTip.setText(tip);
        mTip.setVisibility(VISIBLE);
    }

    /**
     * 取景开始时按可拍的内容给出提示
     */
    @Override
    public void startPreviewCallback() {
        int tip;
        if (mFeatures == BUTTON_STATE_ONLY_CAPTURE) {
            tip = R.string.hand_camera_tip_capture;
        } else if (mFeatures == BUTTON_STATE_ONLY_RECORDER) {
            tip = R.string.hand_camera_tip_record;
        } else {
            tip = R.string.hand_camera_tip_both;
        }
        setTip(getResources().getString(tip));
    }

    @Override
    public void playVideo(Bitmap firstFrame, String url) {
        mVideo.setVisibility(VISIBLE);
        mVideo.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mVideo.start();
        });
        mVideo.setVideoPath(url);
    }

    @Override
    public void stopVideo() {
        mVideo.stopPlayback();
        mVideo.setVisibility(GONE);
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        mPhoto.setScaleType(isVertical ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
        mPhoto.setImageBitmap(bitmap);
        mPhoto.setVisibility(VISIBLE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (CameraInterface.getInstance().doOpenCamera()) {
            if (mState == TYPE_DEFAULT) {
                CameraInterface.getInstance().doStartPreview(holder, screenProp());
            }
        } else if (mErrorListener != null) {
            mErrorListener.onError();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 预览在 surfaceCreated 中已开始，尺寸变化不需要重开
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHandler.removeCallbacksAndMessages(null);
        mPressed = false;
        mCapture.setProgress(0);
        CameraInterface.getInstance().doDestroyCamera();
        if (mState == TYPE_DEFAULT) {
            showPreviewControls();
        }
    }
}
