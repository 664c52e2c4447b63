/*
 * Trims a local video to a 15-second window without re-encoding. After init checks the path, a
 * background thread reads the duration and up to 30 evenly spaced thumbnails, posting each to the
 * horizontal strip. Tapping a thumbnail sets mStartMs, and the strip dims frames outside the
 * window. Complete runs trim on the same thread, which copies the window's audio and video samples
 * into a new MP4, saves its first frame and returns both paths on the UI thread.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityVideoTrimmerBinding;
import com.sellelin.arcfox.utils.LogUtil;
import com.sellelin.arcfox.widget.CameraInterface;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jzvd.Jzvd;

/**
 * 裁剪视频：截取 "videoPath" 视频中的 15 秒。下方是视频各处的画面，点一幅即从那里开始截取（不足 15
 * 秒时到结尾），选中的范围高亮。完成后以 "shorten_video_path" 返回截好的视频，以
 * "first_frame_bitmap" 返回它第一帧的图片地址。
 */
public class VideoTrimmerActivity extends HDBaseActivity<VideoTrimmerActivity, HandActivityVideoTrimmerBinding, BaseViewModel> implements View.OnClickListener {

    private static final long MAX_DURATION_MS = 15 * 1000;
    /**
     * 最多取的画面数，长视频按时长均分
     */
    private static final int MAX_FRAMES = 30;

    /**
     * One worker thread runs frame loading and trimming in order, so a trim started while
     * thumbnails are still loading waits behind them; shutdownNow in onDestroy interrupts it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<Bitmap> mFrames = new ArrayList<>();
    private FrameAdapter mAdapter;

    private String mVideoPath;
    /**
     * Set together with the interval on the UI thread from loadFrames; both stay 0 until then.
     */
    private long mDurationMs;
    private long mFrameIntervalMs;
    /**
     * Start of the trim window in milliseconds; it stays 0 until a frame is tapped, so an
     * untouched video is cut from its beginning.
     */
    private long mStartMs;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_video_trimmer;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        mBinding.setListener(this);
        mBinding.btnCancel.setText(R.string.hand_cancel);
        mBinding.btnComplete.setText(R.string.hand_complete);
        mVideoPath = getIntent().getStringExtra("videoPath");
        // Returns before the player and the worker are set up when the path is missing or is not a
        // regular file.
        if (TextUtils.isEmpty(mVideoPath) || !new File(mVideoPath).isFile()) {
            ToastUtils.showShort(R.string.hand_video_not_found);
            finish();
            return;
        }
        mBinding.videoplayer.setUp(mVideoPath, "", Jzvd.SCREEN_NORMAL);
        mAdapter = new FrameAdapter();
        mBinding.recorderView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recorderView.setAdapter(mAdapter);
        mExecutor.execute(this::loadFrames);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * 后台读出时长和各处的画面，读完一幅显示一幅
     */
    private void loadFrames() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
            // One frame per started second, capped at 30 and at least 1: a 10,000 ms video gives
            // 10 frames 1,000 ms apart, a 40,000 ms video gives 30 frames 1,333 ms apart, and an
            // unreadable duration gives one frame at time 0.
            int count = (int) Math.max(1, Math.min(MAX_FRAMES, (durationMs + 999) / 1000));
            long interval = durationMs / count;
            // This post is queued before any frame post, so the interval is already set when the
            // first thumbnail is bound.
            runOnUiThread(() -> {
                mDurationMs = durationMs;
                mFrameIntervalMs = interval;
            });
            int size = frameSize();
            for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                // getFrameAtTime takes microseconds, hence the factor 1000, and returns the
                // nearest sync frame rather than the exact time.
                Bitmap frame = retriever.getFrameAtTime(i * interval * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A frame that cannot be read is added as null, which leaves its cell empty but
                // keeps later frames at their positions.
                Bitmap thumb = frame == null ? null : Bitmap.createScaledBitmap(frame, size, size, true);
                runOnUiThread(() -> {
                    mFrames.add(thumb);
                    mAdapter.notifyItemInserted(mFrames.size() - 1);
                });
            }
        } catch (RuntimeException e) {
            LogUtil.e("VideoTrimmerActivity", "read frames failed: " + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // 已经读完，释放失败不影响画面
            }
        }
    }

    /**
     * 画面缩略图的边长：56dp
     */
    private int frameSize() {
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    /**
     * 从第 index 幅画面处开始截取；离结尾不足 15 秒时前移，使截取的长度仍为 15 秒
     */
    private void selectStart(int index) {
        // With 40,000 ms and a 1,333 ms interval, tapping frame 25 gives 33,325 ms, capped to
        // 40,000 minus 15,000 = 25,000 ms. For a 10,000 ms video the cap is negative, so the start
        // is always 0.
        mStartMs = Math.max(0, Math.min(index * mFrameIntervalMs, mDurationMs - MAX_DURATION_MS));
        mAdapter.notifyDataSetChanged();
    }

    private boolean isSelected(int index) {
        long time = index * mFrameIntervalMs;
        // A frame is lit when its time lies between half an interval before the start and the
        // window's end; with a start of 25,000 and an interval of 1,333, that is frames 19 through
        // 29.
        return time >= mStartMs - mFrameIntervalMs / 2 && time < mStartMs + MAX_DURATION_MS;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnCancel) {
            finish();
        } else if (v == mBinding.btnComplete) {
            trim();
        }
    }

    private void trim() {
        // Output goes to the app's external video folder, or to a video folder in the cache when
        // no external folder is available.
        File dir = getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getCacheDir(), "video");
        }
        // A folder that neither exists nor can be created ends the trim with a message.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showShort(R.string.hand_video_trim_failed);
            return;
        }
        final File out = new File(dir, "trim_" + System.currentTimeMillis() + ".mp4");
        final long startUs = mStartMs * 1000;
        // The end is always start plus 15 seconds; for a shorter video the copy stops at the last
        // sample instead.
        final long endUs = (mStartMs + MAX_DURATION_MS) * 1000;
        onShowProgress(true, "");
        mExecutor.execute(() -> {
            boolean success = trim(mVideoPath, out.getAbsolutePath(), startUs, endUs);
            // The cover is taken from the trimmed file, not the source; if it cannot be saved, the
            // video path is returned as the cover.
            String firstPic = success ? CameraInterface.saveBitmap(this, CameraInterface.firstFrame(out.getAbsolutePath())) : null;
            runOnUiThread(() -> {
                onShowProgress(false, "");
                if (!success) {
                    out.delete();
                    ToastUtils.showShort(R.string.hand_video_trim_failed);
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("shorten_video_path", out.getAbsolutePath())
                        .putExtra("first_frame_bitmap", firstPic == null ? out.getAbsolutePath() : firstPic));
                finish();
            });
        });
    }

    /**
     * 不重新编码，把 [startUs, endUs] 之间的音视频数据复制到新的 MP4（从 startUs 前最近的关键帧开始）
     */
    private static boolean trim(String src, String dst, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] trackMap = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected and added to the muxer; -1 in trackMap
                // marks any other track as not copied.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        // The read buffer starts at 1 MiB and grows to the largest maximum input
                        // size declared by a copied track.
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                } else {
                    trackMap[i] = -1;
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(src);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (!TextUtils.isEmpty(rotation)) {
                    // The rotation hint has to be set before the muxer starts; it makes the copy
                    // carry the source's rotation.
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } finally {
                retriever.release();
            }
            muxer.start();
            // Seeking to the previous sync frame makes the copy begin on a key frame, so it can
            // start slightly before startUs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstTime = -1;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                if (firstTime < 0) {
                    firstTime = time;
                }
                int track = trackMap[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    // Timestamps are shifted so the first copied sample sits at 0, and any sample
                    // timed earlier than that is clamped to 0.
                    info.presentationTimeUs = Math.max(0, time - firstTime);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // No sample in range means nothing was written; returning here skips stop and leaves
            // the muxer to the release in finally.
            if (firstTime < 0) {
                return false;
            }
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            LogUtil.e("VideoTrimmerActivity", "trim failed: " + e.getMessage());
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // 未开始或已失败的 muxer 释放时会报错，结果已定
                }
            }
        }
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = frameSize();
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageBitmap(mFrames.get(position));
            // Frames outside the window are drawn at 40% opacity.
            imageView.setAlpha(isSelected(position) ? 1f : 0.4f);
            // The adapter position is read at click time, so the tapped index stays correct after
            // later inserts.
            imageView.setOnClickListener(v -> selectStart(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mFrames.size();
        }
    }
}
