/*
 * Binds the protocol layout, a root ConstraintLayout holding a WebView, to typed fields, and
 * declares no layout variables. A binding is built through inflate or bind: bind checks the root's
 * layout tag, and the constructor maps the tagged views into two slots, clears the root tag and
 * marks everything dirty. A binding pass has no expressions to evaluate, so the dirty flags only
 * record whether a rebind is pending between invalidateAll and executeBindings.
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

import com.lanvevik.bxbe.R;

/**
 * Holds the views of fragment_protocol: the web view that shows the agreement text. No layout
 * variables are declared.
 */
public class FragmentProtocolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped bindings array is the view with id webView; slot 0 is taken by the
        // root.
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout fragmentContent;
    @NonNull
    public final WebView webView;

    public FragmentProtocolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root layout and index 1 for the web view listed in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentContent = (ConstraintLayout) bindings[0];
        // Clears the layout tag from the root after mapping; setRootTag then attaches this binding
        // to the root view.
        this.fragmentContent.setTag(null);
        this.webView = (WebView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a pass is pending; executeBindings resets it to 0, and
            // hasPendingBindings then reports false.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flags.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProtocolBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_protocol, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which applies the same layout tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_protocol, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProtocolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_protocol carries this tag; any other view, including
        // one whose tag is null, ends in a RuntimeException that names the tag it found.
        if (!"layout/fragment_protocol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProtocolBinding(bindingComponent, view);
    }
}
