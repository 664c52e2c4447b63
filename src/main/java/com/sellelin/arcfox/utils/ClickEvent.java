package com.sellelin.arcfox.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Drops repeated clicks: a view clicked again within MIN_INTERVAL of its last accepted click is
 * refused. Every check made while one click is being handled (the same view, before the main
 * thread moves on) gets the same answer, so a handler may check more than once.
 */
public class ClickEvent {

    private static final long MIN_INTERVAL = 500;

    private static Handler handler;

    private static WeakReference<View> lastView = new WeakReference<>(null);
    private static long lastClickTime;
    /**
     * The view whose click is being handled right now; cleared once the main thread has finished
     * with it.
     */
    private static View handlingView;

    private static final Runnable CLEAR_HANDLING = new Runnable() {
        @Override
        public void run() {
            handlingView = null;
        }
    };

    public static boolean shouldClick(View view) {
        if (view != null && view == handlingView) {
            return true;
        }
        long now = SystemClock.uptimeMillis();
        if (view == lastView.get() && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastView = new WeakReference<>(view);
        lastClickTime = now;
        handlingView = view;
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(CLEAR_HANDLING);
        handler.post(CLEAR_HANDLING);
        return true;
    }
}
