/*
 * Wraps one data-binding item for a RecyclerView, keeping the binding beside its root view so
 * adapters can fill it and flush pending bindings.
 */
package com.lanvevik.appframework.common.adapter.recyclebind;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView holder of one data-binding item.
 */
public class RecyclerViewBindHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mItemBinding;

    public RecyclerViewBindHolder(ViewDataBinding itemBinding) {
        // itemBinding must not be null, since its root becomes the holder's item view.
        super(itemBinding.getRoot());
        mItemBinding = itemBinding;
    }

    public ViewDataBinding getItemBinding() {
        return mItemBinding;
    }
}
