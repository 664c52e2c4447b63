/*
 * Binds the road rescue form layout to a RoadRescueFragment, exposes its views as fields and sends
 * four kinds of click back to the fragment. The constructor resolves every view from the inflated
 * tree, builds four click callbacks and calls invalidateAll, so the first executeBindings pass
 * attaches those callbacks. Shared state lives in mDirtyFlags. Bit 0x1 is set when the view model
 * reports field 0, bit 0x2 when setView runs, and bit 0x4 by invalidateAll; only 0x4 drives any
 * work in executeBindings. Each click reads mView at the moment of the click, so a fragment set
 * later is used without reattaching listeners.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.tsp.R;

public class FragmentRoadRescueBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by resource ID fill slots 5 to 25 of the bindings array. Slots 0 to 4
        // are absent here: they are the root and the four clickable views, located by their tags,
        // and only those have setTag(null) called in the constructor.
        sViewsWithIds.put(R.id.v_line_one, 5);
        sViewsWithIds.put(R.id.tv_vin, 6);
        sViewsWithIds.put(R.id.tv_vin_value, 7);
        sViewsWithIds.put(R.id.v_line_two, 8);
        sViewsWithIds.put(R.id.tv_select_vehicle, 9);
        sViewsWithIds.put(R.id.v_line_three, 10);
        sViewsWithIds.put(R.id.tv_current_location, 11);
        sViewsWithIds.put(R.id.v_line_four, 12);
        sViewsWithIds.put(R.id.tv_owner_name, 13);
        sViewsWithIds.put(R.id.tv_owner_name_value, 14);
        sViewsWithIds.put(R.id.v_line_five, 15);
        sViewsWithIds.put(R.id.tv_phone, 16);
        sViewsWithIds.put(R.id.tv_phone_value, 17);
        sViewsWithIds.put(R.id.v_line_six, 18);
        sViewsWithIds.put(R.id.tv_plate, 19);
        sViewsWithIds.put(R.id.tv_plate_value, 20);
        sViewsWithIds.put(R.id.v_line_seven, 21);
        sViewsWithIds.put(R.id.tv_rescue_describe, 22);
        sViewsWithIds.put(R.id.edit_content, 23);
        sViewsWithIds.put(R.id.tv_rescue_describe_value, 24);
        sViewsWithIds.put(R.id.v_line_eight, 25);
    }
    // views
    @NonNull
    public final android.widget.EditText editContent;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rlytRescueDescribe;
    @NonNull
    public final android.widget.TextView tvCurrentLocation;
    @NonNull
    public final android.widget.TextView tvCurrentLocationValue;
    @NonNull
    public final android.widget.TextView tvOwnerName;
    @NonNull
    public final android.widget.TextView tvOwnerNameValue;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneValue;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvPlateValue;
    @NonNull
    public final android.widget.TextView tvRescueDescribe;
    @NonNull
    public final android.widget.TextView tvRescueDescribeValue;
    @NonNull
    public final android.widget.TextView tvSelectVehicle;
    @NonNull
    public final android.widget.TextView tvSelectVehicleValue;
    @NonNull
    public final android.widget.TextView tvVin;
    @NonNull
    public final android.widget.TextView tvVinValue;
    @NonNull
    public final android.view.View vLineEight;
    @NonNull
    public final android.view.View vLineFive;
    @NonNull
    public final android.view.View vLineFour;
    @NonNull
    public final android.view.View vLineOne;
    @NonNull
    public final android.view.View vLineSeven;
    @NonNull
    public final android.view.View vLineSix;
    @NonNull
    public final android.view.View vLineThree;
    @NonNull
    public final android.view.View vLineTwo;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment mView;
    @Nullable
    private com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel mViewmodel;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x4 before
     * the binding is used. Every read and write happens under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public FragmentRoadRescueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields and matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns 26 slots, indexes 0 to 25, covering the tagged views 0 to 4 and the
        // ID-mapped views 5 to 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.editContent = (android.widget.EditText) bindings[23];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only views taken from slots 0 to 4 have their tags cleared. Slot 0 is the root, so a
        // second bind on this same view fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rlytRescueDescribe = (android.widget.RelativeLayout) bindings[3];
        this.rlytRescueDescribe.setTag(null);
        this.tvCurrentLocation = (android.widget.TextView) bindings[11];
        this.tvCurrentLocationValue = (android.widget.TextView) bindings[2];
        this.tvCurrentLocationValue.setTag(null);
        this.tvOwnerName = (android.widget.TextView) bindings[13];
        this.tvOwnerNameValue = (android.widget.TextView) bindings[14];
        this.tvPhone = (android.widget.TextView) bindings[16];
        this.tvPhoneValue = (android.widget.TextView) bindings[17];
        this.tvPlate = (android.widget.TextView) bindings[19];
        this.tvPlateValue = (android.widget.TextView) bindings[20];
        this.tvRescueDescribe = (android.widget.TextView) bindings[22];
        this.tvRescueDescribeValue = (android.widget.TextView) bindings[24];
        this.tvSelectVehicle = (android.widget.TextView) bindings[9];
        this.tvSelectVehicleValue = (android.widget.TextView) bindings[1];
        this.tvSelectVehicleValue.setTag(null);
        this.tvVin = (android.widget.TextView) bindings[6];
        this.tvVinValue = (android.widget.TextView) bindings[7];
        this.vLineEight = (android.view.View) bindings[25];
        this.vLineFive = (android.view.View) bindings[15];
        this.vLineFour = (android.view.View) bindings[12];
        this.vLineOne = (android.view.View) bindings[5];
        this.vLineSeven = (android.view.View) bindings[21];
        this.vLineSix = (android.view.View) bindings[18];
        this.vLineThree = (android.view.View) bindings[10];
        this.vLineTwo = (android.view.View) bindings[8];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback192 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback193 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback194 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback195 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks exist, because the rebind it requests is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces rather than ORs, so pending 0x1 and 0x2 bits are
                // dropped. Nothing is lost, since executeBindings acts on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 and 0x2, which executeBindings does
            // not act on. The flags only return to zero when executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 136 goes to setView and 138 to setViewmodel. An object of the wrong type throws
        // ClassCastException at the cast, and null passes through. Any other ID returns false,
        // telling the caller this layout has no such variable.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view as changed, yet executeBindings only reattaches listeners on
            // 0x4. That is enough because each click reads mView afresh, so the new fragment gets
            // clicks at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other ID returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and returns true so that a rebind is requested. Any other
            // field ID of the view model is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while binding
        // runs then sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment viewJavaLangObjectNull = mView;

        // Listeners are attached only when bit 0x4 is set, which happens after invalidateAll. For
        // example, setView alone leaves dirtyFlags at 0x2; 0x2 & 0x4 is 0, so the listeners from
        // the first pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback195);
            this.rlytRescueDescribe.setOnClickListener(mCallback194);
            this.tvCurrentLocationValue.setOnClickListener(mCallback193);
            this.tvSelectVehicleValue.setOnClickListener(mCallback192);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.onlineservice.view.RoadRescueFragment view = mView;



        // mView is read once into a local, so the null check and the call see the same reference.
        // If no fragment is set, the click is silently ignored. Source IDs 1 to 4 match the
        // callbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                // view.vehicleSelect()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.vehicleSelect();
                }
                break;
            }
            case 2: {
                // view.currentLocation()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.currentLocation();
                }
                break;
            }
            case 3: {
                // view.rescueDescribe()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.rescueDescribe();
                }
                break;
            }
            case 4: {
                // view.submitApplyFor()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from source 4, the button mboundView4.
                    view.submitApplyFor();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentRoadRescueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and the binding it creates is cast to this type.
        return (FragmentRoadRescueBinding)android.databinding.DataBindingUtil.<FragmentRoadRescueBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_road_rescue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then validates the root through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_road_rescue, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRoadRescueBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoadRescueBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a root already
        // bound once (its tag is cleared in the constructor), fails here with a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_road_rescue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoadRescueBinding(bindingComponent, view);
    }
}
