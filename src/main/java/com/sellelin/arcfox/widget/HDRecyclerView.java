package com.sellelin.arcfox.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The community's lists. They are vertical lists unless the screen sets another layout manager,
 * and they report their scroll position (see setOnScrollChangeListener).
 */
public class HDRecyclerView extends RecyclerView {

    // Named in full: inside a View the simple name means View.OnScrollChangeListener.
    private com.sellelin.arcfox.widget.OnScrollChangeListener onScrollChangeListener;
    private int totalScrollX;
    private int totalScrollY;

    public HDRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HDRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HDRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * The listener hears the list's scroll position after each scroll step, counted in pixels
     * from the top of its content.
     */
    public void setOnScrollChangeListener(com.sellelin.arcfox.widget.OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int oldX = totalScrollX;
        int oldY = totalScrollY;
        totalScrollX = Math.max(0, totalScrollX + dx);
        totalScrollY = Math.max(0, totalScrollY + dy);
        if (onScrollChangeListener != null && (oldX != totalScrollX || oldY != totalScrollY)) {
            onScrollChangeListener.onScrollChange(this, totalScrollX, totalScrollY, oldX, oldY);
        }
    }

    /**
     * New content starts again at the top.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        totalScrollX = 0;
        totalScrollY = 0;
    }
}
