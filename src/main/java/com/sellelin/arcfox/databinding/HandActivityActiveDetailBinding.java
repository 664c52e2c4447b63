/*
 * Wraps the active detail layout, whose only bound view is its root LinearLayout, exposed as
 * container. The constructor finds it through mapBindings with no id table, since the root sits in
 * slot 0, and every inflate or bind overload reaches that constructor. With no variables,
 * executeBindings just clears the flag invalidateAll raised.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

public class HandActivityActiveDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null because no child view is looked up; only the root is needed, so mapBindings gets a
     * size of 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HandActivityActiveDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Flags a full rebind; with nothing bound, the pass it triggers only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll sets the flag to
     * 1 and only executeBindings sets it back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables, so whatever is passed is ignored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it if asked, and
        // builds this binding from the root.
        return (HandActivityActiveDetailBinding)DataBindingUtil.<HandActivityActiveDetailBinding>inflate(inflater, R.layout.hand_activity_active_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hand_activity_active_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HandActivityActiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandActivityActiveDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops bind from wrapping a view that was not inflated from this layout;
        // such a view causes a RuntimeException.
        if (!"layout/hand_activity_active_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityActiveDetailBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
