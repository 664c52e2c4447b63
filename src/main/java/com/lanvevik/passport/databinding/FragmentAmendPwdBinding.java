/*
 * Wires the submit button of the change-password layout to a fragment, choosing the action from
 * the isPwd flag when the button is clicked. The setters only store the value, set their dirty bit
 * and request a rebind; executeBindings clears the flags and, on full invalidation alone, attaches
 * the one shared click listener. Because isPwd and the fragment are read at click time, changing
 * either takes effect on the next click without any view update. The two password fields and the
 * toolbar are found by id and exposed with no expressions, and nothing is observed.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.account.view.AmendPwdFragment;
import com.lanvevik.passport.R;

/**
 * Binds the change-password layout: btSubmit calls view.forgetPwd() when isPwd is true and
 * view.forgetPin() otherwise, both read at click time. Dirty bits: 0x1 isPwd, 0x2 view, 0x4 full
 * rebind.
 */
public class FragmentAmendPwdBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression, in the slots after the tagged button.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_old_code, 3);
        sViewsWithIds.put(R.id.et_pwd_or_pin, 4);
    }
    @NonNull
    public final android.widget.Button btSubmit;
    /**
     * Found by id and exposed without any expression; nothing here reads or writes its text.
     */
    @NonNull
    public final com.lanvevik.appframework.widgets.PasswordEditText etOldCode;
    @NonNull
    public final com.lanvevik.appframework.widgets.PasswordEditText etPwdOrPin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    /**
     * Only read at click time; no view shows its value.
     */
    @Nullable
    private Boolean mIsPwd;
    @Nullable
    private AmendPwdFragment mView;
    /**
     * One listener instance, made in the constructor, serves the only clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FragmentAmendPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so no registrations exist for onFieldChange to hear about.
        super(bindingComponent, root, 0);
        // Five slots: root 0, the tagged button 1, then toolbar, old-code field and new-value
        // field at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btSubmit = (android.widget.Button) bindings[1];
        this.btSubmit.setTag(null);
        this.etOldCode = (com.lanvevik.appframework.widgets.PasswordEditText) bindings[3];
        // Id-only views keep their tags; only the tagged root and button have theirs cleared.
        this.etPwdOrPin = (com.lanvevik.appframework.widgets.PasswordEditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves both variables as they were; a wrong value type
        // for a known id throws ClassCastException.
        if (60 == variableId) {
            setIsPwd((Boolean) variable);
        }
        else if (136 == variableId) {
            setView((AmendPwdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setIsPwd(true) sets 0x1 and requests a pass, but 0x1 & 0x4 is 0 so no view changes;
     * the next click reads true and calls forgetPwd.
     */
    public void setIsPwd(@Nullable Boolean IsPwd) {
        this.mIsPwd = IsPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsPwd() {
        return mIsPwd;
    }
    /**
     * Bit 0x2 also falls outside the 0x4 mask; the new fragment is only picked up by the next
     * click.
     */
    public void setView(@Nullable AmendPwdFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public AmendPwdFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a bit set during the pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener reads isPwd and view when the click happens, so only the full
        // rebind sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isPwd
        Boolean isPwd = mIsPwd;
        // view
        AmendPwdFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // A null isPwd unboxes to false, so it takes the forgetPin branch.
        if (ViewDataBinding.safeUnbox(isPwd)) {
            // The fragment may be null before setView; then the click does nothing in either
            // branch.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.forgetPwd();
            }
        }
        else {
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.forgetPin();
            }
        }
    }
    @NonNull
    public static FragmentAmendPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAmendPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAmendPwdBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_amend_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAmendPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAmendPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag like bind(view).
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_amend_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAmendPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAmendPwdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated as this layout's root, or one already bound and so with its tag
        // cleared, fails this check and throws.
        if (!"layout/fragment_amend_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAmendPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isPwd
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
