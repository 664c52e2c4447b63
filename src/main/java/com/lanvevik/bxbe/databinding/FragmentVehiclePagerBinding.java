/*
 * Connects the fragment_vehicle_pager layout to Java fields: the static inflate and bind factories
 * produce a view tree, bind checks the root tag, and the constructor pulls the root
 * ConstraintLayout, an ImageView and a TextView out of the array that mapBindings returns. Three
 * variables (view, viewmodel, vehicle) can be set by id through setVariable or directly, but each
 * setter only stores the reference; none marks dirty state or requests a rebind. Pending work is
 * tracked in the mDirtyFlags bitmask, guarded by this instance's lock, and executeBindings only
 * takes and clears that mask without writing to any view.
 */
package com.lanvevik.bxbe.databinding;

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

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.view.VehiclePagerFragment;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

public class FragmentVehiclePagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivVehicleIcon;
    @NonNull
    public final TextView textView4;
    @Nullable
    private VehiclePagerFragment mView;
    @Nullable
    private HomeViewModel mViewmodel;
    @Nullable
    private VehicleListData mVehicle;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_vehicle_icon, 1);
        sViewsWithIds.put(R.id.textView4, 2);
    }

    public FragmentVehiclePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot in the base class, matching the single case 0
        // handled by onFieldChange.
        super(bindingComponent, root, 1);
        // The array size 3 covers the root plus the two id-mapped views, so each cast below reads
        // a fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivVehicleIcon = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4 = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first rebind with the all-invalid bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-everything bit, kept apart from the 0x1 bit that
            // onChangeViewmodel sets.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not use; a known id paired with an object of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 136: view, 138: viewmodel, 132: vehicle
        if (136 == variableId) {
            setView((VehiclePagerFragment) variable);
        } else if (138 == variableId) {
            setViewmodel((HomeViewModel) variable);
        } else if (132 == variableId) {
            setVehicle((VehicleListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, no observer registration and no rebind, so the
     * views are not refreshed by this call alone.
     */
    public void setView(@Nullable VehiclePagerFragment View) {
        this.mView = View;
    }

    @Nullable
    public VehiclePagerFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setVehicle(@Nullable VehicleListData Vehicle) {
        this.mVehicle = Vehicle;
    }

    @Nullable
    public VehicleListData getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 (the viewmodel) is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(HomeViewModel viewmodel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by changes that arrive later
        // start a fresh pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVehiclePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehiclePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates the binding in one step; the
        // cast holds because this layout maps to this class.
        return (FragmentVehiclePagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVehiclePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehiclePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then passed through bind, so it still gets the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_vehicle_pager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVehiclePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehiclePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException here;
        // a null tag or any other tag ends in the RuntimeException instead.
        if (!"layout/fragment_vehicle_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVehiclePagerBinding(bindingComponent, view);
    }
}
