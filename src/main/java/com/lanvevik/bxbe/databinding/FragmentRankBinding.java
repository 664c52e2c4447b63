/*
 * Binds the fragment_rank layout to typed view fields. The static inflate and bind methods either
 * build the view tree or take an existing one, check its root tag, and pass it to the constructor.
 * The constructor collects the root, a RecyclerView, a TextView and a close ImageView through
 * mapBindings. The layout has no binding variables, so the single dirty flag only records whether
 * a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it. Every read and write of mDirtyFlags is made under the instance lock.
 */
package com.lanvevik.bxbe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevik.bxbe.R;

public class FragmentRankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so the ids start at 1, and the constructor reads these same indices back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    /**
     * Starts with every bit set (-1L), so a new binding reports pending work; the constructor then
     * narrows the value to 0x1L through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tv;

    public FragmentRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three ids registered above. If the layout's ids change, this
        // count and the index reads below must change with them.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContent = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag records
        // this binding on the root view.
        this.fragmentContent.setTag(null);
        this.ivClose = (ImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.tv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this layout has, and any non-zero value makes
            // hasPendingBindings return true.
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
            // Copies and clears the flags in one locked step, so a flag set by another thread
            // after this point is kept for the next pass. No views are updated from the copied
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still runs.
        return bind(inflater.inflate(R.layout.fragment_rank, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRankBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_rank carries this tag. Any other view, or one with no
        // tag, throws here rather than being cast into the wrong fields.
        if (!"layout/fragment_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
