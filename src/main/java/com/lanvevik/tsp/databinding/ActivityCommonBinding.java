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

import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.tsp.R;

/**
 * Binding for activity_common: a root LinearLayout, a BaseToolbar and a FrameLayout container.
 */
public class ActivityCommonBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final BaseToolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from com.lanvevik.tsp.R while the layout comes from com.lanvevik.bxbe.R.
        // The two id values must match, or the toolbar is not found.
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 0 is the root, toolbar is slot 1 and the container is slot 2, so mapBindings is
        // given 3.
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.fragment_container, 2);
    }

    public ActivityCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityCommonBinding.sIncludes, ActivityCommonBinding.sViewsWithIds);
        this.fragmentContainer = ((FrameLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag is cleared here, so a second bind on this view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.toolbar = ((BaseToolbar) bindings[1]);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough without variables. It is set before requestRebind so that the
            // scheduled pass sees pending work.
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
            // Taking and clearing the flags under one lock keeps a concurrent invalidation from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable is registered, so this never requests a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonBinding)DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.activity_common, viewGroup, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>]
     *
     * @param inflater Inflater which inflates the view
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with a null parent, so its layout_* attributes are not applied.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.activity_common, null, false), bindingComponent);
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the view and uses the DataBindingUtil
     * [android.databinding.DataBindingUtil][<init>] will return
     * the binding if the view thrown in is correct for layout
     *
     * @param view View which will be bound to this binding
     * @return ActivityCommonBinding
     */
    @NonNull
    public static ActivityCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, and the message includes the tag found.
        if (!"layout/activity_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonBinding(bindingComponent, view);
    }
}
