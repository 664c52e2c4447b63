/*
 * Launches the image grid screen to pick a picture or take a photo, and routes the chosen images
 * back to a callback. selectPic and takePhoto file the callback under the request code, then start
 * ImageGridActivity for a result; takePhoto also adds a TAKE extra set to true. The host activity
 * must forward its onActivityResult arguments to handResult, which finds the callback by request
 * code and passes it the returned image list.
 */
package com.sellelin.arcfox.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.sellelin.arcfox.imagepicker.bean.ImageItem;
import com.sellelin.arcfox.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerUtil {

    private OnImageCallback callback;

    /**
     * Keyed by request code: reusing a code replaces its callback, and a null callback leaves an
     * earlier one in place.
     */
    private SparseArray<OnImageCallback> sparseArray = new SparseArray<>();

    public void selectPic(Activity activity, int requestCode, OnImageCallback callback) {
        if (callback != null) {
            sparseArray.put(requestCode, callback);
        }
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), requestCode);
    }

    public void takePhoto(Activity activity, int requestCode, OnImageCallback callback) {
        if (callback != null) {
            sparseArray.put(requestCode, callback);
        }
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public void handResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CODE_ITEMS carries images. Any other result, including a cancel, is ignored,
        // and the callback stays registered either way.
        if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS) {
            OnImageCallback callback = sparseArray.get(requestCode);
            if (callback != null) {
                // The list comes back as a Serializable extra, hence the cast to ArrayList of
                // ImageItem.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS);
                callback.callBack(images);
            }
        }
    }

    public interface OnImageCallback {
        void callBack(List<ImageItem> items);
    }
}
