/*
 * Binds the fragment_user_argeement layout: a root ConstraintLayout, a BaseToolbar, a WebView and
 * a go-to-top ImageView, all held as final fields. The static inflate and bind methods lead to the
 * constructor only after the root's tag confirms it came from this layout. The constructor reads
 * the views from the mapBindings array by fixed index, registers itself on the root, and calls
 * invalidateAll. No variables exist, so the synchronized dirty flag only marks a pending rebind,
 * which executeBindings clears.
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
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanvevik.bxbe.R;

public class FragmentUserArgeementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Toolbar, WebView and go-to-top image take slots 1, 2 and 3; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.iv_gotoTop, 3);
    }

    /**
     * -1L sets every bit, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final ImageView ivGotoTop;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    @NonNull
    public final WebView webView;

    public FragmentUserArgeementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the three registered ids plus the root, matching the indices cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContent = (ConstraintLayout) bindings[0];
        // Frees the root's tag, already checked in bind, so setRootTag can record this binding
        // there.
        this.fragmentContent.setTag(null);
        this.ivGotoTop = (ImageView) bindings[3];
        // The toolbar is a custom view class, so slot 1 must hold a BaseToolbar or the cast
        // throws.
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the single 0x1L bit, then requestRebind schedules
            // executeBindings.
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
            // Clears the flag atomically with reading it; the copied value drives no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentUserArgeementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserArgeementBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so layout parameters from a container are not applied,
        // then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_user_argeement, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id yields a binding of this class.
        return (FragmentUserArgeementBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_user_argeement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserArgeementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserArgeementBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Only the tag written for fragment_user_argeement passes; any other tag, including null,
        // throws.
        if (!"layout/fragment_user_argeement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserArgeementBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
