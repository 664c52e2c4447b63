// Stand-in for com.xujiaji.happybubble.BubbleLayout (HappyBubble): a frame that draws a rounded
// bubble behind its children with a pointer ("look") on one side. BubbleDialog turns the pointer
// towards the clicked view.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    /** The side the pointer sticks out of. */
    public enum Look {
        TOP, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private Look look = Look.TOP;
    private int lookPosition = -1;
    private final float bubbleRadius;
    private final int bubblePadding;
    private final int lookWidth;
    private final int lookLength;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        bubbleRadius = 8 * density;
        bubblePadding = (int) (8 * density);
        lookWidth = (int) (13 * density);
        lookLength = (int) (9 * density);
        paint.setColor(Color.WHITE);
        updatePadding();
    }

    /** The side the pointer is drawn on. */
    public void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    /** Distance in pixels from the bubble's left edge to the pointer's tip; -1 centres it. */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        setPadding(bubblePadding, bubblePadding + (look == Look.TOP ? lookLength : 0),
                bubblePadding, bubblePadding + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        body.set(0, look == Look.TOP ? lookLength : 0, w, look == Look.BOTTOM ? h - lookLength : h);
        float half = lookWidth / 2f;
        float tip = lookPosition < 0 ? w / 2f : lookPosition;
        tip = Math.max(bubbleRadius + half, Math.min(w - bubbleRadius - half, tip));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (look == Look.TOP) {
            path.moveTo(tip - half, body.top);
            path.lineTo(tip, 0);
            path.lineTo(tip + half, body.top);
        } else {
            path.moveTo(tip - half, body.bottom);
            path.lineTo(tip, h);
            path.lineTo(tip + half, body.bottom);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
