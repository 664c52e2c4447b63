/*
 * Item-level click and remove callbacks; either may be given a null item.
 */
package com.lanvevik.appframework.base.view;

import android.support.annotation.Nullable;

public interface OnItemListener<T> {

    void onItemClick(@Nullable T item);

    void onItemRemove(@Nullable T item);
}
