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
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

/**
 * Binding for activity_comingsoon. Only the root LinearLayout is tracked, and it is kept private
 * because no other field exposes it.
 */
public class ActivityComingsoonBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings reports true from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityComingsoonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root at index 0. The id map is null, so no child view is located.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ActivityComingsoonBinding.sIncludes, ActivityComingsoonBinding.sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clearing the root's layout tag means a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers everything, since there are no variables. It is set before
            // requestRebind so that the scheduled pass finds work.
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
            // Reading and resetting under one lock keeps an invalidation that arrives during a
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing is observed, so no field change causes a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityComingsoonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comingsoon, viewGroup, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means the root's layout_* attributes are not applied to any container.
        return bind(inflater.inflate(R.layout.activity_comingsoon, null, false), bindingComponent);
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityComingsoonBinding
     */
    @NonNull
    public static ActivityComingsoonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null or different tag, and the message includes the tag found.
        if (!"layout/activity_comingsoon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComingsoonBinding(bindingComponent, view);
    }
}
