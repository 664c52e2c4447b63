/*
 * Wraps an inflated "my" list layout so callers can reach its toolbar, title text and container as
 * typed fields. The static inflate overloads either go through DataBindingUtil or inflate directly
 * and pass the view to bind, which checks the root tag before it builds the binding. The
 * constructor maps the layout's views into a four-slot array, casts each slot to its field and
 * queues one bind pass. Since no view is bound to a variable, that pass only clears the dirty
 * flag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;

/**
 * Binding for the "my" list screens (fans, follows, posts, activities). It has no variables, so
 * it only exposes the root, the toolbar with its title and the container.
 */
public class HandActivityMyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is always the root, so these slots start at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        // This layout also gives its title an id, so the title takes slot 2 and the container
        // moves to slot 3; the casts in the constructor must use these same indexes.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    public HandActivityMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is one more than the highest slot mapped above (3), and each cast below reads
        // one of those four slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // From here on, getTag on the root returns null, so calling bind again on this same root
        // throws.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Starts with a pass pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists; setting it overwrites the all-ones start value.
                mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change to a field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No view depends on a variable, so a pass only reads and clears the pending flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; when attachToRoot is true
        // the layout is also added to root.
        return (HandActivityMyBinding) DataBindingUtil.inflate(inflater, R.layout.hand_activity_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so this path also goes through the
        // tag check.
        return bind(inflater.inflate(R.layout.hand_activity_my, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout carries a different tag and fails. A null tag also fails,
        // because equals is called on the literal.
        if (!"layout/hand_activity_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityMyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
