package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Photo slot of an upload form: it shows "点击上传" until an image is put in with setIcon, then the
 * image. The image is ready (isReady, getBitmap) once it has loaded, and the listener hears of it
 * then. A text strip (getTvMask) lies over the bottom of the slot and hides while it is empty.
 */
public class CompUploadImageView extends FrameLayout {

    /**
     * Told when an image put in with setIcon has loaded.
     */
    public interface OnImageReadyListener {
        void onImageReady(View view, Bitmap bitmap);
    }

    private final ImageView mImageView;
    private final TextView mTvMask;
    private Bitmap mBitmap;
    private OnImageReadyListener mOnImageReadyListener;
    private CustomTarget<Bitmap> mTarget;

    public CompUploadImageView(Context context) {
        this(context, null);
    }

    public CompUploadImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompUploadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(160));
        setBackgroundColor(0xFFF2F2F2);

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTvMask = new TextView(context);
        mTvMask.setGravity(Gravity.CENTER);
        mTvMask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvMask.setTextColor(0xFFFFFFFF);
        mTvMask.setBackgroundColor(0x80000000);
        mTvMask.setPadding(dp(8), dp(6), dp(8), dp(6));
        mTvMask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvMask.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        addView(mTvMask, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mTvMask.setText("点击上传");
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Loads the image at uri (a picked file or a url) into the slot. Until it has loaded the slot
     * is not ready.
     */
    public void setIcon(Uri uri) {
        if (mTarget != null) {
            Glide.with(getContext()).clear(mTarget);
        }
        mBitmap = null;
        mTarget = Glide.with(getContext()).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
                mImageView.setImageBitmap(resource);
                mTvMask.setText("");
                if (mOnImageReadyListener != null) {
                    mOnImageReadyListener.onImageReady(CompUploadImageView.this, resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                mBitmap = null;
                mImageView.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * @return whether an image has loaded into the slot
     */
    public boolean isReady() {
        return mBitmap != null;
    }

    /**
     * @return the loaded image, or null before one has loaded
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * @return the text strip over the bottom of the slot
     */
    public TextView getTvMask() {
        return mTvMask;
    }

    public void setOnImageReadyListener(OnImageReadyListener listener) {
        mOnImageReadyListener = listener;
    }
}
