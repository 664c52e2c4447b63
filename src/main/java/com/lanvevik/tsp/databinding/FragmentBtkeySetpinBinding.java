/*
 * Wraps the fragment_btkey_setpin layout, whose ConstraintLayout root holds an EditText and a
 * Button found by id. The constructor maps the tree once, fills the three fields and requests a
 * first binding pass. The inflate overloads either go through DataBindingUtil or inflate with no
 * parent and call bind, which checks the root tag. The dirty flag, declared below executeBindings,
 * is shared by invalidateAll, hasPendingBindings and executeBindings, which read and write it
 * under the instance lock.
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

import com.lanvevik.tsp.R;

/**
 * Binds the fragment_btkey_setpin layout. It has no variables, so the PIN field and the button are
 * reached only through the public fields.
 */
public class FragmentBtkeySetpinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Key is the view id and value is the slot in the array mapBindings fills: et_smscode
        // takes 1 and btn_next takes 2.
        sViewsWithIds.put(R.id.et_smscode, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etSmscode;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentBtkeySetpinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, and 1 and 2 are etSmscode and btnNext, found by id. Only the
        // root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 comes from btn_next in the static map, so these indexes have to change together
        // with that map.
        this.btnNext = (android.widget.Button) bindings[2];
        this.etSmscode = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super and set the flag to all ones; this
        // narrows it to 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping declared below.
                mDirtyFlags = 0x1L;
        }
        // Asked for outside the lock; the scheduled pass calls executeBindings later.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as accepted and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the same lock as the read, so a concurrent invalidateAll either lands
            // before the read or leaves its 1 for the next pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentBtkeySetpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeySetpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return (FragmentBtkeySetpinBinding)DataBindingUtil.<FragmentBtkeySetpinBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_btkey_setpin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBtkeySetpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeySetpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no parent layout params; bind then checks the tag.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_btkey_setpin, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBtkeySetpinBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeySetpinBinding bind(@NonNull  View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_btkey_setpin inflated through data binding carries this tag.
        // Any other view throws.
        if (!"layout/fragment_btkey_setpin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtkeySetpinBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not needing a rebind.
        return false;
    }

}
