/*
 * Exposes the toolbar, the radio group with its two buttons and the view pager of the
 * activity_remote_control_vehicle layout as typed fields. These are filled once in the constructor
 * from the array that mapBindings returns. Callers get an instance through the static inflate or
 * bind helpers, and bind rejects a view that lacks this layout's root tag. No expressions are
 * bound, so mDirtyFlags is the only state: invalidateAll sets it and requests a pass,
 * hasPendingBindings reads it, and executeBindings clears it, all under the instance lock.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.bxbe.R;

/**
 * Binding for activity_remote_control_vehicle: a BaseToolbar, a radio group with the manual and
 * appointment tabs, and the ViewPager that holds the pages, all found by id.
 */
public class ActivityRemoteControlVehicleBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbAppointment;
    @NonNull
    public final RadioButton rbHand;
    @NonNull
    public final BaseToolbar toolbar;
    @NonNull
    public final ViewPager vpControlInfo;
    /**
     * All bits set at first; the constructor's invalidateAll turns it into 1 and each pass resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; the five views found by id take slots 1 to 5, so mapBindings is
        // given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        // Slot order differs from field order here: rb_hand is 3 and rb_appointment is 4, and the
        // constructor reads them back by these same numbers.
        sViewsWithIds.put(R.id.rb_hand, 3);
        sViewsWithIds.put(R.id.rb_appointment, 4);
        sViewsWithIds.put(R.id.vp_control_info, 5);
    }

    public ActivityRemoteControlVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 6 has to hold the largest slot, 5, which is where vpControlInfo is
        // read from.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityRemoteControlVehicleBinding.sIncludes, ActivityRemoteControlVehicleBinding.sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.radioGroup = ((RadioGroup) bindings[2]);
        // Index 4 is rb_appointment and index 3 is rb_hand, matching the static map. Swapping them
        // would bind each field to the other button.
        this.rbAppointment = ((RadioButton) bindings[4]);
        this.rbHand = ((RadioButton) bindings[3]);
        this.toolbar = ((BaseToolbar) bindings[1]);
        // The casts depend on the view types in the layout; a view of another type under one of
        // these ids throws ClassCastException here.
        this.vpControlInfo = ((ViewPager) bindings[5]);
        this.setRootTag(root);
        // Leaves the binding dirty with a pass requested, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough without variables.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the pass it schedules ends up in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or the last invalidateAll until executeBindings zeroes the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // No expressions are bound, so a pass only takes and clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any localFieldId gives false and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: nothing is stored.
        boolean variableSet = true;
        // Callers get true for every variableId, whatever value they pass.
        return variableSet;
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into viewGroup when attachToParent is true; otherwise viewGroup
        // only supplies layout params. The result is cast to this class.
        return (ActivityRemoteControlVehicleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_remote_control_vehicle, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params until it is added to a
        // parent.
        return bind(inflater.inflate(R.layout.activity_remote_control_vehicle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root inflated through data binding carries this tag. Any other view, including one
        // with a null tag, fails the equals check.
        if (!"layout/activity_remote_control_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemoteControlVehicleBinding(bindingComponent, view);
    }
}
