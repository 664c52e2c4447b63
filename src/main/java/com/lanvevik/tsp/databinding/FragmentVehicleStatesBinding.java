/*
 * Binds the fragment_vehicle_states layout to a VehicleStatusDataV2 object and shows six of its
 * string fields in text views, putting "--" in place of any field that is null. Setting the data
 * registers it for change notification and sets a dirty bit. The binding base class then calls
 * executeBindings, which takes a snapshot of mDirtyFlags, clears it under the instance lock and
 * rewrites only the views whose bits were set. Bit 1 marks mVm changes, bit 2 marks status data
 * changes and bit 4 marks the full refresh requested by invalidateAll. The static inflate and bind
 * methods build an instance from a freshly inflated view tree or from an existing one.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.mapapi.map.MapView;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclestates.viewmodel.VehicleStatesViewModel;
import com.lanvevik.tsp.R;

/**
 * Holds direct references to the layout's views. The public fields are views that have ids. The
 * private mboundView fields have no id and only receive bound text.
 */
public class FragmentVehicleStatesBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 9 to 15 of the array that mapBindings fills. Slots 0 to 8 are the
        // views found through binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.tv_gps, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.ll_info1, 12);
        sViewsWithIds.put(R.id.ll_info2, 13);
        sViewsWithIds.put(R.id.bt_open, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
    }

    @NonNull
    public final ToggleButton btOpen;
    /**
     * Bit set of pending work: 1 for mVm, 2 for mVehicleStatusData, 4 for a full refresh. After
     * construction, every read and write of it below happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private VehicleStatusDataV2 mVehicleStatusData;
    @Nullable
    private VehicleStatesViewModel mVm;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llInfo1;
    @NonNull
    public final LinearLayout llInfo2;
    @NonNull
    public final MapView mapView;
    /**
     * mboundView2 to mboundView5 and mboundView8 show status fields. mboundView6 and mboundView7
     * only ever receive the fixed "--".
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvGps;
    @NonNull
    public final TextView tvSpeed;

    public FragmentVehicleStatesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots. It matches localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // All bits set for now; invalidateAll at the end of the constructor replaces this with 4.
        mDirtyFlags = -1L;
        // Walks the view tree under root and fills 16 slots, indexed by tag number or by the
        // sViewsWithIds table.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        btOpen = (ToggleButton) bindings[14];
        fragmentContent = (ConstraintLayout) bindings[0];
        // Each bound view's tag was used only for the lookup, so it is cleared here, and on the
        // other bound views below.
        fragmentContent.setTag(null);
        ivLocation = (ImageView) bindings[15];
        llInfo = (LinearLayout) bindings[11];
        llInfo1 = (LinearLayout) bindings[12];
        llInfo2 = (LinearLayout) bindings[13];
        mapView = (MapView) bindings[9];
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        tvGps = (TextView) bindings[10];
        tvSpeed = (TextView) bindings[1];
        tvSpeed.setTag(null);
        // Ties this binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Schedules the first full bind, so all eight text views get their values before first
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
            // passes both masks in executeBindings (4 & 0x6 and 4 & 0x4 are both nonzero), so
            // every text view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares. The casts assume the
        // caller passes the matching type; any other type throws ClassCastException.
        if (139 == variableId) {
            setVm((VehicleStatesViewModel) variable);
        } else if (135 == variableId) {
            setVehicleStatusData((VehicleStatusDataV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable VehicleStatesViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public VehicleStatesViewModel getVm() {
        return mVm;
    }

    public void setVehicleStatusData(@Nullable VehicleStatusDataV2 VehicleStatusData) {
        // Moves the observer in slot 1 to the new object, so later changes in that object reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, VehicleStatusData);
        this.mVehicleStatusData = VehicleStatusData;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite the six status texts. It leaves mboundView6 and
            // mboundView7 alone because they check bit 4 only.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(135);
        // Asks the base class to schedule executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Nullable
    public VehicleStatusDataV2 getVehicleStatusData() {
        return mVehicleStatusData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVm((VehicleStatesViewModel) object, fieldId);
            case 1:
                return onChangeVehicleStatusData((VehicleStatusDataV2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(VehicleStatesViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty here. Any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleStatusData(VehicleStatusDataV2 VehicleStatusData, int fieldId) {
        // Same rule as onChangeVm, but sets bit 2, so a change reported by the status object
        // refreshes the six status texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The field is read once, so every getter in this pass uses the same object even if
        // setVehicleStatusData runs meanwhile.
        VehicleStatusDataV2 vehicleStatusData = mVehicleStatusData;
        String vehicleStatusDataChargeStatusOFFLine = null;
        String vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnit = null;
        String vehicleStatusDataMaintainMileage = null;
        String vehicleStatusDataRemainingElectricity = null;
        String vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnit = null;
        String vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnit = null;
        boolean vehicleStatusDataChargeStatusOFFLineJavaLangObjectNull = false;
        boolean vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNull = false;
        boolean vehicleStatusDataMaintainMileageJavaLangObjectNull = false;
        boolean vehicleStatusDataRemainingElectricityJavaLangObjectNull = false;
        boolean vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull = false;
        boolean vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull = false;

        // 0x6 covers bit 2 (data set or changed) and bit 4 (full refresh). A pending bit 1 alone
        // skips all status work.
        if ((dirtyFlags & 0x6L) != 0) {

            // With null data, all six locals stay null, and every status view ends up showing
            // "--".
            if (vehicleStatusData != null) {
                // read vehicleStatusData.chargeStatus
                vehicleStatusDataChargeStatusOFFLine = vehicleStatusData.getChargeStatus();
                // read vehicleStatusData.currentSpeed
                vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnit = vehicleStatusData.getCurrentSpeed();
                // read vehicleStatusData.maintainMileage
                vehicleStatusDataMaintainMileage = vehicleStatusData.getMaintainMileage();
                // read vehicleStatusData.remainingElectricity
                vehicleStatusDataRemainingElectricity = vehicleStatusData.getRemainingElectricity();
                // read vehicleStatusData.totalMileage
                vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnit = vehicleStatusData.getTotalMileage();
                // read vehicleStatusData.enduranceMileage
                vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnit = vehicleStatusData.getEnduranceMileage();
            }


            // Each null test is computed once and used both for the branch bits below and for the
            // "--" fallback later.
            vehicleStatusDataChargeStatusOFFLineJavaLangObjectNull = (vehicleStatusDataChargeStatusOFFLine) == (null);
            vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNull = (vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnit) == (null);
            vehicleStatusDataMaintainMileageJavaLangObjectNull = (vehicleStatusDataMaintainMileage) == (null);
            vehicleStatusDataRemainingElectricityJavaLangObjectNull = (vehicleStatusDataRemainingElectricity) == (null);
            vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull = (vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnit) == (null);
            vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull = (vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnit) == (null);
            // Each pair of bits records which branch a field takes. For example, a null
            // chargeStatus adds 0x4000 and a non-null one adds 0x2000. These bits exist only in
            // the local dirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataChargeStatusOFFLineJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataMaintainMileageJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataRemainingElectricityJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        String vehicleStatusDataChargeStatusOFFLineJavaLangObjectNullVehicleStatusDataChargeStatusOFFLineChargeStatusJavaLangStringOFFLine = null;
        String vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNullVehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitCurrentSpeedJavaLangStringAPPK2DEngineSpendUnit = null;
        String vehicleStatusDataMaintainMileageJavaLangObjectNullVehicleStatusDataMaintainMileageMaintainMileageJavaLangStringKM = null;
        String vehicleStatusDataRemainingElectricityJavaLangObjectNullVehicleStatusDataRemainingElectricityRemainingElectricityJavaLangStringTimes = null;
        String vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitTotalMileageJavaLangStringAPPK2MileageUnit = null;
        String vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitEnduranceMileageJavaLangStringAPPK2MileageUnit = null;

        // Values pass through unchanged, with no unit appended here. For example, if
        // getCurrentSpeed returns "45", tvSpeed shows 45; if it returns null, tvSpeed shows "--".
        if ((dirtyFlags & 0x6L) != 0) {

            // missing values are shown as "--"
            vehicleStatusDataChargeStatusOFFLineJavaLangObjectNullVehicleStatusDataChargeStatusOFFLineChargeStatusJavaLangStringOFFLine = ((vehicleStatusDataChargeStatusOFFLineJavaLangObjectNull) ? ("--") : (vehicleStatusDataChargeStatusOFFLine));
            vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitTotalMileageJavaLangStringAPPK2MileageUnit = ((vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull) ? ("--") : (vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnit));
            vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNullVehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitCurrentSpeedJavaLangStringAPPK2DEngineSpendUnit = ((vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNull) ? ("--") : (vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnit));
            vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitEnduranceMileageJavaLangStringAPPK2MileageUnit = ((vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNull) ? ("--") : (vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnit));
            vehicleStatusDataRemainingElectricityJavaLangObjectNullVehicleStatusDataRemainingElectricityRemainingElectricityJavaLangStringTimes = ((vehicleStatusDataRemainingElectricityJavaLangObjectNull) ? ("--") : (vehicleStatusDataRemainingElectricity));
            vehicleStatusDataMaintainMileageJavaLangObjectNullVehicleStatusDataMaintainMileageMaintainMileageJavaLangStringKM = ((vehicleStatusDataMaintainMileageJavaLangObjectNull) ? ("--") : (vehicleStatusDataMaintainMileage));
        }
        // Writes happen only when bit 2 or bit 4 was set, so a pass triggered only by bit 1 leaves
        // every text as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vehicleStatusDataRemainingElectricityJavaLangObjectNullVehicleStatusDataRemainingElectricityRemainingElectricityJavaLangStringTimes);
            TextViewBindingAdapter.setText(this.mboundView3, vehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataEnduranceMileageFloatToStringAPPK2MileageUnitEnduranceMileageJavaLangStringAPPK2MileageUnit);
            TextViewBindingAdapter.setText(this.mboundView4, vehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitJavaLangObjectNullVehicleStatusDataTotalMileageFloatToStringAPPK2MileageUnitTotalMileageJavaLangStringAPPK2MileageUnit);
            TextViewBindingAdapter.setText(this.mboundView5, vehicleStatusDataMaintainMileageJavaLangObjectNullVehicleStatusDataMaintainMileageMaintainMileageJavaLangStringKM);
            TextViewBindingAdapter.setText(this.mboundView8, vehicleStatusDataChargeStatusOFFLineJavaLangObjectNullVehicleStatusDataChargeStatusOFFLineChargeStatusJavaLangStringOFFLine);
            TextViewBindingAdapter.setText(this.tvSpeed, vehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitJavaLangObjectNullVehicleStatusDataCurrentSpeedFloatToStringAPPK2DEngineSpendUnitCurrentSpeedJavaLangStringAPPK2DEngineSpendUnit);
        }
        // Only a full refresh writes these two views. They get the constant "--" once after
        // invalidateAll, and setVehicleStatusData never touches them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, "--");
            TextViewBindingAdapter.setText(this.mboundView7, "--");
        }
    }

    @NonNull
    public static FragmentVehicleStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. The cast relies on
        // fragment_vehicle_states being bound by this class.
        return (FragmentVehicleStatesBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_vehicle_states, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVehicleStatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag check
        // below still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_vehicle_states, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVehicleStatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVehicleStatesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, or a view with a null tag, throws
        // here before the constructor runs.
        if (!"layout/fragment_vehicle_states_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVehicleStatesBinding(bindingComponent, view);
    }
}
