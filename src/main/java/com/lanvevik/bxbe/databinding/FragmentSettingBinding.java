/*
 * Binds the fragment_setting layout, exposing a root ConstraintLayout, a LinearLayout, seven
 * SettingItemLayout rows and a Button as final fields. The inflate and bind entry points all pass
 * a tagged root to the constructor. The constructor uses mapBindings to fill a ten-slot array and
 * casts each slot to its field. The layout declares no variables, so the binding's own state is
 * one dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings consumes
 * it; both hold the instance lock.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvevik.bxbe.R;

public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers nine ids in slots 1 to 9; slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.setting1, 2);
        sViewsWithIds.put(R.id.setting2, 3);
        sViewsWithIds.put(R.id.setting3, 4);
        sViewsWithIds.put(R.id.setting4, 5);
        sViewsWithIds.put(R.id.setting5, 6);
        sViewsWithIds.put(R.id.setting6, 7);
        sViewsWithIds.put(R.id.setting7, 8);
        sViewsWithIds.put(R.id.bt_loginout, 9);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btLoginout;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting1;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting2;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting3;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting4;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting5;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting6;
    @NonNull
    public final com.lanvevik.appframework.widgets.SettingItemLayout setting7;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten is nine id slots plus the root. This count, the slots above and the index reads
        // below must all agree.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The logout button sits in the last slot, 9, even though its field is declared first.
        this.btLoginout = (Button) bindings[9];
        this.fragmentContent = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.fragmentContent.setTag(null);
        this.ll = (LinearLayout) bindings[1];
        // setting1 to setting7 take slots 2 to 8 in order, following the put calls in the static
        // block.
        this.setting1 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[2];
        this.setting2 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[3];
        this.setting3 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[4];
        this.setting4 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[5];
        this.setting5 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[6];
        this.setting6 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[7];
        this.setting7 = (com.lanvevik.appframework.widgets.SettingItemLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is this layout's only flag, and any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it never sees a half-updated value.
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
            // Swaps the flags to 0 inside the lock; a flag set later by another thread survives
            // for the next pass. No views are updated from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree with no parent and no attachment, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into root and return the binding, which is cast to this
        // class.
        return (FragmentSettingBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, fails this check and throws.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
