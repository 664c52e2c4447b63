/*
 * Lists gallery images, newest first, in a four-column grid, with an optional camera cell at the
 * front. Taps go through onImageClick, which follows the ImagePicker options. Results from the
 * camera and crop screens come back through onActivityResult. returnItems is the single exit that
 * sets a result. mSelected is shared between the adapter, which reads it for checkbox states, and
 * the Done button, which reads it for its count and enabled state.
 */
package com.sellelin.arcfox.imagepicker.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.publish.activity.PublishActivity;
import com.sellelin.arcfox.carfans.publish.activity.PublishCameraActivity;
import com.sellelin.arcfox.databinding.HandActivityVideoGridBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.imagepicker.ImagePicker;
import com.sellelin.arcfox.imagepicker.bean.ImageItem;
import com.sellelin.arcfox.utils.LogUtil;
import com.sellelin.arcfox.widget.CameraInterface;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从相册选图片，按 ImagePicker 的设置：多选时最多 selectLimit 张，点“完成”返回；单选时点一张即返回
 * （要裁剪时先裁剪）；showCamera 时首格为拍照。以 "TAKE" 启动时直接拍照。所选图片以结果码 1004、
 * "extra_result_items"（ArrayList&lt;ImageItem&gt;）返回。
 */
public class ImageGridActivity extends HDBaseActivity<ImageGridActivity, HandActivityVideoGridBinding, BaseViewModel> implements View.OnClickListener {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    /**
     * These codes tell the camera result apart from the crop result in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE = 0x21;
    private static final int REQUEST_CODE_CROP = 0x22;
    private static final int SPAN_COUNT = 4;

    private final ImagePicker mPicker = ImagePicker.getInstance();
    private final List<ImageItem> mImages = new ArrayList<>();
    /**
     * Keeps selection order, and that order is the order returned from the Done button.
     */
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    /**
     * 相册中各图片的 id（按地址），裁剪时用
     */
    private final Map<String, Long> mMediaIds = new HashMap<>();
    /**
     * In camera-only mode the grid is never filled, and a cancelled capture closes the activity.
     */
    private boolean mTakeOnly;
    private ImageAdapter mAdapter;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_video_grid;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setListener(this);
        mBinding.tvTitle.setText(R.string.hand_select_picture);
        // Done is shown only in multi mode. updateDone then sets its initial count text and turns
        // it off while nothing is selected.
        mBinding.tvDone.setVisibility(mPicker.isMultiMode() ? View.VISIBLE : View.GONE);
        updateDone();
        mAdapter = new ImageAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The adapter is installed before this branch, so in camera-only mode an empty grid shows
        // behind the camera screen.
        mTakeOnly = getIntent().getBooleanExtra("TAKE", false);
        if (mTakeOnly) {
            takePhoto();
        } else {
            loadImages();
        }
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // try-with-resources closes the cursor on every path, including the early return when the
        // query yields null.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // Rows whose file is gone are skipped, so only images present on disk are listed.
                if (TextUtils.isEmpty(item.path) || !new File(item.path).isFile()) {
                    continue;
                }
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                // The MediaStore id is kept by path, because startCrop needs it to build a content
                // URI.
                mMediaIds.put(item.path, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                mImages.add(item);
            }
        } catch (RuntimeException e) {
            // 没有读相册的权限
            LogUtil.e("ImageGridActivity", "query images failed: " + e.getMessage());
        }
        // Runs after a query failure too, showing whatever rows were read before the exception.
        mAdapter.notifyDataSetChanged();
    }

    private void updateDone() {
        // For example, 2 selected with a limit of 9 formats the string with 2 and 9.
        mBinding.tvDone.setText(getString(R.string.hand_select_done, mSelected.size(), mPicker.getSelectLimit()));
        mBinding.tvDone.setEnabled(!mSelected.isEmpty());
    }

    private void takePhoto() {
        startActivityForResult(new Intent(this, PublishCameraActivity.class).putExtra("record_type", 1), REQUEST_CODE_TAKE);
    }

    private void onImageClick(ImageItem item) {
        // In single mode no selection state is kept; the tap ends the activity either directly or
        // after cropping.
        if (!mPicker.isMultiMode()) {
            if (mPicker.isCrop()) {
                startCrop(item);
            } else {
                returnItems(Collections.singletonList(item));
            }
            return;
        }
        // Deselecting is checked first, so an item can still be unticked at the limit. With a
        // limit of 9 and 9 selected, a tenth tap only shows the toast.
        if (mSelected.contains(item)) {
            mSelected.remove(item);
        } else if (mSelected.size() >= mPicker.getSelectLimit()) {
            ToastUtils.showShort(getString(R.string.hand_select_limit, mPicker.getSelectLimit()));
            return;
        } else {
            mSelected.add(item);
        }
        // A full refresh redraws every checkbox from mSelected.
        mAdapter.notifyDataSetChanged();
        updateDone();
    }

    /**
     * 交给系统的裁剪页按 1:1 裁剪；相册外的图片或没有裁剪页时直接返回原图
     */
    private void startCrop(ImageItem item) {
        // Only items read by loadImages have an id here.
        Long id = mMediaIds.get(item.path);
        if (id == null) {
            returnItems(Collections.singletonList(item));
            return;
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uri, "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("outputX", 600);
        crop.putExtra("outputY", 600);
        // The crop screen returns a 600×600 bitmap in the "data" extra, which onActivityResult
        // saves to a file.
        crop.putExtra("return-data", true);
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no installed activity handles the crop action, the uncropped image is returned.
        if (crop.resolveActivity(getPackageManager()) == null) {
            returnItems(Collections.singletonList(item));
            return;
        }
        startActivityForResult(crop, REQUEST_CODE_CROP);
    }

    private static ImageItem fileItem(String path) {
        File file = new File(path);
        ImageItem item = new ImageItem();
        item.path = path;
        item.name = file.getName();
        item.size = file.length();
        // The type is fixed as JPEG whatever the file holds.
        item.mimeType = "image/jpeg";
        // Dividing milliseconds by 1000 gives seconds, the same unit as DATE_ADDED.
        item.addTime = file.lastModified() / 1000;
        return item;
    }

    private void returnItems(List<ImageItem> items) {
        // The list is copied into an ArrayList, matching the documented extra type and detaching
        // it from mSelected.
        setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, new ArrayList<>(items)));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE) {
            // resultCode is not checked; a missing or empty path is treated as a cancelled
            // capture.
            String photoPath = data == null ? null : data.getStringExtra(PublishActivity.PHOTO_PATH);
            if (TextUtils.isEmpty(photoPath)) {
                // A cancel in camera-only mode finishes with no result set. In grid mode the user
                // stays on the grid.
                if (mTakeOnly) {
                    finish();
                }
                return;
            }
            ImageItem photo = fileItem(photoPath);
            // With a limit of 9 and 3 selected, 4 items come back with the photo last. With 9
            // selected, the photo is dropped and the 9 are returned.
            if (mPicker.isMultiMode() && !mTakeOnly) {
                // 拍下的照片与已选的图片一起返回（不超过上限）
                ArrayList<ImageItem> items = new ArrayList<>(mSelected);
                if (items.size() < mPicker.getSelectLimit()) {
                    items.add(photo);
                }
                returnItems(items);
            } else {
                returnItems(Collections.singletonList(photo));
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // If saving yields no path, the activity stays open and the user can pick again.
            Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            String path = CameraInterface.saveBitmap(this, bitmap);
            if (path != null) {
                returnItems(Collections.singletonList(fileItem(path)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.tvDone) {
            // Guards against an empty result even though updateDone disables the button when
            // nothing is selected.
            if (!mSelected.isEmpty()) {
                returnItems(mSelected);
            }
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * 有拍照格时图片从第二格起
         */
        private int offset() {
            // Recomputed from the picker on every call, so item count and positions always agree
            // with the current setting.
            return mPicker.isShowCamera() ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hand_item_media_grid, parent, false);
            // 方格：高与列宽相同
            int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            view.getLayoutParams().height = width / SPAN_COUNT;
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView thumb = holder.itemView.findViewById(R.id.iv_thumb);
            TextView label = holder.itemView.findViewById(R.id.tv_duration);
            CheckBox check = holder.itemView.findViewById(R.id.cb_check);
            // With the camera cell on, only position 0 is the camera; it hides the checkbox and
            // opens the camera on tap.
            if (position < offset()) {
                thumb.setImageResource(android.R.drawable.ic_menu_camera);
                thumb.setScaleType(ImageView.ScaleType.CENTER);
                label.setText(R.string.hand_take_photo);
                check.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> takePhoto());
                return;
            }
            // With offset 1, position 5 shows mImages[4].
            ImageItem item = mImages.get(position - offset());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.loadImage(ImageGridActivity.this, thumb, item.path);
            // Holders are recycled, so image cells reset the scale type, label and checkbox that
            // the camera cell changed.
            label.setText("");
            check.setVisibility(mPicker.isMultiMode() ? View.VISIBLE : View.GONE);
            check.setChecked(mSelected.contains(item));
            holder.itemView.setOnClickListener(v -> onImageClick(item));
        }

        @Override
        public int getItemCount() {
            return mImages.size() + offset();
        }
    }
}
