/*
 * Binds the fragment_vehicle_plate_province layout, mapping the root LinearLayout and a
 * RecyclerView whose adapter is built from two variables, a fragment and a view model. Each setter
 * stores its variable, ORs in its dirty bit, notifies observers and requests a rebind. The view
 * model is also registered in observable slot 0, so onFieldChange can mark it dirty when the whole
 * object changes. executeBindings takes and clears the mask under the lock and reads both sources,
 * either of which may be null. It sets a linear layout manager only after invalidateAll, and sets
 * the adapter again on any change.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.vehiclemanage.view.VehiclePlateProvinceFragment;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel;

/**
 * Binds the province list: the RecyclerView gets its items from viewmodel.provinceItems and its
 * row layouts from view.itemBinding. Dirty bits: 0x1 view model set or wholly changed, 0x2 view
 * set, 0x4 full invalidation.
 */
public class FragmentVehiclePlateProvinceBinding extends ViewDataBinding {

        //region Fields

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * No id-only views exist, so only the two views with expressions are mapped.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;

        @NonNull
        private final android.widget.LinearLayout mboundView0;
        @NonNull
        public final android.support.v7.widget.RecyclerView rvProvince;
        @Nullable
        private VehiclePlateProvinceFragment mView;
        @Nullable
        private VehicleManageViewModel mViewmodel;
        /**
         * -1 marks every bit until the constructor's invalidateAll narrows it to 4.
         */
        private long mDirtyFlags = -1L;

        //endregion

        //region Constructor

        public FragmentVehiclePlateProvinceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
            // view model.
            super(bindingComponent, root, 1);

            // Two slots: 0 is the root and 1 the RecyclerView.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Removes the tags mapBindings read, now that both views are mapped.
            this.mboundView0.setTag(null);
            this.rvProvince = (android.support.v7.widget.RecyclerView) bindings[1];
            this.rvProvince.setTag(null);
            // Records this binding on the root so it can be found from the view.
            setRootTag(root);

            // invalidate all mDirtyFlags & request a render tree re-build (if required)
            invalidateAll();
        }

        //endregion

        //region Basic Functions

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 is in both masks below, so this sets the layout manager and the adapter
                    // again.
                    mDirtyFlags = 4;
            }
            // Asks the base class to run executeBindings; no view is touched here.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Stays true from any setter, field change or invalidateAll until executeBindings
                // zeroes the mask.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // 136 is "view" and 138 "viewmodel" in the BR table. An unknown id returns false and
            // changes nothing.
            if (136 == variableId) {
                // A value of another type fails the cast with ClassCastException, while null is
                // accepted and clears the view.
                setView((VehiclePlateProvinceFragment) variable);
            }
            else if (138 == variableId) {
                // Routed through the setter so the observable registration follows the new view
                // model.
                setViewmodel((VehicleManageViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // Slot 0 is the only registered observable, the view model; any other slot number
            // returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewmodel((VehicleManageViewModel) object, fieldId);
            }
            return false;
        }

        //endregion

        //region Properties getter/setter

        @Nullable public VehiclePlateProvinceFragment getView() {
            return mView;
        }
        public void setView(@Nullable VehiclePlateProvinceFragment View) {
            this.mView = View;
            synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x7, so this still rebuilds the
                // adapter.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(136);
            super.requestRebind();
        }
        @Nullable public VehicleManageViewModel getViewmodel() {
            return mViewmodel;
        }
        public void setViewmodel(@Nullable VehicleManageViewModel Viewmodel) {
            // Registers before storing the field: the listener moves from the previous view model
            // to this one, and null just unregisters it.
            updateRegistration(0, Viewmodel);
            this.mViewmodel = Viewmodel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(138);
            super.requestRebind();
        }

        //endregion

        //region Listeners

        private boolean onChangeViewmodel(VehicleManageViewModel Viewmodel, int fieldId) {
            // Only fieldId 0, the whole-object change, causes a rebind; provinceItems is a plain
            // field, so a single-property change does not touch it.
            if (fieldId == 0) {
                // The lock keeps this OR from racing with executeBindings clearing the mask.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind.
                return true;
            }
            return false;
        }

        //endregion

        //region Execute Bindings

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Taking and clearing the mask together means a setter running meanwhile sets bits for
            // the next pass instead of losing them.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // view
            VehiclePlateProvinceFragment view = mView;
            // view.itemBinding
            me.tatarka.bindingcollectionadapter2.OnItemBind viewItemBinding = null;
            // viewmodel.provinceItems
            java.util.List viewmodelProvinceItems = null;
            // viewmodel
            VehicleManageViewModel viewmodel = mViewmodel;

            // 0x7 covers every bit, so any change rereads both itemBinding and provinceItems and
            // sets the adapter again with both.
            if ((dirtyFlags & 0x7L) != 0) {
                    // A null view or view model leaves its value null, and the null is passed on
                    // to setAdapter as is.
                    if (view != null) {
                        // read view.itemBinding
                        viewItemBinding = view.itemBinding;
                    }
                    if (viewmodel != null) {
                        // read viewmodel.provinceItems
                        viewmodelProvinceItems = viewmodel.provinceItems;
                    }
            }
            // The linear layout manager is set only on full invalidation.
            if ((dirtyFlags & 0x4L) != 0) {
                // Kept behind 0x4 so a new view or view model does not replace the manager. For
                // example, after setView alone the mask is 0x2: 0x2 & 0x4 = 0 skips this line,
                // while 0x2 & 0x7 = 0x2 rereads both values and sets the adapter again.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvProvince, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The item binding is wrapped from view.itemBinding and the items come from
                // provinceItems, while the adapter, item ids and view-holder factory are passed as
                // null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProvince, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewItemBinding), viewmodelProvinceItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            }
        }

        //endregion

        //region Static Functions (Inflate & Bind)

        @NonNull
        public static FragmentVehiclePlateProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The cast relies on DataBindingUtil producing this class for
            // fragment_vehicle_plate_province.
            return (FragmentVehiclePlateProvinceBinding)android.databinding.DataBindingUtil.<FragmentVehiclePlateProvinceBinding>inflate(inflater, R.layout.fragment_vehicle_plate_province, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflating with a null parent ignores the root XML's layout params; bind then checks
            // the tag.
            return bind(inflater.inflate(R.layout.fragment_vehicle_plate_province, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateProvinceBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // A root whose tag is missing or belongs to another layout is refused with a
            // RuntimeException naming the tag it found.
            if (!"layout/fragment_vehicle_plate_province_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            // Construction maps the views and leaves the mask at 4, so the first pass sets both
            // the layout manager and the adapter.
            return new FragmentVehiclePlateProvinceBinding(bindingComponent, view);
        }

        //endregion

}
