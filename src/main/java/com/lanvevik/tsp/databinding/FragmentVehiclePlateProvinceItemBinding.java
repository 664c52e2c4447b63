/*
 * Binds one province row: a clickable row layout, a title text showing the province data's short
 * form and a second text showing its province value. The setters store the province data or the
 * item listener, set a bit in mDirtyFlags and request a rebind. Observed changes on the province
 * data come back through onFieldChange and set further bits. executeBindings later takes and
 * clears all bits under the lock and updates only the views whose masks match. A click on the row
 * hands the current province data to the listener, and instances come from the static inflate and
 * bind methods, which check the layout tag first.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.vehiclemanage.modeldata.ProvinceData;

/**
 * Implements the click callback listener so that the single row listener created in the
 * constructor reports back to _internalCallbackOnClick on this binding.
 */
public class FragmentVehiclePlateProvinceItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
        
        //region Fields

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Both static tables are null, so mapBindings finds views only through their binding tags,
         * with no included layouts and no views known by id alone.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        
        /**
         * Index 0 of the mapped views and the root of the row; it is the only view that gets a
         * click listener.
         */
        @NonNull
        public final android.widget.LinearLayout lnlytMessageItem;
        @NonNull
        public final android.widget.TextView tvMessageTime;
        @NonNull
        public final android.widget.TextView tvMessageTitle;
        /**
         * Created once with source id 1; every click on the row ends in _internalCallbackOnClick.
         */
        @Nullable
        private final android.view.View.OnClickListener mCallback77;
        /**
         * Observed through local field slot 0, which setProvinceData registers.
         */
        @Nullable
        private ProvinceData mProvinceData;
        /**
         * Not observed; it is read only when a click arrives.
         */
        @Nullable
        private OnItemListener mItemlistenter;
        /**
         * Bits: 0x1 means the province data was replaced or changed as a whole, 0x2 the listener,
         * 0x4 field id 102 of the province data, 0x8 field id 100, and 0x10 a full refresh. It
         * starts as -1 (all bits) until the constructor's invalidateAll narrows it to 16.
         */
        private long mDirtyFlags = -1L;

        //endregion

        //region Constructor

        public FragmentVehiclePlateProvinceItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // The 1 reserves one observable slot, which the province data uses as local field id
            // 0.
            super(bindingComponent, root, 1);

            // Collects the 3 tagged views into an array by binding index: 0 is the row, 1 the
            // title, 2 the time text.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

            this.lnlytMessageItem = (android.widget.LinearLayout) bindings[0];
            // Clears the tag that was used to locate this view.
            this.lnlytMessageItem.setTag(null);
            this.tvMessageTime = (android.widget.TextView) bindings[2];
            this.tvMessageTime.setTag(null);
            this.tvMessageTitle = (android.widget.TextView) bindings[1];
            this.tvMessageTitle.setTag(null);
            // Stores this binding on the root view so that it can be looked up from the view
            // later.
            setRootTag(root);

            // listeners
            mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // invalidate all mDirtyFlags & request a render tree re-build (if required)
            invalidateAll();
        }

        //endregion

        //region Basic Functions

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 16 is 0x10 alone, and it satisfies every mask in executeBindings, so one
                    // pass redraws both texts and also attaches the click listener.
                    mDirtyFlags = 16;
            }
            // Only schedules executeBindings; the views do not change during this call.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts, including the listener bit 0x2, even though that bit updates
                // no view.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // The ids match those sent by notifyPropertyChanged in the setters. Any other id
            // returns false so that the caller can tell that this binding lacks the variable. A
            // value of the wrong type fails the cast.
            if (101 == variableId) {
                setProvinceData((ProvinceData) variable);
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
            // Slot 0 is the only one; every other slot is ignored.
            switch (localFieldId) {
                case 0 :
                    return onChangeProvinceData((ProvinceData) object, fieldId);
            }
            return false;
        }

        //endregion

        //region Properties getter/setter

        @Nullable public ProvinceData getProvinceData() {
            return mProvinceData;
        }
        public void setProvinceData(@Nullable ProvinceData ProvinceData) {
            // Moves the observation from the previous object to this one before storing it, so
            // that later changes on the old object no longer reach onFieldChange.
            updateRegistration(0, ProvinceData);
            this.mProvinceData = ProvinceData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        @Nullable public OnItemListener getItemlistenter() {
            return mItemlistenter;
        }
        public void setItemlistenter(@Nullable OnItemListener Itemlistenter) {
            // The listener bit 0x2 matches no mask in executeBindings, so setting a listener
            // redraws nothing; the click handler picks up the new value at click time.
            this.mItemlistenter = Itemlistenter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }

        //endregion

        //region Listeners

        private boolean onChangeProvinceData(com.lanvevik.bxbe.vehiclemanage.modeldata.ProvinceData ProvinceData, int fieldId) {
            // Field id 0 sets 0x1 so that both texts are reread, 102 sets 0x4 (title only) and 100
            // sets 0x8 (time only). Returning true asks for a rebind, and any other field id
            // returns false, so that change is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 102) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 100) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * sourceId is not checked because only one callback, id 1, exists.
         */
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // itemlistenter
            OnItemListener itemlistenter = mItemlistenter;
            // itemlistenter != null
            boolean itemlistenterJavaLangObjectNull = false;
            // provinceData
            ProvinceData provinceData = mProvinceData;



            // Both fields are copied to locals first, so a setter running on another thread cannot
            // swap the listener between the null check and the call. With no listener the click
            // does nothing, and a null province data is passed on as null.
            itemlistenterJavaLangObjectNull = (itemlistenter) != (null);
            if (itemlistenterJavaLangObjectNull) {




                itemlistenter.onItemClick(provinceData);
            }
        }

        //endregion

        //region Execute Bindings

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Reading and zeroing the flags under the lock means that bits set while this pass
            // runs stay set for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // provinceData
            ProvinceData provinceData = mProvinceData;
            // provinceData.getProvinceShort()
            String provinceDataProvinceShort = null;
            // provinceData.getProvince()
            String provinceDataProvince = null;
            // itemlistenter
            OnItemListener itemlistenter = mItemlistenter;

            // 0x1d is 0x10|0x8|0x4|0x1, the set of bits that affect either text.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // 0x15 is 0x10|0x4|0x1. For example, a change to field 102 sets only 0x4: this
                    // mask matches and 0x19 does not, so only the title is rewritten.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // With null province data the string stays null, and setText then empties
                        // the view.
                        if (provinceData != null) {
                            // read provinceData.getProvinceShort()
                            provinceDataProvinceShort = provinceData.getProvinceShort();
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (provinceData != null) {
                            // read provinceData.getProvince()
                            provinceDataProvince = provinceData.getProvince();
                        }
                    }
            }
            // The listener is attached only on a full refresh; it needn't be reattached when
            // mItemlistenter changes, because the callback reads that field on each click.
            if ((dirtyFlags & 0x10L) != 0) {
                this.lnlytMessageItem.setOnClickListener(mCallback77);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, provinceDataProvince);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, provinceDataProvinceShort);
            }
        }

        //endregion

        //region Static Functions (Inflate & Bind)

        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (FragmentVehiclePlateProvinceItemBinding)android.databinding.DataBindingUtil.<FragmentVehiclePlateProvinceItemBinding>inflate(inflater, R.layout.fragment_vehicle_plate_province_item, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and sends the result through bind, so the layout tag check
            // also applies here.
            return bind(inflater.inflate(R.layout.fragment_vehicle_plate_province_item, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateProvinceItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Rejects a view whose root tag is not this layout's tag, so a view from another
            // layout can't be wrapped by this binding.
            if (!"layout/fragment_vehicle_plate_province_item_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentVehiclePlateProvinceItemBinding(bindingComponent, view);
        }

        //endregion
    
}
