/*
 * Binds the vehicle step of owner certification: one VIN field, kept in step both ways with the
 * vin of the SaveAuthInfoRequest inside an OwnerCertViewModel. setViewmodel and change notices
 * from the view model or its request set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits, re-registers the current request, and writes its vin into editVin. On a full
 * invalidation it also attaches a text watcher whose listener writes typed text back through
 * setVin.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.CompUploadImageView;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SaveAuthInfoRequest;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;

public class FragmentOwnerCertVehicleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText editVin;
    private InverseBindingListener editVinandroidTextAttrChanged;
    @NonNull
    public final ImageView imvPic;
    @NonNull
    public final CompUploadImageView itemVehicleTicket;
    @NonNull
    public final LinearLayout lylntOwnerAuth;

    /**
     * Bit 1 means the view model changed, bit 2 means its request changed, and bit 4 means a full
     * invalidation that attaches the text watcher. It is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private OwnerCertViewModel mViewmodel;


    public FragmentOwnerCertVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Copies the field's text into the request on each change. It does nothing if the view
        // model or its request is null.
        this.editVinandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOwnerCertVehicleBinding.this.editVin);
                OwnerCertViewModel viewmodel = FragmentOwnerCertVehicleBinding.this.mViewmodel;
                if(viewmodel != null) {
                    SaveAuthInfoRequest viewmodelSaveAuthInfoRequest = viewmodel.saveAuthInfoRequest;
                    if(viewmodelSaveAuthInfoRequest != null) {
                        viewmodelSaveAuthInfoRequest.setVin(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Five views are mapped. Index 0 is the root layout, 1 is the tagged VIN field, and 2 to 4
        // are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[3];
        this.editVin = (EditText) bindings[1];
        // Clears the binding tag once the view is held in its field.
        this.editVin.setTag(null);
        this.imvPic = (ImageView) bindings[4];
        this.itemVehicleTicket = (CompUploadImageView) bindings[2];
        this.lylntOwnerAuth = (LinearLayout) bindings[0];
        this.lylntOwnerAuth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 4, which passes the 7 mask for the text and the 4 mask for the
     * watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 138 is handled, and it goes to setViewmodel. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            setViewmodel((OwnerCertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable OwnerCertViewModel Viewmodel) {
        // Slot 0 observes the new view model so its notices arrive at onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change under id 138 and queues a rebind so bit 1 is applied.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public OwnerCertViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * localFieldId 0 is the view model and 1 is the request; any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((OwnerCertViewModel) object, fieldId);
            case 1:
                return onChangeViewmodelSaveAuthInfoRequest((SaveAuthInfoRequest) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodel(OwnerCertViewModel Viewmodel, int fieldId) {
        // A notice for any field id other than 0 is ignored and returns false, so nothing is
        // rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewmodelSaveAuthInfoRequest(SaveAuthInfoRequest ViewmodelSaveAuthInfoRequest, int fieldId) {
        // A notice with field id 0 sets bit 2, which refreshes the VIN text but does not attach
        // the watcher again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Example: after construction (4) and setViewmodel (| 1) the flags are 5. The VIN is written
     * because 7 & 5 is nonzero, and the watcher is attached because 4 & 5 is nonzero.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means bits set during this pass schedule a new
        // rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaveAuthInfoRequest viewmodelSaveAuthInfoRequest = null;
        OwnerCertViewModel viewmodel = this.mViewmodel;
        String viewmodelSaveAuthInfoRequestVin = null;
        if ((7 & dirtyFlags) != 0) {
            // The request is fetched anew each pass, so the slot 1 registration follows whichever
            // request the view model holds now.
            if (viewmodel != null) {
                viewmodelSaveAuthInfoRequest = viewmodel.saveAuthInfoRequest;
                updateRegistration(1, viewmodelSaveAuthInfoRequest);
            }
            else {
                // Registering null for slot 1 stops watching a request left over from an earlier
                // view model.
                updateRegistration(1, viewmodelSaveAuthInfoRequest);
            }

            if(viewmodelSaveAuthInfoRequest != null) {
                viewmodelSaveAuthInfoRequestVin = viewmodelSaveAuthInfoRequest.getVin();
            }

        }
        // A missing view model or request leaves the VIN value null when it is written to the
        // field.
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editVin, viewmodelSaveAuthInfoRequestVin);
        }
        // Attached only on a full invalidation, so repeated rebinds do not stack watchers.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editVin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editVinandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentOwnerCertVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates the binding for it.
     */
    @NonNull
    public static FragmentOwnerCertVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOwnerCertVehicleBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_owner_cert_vehicle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCertVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and relies on bind to check the root tag.
     */
    @NonNull
    public static FragmentOwnerCertVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_owner_cert_vehicle, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCertVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCertVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException.
        if ("layout/fragment_owner_cert_vehicle_0".equals(view.getTag())) {
            return new FragmentOwnerCertVehicleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps the three views that have ids to slots 2 to 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_vehicle_ticket, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.imv_pic, 4);
    }
}
