package com.sellelin.arcfox.widget;

import android.view.View;

/**
 * A list scrolled from (oldScrollX, oldScrollY) to (scrollX, scrollY), in pixels from its top.
 */
public interface OnScrollChangeListener {

    void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
