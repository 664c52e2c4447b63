/*
 * A LinearLayout that steals every touch gesture from its children at the intercept stage and then
 * keeps the whole gesture. It still runs the base class handling at each stage.
 */
package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Consumes all touch events so children never receive them.
 */
public class BlockLinearLayout extends LinearLayout {
    public BlockLinearLayout(Context context) {
        super(context);
    }

    public BlockLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlockLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base result is ignored. Returning true sends DOWN and every later event of the
        // gesture to this layout's onTouchEvent instead of to a child.
        super.onInterceptTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Base handling, such as click handling if the layout is clickable, still runs. Returning
        // true keeps this layout receiving the rest of the gesture.
        super.onTouchEvent(event);
        return true;
    }
}
