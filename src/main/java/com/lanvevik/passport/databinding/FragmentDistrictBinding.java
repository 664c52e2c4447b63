/*
 * Holds typed references to the root, toolbar and list view of a district layout that has no
 * variables or expressions. The constructor maps the three views, then requests a first pass that
 * only clears the dirty bits. The static inflate and bind helpers build an instance only for a
 * root that carries this layout's tag.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.passport.R;

public class FragmentDistrictBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final android.widget.ListView lv;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;

    static {
        // The root takes slot 0, so the toolbar and list, found by id, take slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lv, 2);
    }


    /**
     * Starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentDistrictBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContent = ((android.support.constraint.ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared before setRootTag stores this binding on it.
        this.fragmentContent.setTag(null);
        this.lv = ((android.widget.ListView) bindings[2]);
        this.toolbar = ((com.lanvevik.appframework.widgets.BaseToolbar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding pending; executeBindings never checks which bit
                // was set.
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
        // Reports success for any id while keeping nothing.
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
        // The pass only takes and clears the bits, which turns hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDistrictBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_district, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_district, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDistrictBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistrictBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not inflated from this layout fails here, and the exception message includes
        // its actual tag.
        if (!"layout/fragment_district_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDistrictBinding(bindingComponent, view);
    }
}
