package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps the room the status bar takes over a screen that draws under it: as high as the top
 * inset its InsetLinearLayout hands it, 0 when the screen does not draw under the status bar.
 */
public class InsetHolderView extends View {

    private int insetTop;

    public InsetHolderView(Context context) {
        super(context);
    }

    public InsetHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    void setInsetTop(int insetTop) {
        if (this.insetTop != insetTop) {
            this.insetTop = insetTop;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), insetTop);
    }
}
