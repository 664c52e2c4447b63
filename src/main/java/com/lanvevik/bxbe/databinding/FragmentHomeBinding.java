/*
 * Binds the home screen to a HomeFragment, a vehicle list entry and an observable vehicle status.
 * It pushes their values into text views and wires up clicks and checkbox-driven visibility.
 * Setters and observer callbacks only record which inputs changed, as bits in mDirtyFlags, and
 * then ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. Bit 0x80 means a full refresh and is part of every mask, so the first
 * pass after construction updates every bound view. Clicks on the user and message icons go
 * through _internalCallbackOnClick back to the fragment.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;

/**
 * 车辆主页
 */
public class FragmentHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expression to their slot in the array from mapBindings.
     * Slots 0 to 7 hold the views found by binding tag, so these slots start at 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btkeyStates, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.tv_remain_title, 10);
        sViewsWithIds.put(R.id.vpg_vehicle, 11);
        sViewsWithIds.put(R.id.vMask, 12);
        sViewsWithIds.put(R.id.ll_ivitem, 13);
        sViewsWithIds.put(R.id.tv_itemIndex, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.radio1, 17);
        sViewsWithIds.put(R.id.radio2, 18);
        sViewsWithIds.put(R.id.rv_control, 19);
        sViewsWithIds.put(R.id.showMore, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.bt_wz, 23);
        sViewsWithIds.put(R.id.bt_zx, 24);
        sViewsWithIds.put(R.id.bt_by, 25);
    }

    /**
     * Click listener for the message icon. It is created with source id 2, so a click runs case 2
     * of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Click listener for the user icon, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @NonNull
    public final android.widget.Button btBy;
    @NonNull
    public final android.widget.Button btWz;
    @NonNull
    public final android.widget.Button btZx;
    @NonNull
    public final android.support.constraint.ConstraintLayout clBottom;
    @NonNull
    public final android.support.constraint.Group groupMore;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView imvMessage;
    @NonNull
    public final android.widget.ImageView imvUser;
    @NonNull
    public final android.widget.ImageView ivBtkeyStates;
    @NonNull
    public final android.widget.ImageView ivControlMore;
    /**
     * Runs when radio1's checked state changes. It sets bit 0x20 so the next pass recomputes
     * ivControlMore's visibility, taking the same lock that executeBindings uses to read and clear
     * the flags.
     */
    private InverseBindingListener radio1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentHomeBinding.this) {
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };
    /**
     * Runs when showMore is toggled. It sets bit 0x40 so the next pass shows or hides groupMore.
     */
    private InverseBindingListener showMoreandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentHomeBinding.this) {
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.LinearLayout llIvitem;
    @NonNull
    public final android.widget.RadioButton radio1;
    @NonNull
    public final android.widget.RadioButton radio2;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvControl;
    @NonNull
    public final android.widget.CheckBox showMore;
    /**
     * Source of the licence text, reached through its VehicleInfo. It is not observed itself and
     * changes only through setVehicle, which sets bit 0x10.
     */
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData mVehicle;
    @NonNull
    public final android.widget.TextView tvElectricQuantity;
    @NonNull
    public final android.widget.TextView tvItemIndex;
    @NonNull
    public final android.widget.TextView tvLicence;
    @NonNull
    public final android.widget.TextView tvRemainTitle;
    @NonNull
    public final android.widget.TextView tvRemainValue;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vMask;
    @NonNull
    public final com.lanvevik.appframework.widgets.ObstructViewPage vpgVehicle;
    /**
     * Observed in registration slot 1. Both its own change notifications and setVehicleStatus set
     * bit 0x2.
     */
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2 mVehicleStatus;
    /**
     * Target of both click callbacks, which read it at click time. setView marks bit 0x8.
     */
    @Nullable
    private com.lanvevik.bxbe.main.view.HomeFragment mView;
    @Nullable
    private com.lanvevik.bxbe.main.viewmodel.HomeViewModel mViewmodel;
    /**
     * Holds one bit per input: 0x1 viewmodel, 0x2 vehicle status, 0x4 vehicle info, 0x8 view, 0x10
     * vehicle, 0x20 radio1 checked, 0x40 showMore checked, 0x80 full refresh. Access is guarded by
     * synchronizing on this. It starts as all ones, but the constructor's invalidateAll replaces
     * that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 26 views: the slots listed in sViewsWithIds plus the views found by binding
        // tag, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btBy = (android.widget.Button) bindings[25];
        this.btWz = (android.widget.Button) bindings[23];
        this.btZx = (android.widget.Button) bindings[24];
        this.clBottom = (android.support.constraint.ConstraintLayout) bindings[15];
        this.groupMore = (android.support.constraint.Group) bindings[7];
        // Each view located by its binding tag has that tag cleared once it has been captured.
        this.groupMore.setTag(null);
        this.guideline2 = (android.support.constraint.Guideline) bindings[9];
        this.imvMessage = (android.widget.ImageView) bindings[2];
        this.imvMessage.setTag(null);
        this.imvUser = (android.widget.ImageView) bindings[1];
        this.imvUser.setTag(null);
        this.ivBtkeyStates = (android.widget.ImageView) bindings[8];
        this.ivControlMore = (android.widget.ImageView) bindings[6];
        this.ivControlMore.setTag(null);
        this.line1 = (android.view.View) bindings[21];
        this.llIvitem = (android.widget.LinearLayout) bindings[13];
        this.radio1 = (android.widget.RadioButton) bindings[17];
        this.radio2 = (android.widget.RadioButton) bindings[18];
        this.radioGroup = (android.widget.RadioGroup) bindings[16];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.rvControl = (android.support.v7.widget.RecyclerView) bindings[19];
        this.showMore = (android.widget.CheckBox) bindings[20];
        this.tvElectricQuantity = (android.widget.TextView) bindings[3];
        this.tvElectricQuantity.setTag(null);
        this.tvItemIndex = (android.widget.TextView) bindings[14];
        this.tvLicence = (android.widget.TextView) bindings[5];
        this.tvLicence.setTag(null);
        this.tvRemainTitle = (android.widget.TextView) bindings[10];
        this.tvRemainValue = (android.widget.TextView) bindings[4];
        this.tvRemainValue.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[22];
        this.vMask = (android.view.View) bindings[12];
        this.vpgVehicle = (com.lanvevik.appframework.widgets.ObstructViewPage) bindings[11];
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback187 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the click listeners are built, because the first full-refresh pass
        // installs them on the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x80 rather than OR-ing into them. Since 0x80 is in every mask
        // in executeBindings, the next pass refreshes every bound view.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 136 is the view, 138 the viewmodel, 132 the vehicle and 134 the
     * vehicle status. A value of the wrong type throws ClassCastException at the cast. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.main.view.HomeFragment) variable);
        } else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.main.viewmodel.HomeViewModel) variable);
        } else if (132 == variableId) {
            setVehicle((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData) variable);
        } else if (134 == variableId) {
            setVehicleStatus((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8. No text or visibility depends on that bit alone; the callbacks simply read the
     * new reference when clicked.
     */
    public void setView(@Nullable com.lanvevik.bxbe.main.view.HomeFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public com.lanvevik.bxbe.main.view.HomeFragment getView() {
        return mView;
    }

    /**
     * Only stores the reference. It sets no dirty bit, registers no observer and requests no
     * rebind.
     */
    public void setViewmodel(@Nullable com.lanvevik.bxbe.main.viewmodel.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public com.lanvevik.bxbe.main.viewmodel.HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Sets bit 0x10, which is in mask 0x94. The next pass therefore re-reads
     * vehicle.vehicleInfo.licence and re-registers slot 2 on the new VehicleInfo.
     */
    public void setVehicle(@Nullable com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData Vehicle) {
        this.mVehicle = Vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData getVehicle() {
        return mVehicle;
    }

    public void setVehicleStatus(@Nullable com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2 VehicleStatus) {
        // Moves the slot 1 observation to the new status object, so its later changes reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, VehicleStatus);
        this.mVehicleStatus = VehicleStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2 getVehicleStatus() {
        return mVehicleStatus;
    }

    /**
     * Called by slot for observed objects: 0 is the viewmodel, 1 the vehicle status, 2 the vehicle
     * info. Returning true means a dirty bit was set and a rebind should follow. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((HomeViewModel) object, fieldId);
            case 1:
                return onChangeVehicleStatus((VehicleStatusDataV2) object, fieldId);
            case 2:
                return onChangeVehicleVehicleInfo((VehicleInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(HomeViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 counts; a change reported for any other field id is ignored. The same
        // rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleStatus(VehicleStatusDataV2 VehicleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleVehicleInfo(VehicleInfo VehicleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleInfoLicence = null;
        com.lanvevik.bxbe.main.view.HomeFragment View = mView;
        int viewradio1RadioButtonVISIBLEViewGONE = 0;
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData vehicle = mVehicle;
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2 vehicleStatus = mVehicleStatus;
        int viewshowMoreCheckedVISIBLEViewGONE = 0;
        boolean radio1RadioButtonChecked = false;
        boolean showMoreChecked = false;
        java.lang.String vehicleStatusRemainingElectricity = null;
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo vehicleInfo = null;
        java.lang.String vehicleStatusEnduranceMileage = null;

        // Mask 0xa0 means a full refresh or a radio1 change. Example: checking radio1 leaves flags
        // at 0x20; 0x20 & 0xa0 is non-zero, isChecked returns true, and ivControlMore becomes
        // VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {


            // read radio1.isChecked()
            radio1RadioButtonChecked = radio1.isChecked();
            // Records which branch of the conditional was taken, in the local copy of the flags
            // only.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (radio1RadioButtonChecked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read radio1.isChecked() ? VISIBLE : GONE
            viewradio1RadioButtonVISIBLEViewGONE = ((radio1RadioButtonChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x94 means a full refresh, a replaced vehicle (0x10) or a changed VehicleInfo
        // (0x4). A null vehicle leaves vehicleInfo null, and the licence text is then set to null.
        if (((dirtyFlags & 0x94L) != 0)) {


            if (vehicle != null) {
                // read vehicle.vehicleInfo
                vehicleInfo = vehicle.getVehicleInfo();
            }
            // Re-registers slot 2 on the current VehicleInfo on each matching pass, because
            // replacing the vehicle can change which info object must be watched. It is passed
            // null when the vehicle is null or has no info.
            updateRegistration(2, vehicleInfo);


            if (vehicleInfo != null) {
                // read vehicle.vehicleInfo.licence
                vehicleInfoLicence = vehicleInfo.getLicence();
            }
        }
        // Mask 0x82 means a full refresh or a status change. With a null status, both battery
        // texts are set to null.
        if (((dirtyFlags & 0x82L) != 0)) {


            if (vehicleStatus != null) {
                // read vehicleStatus.remainingElectricity
                vehicleStatusRemainingElectricity = vehicleStatus.getRemainingElectricity();
                // read vehicleStatus.enduranceMileage
                vehicleStatusEnduranceMileage = vehicleStatus.getEnduranceMileage();
            }
        }
        // Mask 0xc0 means a full refresh or a showMore toggle. Checked maps to VISIBLE and
        // unchecked to GONE for groupMore.
        if ((dirtyFlags & 0xc0L) != 0) {


            // read showMore.isChecked()
            showMoreChecked = showMore.isChecked();
            if ((dirtyFlags & 0xc0L) != 0) {
                if (showMoreChecked) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read showMore.isChecked() ? VISIBLE : GONE
            viewshowMoreCheckedVISIBLEViewGONE = ((showMoreChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.groupMore.setVisibility(viewshowMoreCheckedVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, which happens once after construction
        // unless invalidateAll is called again. Passing a null OnCheckedChangeListener installs
        // only the inverse listener, which feeds bits 0x20 and 0x40.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imvMessage.setOnClickListener(mCallback188);
            this.imvUser.setOnClickListener(mCallback187);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio1, (android.widget.CompoundButton.OnCheckedChangeListener) null, radio1androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showMore, (android.widget.CompoundButton.OnCheckedChangeListener) null, showMoreandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivControlMore.setVisibility(viewradio1RadioButtonVISIBLEViewGONE);
        }
        // Example: a status change sets only 0x2. Because 0x2 & 0x82 is non-zero, both battery
        // texts update; because 0x2 & 0x94 is zero, the licence is left alone.
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricQuantity, vehicleStatusRemainingElectricity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainValue, vehicleStatusEnduranceMileage);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicence, vehicleInfoLicence);
        }
    }

    /**
     * Receives clicks from both icon listeners by source id: 1 calls onProfileClick and 2 calls
     * onMessageCenterClick. mView is read once into a local, so the null check and the call see
     * the same reference. With no view set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvevik.bxbe.main.view.HomeFragment View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;


                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {


                    View.onProfileClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanvevik.bxbe.main.view.HomeFragment View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;


                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {


                    View.onMessageCenterClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and inflates through DataBindingUtil
        // with the fragment_home layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds, so the root tag check in bind applies.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root view carries the tag layout/fragment_home_0. This
     * check stops a view inflated from another layout being bound with this class's index map.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
