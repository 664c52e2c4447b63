/*
 * Binds the photo-delete layout: it looks up its four views and keeps an OwnerCertViewModel under
 * variable id 91. setOwnercert only stores the value; it neither registers the value for change
 * notices nor sets a dirty bit. executeBindings writes nothing to the views, so the stored model
 * is only read back through getOwnercert.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;

public class FragmentPhotoDeleteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imvBack;
    @NonNull
    public final ImageView imvPicBig;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDeletePhoto;

    /**
     * Bit 1 is set by onChangeOwnercert and bit 2 by invalidateAll; executeBindings clears both.
     */
    private long mDirtyFlags;
    @Nullable
    private OwnerCertViewModel mOwnercert;


    public FragmentPhotoDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; it is the slot that onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Four views are mapped: index 0 is the root layout, and 1 to 3 are the views listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imvBack = (ImageView) bindings[1];
        this.imvPicBig = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once it is captured.
        this.rootLayout.setTag(null);
        this.tvDeletePhoto = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 and queues a rebind. The rebind only clears the flags again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 91 is accepted, and it is passed to setOwnercert. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (91 == variableId) {
            setOwnercert((OwnerCertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOwnercert(@Nullable OwnerCertViewModel Ownercert) {
        this.mOwnercert = Ownercert;
    }

    @Nullable
    public OwnerCertViewModel getOwnercert() {
        return this.mOwnercert;
    }

    /**
     * Slot 0 reaches onChangeOwnercert; every other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOwnercert((OwnerCertViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOwnercert(OwnerCertViewModel Ownercert, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reads and resets the flags under the lock, so hasPendingBindings reports false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPhotoDeleteBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_photo_delete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_photo_delete, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPhotoDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException.
        if ("layout/fragment_photo_delete_0".equals(view.getTag())) {
            return new FragmentPhotoDeleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps the back icon, the delete label and the large picture to slots 1 to 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_back, 1);
        sViewsWithIds.put(R.id.tv_delete_photo, 2);
        sViewsWithIds.put(R.id.imv_pic_big, 3);
    }
}
