package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.vehiclemanage.view.VehiclePlateFragment;

/**
 * Binds the plate editing screen: a tap on the province text asks the fragment to pick a province,
 * the button completes the edit with the typed number. Dirty bits: 0x1 view set, 0x2 full
 * invalidation.
 */
public class FragmentVehiclePlateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

        //region Fields

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // The plate number field has an id but no expression, so it takes the slot after the
            // two bound views.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.edit_vehicle_plate, 3);
        }

        @NonNull
        public final android.widget.EditText editVehiclePlate;
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        @NonNull
        private final android.widget.Button mboundView2;
        @NonNull
        public final android.widget.TextView tvProvince;
        @Nullable
        private final android.view.View.OnClickListener mCallback221;
        @Nullable
        private final android.view.View.OnClickListener mCallback222;
        @Nullable
        private VehiclePlateFragment mView;
        /**
         * Starts at -1 and is replaced by 0x2 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = -1L;

        //endregion

        //region Constructor

        public FragmentVehiclePlateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            super(bindingComponent, root, 0);

            final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

            this.editVehiclePlate = (android.widget.EditText) bindings[3];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.Button) bindings[2];
            this.mboundView2.setTag(null);
            this.tvProvince = (android.widget.TextView) bindings[1];
            this.tvProvince.setTag(null);
            setRootTag(root);

            // listeners: source id 1 is the province text, 2 the complete button
            mCallback221 = new android.databinding.generated.callback.OnClickListener(this, 1);
            mCallback222 = new android.databinding.generated.callback.OnClickListener(this, 2);
            // invalidate all mDirtyFlags & request a render tree re-build (if required)
            invalidateAll();
        }

        //endregion

        //region Basic Functions

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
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
            // 136 is "view" in the BR table. An unknown id returns false and changes nothing.
            if (136 == variableId) {
                setView((VehiclePlateFragment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // No observable is registered: the view is read only when a click arrives.
            return false;
        }

        //endregion

        //region Properties getter/setter

        @Nullable public VehiclePlateFragment getView() {
            return mView;
        }
        public void setView(@Nullable VehiclePlateFragment View) {
            this.mView = View;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(136);
            super.requestRebind();
        }

        //endregion

        //region Listeners

        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // view
            VehiclePlateFragment view = mView;
            // With no fragment set, the click is dropped without any action.
            if (view == null) {
                return;
            }
            switch(sourceId) {
                case 1: {
                    view.selectProvince();
                    break;
                }
                case 2: {
                    view.complete();
                    break;
                }
            }
        }

        //endregion

        //region Execute Bindings

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The listeners are attached only on full invalidation; they read the view when
            // clicked, so setting the view needs no rebind of the views.
            if ((dirtyFlags & 0x2L) != 0) {
                this.tvProvince.setOnClickListener(mCallback221);
                this.mboundView2.setOnClickListener(mCallback222);
            }
        }

        //endregion

        //region Static Functions (Inflate & Bind)

        @NonNull
        public static FragmentVehiclePlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (FragmentVehiclePlateBinding)android.databinding.DataBindingUtil.<FragmentVehiclePlateBinding>inflate(inflater, R.layout.fragment_vehicle_plate, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.fragment_vehicle_plate, null, false), bindingComponent);
        }
        @NonNull
        public static FragmentVehiclePlateBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentVehiclePlateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            if (!"layout/fragment_vehicle_plate_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentVehiclePlateBinding(bindingComponent, view);
        }

        //endregion

}
