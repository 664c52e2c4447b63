/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no variables and no
 * observed fields. The static inflate and bind methods check the root's layout tag and construct
 * the binding. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags, because there are no views to update.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HandFragmentSearchResultAllLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * -1L keeps the binding pending until the constructor's invalidateAll resets it to the single
     * 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public HandFragmentSearchResultAllLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots because nothing here is watched, while mapBindings still gets one
        // slot for the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true and the value is discarded; there is no field to store it
        // in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so every change callback falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with DataBindingUtil, attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HandFragmentSearchResultAllLayoutBinding>inflate(inflater, com.sellelin.arcfox.R.layout.hand_fragment_search_result_all_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.sellelin.arcfox.R.layout.hand_fragment_search_result_all_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultAllLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with a null tag, throws instead of
        // being bound.
        if (!"layout/hand_fragment_search_result_all_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentSearchResultAllLayoutBinding(bindingComponent, view);
    }
}
