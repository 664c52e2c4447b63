/*
 * Wraps fragment_current_location in a data binding that only exposes views. The map, the locate
 * icon and the address text are looked up by id once in the constructor and kept in final fields.
 * No variables or observables exist, so setVariable, onFieldChange and executeBindings do no
 * binding work. mDirtyFlags, guarded by the instance lock, only records whether a pass is pending.
 * The static inflate and bind methods all reach the constructor through a tag check or through
 * DataBindingUtil.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.lanvevik.bxbe.R;

/**
 * Binding for fragment_current_location: the map, the locate button and the address line, all
 * found by id. It has no variables.
 */
public class FragmentCurrentLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id'd views take slots 1 to 3.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.iv_location, 2);
        sViewsWithIds.put(R.id.tv_my_location, 3);
    }
    // views
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMyLocation;

    public FragmentCurrentLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 4 covers root slot 0 plus the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivLocation = (ImageView) bindings[2];
        this.mapView = (MapView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, so a second bind on the same root throws.
        this.mboundView0.setTag(null);
        this.tvMyLocation = (TextView) bindings[3];
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs after super.
        // invalidateAll narrows it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 1;
        }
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
        // Every id is reported as set, although the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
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
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCurrentLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_current_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_current_location, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCurrentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrentLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag is rejected, for example on a view not inflated through data
        // binding, and the message names the tag found.
        if (!"layout/fragment_current_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrentLocationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
