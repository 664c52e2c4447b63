/*
 * Binds the password-setting layout: a PasswordEditText whose hint depends on the single boolean
 * isSignup, next to a name label and two buttons that carry no binding expressions. setIsSignup
 * records bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and, when
 * bit 0x1 or the full-refresh bit 0x2 is set, picks the hint string from resources. No observable
 * objects are tracked, so only the setter or invalidateAll leads to a rebind.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvevik.appframework.widgets.PasswordEditText;
import com.lanvevik.passport.R;

public class FragmentPwdSetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no bindings and are found by resource id at indices 2 to 4; the
        // root (0) and the password field (1) are found by tag.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.button4, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final View button4;
    @NonNull
    public final PasswordEditText etPwdset;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private boolean mIsSignup;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPwdSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots leave onFieldChange with nothing to handle. The final
        // invalidateAll sets only 0x2, so the first pass applies the hint.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.button4 = (View) bindings[3];
        this.etPwdset = (PasswordEditText) bindings[1];
        this.etPwdset.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 62 is accepted, and other ids return false. The Boolean is unboxed into
        // setIsSignup, so a null value throws NullPointerException.
        if (62 == variableId) {
            setIsSignup((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSignup(boolean isSignup) {
        this.mIsSignup = isSignup;
        synchronized(this) {
            // Setting the same value again still marks the flags and requests a rebind, because
            // nothing compares it with the old value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public boolean getIsSignup() {
        return mIsSignup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every call returns false.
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
        boolean isSignup = mIsSignup;
        java.lang.String isSignupPstSetNewPwdPstSetInputPwd = null;
        java.lang.String fixedPwdHint = null;

        // 0x3 covers both the isSignup bit and the full-refresh bit, so either one recomputes the
        // hint.
        if ((dirtyFlags & 0x3L) != 0) {



                // true selects pst_set_new_pwd and false selects pst_set_input_pwd. Both strings
                // come from etPwdset's resources, so they follow that view's configuration.
                if (isSignup) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            // read isSignup ? @string/pst_set_new_pwd:@string/pst_set_input_pwd
            isSignupPstSetNewPwdPstSetInputPwd = ((isSignup) ? (etPwdset.getResources().getString(R.string.pst_set_new_pwd)) : (etPwdset.getResources().getString(R.string.pst_set_input_pwd)));


        fixedPwdHint = "??????????????????";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the signup or login hint replaces the fixed placeholder
            this.etPwdset.setHint(fixedPwdHint);
            this.etPwdset.setHint(isSignupPstSetNewPwdPstSetInputPwd);
        }
    }
    @NonNull
    public static FragmentPwdSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPwdSetBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_pwd_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPwdSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then requires the tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_pwd_set, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPwdSetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPwdSetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's tag, including a null tag, throws
        // RuntimeException.
        if (!"layout/fragment_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPwdSetBinding(bindingComponent, view);
    }
}
