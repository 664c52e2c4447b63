/*
 * Binds the comment detail screen: a KeyboardLayout root that holds a toolbar and a frame-layout
 * container, both found by id. Nothing is bound to data, so the binding exposes typed view
 * references and an executeBindings that only clears the first dirty bit. Bindings are created
 * through inflate or bind, and bind checks the root's layout tag first.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.widget.KeyboardLayout;

public class HandActivityCommentDetailBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar goes to slot 1 and the container to slot 2, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.container, 2);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final KeyboardLayout root;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll sets the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public HandActivityCommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.root = (KeyboardLayout) bindings[0];
        // Only the root is found by layout tag, so only its tag is cleared and the id-mapped
        // children keep theirs.
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Here root names the constructor parameter, which shadows the field of the same name.
        setRootTag(root);
        // Sets the single full-rebind bit so a first pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With no bound expressions, taking and clearing the flags is all a rebind does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, and attachToParent decides whether the root is added
        // to parent.
        return (HandActivityCommentDetailBinding) DataBindingUtil.<HandActivityCommentDetailBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_comment_detail, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static HandActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_comment_detail, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being cast wrongly.
        if (!"layout/hand_activity_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false and never schedules a
        // rebind.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
