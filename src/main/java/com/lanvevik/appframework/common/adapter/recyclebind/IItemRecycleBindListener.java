package com.lanvevik.appframework.common.adapter.recyclebind;

/**
 * Called once for each newly created holder, so listeners are set on a holder's views only once.
 * The listeners read the holder's current position (getLayoutPosition) when they fire.
 */
public interface IItemRecycleBindListener {

    void setListener(RecyclerViewBindHolder holder);
}
