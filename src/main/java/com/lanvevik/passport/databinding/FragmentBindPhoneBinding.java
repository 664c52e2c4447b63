/*
 * Binds the bind-phone screen's views to a BindPhoneViewModel and a BindPhoneFragment, and keeps
 * the phone field in two-way sync with the view model's third-party request. Setters and
 * observable callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, reads the avatar, nick name and phone from the request, and pushes them
 * into the head image, the second name text and the phone field. Text typed into the phone field
 * goes back through an inverse listener into the request's phone. A click on the next button
 * reaches the fragment's clickNextBtn through a numbered callback.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.passport.R;

public class FragmentBindPhoneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with views that are found only by id and carry no expressions, in
     * bindings slots 5 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.lanvevik.appframework.widgets.ClearEditText etPhoneNum;
    @NonNull
    public final android.widget.ImageView ivHeadicon;
    @NonNull
    public final android.widget.LinearLayout llName;
    /**
     * The root layout is bound at slot 0 but kept private; only its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBindPrompt;
    @NonNull
    public final android.widget.TextView tvBindPromptLogin;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    /**
     * Runs when the phone field's text changes and walks viewmodel, then thirdPartyRequest, then
     * get(); if any link is null the typed text is dropped. For example, with a view model set but
     * its request field holding null, typing "138" stores nothing.
     */
    private android.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.thirdPartyRequest.phone
            //         is viewmodel.thirdPartyRequest.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null ? viewmodel.thirdPartyRequest : null
            android.databinding.ObservableField<com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest> viewmodelThirdPartyRequest = null;
            // viewmodel.thirdPartyRequest != null
            boolean viewmodelThirdPartyRequestJavaLangObjectNull1 = false;
            // viewmodel.thirdPartyRequest.get()
            com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest viewmodelThirdPartyRequestGet = null;
            // viewmodel.thirdPartyRequest.get() != null
            boolean viewmodelThirdPartyRequestGetJavaLangObjectNull = false;
            // viewmodel
            com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelThirdPartyRequest = viewmodel.getThirdPartyRequest();
                viewmodelThirdPartyRequestJavaLangObjectNull1 = (viewmodelThirdPartyRequest) != (null);
                if (viewmodelThirdPartyRequestJavaLangObjectNull1) {


                    viewmodelThirdPartyRequestGet = viewmodelThirdPartyRequest.get();
                    viewmodelThirdPartyRequestGetJavaLangObjectNull = (viewmodelThirdPartyRequestGet) != (null);
                    if (viewmodelThirdPartyRequestGetJavaLangObjectNull) {




                        // Only the bean held by the field is changed; the ObservableField itself
                        // is not set here.
                        viewmodelThirdPartyRequestGet.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    @Nullable
    private com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel mViewmodel;
    @Nullable
    private com.lanvevik.bxbe.account.view.BindPhoneFragment mView;
    /**
     * The one click listener, tagged with source id 1, which the next button uses.
     */
    private final android.view.View.OnClickListener mCallback98;

    static {
        // Slots 0 to 4 hold views with expressions or a cleared tag, so the id-only views take the
        // numbers after them.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.tv_name1, 7);
        sViewsWithIds.put(R.id.tv_bind_prompt, 8);
        sViewsWithIds.put(R.id.tv_bind_prompt_login, 9);
    }

    // dirty bits: 0x1 viewmodel, 0x2 viewmodel.thirdPartyRequest, 0x4 view, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentBindPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 watches the view model and slot 1 watches its
        // thirdPartyRequest field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Ten slots: 0 to 4 are found through their layout tags and 5 to 9 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNext = ((android.widget.Button) bindings[4]);
        this.btnNext.setTag(null);
        this.etPhoneNum = ((com.lanvevik.appframework.widgets.ClearEditText) bindings[3]);
        this.etPhoneNum.setTag(null);
        this.ivHeadicon = ((android.widget.ImageView) bindings[1]);
        this.ivHeadicon.setTag(null);
        this.llName = ((android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.toolbar = ((com.lanvevik.appframework.widgets.BaseToolbar) bindings[5]);
        this.tvBindPrompt = ((android.widget.TextView) bindings[8]);
        this.tvBindPromptLogin = ((android.widget.TextView) bindings[9]);
        this.tvName1 = ((android.widget.TextView) bindings[7]);
        this.tvName2 = ((android.widget.TextView) bindings[2]);
        this.tvName2.setTag(null);
        // Stores this binding on the root view so later lookups can find it.
        setRootTag(root);
        // listeners
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings also attaches the click and
        // text-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every pending bit with 0x8 alone; executeBindings counts 0x8 inside its
                // 0xb mask, so all data bindings still run.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not use, so a caller can tell the variable was
        // not taken. For example, 136 goes to setView, 138 to setViewmodel, and any other id
        // leaves both fields unchanged.
        boolean variableSet = true;
        if (136 == variableId) {
            setView((com.lanvevik.bxbe.account.view.BindPhoneFragment) variable);
        } else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.lanvevik.bxbe.account.view.BindPhoneFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x4 is in neither the 0xb nor the 0x8 check in executeBindings, so setting only
            // the fragment causes a rebind that updates no views; the fragment is read only when
            // the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.view.BindPhoneFragment getView() {
        return mView;
    }

    public void setViewmodel(@Nullable com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel Viewmodel) {
        // Moves the slot 0 observer from the old view model to the new one before the field is
        // replaced.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelThirdPartyRequest((android.databinding.ObservableField<com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel Viewmodel, int fieldId) {
        // Only property id 0 marks the view model dirty; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThirdPartyRequest(android.databinding.ObservableField<com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest> ViewmodelThirdPartyRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelThirdPartyRequestAvatar = null;
        com.lanvevik.bxbe.account.viewmodel.BindPhoneViewModel viewmodel = mViewmodel;
        com.lanvevik.bxbe.account.view.BindPhoneFragment view = mView;
        java.lang.String viewmodelThirdPartyRequestNickName = null;
        java.lang.String viewmodelThirdPartyRequestPhone = null;
        // viewmodel.thirdPartyRequest != null ? viewmodel.thirdPartyRequest.get() : null
        com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest viewmodelThirdPartyRequestGet = null;
        // viewmodel != null ? viewmodel.thirdPartyRequest : null
        android.databinding.ObservableField<com.lanvevik.bxbe.account.bean.ThirdPartyLoginRequest> viewmodelThirdPartyRequest = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // 0xb is 0x1 | 0x2 | 0x8: the view model changed, its request field changed, or everything
        // was invalidated. For example, flags of 0x4 alone give 0x4 & 0xb = 0, so nothing is read.
        if ((dirtyFlags & 0xbL) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelThirdPartyRequest = viewmodel.getThirdPartyRequest();
            }

            // Runs on each pass, so slot 1 always watches the current request field, or nothing
            // when it is null.
            updateRegistration(1, viewmodelThirdPartyRequest);


            if (viewmodelThirdPartyRequest != null) {
                viewmodelThirdPartyRequestGet = viewmodelThirdPartyRequest.get();
            }


            // A missing bean leaves all three strings null, and null is then passed to the three
            // views below.
            if (viewmodelThirdPartyRequestGet != null) {
                viewmodelThirdPartyRequestAvatar = viewmodelThirdPartyRequestGet.getAvatar();
                viewmodelThirdPartyRequestNickName = viewmodelThirdPartyRequestGet.getNickName();
                viewmodelThirdPartyRequestPhone = viewmodelThirdPartyRequestGet.getPhone();
            }
        }
        // Listeners are attached only on a full invalidate, so they are set once after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback98);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, viewmodelThirdPartyRequestPhone);
            com.lanvevik.appframework.common.adapter.ImageBindingAdapter.displayImage(this.ivHeadicon, viewmodelThirdPartyRequestAvatar, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewmodelThirdPartyRequestNickName);
        }
    }
    /**
     * sourceId is not checked because only one callback exists; the click does nothing until a
     * fragment has been set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.lanvevik.bxbe.account.view.BindPhoneFragment view = mView;


        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {





            view.clickNextBtn();
        }
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the layout-tag check in bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails here, and the exception message
        // includes its actual tag.
        if (!"layout/fragment_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindPhoneBinding(bindingComponent, view);
    }
}
