/*
 * Binds the vehicle-manage screen: a ViewPager of vehicles and a state LinearLayout that wraps an
 * included pager-item binding, both inside the ConstraintLayout at index 0. A
 * VehicleManageViewModel is observed through slot 1 and its vmVehicleManageList through slot 2.
 * Their change callbacks only set bits in mDirtyFlags, and the next executeBindings pass takes
 * those bits and updates only the views their masks reach. The view model's empty flag picks which
 * of the two containers is visible, and the list is handed to
 * VehicleManagePagerBindings.setVehicles for the pager. Invalidation, pending checks and rebinding
 * are all forwarded to the included binding, so the two refresh together.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

public class FragmentVehicleManageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 2 (llState) includes fragment_vehicle_manage_pager, whose binding lands at
        // index 3 of the mapped array; size 4 matches the four indexed entries mapBindings is
        // asked for.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_vehicle_manage_pager"},
            new int[] {3},
            new int[] {R.layout.fragment_vehicle_manage_pager});
        // No views are looked up by id alone; every bound view comes from the indexed array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding includeState;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpgVehicle;
    // variables
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.view.VehicleManageFragment mView;
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel mViewmodel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentVehicleManageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2, which are the localFieldId values onFieldChange
        // switches on.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeState = (com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding) bindings[3];
        // Making the include a contained binding ties it to this one, so it is driven by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.includeState);
        this.llState = (android.widget.LinearLayout) bindings[2];
        // These tags held the markers mapBindings used to locate views; they are cleared once the
        // views are captured.
        this.llState.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpgVehicle = (android.support.v4.view.ViewPager) bindings[1];
        this.vpgVehicle.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Replaces the -1 start value with just 0x20, so the first executeBindings pass treats
        // every expression as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is contained in every mask executeBindings
                // tests (0x36, 0x32, 0x26).
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are redrawn in the same pass.
        includeState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings
        // pushes it through.
        if (includeState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, so the caller learns this layout has no
        // such variable.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.vehiclemanage.view.VehicleManageFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.vehiclemanage.view.VehicleManageFragment View) {
        // Only stores the fragment: no dirty bit or rebind follows, and executeBindings never
        // reads mView.
        this.mView = View;
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.view.VehicleManageFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel Viewmodel) {
        // Moves the slot-1 observer from the previous view model to this one, or drops it on null,
        // so later property changes reach onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x32 and 0x26, so the next pass re-reads both the empty flag
            // and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding, slot 1 the view model, slot 2 the view model's list; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeState((com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelVmVehicleManageList((android.databinding.ObservableList<VehicleListData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeState(com.lanvevik.tsp.databinding.FragmentVehicleManagePagerBinding IncludeState, int fieldId) {
        // fieldId 0 means every property of the source changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // Property 43 sets only 0x10, which is in mask 0x32 but not 0x26: visibility is
            // recomputed, but the list is not re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVmVehicleManageList(android.databinding.ObservableList<VehicleListData> ViewmodelVmVehicleManageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in mask 0x26, so a list change re-sends the list to the pager
                    // without touching visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        int viewmodelEmptyViewGONEViewVISIBLE = 0;
        boolean viewmodelEmpty = false;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel viewmodel = mViewmodel;
        android.databinding.ObservableList<VehicleListData> viewmodelVmVehicleManageList = null;

        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.empty
                    viewmodelEmpty = viewmodel.isEmptyVehicleManage();
                }
                if(viewmodelEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // read viewmodel.empty ? View.VISIBLE : View.GONE
                viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.empty ? View.GONE : View.VISIBLE
                viewmodelEmptyViewGONEViewVISIBLE = ((viewmodelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.vmVehicleManageList
                    viewmodelVmVehicleManageList = viewmodel.vmVehicleManageList;
                }
                // Registering slot 2 on every read keeps the observer on the current list; a null
                // list clears it.
                updateRegistration(2, viewmodelVmVehicleManageList);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.llState.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
            this.vpgVehicle.setVisibility(viewmodelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // The list is null when there is no view model.
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerBindings.setVehicles(this.vpgVehicle, viewmodelVmVehicleManageList);
        }
        // Runs the included binding's pending work after this layout's own.
        executeBindingsOn(includeState);
    }

    @NonNull
    public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVehicleManageBinding>inflate(inflater, R.layout.fragment_vehicle_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then tag-checked and bound by bind.
        return bind(inflater.inflate(R.layout.fragment_vehicle_manage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVehicleManageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view throws instead of being
        // bound.
        if (!"layout/fragment_vehicle_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVehicleManageBinding(bindingComponent, view);
    }
}
