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
 * Binding for activity_road_rescue: a root LinearLayout plus a FrameLayout found by id.
 */
public class ActivityRoadRescueBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.fragment_container to slot 1. Slot 0 always holds the root, hence the size of
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public ActivityRoadRescueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityRoadRescueBinding.sIncludes, ActivityRoadRescueBinding.sViewsWithIds);
        // If the inflated layout lacks that id, slot 1 stays empty and fragmentContainer is null.
        this.fragmentContainer = ((FrameLayout) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clearing the root's layout tag makes a later bind on this same view fail the tag check.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices without variables. It is set before requestRebind so that the
            // scheduled pass finds pending work.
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
            // Reading and clearing under one lock keeps an invalidation that arrives mid-pass from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing is observed, so no change here triggers a rebind.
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
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoadRescueBinding)DataBindingUtil.inflate(inflater, R.layout.activity_road_rescue, viewGroup, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_* attributes unapplied.
        return bind(inflater.inflate(R.layout.activity_road_rescue, null, false), bindingComponent);
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityRoadRescueBinding
     */
    @NonNull
    public static ActivityRoadRescueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message shows the tag actually found.
        if (!"layout/activity_road_rescue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoadRescueBinding(bindingComponent, view);
    }
}
