/*
 * Binds the SMS-code screen's views to a fragment object and a view model. The constructor locates
 * five views, each state change sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings then applies only the parts whose bits are set. The view model's code field
 * flows both ways: its value is written into etSmscode, and edits in etSmscode flow back through
 * an inverse listener into that field, which marks the code bit dirty again. Taps on btTime and
 * btnNext go through numbered callbacks to the fragment's clickResend and clickNextBtn. While the
 * fragment or view model is null, the parts that need it are skipped.
 */
package com.lanvevik.passport.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implementing the callback listener lets both click listeners built in the constructor funnel
 * into _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentSmsCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by resource id, so mapBindings finds every bound view
     * through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView btTime;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.lanvevik.appframework.widgets.InputMessageCodeView etSmscode;
    @Nullable
    private com.lanvevik.bxbe.account.view.SmsCodeFragment mView;
    @Nullable
    private com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel mViewmodel;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Installed as the text watcher's after-change callback on etSmscode. It copies the current
     * text into viewmodel.getCode() and does nothing if the view model or its code field is null.
     * The set reaches onChangeViewmodelCode through slot 1, so the value is rebound into etSmscode
     * on the next pass.
     */
    private android.databinding.InverseBindingListener etSmscodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewmodel.getCode()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSmscode);
            // localize variables for thread safety
            // viewmodel.getCode()
            android.databinding.ObservableField<java.lang.String> viewmodelCode = null;
            // viewmodel
            com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getCode() != null
            boolean viewmodelCodeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCode = viewmodel.getCode();
                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {


                    // viewmodel.getCode().set(((java.lang.String) callbackArg_0))
                    viewmodelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of stale state: 0x1 means the view model was replaced or changed, 0x2 the code field
     * changed, 0x4 the fragment was replaced, and 0x8 a full rebind is needed. The all-ones start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmsCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: 0 for the view model and 1 for its code field.
        // These match the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the root and four tagged children into a five-slot array. The fixed indices
        // read below depend on the layout's tag numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btTime = (android.widget.TextView) bindings[4];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.btTime.setTag(null);
        this.btnNext = (android.widget.Button) bindings[3];
        this.btnNext.setTag(null);
        this.etSmscode = (com.lanvevik.appframework.widgets.InputMessageCodeView) bindings[2];
        this.etSmscode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone is enough: both the 0xc and 0xb masks
                // include it, so every block in executeBindings runs. For example, 0x8 & 0xc =
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set after a rebind was requested but
            // before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 136 and 138 are accepted, and any other id returns false. Passing an object of
        // the wrong type for either id throws ClassCastException at the cast.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.account.view.SmsCodeFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.account.view.SmsCodeFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 alone refreshes only tvName: 0x4 & 0xc is nonzero, while 0x4 & 0xb is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.view.SmsCodeFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel Viewmodel) {
        // Registers the new view model in observable slot 0 so that its notifications reach
        // onFieldChange case 0. This replaces whatever was registered in that slot before.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notification for any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(android.databinding.ObservableField<java.lang.String> ViewmodelCode, int fieldId) {
        // A change to the code field's value sets 0x2, which falls under mask 0xb, so etSmscode is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCodeGet = null;
        java.lang.String viewTvName = null;
        // localize variables
        com.lanvevik.bxbe.account.view.SmsCodeFragment View = mView;
        // viewmodel.getCode()
        android.databinding.ObservableField<java.lang.String> viewmodelCode = null;
        // viewmodel
        com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel viewmodel = mViewmodel;

        // 0xc covers a new fragment (0x4) or a full rebind (0x8). The tvName text comes from
        // getTvName.
        if ((dirtyFlags & 0xcL) != 0) {

            viewTvName = ((View) != null) ? View.getTvName() : null;
        }
        // 0xb covers a new view model (0x1), a changed code field (0x2) or a full rebind (0x8).
        // Example: flags 0x2 give 0x2 & 0xb = 0x2, so the code text is read again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getCode()
                    viewmodelCode = viewmodel.getCode();
                }
            // This runs even when viewmodelCode is null, so slot 1 always tracks the current view
            // model's field and stops listening to the field of a replaced one.
            updateRegistration(1, viewmodelCode);


            if ((dirtyFlags & 0xbL) != 0) {
                if (viewmodelCode != null) {
                    // read viewmodel.getCode().get()
                    viewmodelCodeGet = viewmodelCode.get();
                }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind because they do not
        // depend on either variable. The handlers read mView and mViewmodel at the moment they
        // fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btTime.setOnClickListener(mCallback2);
            this.btnNext.setOnClickListener(mCallback1);
            // Only the inverse listener is installed; the three null arguments leave the before,
            // during and after text callbacks unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmscode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmscodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null text is passed through when the view model or its code field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, viewmodelCodeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewTvName);
        }
    }
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each callback in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // View
                com.lanvevik.bxbe.account.view.SmsCodeFragment View = mView;


                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {


                    View.clickResend();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // View
                com.lanvevik.bxbe.account.view.SmsCodeFragment View = mView;


                boolean ViewJavaLangObjectNull = false;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {


                    View.clickNextBtn();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and root and attachToRoot
        // follow the usual LayoutInflater rules.
        return (FragmentSmsCodeBinding)android.databinding.DataBindingUtil.<FragmentSmsCodeBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_sms_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's own layout params are not applied. The result
        // then goes through bind and its tag check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_sms_code, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws here instead of failing at a cast in the constructor.
        if (!"layout/fragment_sms_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmsCodeBinding(bindingComponent, view);
    }
}
