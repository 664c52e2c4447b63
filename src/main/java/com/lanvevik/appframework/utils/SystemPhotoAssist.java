package com.lanvevik.appframework.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Gets a picture from the system album or camera for a fragment. The fragment starts the request
 * with openAlbum or openCamera, hands every activity result to onActivityResult, and receives the
 * picture through its TargetInterface methods.
 */
public final class SystemPhotoAssist {

    private static final String TAG = "SystemPhotoAssist";

    private static final int REQUEST_CODE_ALBUM = 0x1F01;
    private static final int REQUEST_CODE_CAMERA = 0x1F02;

    /**
     * Where the camera writes the picture being taken: a row inserted in the media store before
     * the camera starts. Only one capture is pending at a time.
     */
    private static Uri pendingCaptureUri;

    private SystemPhotoAssist() {
    }

    public interface TargetInterface {

        /**
         * A picture picked from the album.
         */
        void onImageSelected(Uri uri);

        /**
         * A picture that has been cropped.
         */
        void onImageCropped(Uri uri);

        /**
         * A picture just taken with the camera.
         */
        void onImageCaptured(Uri uri);
    }

    public static <T extends Fragment & TargetInterface> void openAlbum(T target) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            target.startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (ActivityNotFoundException e) {
            AppLog.e(TAG, "no album app", e.getMessage());
            ToastUtils.showShort("未找到相册应用");
        }
    }

    public static <T extends Fragment & TargetInterface> void openCamera(T target) {
        Context context = target.getContext();
        if (context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri output = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (output == null) {
            ToastUtils.showShort("无法创建照片文件");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            pendingCaptureUri = output;
            target.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            AppLog.e(TAG, "no camera app", e.getMessage());
            discardPendingCapture(context);
            ToastUtils.showShort("未找到相机应用");
        }
    }

    /**
     * Handles the results of the requests above and ignores every other request code. A cancelled
     * capture removes its empty media store row.
     */
    public static <T extends Fragment & TargetInterface> void onActivityResult(T target, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                target.onImageSelected(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK && pendingCaptureUri != null) {
                Uri captured = pendingCaptureUri;
                pendingCaptureUri = null;
                target.onImageCaptured(captured);
            } else if (target.getContext() != null) {
                discardPendingCapture(target.getContext());
            }
        }
    }

    private static void discardPendingCapture(Context context) {
        if (pendingCaptureUri != null) {
            context.getContentResolver().delete(pendingCaptureUri, null, null);
            pendingCaptureUri = null;
        }
    }
}
