/*
 * Binds one vehicle row: the row layout is clickable, one text shows the licence of the row's
 * vehicle info and another shows its type. Setting the row data or the listener sets a bit in
 * mDirtyFlags and requests a rebind. It observes the nested vehicle info object, not the row data.
 * executeBindings reads the vehicle info from the current row data and moves the slot 0
 * registration onto it, so that later changes on that object come back through onFieldChange. A
 * click passes the whole row data to the listener.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

/**
 * Acts as the target of the single row click callback, which calls _internalCallbackOnClick.
 */
public class FragmentVehicleSelectItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
        
        //region Fields

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * With no includes and no id-only views, the three views are found through their binding
         * tags only.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        
        /**
         * Index 0, the row root; it gets the click listener on a full refresh.
         */
        @NonNull
        public final android.widget.LinearLayout lnlytMessageItem;
        @NonNull
        public final android.widget.TextView tvPlate;
        @NonNull
        public final android.widget.TextView tvType;
        /**
         * Source id 1; it is the only callback this binding creates.
         */
        @Nullable
        private final android.view.View.OnClickListener mCallback71;
        /**
         * Not itself observed: a new row object is noticed only through setVehicleListData.
         */
        @Nullable
        private VehicleListData mVehicleListData;
        @Nullable
        private OnItemListener mItemlistenter;
        /**
         * Bits: 0x1 means the observed vehicle info changed as a whole, 0x2 the row data was set,
         * 0x4 the listener was set, 0x8 field id 127 of the vehicle info changed, and 0x10 a full
         * refresh.
         */
        private long mDirtyFlags = -1L;

        //endregion

        //region Constructor

        public FragmentVehicleSelectItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // The one slot holds the nested vehicle info, not the row data.
            super(bindingComponent, root, 1);

            // Index 1 is the plate text and index 2 is the type text.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

            this.lnlytMessageItem = (android.widget.LinearLayout) bindings[0];
            this.lnlytMessageItem.setTag(null);
            this.tvPlate = (android.widget.TextView) bindings[1];
            this.tvPlate.setTag(null);
            this.tvType = (android.widget.TextView) bindings[2];
            this.tvType.setTag(null);
            setRootTag(root);

            // listeners
            mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // invalidate all mDirtyFlags & request a render tree re-build (if required)
            invalidateAll();
        }

        //endregion

        //region Basic Functions

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 16 is 0x10, which matches every mask, so the first pass attaches the click
                    // listener and fills both texts.
                    mDirtyFlags = 16;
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
            // These ids mirror the setters' notifyPropertyChanged calls; id 64 is the same
            // listener id that the province row uses.
            if (133 == variableId) {
                setVehicleListData((VehicleListData) variable);
            }
            else if (64 == variableId) {
                setItemlistenter((OnItemListener) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Slot 0 was filled by updateRegistration in executeBindings with the current
                    // vehicle info.
                    return onChangeVehicleListDataVehicleInfo((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo) object, fieldId);
            }
            return false;
        }

        //endregion

        //region Properties getter/setter

        @Nullable public VehicleListData getVehicleListData() {
            return mVehicleListData;
        }
        public void setVehicleListData(@Nullable VehicleListData VehicleListData) {
            // Unlike the other setter here, it registers nothing; registration waits for
            // executeBindings, where the nested vehicle info becomes known.
            this.mVehicleListData = VehicleListData;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(133);
            super.requestRebind();
        }
        @Nullable public OnItemListener getItemlistenter() {
            return mItemlistenter;
        }
        public void setItemlistenter(@Nullable OnItemListener Itemlistenter) {
            // Bit 0x4 matches no mask in executeBindings, so a new listener redraws nothing and
            // takes effect at the next click.
            this.mItemlistenter = Itemlistenter;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }

        //endregion

        //region Listeners

        private boolean onChangeVehicleListDataVehicleInfo(com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo VehicleListDataVehicleInfo, int fieldId) {
            // Field id 0 sets 0x1 so that both texts refresh, and 127 sets 0x8, which is part of
            // 0x1b but not 0x13, so only the type text refreshes. Any other field id returns false
            // and causes no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 127) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // itemlistenter
            OnItemListener itemlistenter = mItemlistenter;
            // itemlistenter != null
            boolean itemlistenterJavaLangObjectNull = false;
            // vehicleListData
            VehicleListData vehicleListData = mVehicleListData;



            // The locals are taken once, so the null check and the call see the same listener. A
            // missing listener ignores the click, and a null row data is still passed on.
            itemlistenterJavaLangObjectNull = (itemlistenter) != (null);
            if (itemlistenterJavaLangObjectNull) {




                itemlistenter.onItemClick(vehicleListData);
            }
        }

        //endregion

        //region Execute Bindings

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Clearing under the lock keeps bits that arrive mid-pass for another pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // vehicleListData
            VehicleListData vehicleListData = mVehicleListData;
            // vehicleListDataVehicleInfoLicense
            java.lang.String vehicleListDataVehicleInfoLicense = null;
            // vehicleListDataVehicleInfo
            VehicleInfo vehicleListDataVehicleInfo = null;
            // itemlistenter
            OnItemListener itemlistenter = mItemlistenter;
            // vehicleListData.vehicleInfo.type
            java.lang.String vehicleListDataVehicleInfoType = null;

            // 0x1b is 0x10|0x8|0x2|0x1, every bit that can change either text.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (vehicleListData != null) {
                        // read vehicleListData.vehicleInfo
                        vehicleListDataVehicleInfo = vehicleListData.getVehicleInfo();
                    }
                    // Runs on each such pass, so the observation follows whatever vehicle info the
                    // current row holds. With null row data it receives null, and no object stays
                    // observed.
                    updateRegistration(0, vehicleListDataVehicleInfo);


                    // 0x13 leaves out 0x8. For example, a field 127 change gives dirtyFlags 0x8:
                    // the licence is not read and tvPlate is left alone, while the type is reread
                    // below.
                    if ((dirtyFlags & 0x13L) != 0) {
                        if (vehicleListDataVehicleInfo != null) {
                            // read vehicleListData.vehicleInfo.license
                            vehicleListDataVehicleInfoLicense = vehicleListDataVehicleInfo.getLicense();
                        }
                    }
                    // The type needs no inner mask, because 0x1b is exactly the set of bits that
                    // update tvType.
                    if (vehicleListDataVehicleInfo != null) {
                        // read vehicleListData.vehicleInfo.type
                        vehicleListDataVehicleInfoType = vehicleListDataVehicleInfo.getType();
                    }
            }
            // The click listener is set only on a full refresh, because the callback reads the
            // current fields itself.
            if ((dirtyFlags & 0x10L) != 0) {
                this.lnlytMessageItem.setOnClickListener(mCallback71);
            }
            // When the vehicle info is null the licence stays null, and setText empties the plate
            // view.
            if ((dirtyFlags & 0x13L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, vehicleListDataVehicleInfoLicense);
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vehicleListDataVehicleInfoType);
            }
        }

        //endregion

        //region Static Functions (Inflate & Bind)

        @NonNull
        public static FragmentVehicleSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (FragmentVehicleSelectItemBinding)android.databinding.DataBindingUtil.<FragmentVehicleSelectItemBinding>inflate(inflater, R.layout.fragment_vehicle_select_item, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentVehicleSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent, then applies the same tag check as the other factory
            // methods through bind.
            return bind(inflater.inflate(R.layout.fragment_vehicle_select_item, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentVehicleSelectItemBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehicleSelectItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // A root view whose tag does not name this layout is refused with a RuntimeException
            // that reports the tag it found.
            if (!"layout/fragment_vehicle_select_item_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentVehicleSelectItemBinding(bindingComponent, view);
        }

        //endregion
    
}
