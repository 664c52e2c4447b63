/*
 * Binds the remote-control screen's views to a view model and a vehicle record. It shows the
 * vehicle's licence, enables the four action buttons from the view model's enable flag, labels the
 * door, trunk and window buttons with the action a click will take, and forwards clicks to
 * view-model commands with the vehicle's getVin() value. Setters and observed-property callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits and refreshes only the views whose mask they hit. Observers live in four slots: the view
 * model, its status field, the status object inside that field, and the vehicle info. Click
 * handlers read the live view model and vehicle, so the action chosen follows the current status
 * rather than the label last shown.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData;
import com.lanvevik.bxbe.remotectrl.view.RemoteControlFragment;
import com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.tsp.R;

/**
 * Implements the click-callback listener so each of its four click wrappers can route back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentRemoteControlBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and stored at the given indexes, 6
     * and 7, instead of being found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_vehicle, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnCarWindow;
    @NonNull
    public final android.widget.Button btnDoor;
    @NonNull
    public final android.widget.Button btnSeekCar;
    @NonNull
    public final android.widget.Button btnTrunk;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView imvVehicle;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView tvLicence;
    // variables
    @Nullable
    private RemoteControlFragment mView;
    /**
     * Held in observer slot 0 by setViewmodel, so property changes on it reach onChangeViewmodel.
     */
    @Nullable
    private RemoteControlVehicleViewModel mViewmodel;
    /**
     * Not observed itself; only its vehicleInfo is watched, in slot 3. Swapping the vehicle
     * therefore refreshes the licence only through setVehicle.
     */
    @Nullable
    private VehicleListData mVehicle;
    // OnClickListener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Four click wrappers are created once in the constructor; the number given to each (1 to 4)
     * is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // General
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super sizes the observer slots 0 to 3 used by updateRegistration and
     * onFieldChange; mapBindings fills an array of 8 views, by tag or, for indexes 6 and 7,
     * through sViewsWithIds.
     */
    public FragmentRemoteControlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCarWindow = (android.widget.Button) bindings[5];
        // Views found by tag have that tag cleared once mapped; the image and linear layout, found
        // by id, are not touched.
        this.btnCarWindow.setTag(null);
        this.btnDoor = (android.widget.Button) bindings[2];
        this.btnDoor.setTag(null);
        this.btnSeekCar = (android.widget.Button) bindings[4];
        this.btnSeekCar.setTag(null);
        this.btnTrunk = (android.widget.Button) bindings[3];
        this.btnTrunk.setTag(null);
        this.fragmentContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentContainer.setTag(null);
        this.imvVehicle = (android.widget.ImageView) bindings[6];
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.tvLicence = (android.widget.TextView) bindings[1];
        this.tvLicence.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback217 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback218 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback220 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x400, which every mask in executeBindings includes, so the first pass sets
        // every text, enabled state and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x400 alone already selects every
                // refresh branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set variables by id: 136, 138 and 132 route to the three typed
        // setters. Any other id leaves state untouched and returns false. A value of the wrong
        // class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (136 == variableId) {
            setView((RemoteControlFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((RemoteControlVehicleViewModel) variable);
        }
        else if (132 == variableId) {
            setVehicle((VehicleListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind.
     */
    public void setView(@Nullable RemoteControlFragment View) {
        this.mView = View;
    }
    @Nullable
    public RemoteControlFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable RemoteControlVehicleViewModel Viewmodel) {
        // Moves slot 0's observer to the new view model before the field is stored, so changes on
        // the old one stop arriving; null leaves the slot empty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in the enable mask and in all three label masks, so a new view model
            // re-reads the enable flag and all three labels.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view-model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public RemoteControlVehicleViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setVehicle(@Nullable VehicleListData Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x428, so a new vehicle re-reads vehicleInfo and the
            // licence text and nothing else; clicks read mVehicle directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public VehicleListData getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 the view model, 1 the status object, 2 the observable
        // field holding it, 3 the vehicle info. Returning true asks the base class for a rebind;
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((RemoteControlVehicleViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelRctlStatusGet((RemoteControlStatusData) object, fieldId);
            case 2 :
                return onChangeViewmodelRctlStatus((android.databinding.ObservableField<com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData>) object, fieldId);
            case 3 :
                return onChangeVehicleVehicleInfo((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(RemoteControlVehicleViewModel Viewmodel, int fieldId) {
        // fieldId 0 means the whole object changed and dirties everything that depends on the view
        // model. Id 103 sets 0x40, which only the enable mask 0x441 tests, so only the buttons'
        // enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRctlStatusGet(RemoteControlStatusData RctlStatusGet, int fieldId) {
        // Id 0 sets 0x2, which all three label masks include. Each other known id maps to one
        // label: 41 sets 0x80 (door mask 0x487), 126 sets 0x100 (trunk mask 0x507) and 142 sets
        // 0x200 (window mask 0x607). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRctlStatus(android.databinding.ObservableField<RemoteControlStatusData> RctlStatus, int fieldId) {
        // Only a whole-value change counts. Bit 0x4 is in all three label masks, and the next pass
        // re-registers the new inner object in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleVehicleInfo(VehicleInfo VehicleInfo, int fieldId) {
        // Only id 0 refreshes the licence. Property-specific notifications from the vehicle info
        // return false and leave the text as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRctlStatusGetTrunkClosedViewAndroidStringActionOpenTrunkViewAndroidStringActionCloseTrunk = null;
        com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData viewmodelRctlStatusGet = null;
        java.lang.String viewmodelRctlStatusGetDoorLockedViewAndroidStringActionUnlockDoorViewAndroidStringActionLockDoor = null;
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo vehicleVehicleInfo = null;
        // Fields are copied to locals once, so the whole pass sees one view model and one vehicle
        // even if a setter runs meanwhile.
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData vehicle = mVehicle;
        boolean viewmodelRctlEnable = false;
        com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel viewmodel = mViewmodel;
        boolean trunkClosed = false;
        java.lang.String vehicleVehicleInfoLicence = null;
        android.databinding.ObservableField<com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData> viewmodelRctlStatus = null;
        boolean doorLocked = false;
        boolean windowClosed = false;
        java.lang.String viewmodelRctlStatusGetWindowClosedViewAndroidStringActionOpenWindowViewAndroidStringActionCloseWindow = null;

        // 0x7c7 is the union of every view-model mask (labels, enable, invalidate). A pass
        // triggered only by vehicle bits 0x8 or 0x20 skips all view-model reads.
        if ((dirtyFlags & 0x7c7L) != 0) {


                // 0x787 is the union of the three label masks. The status field and its value are
                // re-read and re-registered whenever any label may change.
                if ((dirtyFlags & 0x787L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.rctlStatus
                            viewmodelRctlStatus = viewmodel.getRctlStatus();
                        }
                        // Re-registering slot 2 here moves the observer to whatever field the view
                        // model now returns, or leaves the slot empty when the view model or its
                        // field is null.
                        updateRegistration(2, viewmodelRctlStatus);


                        if (viewmodelRctlStatus != null) {
                            // read viewmodel.rctlStatus.get()
                            viewmodelRctlStatusGet = viewmodelRctlStatus.get();
                        }
                        // Slot 1 likewise follows the object currently held in the field, so a
                        // replaced status object is watched and the old one is not.
                        updateRegistration(1, viewmodelRctlStatusGet);

                    // Example: a notification with id 126 leaves dirtyFlags at 0x100. 0x100 &
                    // 0x507 is nonzero, so the trunk label is rebuilt, while 0x100 & 0x487 and
                    // 0x100 & 0x607 are zero and the door and window labels are skipped.
                    if ((dirtyFlags & 0x507L) != 0) {
                            if (viewmodelRctlStatusGet != null) {
                                // read viewmodel.rctlStatus.get().isTrunkClosed()
                                trunkClosed = viewmodelRctlStatusGet.isTrunkClosed();
                            }
                        if((dirtyFlags & 0x507L) != 0) {
                            // A closed trunk shows the open-trunk action, matching click case 2.
                            // trunkClosed stays false when the view model, its field or the status
                            // object is null, which selects the close-trunk text.
                            if(trunkClosed) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // read viewmodel.rctlStatus.get().isTrunkClosed() ? @string/action_open_trunk : @string/action_close_trunk
                            viewmodelRctlStatusGetTrunkClosedViewAndroidStringActionOpenTrunkViewAndroidStringActionCloseTrunk = ((trunkClosed) ? (btnTrunk.getResources().getString(R.string.action_open_trunk)) : (btnTrunk.getResources().getString(R.string.action_close_trunk)));
                    }
                    // A locked door shows the unlock action; an unlocked door, or missing status,
                    // shows the lock action. This mirrors click case 1.
                    if ((dirtyFlags & 0x487L) != 0) {
                            if (viewmodelRctlStatusGet != null) {
                                // read viewmodel.rctlStatus.get().isDoorLocked()
                                doorLocked = viewmodelRctlStatusGet.isDoorLocked();
                            }
                        if((dirtyFlags & 0x487L) != 0) {
                            if(doorLocked) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                            // read viewmodel.rctlStatus.get().isDoorLocked() ? @string/action_unlock_door : @string/action_lock_door
                            viewmodelRctlStatusGetDoorLockedViewAndroidStringActionUnlockDoorViewAndroidStringActionLockDoor = ((doorLocked) ? (btnDoor.getResources().getString(R.string.action_unlock_door)) : (btnDoor.getResources().getString(R.string.action_lock_door)));
                    }
                    // A closed window shows the open-window action, otherwise the close-window
                    // action, matching click case 4.
                    if ((dirtyFlags & 0x607L) != 0) {
                            if (viewmodelRctlStatusGet != null) {
                                // read viewmodel.rctlStatus.get().isWindowClosed()
                                windowClosed = viewmodelRctlStatusGet.isWindowClosed();
                            }
                        if((dirtyFlags & 0x607L) != 0) {
                            if(windowClosed) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                            // read viewmodel.rctlStatus.get().isWindowClosed() ? @string/action_open_window : @string/action_close_window
                            viewmodelRctlStatusGetWindowClosedViewAndroidStringActionOpenWindowViewAndroidStringActionCloseWindow = ((windowClosed) ? (btnCarWindow.getResources().getString(R.string.action_open_window)) : (btnCarWindow.getResources().getString(R.string.action_close_window)));
                    }
                }
                // 0x441 covers a new view model, property 103 on it, or a full invalidate. With no
                // view model the flag stays false and all four buttons are disabled.
                if ((dirtyFlags & 0x441L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.rctlEnable
                            viewmodelRctlEnable = viewmodel.isRctlEnable();
                        }
                }
        }
        // 0x428 covers a new vehicle, a whole-object change on its vehicleInfo, or a full
        // invalidate. Slot 3 follows the current vehicleInfo; with no vehicle or no info, the
        // licence text becomes null.
        if ((dirtyFlags & 0x428L) != 0) {


                if (vehicle != null) {
                    // read vehicle.vehicleInfo
                    vehicleVehicleInfo = vehicle.getVehicleInfo();
                }
                updateRegistration(3, vehicleVehicleInfo);


                if (vehicleVehicleInfo != null) {
                    // read vehicle.vehicleInfo.licence
                    vehicleVehicleInfoLicence = vehicleVehicleInfo.getLicence();
                }
        }
        // All four buttons share one flag, including seek-car, whose click does not depend on
        // status.
        if ((dirtyFlags & 0x441L) != 0) {

            this.btnCarWindow.setEnabled(viewmodelRctlEnable);
            this.btnDoor.setEnabled(viewmodelRctlEnable);
            this.btnSeekCar.setEnabled(viewmodelRctlEnable);
            this.btnTrunk.setEnabled(viewmodelRctlEnable);
        }
        // The listeners never change, so they are set only on a full pass after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCarWindow.setOnClickListener(mCallback220);
            this.btnDoor.setOnClickListener(mCallback217);
            this.btnSeekCar.setOnClickListener(mCallback219);
            this.btnTrunk.setOnClickListener(mCallback218);
        }
        // Each text setter is guarded by the same mask that computed its value. A branch skipped
        // above therefore never writes its null default over a shown label.
        if ((dirtyFlags & 0x607L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCarWindow, viewmodelRctlStatusGetWindowClosedViewAndroidStringActionOpenWindowViewAndroidStringActionCloseWindow);
        }
        if ((dirtyFlags & 0x487L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnDoor, viewmodelRctlStatusGetDoorLockedViewAndroidStringActionUnlockDoorViewAndroidStringActionLockDoor);
        }
        if ((dirtyFlags & 0x507L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTrunk, viewmodelRctlStatusGetTrunkClosedViewAndroidStringActionOpenTrunkViewAndroidStringActionCloseTrunk);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicence, vehicleVehicleInfoLicence);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vehicle
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData vehicle = mVehicle;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.rctlStatus != null
        boolean viewmodelRctlStatusJavaLangObjectNull = false;
        // viewmodel.rctlStatus.get() != null
        boolean viewmodelRctlStatusGetJavaLangObjectNull = false;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // viewmodel
        com.lanvevik.bxbe.remotectrl.viewmodel.RemoteControlVehicleViewModel viewmodel = mViewmodel;
        // viewmodel.rctlStatus
        android.databinding.ObservableField<com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData> viewmodelRctlStatus = null;
        // viewmodel.rctlStatus.get()
        com.lanvevik.bxbe.remotectrl.bean.RemoteControlStatusData viewmodelRctlStatusGet = null;
        // viewmodel.rctlStatus.get().isDoorLocked()
        boolean doorLocked = false;
        // viewmodel.rctlStatus.get().isTrunkClosed()
        boolean trunkClosed = false;
        // viewmodel.rctlStatus.get().isWindowClosed()
        boolean windowClosed = false;


        // Each case walks the null checks from the view model down to the status object before
        // choosing an action, so a click with any missing link does nothing. An unknown id matches
        // no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.rctlStatus
                    viewmodelRctlStatus = viewmodel.getRctlStatus();

                    // viewmodel.rctlStatus != null
                    viewmodelRctlStatusJavaLangObjectNull = (viewmodelRctlStatus) != (null);
                    if (viewmodelRctlStatusJavaLangObjectNull) {

                        // viewmodel.rctlStatus.get()
                        viewmodelRctlStatusGet = viewmodelRctlStatus.get();

                        // viewmodel.rctlStatus.get() != null
                        viewmodelRctlStatusGetJavaLangObjectNull = (viewmodelRctlStatusGet) != (null);
                        if (viewmodelRctlStatusGetJavaLangObjectNull) {

                            // viewmodel.rctlStatus.get().isDoorLocked()
                            doorLocked = viewmodelRctlStatusGet.isDoorLocked();

                            // Toggle: a locked door is unlocked and an unlocked one is locked,
                            // both with the vehicle's getVin() value. The vehicle is checked only
                            // here, after the status lookup succeeds.
                            if(doorLocked) {
                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                    // viewmodel.unlockDoor(vehicle.getVin())
                                    viewmodel.unlockDoor(vehicle.getVin());
                                }

                            }
                            else {
                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                    // viewmodel.lockDoor(vehicle.getVin())
                                    viewmodel.lockDoor(vehicle.getVin());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.rctlStatus
                    viewmodelRctlStatus = viewmodel.getRctlStatus();

                    // viewmodel.rctlStatus != null
                    viewmodelRctlStatusJavaLangObjectNull = (viewmodelRctlStatus) != (null);
                    if (viewmodelRctlStatusJavaLangObjectNull) {

                        // viewmodel.rctlStatus.get()
                        viewmodelRctlStatusGet = viewmodelRctlStatus.get();

                        // viewmodel.rctlStatus.get() != null
                        viewmodelRctlStatusGetJavaLangObjectNull = (viewmodelRctlStatusGet) != (null);
                        if (viewmodelRctlStatusGetJavaLangObjectNull) {

                            // viewmodel.rctlStatus.get().isTrunkClosed()
                            trunkClosed = viewmodelRctlStatusGet.isTrunkClosed();

                            // Closed opens and open closes; a missing vehicle after a found status
                            // skips the call.
                            if(trunkClosed) {
                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                    // viewmodel.openTrunk(vehicle.getVin())
                                    viewmodel.openTrunk(vehicle.getVin());
                                }

                            }
                            else {

                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                // viewmodel.closeTrunk(vehicle.getVin())
                                    viewmodel.closeTrunk(vehicle.getVin());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // vehicle != null
                vehicleJavaLangObjectNull = (vehicle) != (null);
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // Seek needs no status. It runs when both the vehicle and the view model exist;
                // the view-model flag is reused to hold the combined test.
                viewmodelJavaLangObjectNull = (vehicleJavaLangObjectNull) && (viewmodelJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.seekVehicle(vehicle.getVin());
                    viewmodel.seekVehicle(vehicle.getVin());
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.rctlStatus
                    viewmodelRctlStatus = viewmodel.getRctlStatus();

                    // viewmodel.rctlStatus != null
                    viewmodelRctlStatusJavaLangObjectNull = (viewmodelRctlStatus) != (null);
                    if (viewmodelRctlStatusJavaLangObjectNull) {

                        // viewmodel.rctlStatus.get()
                        viewmodelRctlStatusGet = viewmodelRctlStatus.get();

                        // viewmodel.rctlStatus.get() != null
                        viewmodelRctlStatusGetJavaLangObjectNull = (viewmodelRctlStatusGet) != (null);
                        if (viewmodelRctlStatusGetJavaLangObjectNull) {

                            // viewmodel.rctlStatus.get().isWindowClosed()
                            windowClosed = viewmodelRctlStatusGet.isWindowClosed();

                            // Same toggle as the door and trunk: a closed window is opened and an
                            // open one is closed.
                            if(windowClosed) {
                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                    // viewmodel.openWindow(vehicle.getVin())
                                    viewmodel.openWindow(vehicle.getVin());
                                }

                            }
                            else {

                                // vehicle != null
                                vehicleJavaLangObjectNull = (vehicle) != (null);
                                if (vehicleJavaLangObjectNull) {
                                // viewmodel.closeWindow(vehicle.getVin())
                                    viewmodel.closeWindow(vehicle.getVin());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRemoteControlBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_remote_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRemoteControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_remote_control, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRemoteControlBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRemoteControlBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string. A view from another layout, or with no tag,
        // fails here with a RuntimeException before the constructor casts any view.
        if (!"layout/fragment_remote_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRemoteControlBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.rctlStatus.get()
        0x4L: viewmodel.rctlStatus
        0x8L: vehicle.vehicleInfo
        0x20L: vehicle
        0x40L: viewmodel.rctlEnable
        0x80L: viewmodel.rctlStatus.get().doorLocked
        0x100L: viewmodel.rctlStatus.get().trunkClosed
        0x200L: viewmodel.rctlStatus.get().windowClosed
        0x400L: invalidate all
        0x800L / 0x1000L: windowClosed false / true
        0x2000L / 0x4000L: doorLocked false / true
        0x8000L / 0x10000L: trunkClosed false / true
    flag mapping end*/
}
