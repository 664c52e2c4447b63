// Part of the stand-in for the cn.qqtheme.framework pickers (AndroidPicker): one wheel column of
// text items. Drag to turn it, tap a row above or below the middle to move there; the middle row
// is the selection.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a column of text rows centred on the selected item, and moves the selection when the user
 * drags the wheel or taps a row above or below the middle; offset holds the drag distance until
 * the finger lifts, when it is reset to zero. In this stub, letting go jumps straight to the
 * nearest row with no fling or settling animation, and the listener is called at once.
 * AndroidPicker's wheel instead keeps scrolling with inertia and settles before it reports the
 * selection.
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one is the selection. */
    private static final int VISIBLE_ROWS = 5;
    private static final int TEXT_COLOR_NORMAL = 0xFF999999;
    private static final int TEXT_COLOR_FOCUS = 0xFF0288CE;

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private String label = "";
    private boolean cycle;
    private int textPadding;
    private int labelColor = TEXT_COLOR_FOCUS;
    private float dividerRatio = 1f;
    private int shadowColor = Color.TRANSPARENT;
    private OnItemSelectListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final int touchSlop;
    private float downY;
    private float lastY;
    private float offset;

    public WheelView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        linePaint.setColor(TEXT_COLOR_FOCUS);
        setTextSize(16);
    }

    /** Shows items and selects index (clamped to the list). */
    public void setItems(List<String> newItems, int index) {
        items.clear();
        items.addAll(newItems);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        requestLayout();
        invalidate();
    }

    /** With cycle on, the wheel runs on past its last item to the first and back. */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
        invalidate();
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Pixels left free on each side of the widest item. */
    public void setTextPadding(int px) {
        textPadding = px;
        requestLayout();
    }

    public void setLabelColor(int color) {
        labelColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Share of the width the two lines around the selection cover: 1 full width, 0 none. */
    public void setDividerRatio(float ratio) {
        dividerRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    /** Fills the selected row with color at alpha (0-255). */
    public void setShadowColor(int color, int alpha) {
        shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Row height: twice the text size. */
    private int itemHeight() {
        return Math.max(1, Math.round(textPaint.getTextSize() * 2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        float labelWidth = label.isEmpty() ? 0 : textPaint.measureText(label) + textPaint.getTextSize() / 2;
        int width = (int) (widest + 2 * labelWidth + 2 * textPadding) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rowHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float top = centerY - rowHeight / 2f;
        float bottom = centerY + rowHeight / 2f;
        if (Color.alpha(shadowColor) > 0) {
            shadowPaint.setColor(shadowColor);
            canvas.drawRect(0, top, getWidth(), bottom, shadowPaint);
        }
        if (dividerRatio > 0) {
            float half = getWidth() * dividerRatio / 2f;
            canvas.drawLine(centerX - half, top, centerX + half, top, linePaint);
            canvas.drawLine(centerX - half, bottom, centerX + half, bottom, linePaint);
        }
        if (items.isEmpty()) {
            return;
        }
        int focusRow = Math.round(-offset / rowHeight);
        float baselineShift = -(textPaint.ascent() + textPaint.descent()) / 2f;
        int reach = VISIBLE_ROWS / 2 + 1 + (int) Math.abs(offset / rowHeight);
        for (int row = -reach; row <= reach; row++) {
            int index = indexAt(selectedIndex + row);
            if (index < 0) {
                continue;
            }
            float y = centerY + row * rowHeight + offset;
            textPaint.setColor(row == focusRow ? TEXT_COLOR_FOCUS : TEXT_COLOR_NORMAL);
            String text = items.get(index);
            canvas.drawText(text, centerX, y + baselineShift, textPaint);
            if (row == focusRow && !label.isEmpty()) {
                textPaint.setColor(labelColor);
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, centerX + textPaint.measureText(text) / 2f + textPaint.getTextSize() / 4f,
                        y + baselineShift, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    /** The item index for a position that may lie past either end, or -1 when there is none. */
    private int indexAt(int position) {
        int size = items.size();
        if (cycle) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        int rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cycle) {
                    // Dragging down brings earlier items to the middle, up later ones.
                    float max = selectedIndex * rowHeight;
                    float min = -(items.size() - 1 - selectedIndex) * rowHeight;
                    offset = Math.max(min, Math.min(max, offset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int steps;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    boolean tap = event.getActionMasked() == MotionEvent.ACTION_UP;
                    steps = tap ? Math.round((event.getY() - getHeight() / 2f) / rowHeight) : 0;
                } else {
                    steps = Math.round(-offset / rowHeight);
                }
                offset = 0;
                int target = cycle ? indexAt(selectedIndex + steps)
                        : Math.max(0, Math.min(items.size() - 1, selectedIndex + steps));
                invalidate();
                if (target != selectedIndex) {
                    selectedIndex = target;
                    if (listener != null) {
                        listener.onSelected(target);
                    }
                }
                return true;
            }
            default:
                return true;
        }
    }
}
