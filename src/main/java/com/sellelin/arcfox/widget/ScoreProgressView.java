/*
 * Draws a horizontal pill-shaped bar. setScore stores the two values and invalidates. onDraw first
 * draws the full grey track inside the padding, then a coloured bar over it, its length given by
 * score / max clamped to 0..1. onMeasure takes the width from its parent and asks for a 6 dp bar
 * plus vertical padding.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sellelin.arcfox.R;

/**
 * 积分等级进度条：灰色圆角底条上，按 当前等级内已得积分 / 升到下一等级所需积分 画出蓝色部分。
 */
public class ScoreProgressView extends View {

    private static final int COLOR_TRACK = 0xFFE6E6E6;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int defaultHeight;

    private long score;
    /**
     * Starts at 1, so before setScore the bar draws empty rather than full.
     */
    private long max = 1;

    public ScoreProgressView(Context context) {
        this(context, null);
    }

    public ScoreProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(COLOR_TRACK);
        progressPaint.setColor(getResources().getColor(R.color.hand_color_1783E6));
        defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
    }

    /**
     * @param score 当前等级内已得的积分
     * @param max   当前等级到下一等级相差的积分；不大于 0 时按满格显示
     */
    public void setScore(long score, long max) {
        // Negative scores count as 0; max is kept as given, since onDraw handles a max of 0 or
        // less.
        this.score = Math.max(0, score);
        this.max = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize lets an exact or smaller height from the parent win over the 6 dp default.
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height, so both ends are round.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // score 30, max 120 gives 0.25; score 150, max 120 is capped at 1; max 0 gives a full bar.
        float fraction = max <= 0 ? 1f : Math.min(1f, score * 1f / max);
        if (fraction > 0) {
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
