/*
 * Draws a capture button as a faint outer ring with a white disc inside it. A green arc over the
 * ring shows mProgress out of mMax. setMax and setProgress each store a bounded value and
 * invalidate, and onDraw recomputes every position from the view's current size.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍摄按钮：白色圆心外一圈进度环，录像时进度随时长增加。
 */
public class CircularProgressBar extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    /**
     * setMax keeps this at least 1, so the division in onDraw can't be by zero.
     */
    private int mMax = 100;
    private int mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCirclePaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setColor(Color.parseColor("#88FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(4 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#1AAD19"));
        setClickable(true);
    }

    public void setMax(int max) {
        mMax = Math.max(1, max);
        invalidate();
    }

    /**
     * 进度限定在 0 到 max 之间
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's centre line is inset by half the stroke, so the stroke stays inside the view;
        // for a 100 px view with a 4 px stroke the radius is 48.
        float radius = size / 2f - stroke / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        // The disc's radius is two strokes smaller than the ring's (40 in that example), leaving a
        // gap between them.
        canvas.drawCircle(cx, cy, radius - stroke * 2, mCirclePaint);
        if (mProgress > 0) {
            mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise; 25 out of 100
            // sweeps 90 degrees.
            canvas.drawArc(mArcRect, -90, 360f * mProgress / mMax, false, mProgressPaint);
        }
    }
}
