/*
 * Holds typed references to the views of a bottom dialog layout that has no variables or
 * expressions. The constructor maps the root and five views found by id, then requests a first
 * pass. That pass only clears the dirty bits, since there is nothing to push into the views. The
 * static inflate and bind helpers accept only a root that carries this layout's tag.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.passport.R;

public class FragmentBottomDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.TextView btBottom;
    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.support.v7.widget.CardView btCancel1;
    @NonNull
    public final android.widget.TextView btTop;
    @NonNull
    public final android.widget.LinearLayout button7;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;

    static {
        // The root takes slot 0, so the five views found by id take slots 1 to 5.
        sViewsWithIds.put(R.id.button7, 1);
        sViewsWithIds.put(R.id.bt_top, 2);
        sViewsWithIds.put(R.id.bt_bottom, 3);
        sViewsWithIds.put(R.id.bt_cancel1, 4);
        sViewsWithIds.put(R.id.bt_cancel, 5);
    }


    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btBottom = ((android.widget.TextView) bindings[3]);
        this.btCancel = ((android.widget.TextView) bindings[5]);
        this.btCancel1 = ((android.support.v7.widget.CardView) bindings[4]);
        this.btTop = ((android.widget.TextView) bindings[2]);
        this.button7 = ((android.widget.LinearLayout) bindings[1]);
        this.fragmentContent = ((android.support.constraint.ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared; the id-only views keep theirs.
        this.fragmentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough because no work depends on which change happened.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and reports success, but stores nothing because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this pass does; afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBottomDialogBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_bottom_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_bottom_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBottomDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here, and the exception message includes its
        // actual tag.
        if (!"layout/fragment_bottom_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBottomDialogBinding(bindingComponent, view);
    }
}
