/*
 * Binds a layout whose only view is a KeyboardLayout root, exposed as container. There are no
 * variables or observed fields, so the dirty flag only tracks the first full rebind, and
 * executeBindings just clears it. Use inflate to create the view tree, or bind on an already
 * inflated view that carries this layout's tag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;

public class HandActivityCommentContainerBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final com.sellelin.arcfox.widget.KeyboardLayout container;
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll sets the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public HandActivityCommentContainerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root, which is found by its layout tag because no ids are
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (com.sellelin.arcfox.widget.KeyboardLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Null because no child view is looked up by id.
        sViewsWithIds = null;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since there are no expressions to apply. After
        // this, hasPendingBindings returns false until invalidateAll is called again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityCommentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, and attachToParent decides whether the root is added
        // to parent.
        return (HandActivityCommentContainerBinding) DataBindingUtil.<HandActivityCommentContainerBinding>inflate(inflater, R.layout.hand_activity_comment_container, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static HandActivityCommentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.hand_activity_comment_container, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityCommentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or one with no tag, throws RuntimeException
        // here.
        if (!"layout/hand_activity_comment_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityCommentContainerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change is handled and the result is false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
