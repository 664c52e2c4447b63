package com.sellelin.arcfox.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * A screen root that may draw under the status bar: rather than padding itself, it hands the
 * window's top inset to its InsetHolderView children, which keep that room free where the screen
 * wants it (above its toolbar).
 */
public class InsetLinearLayout extends LinearLayout {

    public InsetLinearLayout(Context context) {
        super(context);
    }

    public InsetLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewCompat.requestApplyInsets(this);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof InsetHolderView) {
                ((InsetHolderView) child).setInsetTop(top);
            }
        }
        return insets;
    }
}
