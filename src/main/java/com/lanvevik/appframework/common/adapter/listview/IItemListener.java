package com.lanvevik.appframework.common.adapter.listview;

/**
 * Called once for each newly created item holder, so listeners are set on a holder's views only
 * once. The listeners read the holder's current position when they fire.
 */
public interface IItemListener {

    void setListener(CommonViewHolder holder);
}
