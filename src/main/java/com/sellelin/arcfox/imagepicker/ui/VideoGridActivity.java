/*
 * Lists gallery videos, newest first, in a four-column grid with duration labels. A tap either
 * returns the video at once, with a saved first frame, or opens the player for cutting and
 * remembers the item in mCuttingItem. onActivityResult then builds a new VideoItem for the cut
 * file and returns it through returnVideo, the single exit that sets a result.
 */
package com.sellelin.arcfox.imagepicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityVideoGridBinding;
import com.sellelin.arcfox.image.ImageLoadUtil;
import com.sellelin.arcfox.imagepicker.bean.VideoItem;
import com.sellelin.arcfox.utils.LogUtil;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.CameraInterface;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 从相册选一个视频，新的在前。不超过 15 秒的直接选用；更长的先预览并裁剪出 15 秒。
 * 结果以 "video_item"（VideoItem）和 "first_frame_bitmap"（第一帧图片地址）返回。
 */
public class VideoGridActivity extends HDBaseActivity<VideoGridActivity, HandActivityVideoGridBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Compared with MediaStore durations, which are in milliseconds.
     */
    private static final long MAX_DURATION_MS = 15 * 1000;
    private static final int REQUEST_CODE_CUT = 0x11;
    private static final int SPAN_COUNT = 4;

    private final List<VideoItem> mVideos = new ArrayList<>();
    /**
     * Holds the long video while the cut screen is open; its duration caps the duration of the
     * result.
     */
    private VideoItem mCuttingItem;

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
        mBinding.tvTitle.setText(R.string.hand_select_video);
        // Done is hidden because a single tap completes the selection.
        mBinding.tvDone.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mBinding.recyclerView.setAdapter(new VideoAdapter());
        loadVideos();
    }

    private void loadVideos() {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows whose file is missing are skipped.
                if (TextUtils.isEmpty(item.path) || !new File(item.path).isFile()) {
                    continue;
                }
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                item.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                mVideos.add(item);
            }
        } catch (RuntimeException e) {
            // 没有读相册的权限
            LogUtil.e("VideoGridActivity", "query videos failed: " + e.getMessage());
        }
        // The adapter was set in init before this call, so getAdapter is not null here.
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void onVideoClick(VideoItem item) {
        // Exactly 15000 ms is returned directly; 15001 ms goes to cutting.
        if (item.duration > MAX_DURATION_MS) {
            mCuttingItem = item;
            Navigator.startVideoPlayActivityForResult(this, item.path, item.path, item.name, true, REQUEST_CODE_CUT);
        } else {
            // The first frame is saved to a file whose path is returned alongside the video.
            String firstPic = CameraInterface.saveBitmap(this, CameraInterface.firstFrame(item.path));
            returnVideo(item, firstPic);
        }
    }

    private void returnVideo(VideoItem item, String firstPic) {
        // The first-frame path is passed on even if saving gave none.
        setResult(RESULT_OK, new Intent().putExtra("video_item", item).putExtra("first_frame_bitmap", firstPic));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled cut, a different request, or a missing mCuttingItem is ignored, and the grid
        // stays open.
        if (requestCode != REQUEST_CODE_CUT || data == null || mCuttingItem == null) {
            return;
        }
        String shortenPath = data.getStringExtra("shorten_video_path");
        if (TextUtils.isEmpty(shortenPath)) {
            return;
        }
        File file = new File(shortenPath);
        VideoItem cut = new VideoItem();
        cut.path = shortenPath;
        cut.name = file.getName();
        cut.size = file.length();
        // The duration is taken from the source, not measured from the cut file: 40000 ms gives
        // 15000, and 12000 stays 12000.
        cut.duration = Math.min(mCuttingItem.duration, MAX_DURATION_MS);
        // Seconds, matching DATE_ADDED.
        cut.addTime = System.currentTimeMillis() / 1000;
        // The first-frame path comes from the cut screen's result rather than being extracted
        // here.
        returnVideo(cut, data.getStringExtra("first_frame_bitmap"));
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        }
    }

    private static String formatDuration(long durationMs) {
        long seconds = durationMs / 1000;
        // 75000 ms gives 75 s and "01:15". Minutes do not wrap into hours, so 3725000 ms gives
        // "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hand_item_media_grid, parent, false);
            // 方格：高与列宽相同
            int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            view.getLayoutParams().height = width / SPAN_COUNT;
            // Hidden once at creation, because this grid never selects more than one item.
            view.findViewById(R.id.cb_check).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoItem item = mVideos.get(position);
            ImageView thumb = holder.itemView.findViewById(R.id.iv_thumb);
            // The thumbnail is loaded from the video file path.
            ImageLoadUtil.loadImage(VideoGridActivity.this, thumb, item.path);
            ((TextView) holder.itemView.findViewById(R.id.tv_duration)).setText(formatDuration(item.duration));
            holder.itemView.setOnClickListener(v -> onVideoClick(item));
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }
}
