/*
 * Ties the activity_remote_control layout to typed view fields: the static inflate and bind
 * helpers produce an instance, and the constructor pulls the root, toolbar and fragment container
 * out of the view tree by slot number. Construction marks the binding dirty and asks for a pass.
 * executeBindings then only clears the flag, since the layout binds no expressions. mDirtyFlags is
 * the one piece of state shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * of them touches it under the instance lock.
 */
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
 * Binding for activity_remote_control: a root LinearLayout, a BaseToolbar and a FrameLayout
 * container, both found by id.
 */
public class ActivityRemoteControlBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final BaseToolbar toolbar;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and a binding
     * pass brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the toolbar is slot 1 and the container slot 2, so mapBindings is
        // given 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityRemoteControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree from root and fills an array of 3. Index 0 is the root, and
        // indexes 1 and 2 hold the views whose ids appear in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityRemoteControlBinding.sIncludes, ActivityRemoteControlBinding.sViewsWithIds);
        this.fragmentContainer = ((FrameLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Drops the layout marker tag from the root now that it has been matched; setRootTag below
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbar = ((BaseToolbar) bindings[1]);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough without variables.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule a later pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts: after construction it is 1 until a pass clears it to 0.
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
            // No expressions are bound, so a pass only takes and clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to the app-wide default component, which may be null, as the parameter
        // allows.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding for its layout id; the cast
        // throws ClassCastException if that binding is of another class.
        return (ActivityRemoteControlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_remote_control, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_remote_control, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRemoteControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_remote_control_0".equals(view.getTag())) {
            // A view with no tag gives a message ending in null, because string concatenation
            // prints a null reference that way.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemoteControlBinding(bindingComponent, view);
    }
}
