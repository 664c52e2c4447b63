/*
 * Wraps the fragment_vehicle_models layout in a binding object that maps one view, the root
 * LinearLayout, and holds no expressions, variables or listeners. The static inflate overloads
 * build it either through DataBindingUtil or through the LayoutInflater followed by bind, and bind
 * checks the root's tag before calling the constructor. The constructor maps the views, marks the
 * layout dirty and requests a rebind. executeBindings then only clears the dirty mask, since
 * nothing is written to the views.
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
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

/**
 * Binds the fragment_vehicle_models layout (vehicle model page), whose only mapped view is the root
 * LinearLayout. It declares no variables, so there is nothing to rebind.
 */
public class FragmentVehicleModelsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentVehicleModelsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root for one binding slot; with both tables null, only slot 0, the
        // root, is filled.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings read, now that the view is mapped; setRootTag then
        // records this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit, value 1, stands for the whole layout; the rebind that follows runs
            // executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the mask goes from -1 to 1, until executeBindings sets
            // it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset under the lock, but no view depends on it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVehicleModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for fragment_vehicle_models.
        return (FragmentVehicleModelsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_models, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVehicleModelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent ignores the root XML's layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_vehicle_models, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVehicleModelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleModelsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view with another tag or none
        // throws a RuntimeException naming the tag it found.
        if ("layout/fragment_vehicle_models_0".equals(view.getTag())) {
            return new FragmentVehicleModelsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
