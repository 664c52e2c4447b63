/*
 * Binds the activity_signup_or_forget_pwd layout and exposes its root LinearLayout as
 * fragmentContainer. Every inflate overload reaches this class's constructor: the four-argument
 * one through DataBindingUtil, the two-argument one through bind and its tag check. The layout has
 * no variables or observable fields, so the dirty flag only records that a rebind was requested.
 */
package com.lanvevik.passport.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class ActivitySignupOrForgetPwdBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 is the only flag. hasPendingBindings reports true from construction until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout fragmentContainer;

    public ActivitySignupOrForgetPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // mapBindings was asked for one slot and given no includes or id map, so bindings[0] is
        // the tagged root, and the cast assumes the layout's root is a LinearLayout.
        this.fragmentContainer = (LinearLayout) bindings[0];
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the whole set of flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag written
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, yields true, and the value is dropped.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil inflates into the optional parent and returns a
        // binding of this class.
        return (ActivitySignupOrForgetPwdBinding)android.databinding.DataBindingUtil.<ActivitySignupOrForgetPwdBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.activity_signup_or_forget_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.activity_signup_or_forget_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupOrForgetPwdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including the root once the
        // constructor has cleared its tag.
        if (!"layout/activity_signup_or_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupOrForgetPwdBinding(bindingComponent, view);
    }
}
