package com.sellelin.arcfox.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A screen root that tells when the soft keyboard comes up or goes away: the part of the window
 * left visible shrinks by more than a quarter of the screen while the keyboard shows.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        /**
         * The keyboard came up (isActive, keyboardHeight in pixels) or went away.
         */
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private final Rect visibleFrame = new Rect();
    private KeyboardLayoutListener listener;
    private boolean keyboardActive;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            getWindowVisibleDisplayFrame(visibleFrame);
            int screenHeight = getRootView().getHeight();
            int keyboardHeight = screenHeight - visibleFrame.bottom;
            boolean active = screenHeight > 0 && keyboardHeight > screenHeight / 4;
            if (active != keyboardActive) {
                keyboardActive = active;
                if (listener != null) {
                    listener.onKeyboardStateChanged(active, active ? keyboardHeight : 0);
                }
            }
        }
    };

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
