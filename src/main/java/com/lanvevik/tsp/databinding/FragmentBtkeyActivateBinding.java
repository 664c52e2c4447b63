/*
 * Binds the fragment_btkey_activate layout, which holds a container, a title and a button, and
 * declares no variables. The constructor looks up the three views and calls invalidateAll.
 * executeBindings then clears the single dirty bit without writing to any view, so the object's
 * use is typed access to those views through its public fields.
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

public class FragmentBtkeyActivateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvTitle and button are found by id into slots 1 and 2; only the root at slot 0 carries a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.button, 2);
    }
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContainer;
    @NonNull
    public final android.widget.TextView tvTitle;

    public FragmentBtkeyActivateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);// initialize fields
        this.button = (android.widget.Button) bindings[2];
        this.fragmentContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root is the only view with a binding tag to clear; the other two views were found by
        // id.
        this.fragmentContainer.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that hasPendingBindings reports true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only cleared; there are no expressions, so no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentBtkeyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBtkeyActivateBinding)DataBindingUtil.<FragmentBtkeyActivateBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_btkey_activate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBtkeyActivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and without attaching, so the caller must add the
        // returned root to a container.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_btkey_activate, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBtkeyActivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtkeyActivateBinding bind(@NonNull  View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root tag string; any other view,
        // including one with a null tag, throws.
        if (!"layout/fragment_btkey_activate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtkeyActivateBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can arrive.
        return false;
    }

}
