/*
 * RecyclerView binding adapter that turns on stable item ids for every instance it creates.
 */
package com.sellelin.arcfox.base;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HDBindingRecyclerViewAdapter<T> extends BindingRecyclerViewAdapter<T> {
    public HDBindingRecyclerViewAdapter() {
        setHasStableIds(true);
    }
}
