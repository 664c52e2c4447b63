/*
 * Hosts a JCameraView for capture while publishing. The intent's record type chooses which capture
 * modes the view allows. The view's callbacks save the photo or the video cover and return their
 * paths, or report a camera error with a dedicated result code.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityPublishCameraBinding;
import com.sellelin.arcfox.widget.CameraInterface;
import com.sellelin.arcfox.widget.JCameraView;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

/**
 * 发布时拍摄：轻触拍照、长按录像。"record_type" 为发布页当前的帖子类型：1（已有图片）只能拍照，
 * 2（已有视频）只能录像，其余两者都可以。照片以 PHOTO_PATH，视频以 VIDEO_PATH 和封面
 * VIDEO_FIRST_PIC 返回；相机打不开时以结果码 103 返回。
 */
public class PublishCameraActivity extends HDBaseActivity<PublishCameraActivity, HandActivityPublishCameraBinding, BaseViewModel> {

    /**
     * 相机不可用时的结果码，发布页据此提示检查相机权限
     */
    public static final int RESULT_CAMERA_ERROR = 103;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_publish_camera;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra reads as 0, which falls to the branch that allows both photo and video.
        int recordType = getIntent().getIntExtra("record_type", 0);
        JCameraView cameraView = mBinding.jcameraview;
        if (recordType == 1) {
            cameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        } else if (recordType == 2) {
            cameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        } else {
            cameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        }
        // The view's left button closes the screen without setting a result.
        cameraView.setLeftClickListener(v -> finish());
        cameraView.setErrorLisenter(() -> {
            setResult(RESULT_CAMERA_ERROR);
            finish();
        });
        cameraView.setJCameraLisenter(new JCameraView.JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                String path = CameraInterface.saveBitmap(PublishCameraActivity.this, bitmap);
                // If the photo cannot be saved, a message is shown and the screen stays open for
                // another try.
                if (path == null) {
                    ToastUtils.showShort(R.string.hand_camera_save_failed);
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(PublishActivity.PHOTO_PATH, path));
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Unlike the photo case, a failed cover save does not stop the result; the video
                // path itself is sent as the cover.
                String firstPic = CameraInterface.saveBitmap(PublishCameraActivity.this, firstFrame);
                setResult(RESULT_OK, new Intent().putExtra(PublishActivity.VIDEO_PATH, url)
                        .putExtra(PublishActivity.VIDEO_FIRST_PIC, firstPic == null ? url : firstPic));
                finish();
            }
        });
    }
}
