/*
 * Binds the charging layout's views to three inputs: an Integer type, a RemoteControlStatusData
 * and a ChargingFragment.Click handler. Changes are tracked in the bit mask mDirtyFlags. Setters
 * and observed-field callbacks set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask, then updates only the view groups whose bits
 * are set. The type picks which containers and buttons are visible, the click handler is wrapped
 * in four reusable listener objects, and the status data drives two state labels.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.view.ChargingFragment;
import com.lanvevik.bxbe.remotectrl.view.IChargingFragment;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.tsp.R;

public class FragmentChargingBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included sub-layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 16 of the bindings array for views found by id; slots 0 to
        // 9 are filled from views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.tv_full_time, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.tv_electric, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.guideline4, 16);
    }

    @NonNull
    public final Button btModification;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final Button button4;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvElectric;
    @NonNull
    public final TextView tvFullTime;
    @NonNull
    public final Button tvSelectTime;
    @NonNull
    public final TextView tvStates;
    @NonNull
    public final TextView tvStates1;
    /**
     * Observed as local field 0, so property changes on this object reach onFieldChange and mark
     * the status bits.
     */
    @Nullable
    private RemoteControlStatusData mStatusData;
    /**
     * A null type is read as 0 in executeBindings, so it shows the same views as type 0.
     */
    @Nullable
    private Integer mType;
    /**
     * While this is null, executeBindings builds no listeners, and every button's click listener
     * is set to null.
     */
    @Nullable
    private ChargingFragment.Click mClick;
    @Nullable
    private RemoteControlVehicleViewModel mViewmodel;
    /**
     * Stored and returned by the getter, but executeBindings never reads it.
     */
    @Nullable
    private IChargingFragment mTypeModel;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * Created lazily on the first rebind that has a handler, then reused; each later rebind only
     * swaps the wrapped handler.
     */
    private OnClickListenerImpl mClickSelectTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickSubmitAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 status data replaced or all of its properties changed, 0x2 view-model
     * change, 0x4 type, 0x8 click, 0x20 status property 20, 0x40 full invalidation.
     * executeBindings tests the masks 0x44, 0x48 and 0x61, so 0x40 runs every group.
     */
    private long mDirtyFlags = -1L;

    public FragmentChargingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable local-field slots: slot 0 holds the status data and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 17 slots, indices 0 to 16, cover every view referenced by the tagged views and by
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        btModification = (Button) bindings[9];
        // Clears the binding tag once the view has been located; views found through sViewsWithIds
        // were never tagged, so they are not touched.
        btModification.setTag(null);
        button2 = (Button) bindings[3];
        button2.setTag(null);
        button3 = (Button) bindings[7];
        button3.setTag(null);
        button4 = (Button) bindings[8];
        button4.setTag(null);
        fragmentContent = (FrameLayout) bindings[0];
        fragmentContent.setTag(null);
        guideline4 = (Guideline) bindings[16];
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        textView = (TextView) bindings[14];
        textView11 = (TextView) bindings[15];
        textView3 = (TextView) bindings[10];
        textView8 = (TextView) bindings[12];
        tvElectric = (TextView) bindings[13];
        tvFullTime = (TextView) bindings[11];
        tvSelectTime = (Button) bindings[6];
        tvSelectTime.setTag(null);
        tvStates = (TextView) bindings[2];
        tvStates.setTag(null);
        tvStates1 = (TextView) bindings[5];
        tvStates1.setTag(null);
        // Associates the root view with this binding so later lookups on the root can return it.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first executeBindings, which therefore runs all three
        // update groups once.
        invalidateAll(); // Will bind variables that have values now
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag and throws if it does not
        // match.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_charging, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChargingBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_charging,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChargingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted; any other tag, including
        // null, leads to the exception below.
        if ("layout/fragment_charging_0".equals(view.getTag())) {
            return new FragmentChargingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which falls inside all three masks tested in executeBindings.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the five below, so callers can tell that this layout
        // has no such variable; a value of the wrong class fails at the cast.
        boolean variableSet = true;
        if (127 == variableId) {
            setType((Integer) variable);
        } else if (115 == variableId) {
            setStatusData((RemoteControlStatusData) variable);
        } else if (25 == variableId) {
            setClick((ChargingFragment.Click) variable);
        } else if (138 == variableId) {
            setViewmodel((RemoteControlVehicleViewModel) variable);
        } else if (128 == variableId) {
            setTypeModel((IChargingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order per setter: store the field, set its bit under the lock, notify observers of the
     * property id, and then schedule a rebind that reads the stored value.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Nullable
    public Integer getType() {
        return mType;
    }

    public void setStatusData(@Nullable RemoteControlStatusData StatusData) {
        // Moves observation of local slot 0 from the previous status object to the new one before
        // the field is replaced, so later changes on the new object mark bits.
        updateRegistration(0, StatusData);
        this.mStatusData = StatusData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Nullable
    public RemoteControlStatusData getStatusData() {
        return mStatusData;
    }

    public void setClick(@Nullable ChargingFragment.Click Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ChargingFragment.Click getClick() {
        return mClick;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setViewmodel(@Nullable RemoteControlVehicleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public RemoteControlVehicleViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Only stores the value; no bit is set and no rebind is requested.
     */
    public void setTypeModel(@Nullable IChargingFragment TypeModel) {
        this.mTypeModel = TypeModel;
    }

    @Nullable
    public IChargingFragment getTypeModel() {
        return mTypeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A slot without a case returns false, so no rebind
        // is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeStatusData((RemoteControlStatusData) object, fieldId);
            case 1:
                return onChangeViewmodel((RemoteControlVehicleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusData(RemoteControlStatusData StatusData, int fieldId) {
        // fieldId 0 means every property changed and sets the same bit as replacing the object; 20
        // sets its own bit. Both bits are inside mask 0x61, and returning true asks the base class
        // to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(RemoteControlVehicleViewModel Viewmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x2; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every group in this pass uses the same snapshot.
        Integer type = mType;
        RemoteControlStatusData statusData = mStatusData;
        ChargingFragment.Click click = mClick;
        String button3Text = null;
        String statesText = null;
        int mboundView1Visibility = 0;
        int mboundView4Visibility = 0;
        int modificationVisibility = 0;
        int button3Visibility = 0;
        boolean unboxTypeEQUALS1 = false;
        boolean unboxTypeEQUALS3 = false;
        OnClickListenerImpl selectTimeListener = null;
        OnClickListenerImpl1 resetListener = null;
        OnClickListenerImpl2 cancelListener = null;
        OnClickListenerImpl3 submitListener = null;

        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns null into 0, so the comparisons below never throw on a missing type.
            int unboxType = ViewDataBinding.safeUnbox(type);
            boolean unboxTypeEQUALS0 = unboxType == 0;
            unboxTypeEQUALS3 = unboxType == 3;
            boolean unboxTypeNOTEQUALS0 = unboxType != 0;
            boolean unboxTypeEQUALS2 = unboxType == 2;
            unboxTypeEQUALS1 = unboxType == 1;

            // These branch bits go only into the local copy of the mask and are never written back
            // to mDirtyFlags.
            if ((dirtyFlags & 0x44L) != 0) {
                if (unboxTypeEQUALS0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (unboxTypeEQUALS3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (unboxTypeNOTEQUALS0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (unboxTypeEQUALS2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (unboxTypeEQUALS1) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: type 0 gives mboundView1 VISIBLE and mboundView4 GONE, with btModification
            // and button4 GONE. Type 2 gives mboundView1 GONE and mboundView4 VISIBLE, with both
            // of those buttons VISIBLE.
            mboundView1Visibility = unboxTypeEQUALS0 ? View.VISIBLE : View.GONE;
            mboundView4Visibility = unboxTypeNOTEQUALS0 ? View.VISIBLE : View.GONE;
            modificationVisibility = unboxTypeEQUALS2 ? View.VISIBLE : View.GONE;
            // button3 gets the same fixed literal whenever the type group runs, whatever the type
            // value.
            button3Text = "??????";
        }
        if ((dirtyFlags & 0x61L) != 0) {
            String chargingStatus = null;
            // A null status object leaves chargingStatus null, which counts as not equal to "1".
            if (statusData != null) {
                // read statusData.getChargingStatus()
                chargingStatus = statusData.getChargingStatus();
            }

            boolean chargingStatusEQUALS1 = chargingStatus != null ? chargingStatus.equals("1") : false;

            if ((dirtyFlags & 0x61L) != 0) {
                if (chargingStatusEQUALS1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Both state labels get this one literal; the charging status only decides which
            // branch bit is set.
            statesText = "?????????";
        }

        // Listeners stay null while no click handler is set
        if ((dirtyFlags & 0x48L) != 0 && click != null) {
            // Each listener object is built once, and setValue returns that same instance while it
            // wraps the non-null handler.
            if (mClickSelectTimeAndroidViewViewOnClickListener == null) {
                mClickSelectTimeAndroidViewViewOnClickListener =
                        new OnClickListenerImpl();
            }
            selectTimeListener = mClickSelectTimeAndroidViewViewOnClickListener.setValue(click);

            if (mClickResetAndroidViewViewOnClickListener == null) {
                mClickResetAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            resetListener = mClickResetAndroidViewViewOnClickListener.setValue(click);

            if (mClickCancelAndroidViewViewOnClickListener == null) {
                mClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            cancelListener = mClickCancelAndroidViewViewOnClickListener.setValue(click);

            if (mClickSubmitAndroidViewViewOnClickListener == null) {
                mClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            submitListener = mClickSubmitAndroidViewViewOnClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: type 1 or 3 shows button3; type 2 hides it while btModification and button4
            // are shown; type 0 hides all three.
            boolean button3Shown = unboxTypeEQUALS3 || unboxTypeEQUALS1;

            if ((dirtyFlags & 0x44L) != 0) {
                if (button3Shown) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            button3Visibility = button3Shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Passing a null listener removes any previous handler; button2 and button3 share the
            // same submit listener.
            this.btModification.setOnClickListener(resetListener);
            this.button2.setOnClickListener(submitListener);
            this.button3.setOnClickListener(submitListener);
            this.button4.setOnClickListener(cancelListener);
            this.tvSelectTime.setOnClickListener(selectTimeListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // button4 uses modificationVisibility, so it is visible exactly when btModification
            // is, which happens only for type 2.
            this.btModification.setVisibility(modificationVisibility);
            TextViewBindingAdapter.setText(this.button3, button3Text);
            this.button3.setVisibility(button3Visibility);
            this.button4.setVisibility(modificationVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvStates sits in the type-0 container and tvStates1 in the other one, so exactly one
            // of the two labels is visible.
            TextViewBindingAdapter.setText(this.tvStates, statesText);
            TextViewBindingAdapter.setText(this.tvStates1, statesText);
        }
    }

    /**
     * Forwards a click to selectTime on the wrapped handler. setValue returns null for a null
     * handler, so the listener is attached only while a handler is present.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChargingFragment.Click value;

        public OnClickListenerImpl setValue(ChargingFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.selectTime(view);
        }
    }

    /**
     * Forwards a click to reset on the wrapped handler; it has the same null rule in setValue as
     * the selectTime listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ChargingFragment.Click value;

        public OnClickListenerImpl1 setValue(ChargingFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.reset(view);
        }
    }

    /**
     * Forwards a click to cancel on the wrapped handler; it is attached only to button4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ChargingFragment.Click value;

        public OnClickListenerImpl2 setValue(ChargingFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.cancel(view);
        }
    }

    /**
     * Forwards a click to submit on the wrapped handler; one instance serves both button2 and
     * button3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ChargingFragment.Click value;

        public OnClickListenerImpl3 setValue(ChargingFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.submit(view);
        }
    }
}
