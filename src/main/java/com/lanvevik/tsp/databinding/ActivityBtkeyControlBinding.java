package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

/**
 * Binding for activity_btkey_control: a root LinearLayout plus a FrameLayout found by id.
 */
public class ActivityBtkeyControlBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps R.id.fragment_container to slot 1. Slot 0 always holds the root, so the array size
        // passed to mapBindings must be 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public ActivityBtkeyControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityBtkeyControlBinding.sIncludes, ActivityBtkeyControlBinding.sViewsWithIds);
        // If the inflated layout has no view with that id, slot 1 stays empty and
        // fragmentContainer is null.
        this.fragmentContainer = ((FrameLayout) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag is cleared here, so calling bind a second time on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. It is set before requestRebind so
            // that the scheduled pass sees pending work.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under one lock, so an invalidation that arrives mid-pass
            // sets new flags rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable is registered, so this never asks for a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBtkeyControlBinding)DataBindingUtil.inflate(inflater, R.layout.activity_btkey_control, viewGroup, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_* attributes are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_btkey_control, null, false), bindingComponent);
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityBtkeyControlBinding
     */
    @NonNull
    public static ActivityBtkeyControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, and the message shows the tag that was actually found.
        if (!"layout/activity_btkey_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBtkeyControlBinding(bindingComponent, view);
    }
}
