/*
 * Draws a drawable that paints one filled rectangle from its left edge to progress times its
 * width. setProgress and setSelected change only the stored fraction and the paint colour, then
 * invalidate. The host view sets the bounds.
 */
package com.sellelin.arcfox.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 投票结果的进度背景：从左侧起按票数占比填充。得票最多的选项（selected）用蓝色，其余用灰色。
 */
public class VoteProgress extends android.graphics.drawable.Drawable {

    private static final int COLOR_SELECTED = 0x3347B6E2;
    private static final int COLOR_NORMAL = 0xFFEDEDED;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 到 1 之间的占比
     */
    private float progress;

    public VoteProgress() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_NORMAL);
    }

    public void setProgress(float progress) {
        // Clamped: 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    public void setSelected(boolean selected) {
        paint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Left 10, width 200, progress 0.25 gives a right edge at 60.
        float right = bounds.left + bounds.width() * progress;
        // With progress 0 nothing is drawn.
        if (right > bounds.left) {
            canvas.drawRect(bounds.left, bounds.top, right, bounds.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since only part of the bounds is filled and the paint colour may be
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
