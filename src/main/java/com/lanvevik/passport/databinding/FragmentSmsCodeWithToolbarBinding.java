/*
 * Binds the toolbar variant of the SMS-code screen to a fragment object and a view model. The
 * constructor locates six views: five through binding tags and the toolbar through its resource
 * id. State changes set bits in mDirtyFlags and request a rebind, and executeBindings applies only
 * the parts whose bits are set. The code field is bound both ways: its value fills etSmscode, and
 * edits come back through an inverse listener. Taps on btTime and btnNext reach the fragment's
 * clickResend and clickNextBtn through numbered callbacks, and anything whose fragment or view
 * model is null is skipped.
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
 * Both click listeners are built with this object as their listener, so every tap arrives at
 * _internalCallbackOnClick along with a source id.
 */
public class FragmentSmsCodeWithToolbarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's resource id to slot 5, so mapBindings finds it by id while the other
     * views are found by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevik.passport.R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btTime;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.lanvevik.appframework.widgets.InputMessageCodeView etSmscode;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment mView;
    @Nullable
    private com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Acts as the after-change callback of etSmscode's text watcher. It writes the edited text
     * into viewmodel.getCode() and drops the text when either the view model or the field is null.
     * The write notifies slot 1, which marks 0x2 and pushes the value back into etSmscode on the
     * next pass.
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
     * Bits: 0x1 for a view model change, 0x2 for a code field change, 0x4 for a fragment change,
     * and 0x8 for a full rebind. The constructor's invalidateAll replaces the all-ones start
     * value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmsCodeWithToolbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: 0 for the view model and 1 for its code field.
        super(bindingComponent, root, 2);
        // Six slots: the root and four tagged children fill 0–4, and the toolbar fills 5 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btTime = (android.widget.TextView) bindings[4];
        // Removes the binding marker tag that mapBindings used to locate this view.
        this.btTime.setTag(null);
        this.btnNext = (android.widget.Button) bindings[3];
        this.btnNext.setTag(null);
        this.etSmscode = (com.lanvevik.appframework.widgets.InputMessageCodeView) bindings[2];
        this.etSmscode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's tag is left as is because it was found by resource id, not by a binding
        // tag.
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[5];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, which also attaches the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x8 is enough because both the 0xc and 0xb masks contain it.
                // Example: 0x8 & 0xb = 0x8, so the code text block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any set bit, whatever its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 136 and 138 map to setView and setViewmodel, and any other id returns false. An
        // object of the wrong type for either id throws ClassCastException at the cast.
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment View) {
        this.mView = View;
        synchronized(this) {
            // With flags 0x4, only the tvName blocks run: 0x4 & 0xc = 0x4, while 0x4 & 0xb = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel Viewmodel) {
        // Slot 0 now observes the new view model, replacing any earlier registration in that slot.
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
        // The slot number comes from updateRegistration, and a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel Viewmodel, int fieldId) {
        // Only a fieldId 0 notification marks the view model dirty; notifications for other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(android.databinding.ObservableField<java.lang.String> ViewmodelCode, int fieldId) {
        // Sets 0x2 on a value change, and mask 0xb then refreshes etSmscode.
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
            // Taking and clearing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCodeGet = null;
        java.lang.String viewTvName = null;
        // localize variables
        com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment View = mView;
        // viewmodel.getCode()
        android.databinding.ObservableField<java.lang.String> viewmodelCode = null;
        // viewmodel
        com.lanvevik.bxbe.account.viewmodel.SmsCodeViewModel viewmodel = mViewmodel;

        // Runs for a new fragment (0x4) or a full rebind (0x8), and reads the name text from
        // getTvName when a fragment is set.
        if ((dirtyFlags & 0xcL) != 0) {

            viewTvName = ((View) != null) ? View.getTvName() : null;
        }
        // Runs for a new view model (0x1), a changed code field (0x2) or a full rebind (0x8).
        // Example: flags 0x1 give 0x1 & 0xb = 0x1, so the field is fetched from the new view
        // model.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getCode()
                    viewmodelCode = viewmodel.getCode();
                }
            // Called even with a null field, so slot 1 stops observing the field of a replaced
            // view model.
            updateRegistration(1, viewmodelCode);


            if ((dirtyFlags & 0xbL) != 0) {
                if (viewmodelCode != null) {
                    // read viewmodel.getCode().get()
                    viewmodelCodeGet = viewmodelCode.get();
                }
            }
        }
        // Listener setup depends on neither variable, so it runs only on a full rebind. The
        // handlers look up mView and mViewmodel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btTime.setOnClickListener(mCallback2);
            this.btnNext.setOnClickListener(mCallback1);
            // Only the inverse listener is attached; the three null arguments leave the before,
            // during and after text callbacks empty.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmscode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmscodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the view model or its code field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, viewmodelCodeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewTvName);
        }
    }
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // View
                com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment View = mView;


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
                com.lanvevik.bxbe.account.view.SmsCodeWithToolbarFragment View = mView;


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
    public static FragmentSmsCodeWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSmsCodeWithToolbarBinding)android.databinding.DataBindingUtil.<FragmentSmsCodeWithToolbarBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_sms_code_with_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSmsCodeWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_sms_code_with_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSmsCodeWithToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsCodeWithToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag throws here instead of being cast wrongly in the
        // constructor.
        if (!"layout/fragment_sms_code_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmsCodeWithToolbarBinding(bindingComponent, view);
    }
}
