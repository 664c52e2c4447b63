/*
 * Binds the owner-certification form in both directions: two text fields on one side, and the
 * SaveAuthInfoRequest held by an OwnerCertViewModel on the other. Setting the view model, or a
 * change notice from it or from its request, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits, copies certNo and certName into the fields,
 * and on a full invalidation also attaches text watchers. Typing then runs the
 * InverseBindingListeners, which write the text back into the same request.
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
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.CompUploadImageView;
import com.lanvevik.bxbe.vehiclemanage.modeldata.SaveAuthInfoRequest;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;

public class FragmentOwnerCertUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText editCardNumber;
    /**
     * Runs on each text change of editCardNumber once executeBindings has attached it. The new
     * text is dropped if the view model or its request is null at that moment.
     */
    private InverseBindingListener editCardNumberandroidTextAttrChanged;
    @NonNull
    public final EditText editOwnerName;
    private InverseBindingListener editOwnerNameandroidTextAttrChanged;
    @NonNull
    public final CompUploadImageView itemBack;
    @NonNull
    public final CompUploadImageView itemFront;
    @NonNull
    public final LinearLayout lylntOwnerAuth;

    /**
     * Bit 1 means the view model was replaced or changed, bit 2 means its request changed, and bit
     * 4 means a full invalidation that also attaches the text watchers. Every read and write of
     * this field happens under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private OwnerCertViewModel mViewmodel;


    public FragmentOwnerCertUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.editCardNumberandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOwnerCertUserBinding.this.editCardNumber);
                OwnerCertViewModel viewmodel = FragmentOwnerCertUserBinding.this.mViewmodel;
                if (viewmodel != null) {
                    SaveAuthInfoRequest viewmodelSaveAuthInfoRequest = viewmodel.saveAuthInfoRequest;
                    if (viewmodelSaveAuthInfoRequest != null) {
                        viewmodelSaveAuthInfoRequest.setCertNo(callbackArg_0);
                    }
                }
            }
        };
        this.editOwnerNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOwnerCertUserBinding.this.editOwnerName);
                OwnerCertViewModel viewmodel = FragmentOwnerCertUserBinding.this.mViewmodel;
                if (viewmodel != null) {
                    SaveAuthInfoRequest viewmodelSaveAuthInfoRequest = viewmodel.saveAuthInfoRequest;
                    if (viewmodelSaveAuthInfoRequest != null) {
                        viewmodelSaveAuthInfoRequest.setCertName(callbackArg_0);
                    }
                }
            }
        };
        // All bits are set while the views are mapped; the invalidateAll call at the end narrows
        // this to 4.
        this.mDirtyFlags = -1;
        // Six views are mapped. Index 0 is the root layout, 1 and 2 are the two bound edit texts
        // found through their layout tags, and 3 to 5 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[5];
        this.editCardNumber = (EditText) bindings[2];
        // The binding tag on each bound view is cleared once that view has been captured into its
        // field.
        this.editCardNumber.setTag(null);
        this.editOwnerName = (EditText) bindings[1];
        this.editOwnerName.setTag(null);
        this.itemBack = (CompUploadImageView) bindings[4];
        this.itemFront = (CompUploadImageView) bindings[3];
        this.lylntOwnerAuth = (LinearLayout) bindings[0];
        this.lylntOwnerAuth.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the text watchers because bit 4 is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them. Bit 4 alone still passes the 7 mask, so
     * both fields are refreshed and the watchers are attached again.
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
     * Only variable id 138 is accepted, and it goes to setViewmodel. Any other id returns false so
     * the caller knows it was not handled. A value that is not an OwnerCertViewModel fails the
     * cast.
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
        // Registers the new view model as observable slot 0, so its change notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on this binding under the same id 138 that setVariable accepts, then
        // queues a rebind for the new dirty bit.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public OwnerCertViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Slot 0 is the view model registered in setViewmodel, and slot 1 is the request registered in
     * executeBindings. Returning true marks the binding for a rebind.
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
        // Only field id 0 sets bit 1. Any other property id is ignored and returns false, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewmodelSaveAuthInfoRequest(SaveAuthInfoRequest ViewmodelSaveAuthInfoRequest, int fieldId) {
        // Same rule as for the view model, but this sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Example: a new binding holds 4, and setViewmodel ORs in 1 to give 5. Then 7 & 5 refreshes
     * both fields and 4 & 5 attaches the watchers. A later request notice sets only 2: the fields
     * refresh, but 4 & 2 is 0, so the watchers are not attached again.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set during the rest of this
        // pass cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaveAuthInfoRequest viewmodelSaveAuthInfoRequest = null;
        OwnerCertViewModel viewmodel = this.mViewmodel;
        String viewmodelSaveAuthInfoRequestCertNo = null;
        String viewmodelSaveAuthInfoRequestCertName = null;
        if ((7 & dirtyFlags) != 0) {

            // The request is read anew on each pass and registered as slot 1, so a replaced
            // viewmodel.saveAuthInfoRequest is picked up on the next rebind.
            if (viewmodel != null) {
                viewmodelSaveAuthInfoRequest = viewmodel.saveAuthInfoRequest;
                updateRegistration(1, viewmodelSaveAuthInfoRequest);
            }
            else {
                // With no view model, slot 1 is registered with null, which drops the listener on
                // any request observed before.
                updateRegistration(1, viewmodelSaveAuthInfoRequest);
            }

            if (viewmodelSaveAuthInfoRequest != null){
                viewmodelSaveAuthInfoRequestCertNo = viewmodelSaveAuthInfoRequest.getCertNo();
                viewmodelSaveAuthInfoRequestCertName = viewmodelSaveAuthInfoRequest.getCertName();
            }
        }
        // If the view model or its request is null, both fields are set with null text.
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editCardNumber, viewmodelSaveAuthInfoRequestCertNo);
            TextViewBindingAdapter.setText(this.editOwnerName, viewmodelSaveAuthInfoRequestCertName);
        }
        // Each watcher pairs a field with its InverseBindingListener, closing the loop from typing
        // back to the request.
        if ((4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editCardNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editOwnerName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editOwnerNameandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentOwnerCertUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding object it creates for it.
     */
    @NonNull
    public static FragmentOwnerCertUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOwnerCertUserBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_owner_cert_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCertUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then hands the root to bind, which checks its tag.
     */
    @NonNull
    public static FragmentOwnerCertUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_owner_cert_user, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCertUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCertUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws a
        // RuntimeException.
        if ("layout/fragment_owner_cert_user_0".equals(view.getTag())) {
            return new FragmentOwnerCertUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps the three unbound views that have ids to slots 3 to 5 of the bindings array read by
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_front, 3);
        sViewsWithIds.put(R.id.item_back, 4);
        sViewsWithIds.put(R.id.btn_commit, 5);
    }
}
