/*
 * Binds the fragment_signature layout to a SignatureFragment and a ProfileViewModel. It keeps an
 * EditText in two-way sync with the viewmodel's simpleUserInfo signature and shows a character
 * count hint. Forward binding runs in executeBindings from dirty bits set by the setters, by
 * invalidateAll and by onFieldChange. onFieldChange receives change notifications from the
 * viewmodel and from its simpleUserInfo object once they are registered. Reverse binding goes
 * through etContentandroidTextAttrChanged, attached as a text watcher, which writes edited text
 * back into simpleUserInfo. Clicks reach the fragment through two OnClickListener callbacks that
 * route into _internalCallbackOnClick by source id.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.account.view.SignatureFragment;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.passport.R;

public class FragmentSignatureBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is looked up by id; slots 0 to 3 carry layout tags because they hold
     * bindings or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    public final android.widget.Button btSubmit;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHint;
    @Nullable
    private ProfileViewModel mViewmodel;
    /**
     * Read only when a click arrives, not during binding, so replacing it updates no views.
     */
    @Nullable
    private SignatureFragment mView;
    /**
     * Source id 1, attached to etContent; mCallback41 is source id 2, attached to btSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher after etContent's text changes. It copies the text into
        // viewmodel.simpleUserInfo through setSignature, and does nothing when the viewmodel or
        // its simpleUserInfo is null, so edits made before those exist are not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.simpleUserInfo.signature
            //         is viewmodel.simpleUserInfo.setSignature((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewmodel
            com.lanvevik.bxbe.account.viewmodel.ProfileViewModel viewmodel = mViewmodel;
            // viewmodel.simpleUserInfo != null
            boolean viewmodelSimpleUserInfoJavaLangObjectNull = false;
            // viewmodel.simpleUserInfo
            com.lanvevik.bxbe.my.bean.InfoLocalData viewmodelSimpleUserInfo = null;



            viewmodelSimpleUserInfoJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelSimpleUserInfoJavaLangObjectNull) {


                viewmodelSimpleUserInfo = viewmodel.getSimpleUserInfo();

                viewmodelSimpleUserInfoJavaLangObjectNull = (viewmodelSimpleUserInfo) != (null);
                if (viewmodelSimpleUserInfoJavaLangObjectNull) {




                    // If the bean then notifies property 112 or all properties,
                    // onChangeViewmodelSimpleUserInfo marks it dirty and executeBindings
                    // re-applies the text and hint.
                    viewmodelSimpleUserInfo.setSignature(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means simpleUserInfo changed as a whole, 0x2 means viewmodel replaced or changed,
     * 0x4 means view replaced, 0x8 means simpleUserInfo property 112 changed, 0x10 means full
     * rebind. The -1 start keeps bindings pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignatureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for simpleUserInfo and 1 for the viewmodel, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btSubmit = (android.widget.Button) bindings[3];
        this.btSubmit.setTag(null);
        this.etContent = (android.widget.EditText) bindings[1];
        this.etContent.setTag(null);
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentContent.setTag(null);
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[4];
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; both callbacks exist
        // before invalidateAll so the first pass can attach them.
        mCallback41 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches listeners and the text watcher, and it is
                // also inside mask 0x1b, so a full rebind refreshes the text and hint too.
                mDirtyFlags = 0x10L;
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
        if (136 == variableId) {
            setView((SignatureFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable SignatureFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask that updates views, so the pass it triggers changes nothing on
            // screen; clicks read mView directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public SignatureFragment getView() {
        return mView;
    }
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Registers this binding as observer of the new viewmodel in slot 1, replacing any
        // registration on the previous one, so its notifications reach onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSimpleUserInfo((com.lanvevik.bxbe.my.bean.InfoLocalData) object, fieldId);
            case 1 :
                return onChangeViewmodel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSimpleUserInfo(com.lanvevik.bxbe.my.bean.InfoLocalData ViewmodelSimpleUserInfo, int fieldId) {
        // fieldId 0 means all properties changed, and 112 is the single specific property handled
        // here; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // Only a whole-object notification counts. A replaced simpleUserInfo is picked up only
        // after a notification with id 0, a new setViewmodel or a full rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SignatureFragment View = mView;
        final ProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSimpleUserInfoSignature = null;
        com.lanvevik.bxbe.my.bean.InfoLocalData viewmodelSimpleUserInfo = null;
        java.lang.String javaLangStringSignatureR20Length = null;

        // Mask 0x1b is every bit except the view bit 0x4, because the text and hint depend only on
        // the viewmodel chain.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.simpleUserInfo
                    viewmodelSimpleUserInfo = viewmodel.getSimpleUserInfo();
                }
                // Re-registers slot 0 on whatever simpleUserInfo is current, which may be a new
                // object or null. With null, the old bean is unregistered and no longer triggers
                // rebinds.
                updateRegistration(0, viewmodelSimpleUserInfo);

                if (viewmodelSimpleUserInfo != null) {
                    // read viewmodel.simpleUserInfo.signature
                    viewmodelSimpleUserInfoSignature = viewmodelSimpleUserInfo.getSignature();
                }


                // read ("(") + (viewmodel.simpleUserInfo.signature.length())
                javaLangStringSignatureR20Length = ("(") + (((viewmodelSimpleUserInfoSignature)!= null?viewmodelSimpleUserInfoSignature.length():0));
                // read ("(") + (viewmodel.simpleUserInfo.signature.length()) + ("/20)")
                javaLangStringSignatureR20Length = (javaLangStringSignatureR20Length) + ("/20)");
        }
        // Attached only on a full rebind, because the callbacks and the watcher read the current
        // variables when they fire and need no reset when variables change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSubmit.setOnClickListener(mCallback41);
            this.etContent.setOnClickListener(mCallback40);
            // Only the after-change hook is set, and it uses etContentandroidTextAttrChanged to
            // push typed text back into the viewmodel.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        // Example: a signature of "hello" gives etContent "hello" and tvHint "(5/20)"; a null
        // viewmodel, bean or signature gives null text and "(0/20)".
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewmodelSimpleUserInfoSignature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, javaLangStringSignatureR20Length);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call clickCommit, so tapping etContent or btSubmit has the same effect;
        // with no view set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.account.view.SignatureFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickCommit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.lanvevik.bxbe.account.view.SignatureFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickCommit();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSignatureBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_signature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied; the view
        // is then checked and bound.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_signature, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignatureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignatureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, such as a view inflated
        // from another layout.
        if (!"layout/fragment_signature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignatureBinding(bindingComponent, view);
    }

}
