/*
 * Connects the air-conditioning fragment layout to Java code. The constructor pulls sixteen views
 * out of the inflated hierarchy, and a few bound variables drive what those views show. Setters
 * record a dirty bit in mDirtyFlags and ask for a rebind. executeBindings later copies and clears
 * those bits under the object lock, then recomputes only the parts the bits cover. The Integer
 * type decides which of the three constraint groups are visible, and the click handler is wrapped
 * by three reusable listener stubs for the submit, cycle and time buttons, while the static
 * inflate and bind factories check the root view's layout tag before building an instance.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.tsp.R;

public class FragmentAirConditioningBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 7 to 15, for views located by id. Slots 0 to 6 are
     * filled from the views' binding tags, which is why the constructor clears the tag on exactly
     * those seven views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.tv_temperature, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.guideline7, 10);
        sViewsWithIds.put(R.id.cb_defrost, 11);
        sViewsWithIds.put(R.id.ammountView, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.lv, 14);
        sViewsWithIds.put(R.id.submit1, 15);
    }
    // views
    @NonNull
    public final com.lanvevik.appframework.widgets.AmmountView ammountView;
    @NonNull
    public final android.widget.CheckBox cbDefrost;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final android.support.constraint.Group groupAll;
    @NonNull
    public final android.support.constraint.Group groupTimeGtoup;
    @NonNull
    public final android.support.constraint.Group grouplv;
    @NonNull
    public final android.support.constraint.Guideline guideline6;
    @NonNull
    public final android.support.constraint.Guideline guideline7;
    @NonNull
    public final android.widget.ListView lv;
    @NonNull
    public final android.widget.Button submit;
    @NonNull
    public final android.widget.Button submit1;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.Button tvCycle;
    @NonNull
    public final android.widget.TextView tvTemperature;
    @NonNull
    public final android.widget.Button tvTime;
    // variables
    @Nullable
    private Integer mType;
    /**
     * Handler whose selectTime, selectCycle and submit methods the three listener stubs forward
     * to. Changing it sets dirty bit 0x4.
     */
    @Nullable
    private com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click mClick;
    @Nullable
    private com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel mViewmodel;
    @Nullable
    private com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner mControlRequest;
    @Nullable
    private com.lanvevik.bxbe.remotectrl.view.IAirConditioningFragment mTypeModel;
    @Nullable
    private Boolean mAppointment;
    // listeners
    private OnClickListenerImpl mClickSelectTimeAndroidViewViewOnClickListener;
    /**
     * The stubs are created on the first bind that has a non-null click and are kept in these
     * fields, so later rebinds reuse the same objects and only swap their target.
     */
    private OnClickListenerImpl1 mClickSelectCycleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickSubmitAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super reserves one observable field slot, which onFieldChange handles as
     * slot 0 for the viewmodel. mapBindings fills a 16-entry array indexed by slot, and each cast
     * below must match the view type the layout has at that slot, or construction fails with
     * ClassCastException.
     */
    public FragmentAirConditioningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ammountView = (com.lanvevik.appframework.widgets.AmmountView) bindings[12];
        this.cbDefrost = (android.widget.CheckBox) bindings[11];
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[0];
        // Views found through their binding tags have the tag cleared once mapped; views found
        // through sViewsWithIds keep theirs.
        this.fragmentContent.setTag(null);
        this.groupAll = (android.support.constraint.Group) bindings[2];
        this.groupAll.setTag(null);
        this.groupTimeGtoup = (android.support.constraint.Group) bindings[3];
        this.groupTimeGtoup.setTag(null);
        this.grouplv = (android.support.constraint.Group) bindings[1];
        this.grouplv.setTag(null);
        this.guideline6 = (android.support.constraint.Guideline) bindings[9];
        this.guideline7 = (android.support.constraint.Guideline) bindings[10];
        this.lv = (android.widget.ListView) bindings[14];
        this.submit = (android.widget.Button) bindings[4];
        this.submit.setTag(null);
        this.submit1 = (android.widget.Button) bindings[15];
        this.textView3 = (android.widget.TextView) bindings[7];
        this.textView9 = (android.widget.TextView) bindings[13];
        this.tvCycle = (android.widget.Button) bindings[6];
        this.tvCycle.setTag(null);
        this.tvTemperature = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.Button) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first full pass of executeBindings so group visibility and click listeners
        // are set from the current variables.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40. That bit falls in both the 0x42 and 0x44 masks of
     * executeBindings, so the next pass recomputes visibility and listeners together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id changes nothing and returns false. A
     * value of the wrong type for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setType((Integer) variable);
        }
        else if (25 == variableId) {
            setClick((com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel) variable);
        }
        else if (32 == variableId) {
            setControlRequest((com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner) variable);
        }
        else if (128 == variableId) {
            setTypeModel((com.lanvevik.bxbe.remotectrl.view.IAirConditioningFragment) variable);
        }
        else if (5 == variableId) {
            setAppointment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls in the 0x42 mask, so the next executeBindings recomputes the three
     * group visibilities. The change is announced under id 127 before the rebind is requested.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    /**
     * Bit 0x4 falls in the 0x44 mask, which reattaches the listeners on submit, tvCycle and
     * tvTime.
     */
    public void setClick(@Nullable com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click getClick() {
        return mClick;
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     * setControlRequest, setTypeModel and setAppointment below behave the same way.
     */
    public void setViewmodel(@Nullable com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel getViewmodel() {
        return mViewmodel;
    }
    public void setControlRequest(@Nullable com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner ControlRequest) {
        this.mControlRequest = ControlRequest;
    }
    @Nullable
    public com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest.RemoteConditioner getControlRequest() {
        return mControlRequest;
    }
    public void setTypeModel(@Nullable com.lanvevik.bxbe.remotectrl.view.IAirConditioningFragment TypeModel) {
        this.mTypeModel = TypeModel;
    }
    @Nullable
    public com.lanvevik.bxbe.remotectrl.view.IAirConditioningFragment getTypeModel() {
        return mTypeModel;
    }
    public void setAppointment(@Nullable Boolean Appointment) {
        this.mAppointment = Appointment;
    }
    @Nullable
    public Boolean getAppointment() {
        return mAppointment;
    }

    /**
     * Slot 0 is the only observed field. Its changes go to onChangeViewmodel, and any other slot
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and reports the change as handled. Other field ids return
     * false without touching the flags.
     */
    private boolean onChangeViewmodel(com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pending bits are copied and cleared under the lock first, so a setter running during
     * this pass sets fresh bits for the next pass instead of being lost. The local copy then gains
     * extra bits recording which branch the type value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click click = mClick;
        android.view.View.OnClickListener clickSelectTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickSubmitAndroidViewViewOnClickListener = null;
        int groupTimeGtoupViewVISIBLEViewGONE = 0;
        boolean typeBooleanTrueTypeInteger1 = false;
        android.view.View.OnClickListener clickSelectCycleAndroidViewViewOnClickListener = null;
        int groupAllViewVISIBLEViewGONE = 0;
        int grouplvViewVISIBLEViewGONE = 0;
        boolean typeBooleanFalseTypeInteger0 = false;
        int safeUnboxType = 0;
        boolean typeZeroOrOne = true;

        // Example: a type of 2 unboxes to 2, so type == 0 is false, groupAll becomes VISIBLE and
        // grouplv becomes GONE. A null type unboxes to 0 and gives the opposite result.
        if ((dirtyFlags & 0x42L) != 0) {

                // a null type counts as 0
                safeUnboxType = android.databinding.ViewDataBinding.safeUnbox(type);
                // read type == 0
                typeBooleanFalseTypeInteger0 = safeUnboxType == 0;
            // These bits only tag the local copy with the branch taken. Of them, only 0x80 is read
            // again, to gate the type == 1 test below.
            if((dirtyFlags & 0x42L) != 0) {
                if(typeBooleanFalseTypeInteger0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeBooleanFalseTypeInteger0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read type == 0 ? View.GONE : View.VISIBLE
                groupAllViewVISIBLEViewGONE = ((typeBooleanFalseTypeInteger0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read type == 0 ? View.VISIBLE : View.GONE
                grouplvViewVISIBLEViewGONE = ((typeBooleanFalseTypeInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a click change or a full rebind. With a null click every listener stays null, so
        // the setOnClickListener calls below clear the three buttons' listeners.
        if ((dirtyFlags & 0x44L) != 0) {
            if (click != null) {
                // reuse the listener stubs, pointing them at the current click handler
                clickSelectTimeAndroidViewViewOnClickListener = (((mClickSelectTimeAndroidViewViewOnClickListener == null) ? (mClickSelectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickSelectTimeAndroidViewViewOnClickListener).setValue(click));
                clickSelectCycleAndroidViewViewOnClickListener = (((mClickSelectCycleAndroidViewViewOnClickListener == null) ? (mClickSelectCycleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickSelectCycleAndroidViewViewOnClickListener).setValue(click));
                clickSubmitAndroidViewViewOnClickListener = (((mClickSubmitAndroidViewViewOnClickListener == null) ? (mClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickSubmitAndroidViewViewOnClickListener).setValue(click));
            }
        }
        // Reached only when type is non-zero, since 0x80 is set only in that branch. safeUnboxType
        // was computed earlier in the same pass.
        if ((dirtyFlags & 0x80L) != 0) {
                // read type == 1
                typeBooleanTrueTypeInteger1 = safeUnboxType == 1;
        }
        // typeZeroOrOne starts true and keeps that value for type 0; otherwise it takes the type
        // == 1 result. Example: type 1 hides groupTimeGtoup, type 2 or -1 shows it, and null, read
        // as 0, hides it.
        if ((dirtyFlags & 0x42L) != 0) {
            if (!typeBooleanFalseTypeInteger0) {
                typeZeroOrOne = typeBooleanTrueTypeInteger1;
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(typeZeroOrOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (type == 0 || type == 1) ? View.GONE : View.VISIBLE
                groupTimeGtoupViewVISIBLEViewGONE = ((typeZeroOrOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is applied only for a type change or a full rebind, so a click change alone
        // leaves the groups as they are.
        if ((dirtyFlags & 0x42L) != 0) {

            this.groupAll.setVisibility(groupAllViewVISIBLEViewGONE);
            this.groupTimeGtoup.setVisibility(groupTimeGtoupViewVISIBLEViewGONE);
            this.grouplv.setVisibility(grouplvViewVISIBLEViewGONE);
        }
        // Listeners are applied only when the click bit or the full-rebind bit was dirty.
        if ((dirtyFlags & 0x44L) != 0) {

            this.submit.setOnClickListener(clickSubmitAndroidViewViewOnClickListener);
            this.tvCycle.setOnClickListener(clickSelectCycleAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(clickSelectTimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click. It is replaced on each rebind that has a non-null click.
         */
        private com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value;
        /**
         * Returns null for a null target, so the caller hands a null listener to the view;
         * otherwise returns this stub, now pointing at value.
         */
        public OnClickListenerImpl setValue(com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler's selectTime; this stub is attached to tvTime.
            this.value.selectTime(arg0); 
        }
}
    /**
     * Same pattern as OnClickListenerImpl, but forwards to selectCycle and is attached to tvCycle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value;
        public OnClickListenerImpl1 setValue(com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectCycle(arg0); 
        }
}
    /**
     * Same pattern again, forwarding to the handler's submit and attached to the submit button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value;
        public OnClickListenerImpl2 setValue(com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: type
        0x4L: click
        0x40L: rebind everything
    */
    @NonNull
    public static FragmentAirConditioningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates the layout into root and
        // builds the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirConditioningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.lanvevik.bxbe.R, while the view ids in sViewsWithIds come
        // from the imported com.lanvevik.tsp.R.
        return android.databinding.DataBindingUtil.<FragmentAirConditioningBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_air_conditioning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAirConditioningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirConditioningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_air_conditioning, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAirConditioningBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirConditioningBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, ends in a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_air_conditioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAirConditioningBinding(bindingComponent, view);
    }
}
