/*
 * Holds direct references to the four views of a city row layout and binds no variables or
 * observable fields. The constructor finds the root through its tag and the other three views
 * through their resource ids. Because no data is bound, a rebind pass only clears the dirty flags.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemCityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids map the name text, image view and plain view to slots 1–3 of the lookup array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevik.bxbe.R.id.tv_city_name, 1);
        sViewsWithIds.put(com.lanvevik.passport.R.id.iv_into, 2);
        sViewsWithIds.put(com.lanvevik.passport.R.id.line_view, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clItem;
    @NonNull
    public final android.widget.ImageView ivInto;
    @NonNull
    public final View lineView;
    @NonNull
    public final android.widget.TextView tvCityName;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Four slots: the tagged root at 0 and the three id-mapped views at 1–3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clItem = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.clItem.setTag(null);
        this.ivInto = (android.widget.ImageView) bindings[2];
        this.lineView = (android.view.View) bindings[3];
        this.tvCityName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 marks the one possible state, a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCityBinding)android.databinding.DataBindingUtil.<ItemCityBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.item_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied, then runs the
        // tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.item_city, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws instead of being cast wrongly in the
        // constructor.
        if (!"layout/item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityBinding(bindingComponent, view);
    }
}
