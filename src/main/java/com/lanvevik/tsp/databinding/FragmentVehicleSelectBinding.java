/*
 * Binds a vehicle selection screen whose only dynamic view is a list. The fragment supplies how
 * each item is bound, and the view model supplies the items. Setting either of them marks
 * mDirtyFlags and requests a rebind. Only the view model is observed, and only its whole-object
 * change at field id 0 counts. On each pass, executeBindings rebuilds the list adapter from the
 * current pair, and it sets a linear layout manager only on the first full refresh.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.onlineservice.view.VehicleSelectFragment;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;

/**
 * Has no listeners of its own; item clicks, if any, belong to the item layouts that the adapter
 * creates.
 */
public class FragmentVehicleSelectBinding extends ViewDataBinding {
        
        //region Fields

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * With no includes and no id-only views, mapBindings finds the two views through their
         * binding tags.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        
        /**
         * The root view at index 0; it is kept private because nothing in this binding changes it
         * after setup.
         */
        @NonNull
        private final android.support.constraint.ConstraintLayout mboundView0;
        /**
         * Index 1; it receives the layout manager and the adapter.
         */
        @NonNull
        public final android.support.v7.widget.RecyclerView xrvMeesageList;
        /**
         * Not observed; a new fragment is noticed only through setView.
         */
        @Nullable
        private VehicleSelectFragment mView;
        @Nullable
        private RoadRescueViewModel mViewmodel;
        /**
         * Bits: 0x1 means the view model was replaced or changed as a whole, 0x2 the fragment, and
         * 0x4 a full refresh. The starting -1 is cut to 4 by invalidateAll in the constructor.
         */
        private long mDirtyFlags = -1L;

        //endregion

        //region Constructor

        public FragmentVehicleSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // One observable slot, used by the view model at local field id 0.
            super(bindingComponent, root, 1);

            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

            this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.xrvMeesageList = (android.support.v7.widget.RecyclerView) bindings[1];
            this.xrvMeesageList.setTag(null);
            setRootTag(root);

            // invalidate all mDirtyFlags & request a render tree re-build (if required)
            invalidateAll();
        }

        //endregion

        //region Basic Functions

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 4 is the full-refresh bit 0x4; it alone triggers setLayoutManager.
                    mDirtyFlags = 4;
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
            boolean variableSet = true;
            // Ids 136 and 138 are the same ones that the setters pass to notifyPropertyChanged,
            // and any other id reports false.
            if (136 == variableId) {
                setView((VehicleSelectFragment) variable);
            }
            else if (138 == variableId) {
                setViewmodel((RoadRescueViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // Only slot 0 exists, and it holds the view model.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewmodel((RoadRescueViewModel) object, fieldId);
            }
            return false;
        }

        //endregion

        //region Properties getter/setter

        @Nullable public VehicleSelectFragment getView() {
            return mView;
        }
        /**
         * The name View is the parameter's; it holds the fragment, and the fragment's itemBinding
         * is read in executeBindings.
         */
        public void setView(@Nullable VehicleSelectFragment View) {
            this.mView = View;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(136);
            super.requestRebind();
        }
        @Nullable public RoadRescueViewModel getViewmodel() {
            return mViewmodel;
        }
        public void setViewmodel(@Nullable RoadRescueViewModel Viewmodel) {
            // Replaces the observed object in slot 0 so that change notices come from the new view
            // model only.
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

        private boolean onChangeViewmodel(com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel ViewModel, int fieldId) {
            // Only field id 0, the whole-object change, marks the view model dirty. Every other
            // field id returns false, so changes to single properties do not rebuild the list.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        //endregion

        //region Execute Bindings

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Swapping the flags to 0 under the lock keeps any bit set during this pass for the
            // next one.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // view
            VehicleSelectFragment view = mView;
            // view.itemBinding
            me.tatarka.bindingcollectionadapter2.OnItemBind viewItemBinding = null;
            // viewmodel.vehicleItems
            java.util.List viewmodelVehicleItems = null;
            // viewmodel
            RoadRescueViewModel viewmodel = mViewmodel;

            // 0x7 covers all three bits, so any change rereads both the item binding and the item
            // list.
            if ((dirtyFlags & 0x7L) != 0) {
                    // A null fragment leaves viewItemBinding null; the same holds for the item
                    // list when the view model is null.
                    if (view != null) {
                        // read view.itemBinding
                        viewItemBinding = view.itemBinding;
                    }
                    if (viewmodel != null) {
                        // read viewmodel.vehicleItems
                        viewmodelVehicleItems = viewmodel.vehicleItems;
                    }
            }
            // For example, the first pass has dirtyFlags 0x4, so the layout manager is set once. A
            // later setViewmodel gives 0x1, which skips this step and only rebuilds the adapter.
            if ((dirtyFlags & 0x4L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.xrvMeesageList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            }
            // Only the item binding and the item list are given; the adapter, item ids and view
            // holder factory are passed as null.
            if ((dirtyFlags & 0x7L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.xrvMeesageList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewItemBinding), viewmodelVehicleItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            }
        }

        //endregion

        //region Static Functions (Inflate & Bind)

        @NonNull
        public static FragmentVehicleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Goes through DataBindingUtil with the layout id, so the parent and attachToRoot are
            // honored.
            return (FragmentVehicleSelectBinding)android.databinding.DataBindingUtil.<FragmentVehicleSelectBinding>inflate(inflater, R.layout.fragment_vehicle_select, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentVehicleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and then passes the view through the tag check in bind.
            return bind(inflater.inflate(R.layout.fragment_vehicle_select, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentVehicleSelectBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Only a root view tagged for this layout can be bound; any other view throws with its
            // actual tag in the message.
            if (!"layout/fragment_vehicle_select_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentVehicleSelectBinding(bindingComponent, view);
        }

        //endregion
    
}
