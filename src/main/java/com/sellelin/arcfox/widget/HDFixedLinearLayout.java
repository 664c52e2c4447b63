package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical container for content inside a scrolling list (a web page under a detail header).
 * Its children can't take the focus, so content that finishes loading does not make the list
 * jump to it: the list stays where the user is.
 */
public class HDFixedLinearLayout extends LinearLayout {

    public HDFixedLinearLayout(Context context) {
        this(context, null);
    }

    public HDFixedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
