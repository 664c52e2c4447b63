/*
 * Binds one vehicle page: a licence text, a type text, a relationship text and six clickable areas
 * whose clicks go to a VehicleManagePagerFragment. Setters and the VehicleInfo observer in slot 1
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and updates just the views whose masks they hit. The relationship label comes from
 * VehicleListData.getRelationshipType: 1 gives the owner string, 0 the general string and any
 * other value the unbounded string. Click listeners are built once with source ids 1 to 6 and
 * routed back through _internalCallbackOnClick, which looks up mView at click time.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.tsp.R;

public class FragmentVehicleManagePagerBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; all ten views come from the indexed array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment mView;
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel mViewmodel;
    @Nullable
    private com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData mVehicle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentVehicleManagePagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the view model and 1 for the vehicle's VehicleInfo.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 6);
        // Leaves only 0x20 set, so the first pass attaches the listeners and fills all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 already falls in every mask executeBindings
                // tests.
                mDirtyFlags = 0x20L;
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
        // Ids not handled here return false.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel) variable);
        }
        else if (132 == variableId) {
            setVehicle((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests; the click handlers read mView
            // directly when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel Viewmodel) {
        // Stored only: there is no observer, dirty bit or rebind, and executeBindings does not
        // read mViewmodel.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setVehicle(@Nullable com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // 0x8 lies in 0x3a, 0x2a and 0x28, so a new vehicle refreshes the licence, type and
            // relationship text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes view-model changes and slot 1 VehicleInfo changes; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel) object, fieldId);
            case 1 :
                return onChangeVehicleVehicleInfo((com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.vehiclemanage.viewmodel.VehicleManageViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleVehicleInfo(com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo VehicleVehicleInfo, int fieldId) {
        // fieldId 0 signals that every property of the VehicleInfo changed, which marks both
        // licence and type for rereading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // Property 127 sets 0x10, which is found only in 0x3a. The info is re-read and the
            // type text rebound, while licence (mask 0x2a) and relationship (0x28) are left as
            // they are.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData vehicle = mVehicle;
        com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleInfo vehicleVehicleInfo = null;
        java.lang.String VehicleVehicleInfoLicence = null;
        java.lang.String VehicleVehicleInfoType = null;
        java.lang.String vehicleRelationshipTypeGeneralText = null;
        java.lang.String vehicleRelationshipTypeText = null;
        // Stays 0 when vehicle is null, which later yields the general label.
        short vehicleRelationshipType = 0;
        boolean vehicleRelationshipTypeOwner = false;

        // 0x3a combines a new vehicle (0x8), a whole-info change (0x2), property 127 (0x10) and
        // full refresh (0x20).
        if ((dirtyFlags & 0x3aL) != 0) {
            // Relationship is re-evaluated only for a new vehicle or a full refresh; VehicleInfo
            // changes leave it alone.
            if ((dirtyFlags & 0x28L) != 0) {
                if (vehicle != null) {
                    // read vehicle.relationshipType
                    vehicleRelationshipType = vehicle.getRelationshipType();
                }
                // relationship type 1 is the owner
                vehicleRelationshipTypeOwner = vehicleRelationshipType == 1;
                if(vehicleRelationshipTypeOwner) {
                        // 0x80 marks owner and 0x40 not owner; only 0x40 triggers the
                        // general/unbounded lookup below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (vehicle != null) {
                // read vehicle.vehicleInfo
                vehicleVehicleInfo = vehicle.getVehicleInfo();
            }
            // Points slot 1 at the current VehicleInfo, replacing the old one's observer, so its
            // changes reach onChangeVehicleVehicleInfo.
            updateRegistration(1, vehicleVehicleInfo);
            // Licence is skipped on a 127-only change, because its TextView is not rebound then.
            if ((dirtyFlags & 0x2aL) != 0 && vehicleVehicleInfo != null) {
                // read vehicle.vehicleInfo.licence
                VehicleVehicleInfoLicence = vehicleVehicleInfo.getLicence();
            }
            if (vehicleVehicleInfo != null) {
                // read vehicle.vehicleInfo.type
                VehicleVehicleInfoType = vehicleVehicleInfo.getType();
            }
        }
        // Runs only when the not-owner branch set 0x40 earlier in this same pass.
        if ((dirtyFlags & 0x40L) != 0) {
            // relationship type 0 is a general user
            boolean vehicleRelationshipTypeGeneral = vehicleRelationshipType == 0;
            if(vehicleRelationshipTypeGeneral) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Example: type 0 gives R.string.general and type 2 gives R.string.unbounded, both
            // read through mboundView5's resources.
            vehicleRelationshipTypeGeneralText = ((vehicleRelationshipTypeGeneral) ? (mboundView5.getResources().getString(R.string.general)) : (mboundView5.getResources().getString(R.string.unbounded)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Example: type 1 yields R.string.owner, and the general text is never computed
                // and stays null.
                vehicleRelationshipTypeText = ((vehicleRelationshipTypeOwner) ? (mboundView5.getResources().getString(R.string.owner)) : (vehicleRelationshipTypeGeneralText));
        }
        // The listeners are final and never change, so they only need attaching on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView6.setOnClickListener(mCallback55);
            this.mboundView7.setOnClickListener(mCallback56);
            this.mboundView8.setOnClickListener(mCallback57);
            this.mboundView9.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The licence is null when there is no vehicle or no VehicleInfo.
            TextViewBindingAdapter.setText(this.mboundView2, VehicleVehicleInfoLicence);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Mask 0x3a includes 0x10, so property 127 of VehicleInfo reaches only this view.
            TextViewBindingAdapter.setText(this.mboundView4, VehicleVehicleInfoType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vehicleRelationshipTypeText);
        }
    }

    /**
     * Dispatches a click by its listener's source id to the matching fragment action. A click that
     * arrives while mView is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback53 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.editVehiclePlate();
                }
                break;
            }
            // Id 2 comes from mCallback54 on mboundView3.
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.editVehicleModels();
                }
                break;
            }
            // Id 3 comes from mCallback55 on mboundView6.
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.activateBluetoothKey();
                }
                break;
            }
            // Id 4 comes from mCallback56 on mboundView7.
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.modifyBluetoothPairingCode();
                }
                break;
            }
            // Id 5 comes from mCallback57 on mboundView8.
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.addOwnerAccredit();
                }
                break;
            }
            // Id 6 comes from mCallback58 on the mboundView9 button.
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.vehiclemanage.view.VehicleManagePagerFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.addOwnerCert();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVehicleManagePagerBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_vehicle_manage_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then tag-checked by bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_vehicle_manage_pager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleManagePagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root marker is accepted; any other view throws.
        if (!"layout/fragment_vehicle_manage_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVehicleManagePagerBinding(bindingComponent, view);
    }
}
