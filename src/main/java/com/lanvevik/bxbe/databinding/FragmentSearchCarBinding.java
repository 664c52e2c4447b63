/*
 * Binds the fragment_search_car layout, exposing its root ConstraintLayout, an ImageView and a
 * cancel TextView as final fields. Every inflate overload ends in either bind or
 * DataBindingUtil.inflate, and both paths reach the constructor with a root whose tag names this
 * layout. The constructor fills the fields from the array mapBindings returns, attaches itself to
 * the root, and marks a rebind as pending. No variables are bound, so mDirtyFlags only moves
 * between 0x1L (pending) and 0 (done) under the instance lock.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevik.bxbe.R;

public class FragmentSearchCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings indices read in the constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    /**
     * -1L has all bits set, so hasPendingBindings is true until the constructor's invalidateAll
     * and a later executeBindings run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView tvCancel;

    public FragmentSearchCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots means root, imageView3 and tvCancel. A view id added to the layout but left out
        // of sViewsWithIds would get no field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContent = (ConstraintLayout) bindings[0];
        // Drops the layout tag from the root so that setRootTag can store this binding there
        // instead.
        this.fragmentContent.setTag(null);
        this.imageView3 = (ImageView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag inside the lock and requesting the rebind outside it keeps the lock
            // from being held while the rebind is scheduled.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending flags and resets them to 0 atomically; afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent with attachToRoot false gives an unattached root, which bind then
        // validates by tag.
        return bind(inflater.inflate(R.layout.fragment_search_car, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout id, so the cast holds as
        // long as the id names fragment_search_car.
        return (FragmentSearchCarBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_search_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCarBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from fragment_rank carries a fragment_rank tag, so it fails
        // this equals check and the exception reports its actual tag.
        if (!"layout/fragment_search_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchCarBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
