package com.sellelin.arcfox.widget;

import android.view.View;

/**
 * Receives the clicks of a bound layout: the clicked view and the item the layout shows (null
 * where it shows none).
 */
public interface ClickEventHandler<T> {

    void handleClick(View view, T item);
}
