/*
 * Connects the login screen's views to a login view model, a click handler and a default-login
 * flag. Setters and change callbacks from observed objects set bits in one shared dirty mask and
 * request a rebind. executeBindings later takes and clears that mask and updates only the views
 * whose bits are set. Text typed into the phone and password fields flows back into the view
 * model's login request through two inverse listeners, while four shared click listeners route
 * presses by id into _internalCallbackOnClick. Instances come from the static inflate and bind
 * methods, which check the root view's tag before construction.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvevik.passport.R;

/**
 * Implements the callback listener interface so the four click listeners built in the constructor
 * can all report to this one object, each with its own source id.
 */
public class FragmentLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array;
     * slots 12 through 27 come from here, while slots 0 through 11 hold views that carry binding
     * tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.sp_test, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.cl_edit, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.tv_singup, 17);
        sViewsWithIds.put(R.id.tv_forgetpwd, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.button2, 21);
        sViewsWithIds.put(R.id.button3, 22);
        sViewsWithIds.put(R.id.tv_preview, 23);
        sViewsWithIds.put(R.id.guideline4, 24);
        sViewsWithIds.put(R.id.button6, 25);
        sViewsWithIds.put(R.id.guideline5, 26);
        sViewsWithIds.put(R.id.textView3, 27);
    }
    // views
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.Button btTime;
    @NonNull
    public final android.view.View button2;
    @NonNull
    public final android.view.View button3;
    @NonNull
    public final android.support.constraint.ConstraintLayout button6;
    @NonNull
    public final android.support.constraint.ConstraintLayout clEdit;
    @NonNull
    public final com.lanvevik.appframework.widgets.ClearEditText etPhone;
    @NonNull
    public final com.lanvevik.appframework.widgets.PasswordEditText etPwd;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    public final android.support.constraint.Guideline guideline4;
    @NonNull
    public final android.support.constraint.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.LinearLayout llTime;
    /**
     * Root layout from slot 0; it is kept only so its binding tag can be cleared and is not
     * exposed.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Spinner spTest;
    @NonNull
    public final android.widget.ImageView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView tvForgetpwd;
    @NonNull
    public final android.widget.TextView tvLoginLeft;
    @NonNull
    public final android.widget.TextView tvLoginRight;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.LinearLayout tvSingup;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.lanvevik.bxbe.account.view.LoginFragment.Click mClick;
    /**
     * Its loginRequest supplies the phone and password text. The view model is observed as local
     * field 1 and its loginRequest as local field 0.
     */
    @Nullable
    private com.lanvevik.bxbe.account.viewmodel.LoginViewModel mViewmodel;
    /**
     * Picks between the two modes in executeBindings: true gives the pst_login_pwd_6_18 hint and
     * max length 18, false gives the pst_login_smscode hint, max length 6 and a visible llTime
     * row.
     */
    @Nullable
    private boolean mIsDefaultLogin;
    /**
     * Stored and returned only; executeBindings never reads it.
     */
    @Nullable
    private com.lanvevik.bxbe.account.bean.AccountLoginData mUser;
    /**
     * These four listeners are created once in the constructor and are final, so their ids 4, 2, 3
     * and 1 stay fixed for the binding's life.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mQqLoginCallback;
    @Nullable
    private final android.view.View.OnClickListener mWechatLoginCallback;
    @Nullable
    private final android.view.View.OnClickListener mLoginCallback;
    // listeners
    private OnClickListenerImpl mClickCountDownListener;
    /**
     * Runs when the phone field's text changes and copies it into viewmodel.loginRequest.loginId.
     * If the view model or its request is null at that moment, the typed text is stored nowhere.
     */
    private android.databinding.InverseBindingListener etPhoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginRequest.loginId
            //         is viewmodel.loginRequest.setLoginId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewmodel
            com.lanvevik.bxbe.account.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginRequest != null
            boolean viewmodelLoginRequestJavaLangObjectNull = false;
            // viewmodel.loginRequest
            com.lanvevik.bxbe.account.bean.AccountLoginRequest viewmodelLoginRequest = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // The view model was copied to a local above, so the null checks and the setter act on
            // the same object even if setViewmodel runs in between.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginRequest = viewmodel.loginRequest;

                viewmodelLoginRequestJavaLangObjectNull = (viewmodelLoginRequest) != (null);
                if (viewmodelLoginRequestJavaLangObjectNull) {




                    // If setLoginId notifies field 77, onChangeViewmodelLoginRequest turns that
                    // into dirty bit 0x20 and a later pass writes the value back into etPhone.
                    viewmodelLoginRequest.setLoginId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The password counterpart of etPhoneTextAttrChanged: it writes etPwd's text into
     * loginRequest.password, and does nothing when the view model or request is null.
     */
    private android.databinding.InverseBindingListener etPwdTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginRequest.password
            //         is viewmodel.loginRequest.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewmodel
            com.lanvevik.bxbe.account.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginRequest != null
            boolean viewmodelLoginRequestJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.loginRequest
            com.lanvevik.bxbe.account.bean.AccountLoginRequest viewmodelLoginRequest = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginRequest = viewmodel.loginRequest;

                viewmodelLoginRequestJavaLangObjectNull = (viewmodelLoginRequest) != (null);
                if (viewmodelLoginRequestJavaLangObjectNull) {




                    // A notification of field 92 from setPassword would set bit 0x40 and refresh
                    // etPwd on the next pass.
                    viewmodelLoginRequest.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 as the number of observed objects, matching local field ids 0 and 1 used with
     * updateRegistration. mapBindings fills 28 slots from the root view.
     */
    public FragmentLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btLogin = (android.widget.Button) bindings[5];
        // Clearing the tag removes the binding marker from views that mapBindings found by tag;
        // views found by id alone keep their tags.
        this.btLogin.setTag(null);
        this.btTime = (android.widget.Button) bindings[7];
        this.btTime.setTag(null);
        this.button2 = (android.view.View) bindings[21];
        this.button3 = (android.view.View) bindings[22];
        this.button6 = (android.support.constraint.ConstraintLayout) bindings[25];
        this.clEdit = (android.support.constraint.ConstraintLayout) bindings[15];
        this.etPhone = (com.lanvevik.appframework.widgets.ClearEditText) bindings[3];
        this.etPhone.setTag(null);
        this.etPwd = (com.lanvevik.appframework.widgets.PasswordEditText) bindings[4];
        this.etPwd.setTag(null);
        this.guideline3 = (android.support.constraint.Guideline) bindings[16];
        this.guideline4 = (android.support.constraint.Guideline) bindings[24];
        this.guideline5 = (android.support.constraint.Guideline) bindings[26];
        this.imageView = (android.widget.ImageView) bindings[12];
        this.imageView2 = (android.widget.ImageView) bindings[20];
        this.imageView3 = (android.widget.ImageView) bindings[9];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[10];
        this.imageView4.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[11];
        this.imageView6.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[6];
        this.llTime.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spTest = (android.widget.Spinner) bindings[13];
        this.textView = (android.widget.ImageView) bindings[14];
        this.textView2 = (android.widget.TextView) bindings[8];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[27];
        this.tvForgetpwd = (android.widget.TextView) bindings[18];
        this.tvLoginLeft = (android.widget.TextView) bindings[1];
        this.tvLoginLeft.setTag(null);
        this.tvLoginRight = (android.widget.TextView) bindings[2];
        this.tvLoginRight.setTag(null);
        this.tvPreview = (android.widget.TextView) bindings[23];
        this.tvSingup = (android.widget.LinearLayout) bindings[17];
        this.tvTime = (android.widget.TextView) bindings[19];
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mOnBackCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        // These ids are the sourceId values switched on in _internalCallbackOnClick: 1 login, 2
        // qqLogin, 3 wechatLogin, 4 onBack.
        mQqLoginCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mWechatLoginCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mLoginCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, no view shows model data or has its
        // listeners and text watchers attached.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 0x80 alone. Every mask tested in executeBindings (0x84, 0xe3,
     * 0xa3, 0xc3, 0x90, 0x80) includes that bit, so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still owed. The lock is the same one executeBindings holds
     * while it takes and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 25 click, 138 viewmodel, 129 user, 58 isDefaultLogin. Any other
     * id returns false so the caller knows nothing was set. An object of the wrong type throws
     * ClassCastException, and for id 58 the Boolean is unboxed, so a null value throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setClick((com.lanvevik.bxbe.account.view.LoginFragment.Click) variable);
        }
        else if (138 == variableId) {
            setViewmodel((com.lanvevik.bxbe.account.viewmodel.LoginViewModel) variable);
        }
        else if (129 == variableId) {
            setUser((com.lanvevik.bxbe.account.bean.AccountLoginData) variable);
        }
        else if (58 == variableId) {
            setIsDefaultLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 passes only mask 0x84, which rebuilds the countdown listener on btTime. The other
     * click handlers read mClick at click time and need no rebind.
     */
    public void setClick(@Nullable com.lanvevik.bxbe.account.view.LoginFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.view.LoginFragment.Click getClick() {
        return mClick;
    }
    /**
     * updateRegistration runs first, so the old view model stops being observed and the new one
     * reports changes as local field 1. Bit 0x2 lies in masks 0xe3, 0xa3 and 0xc3, so both text
     * fields are refilled from the new loginRequest.
     */
    public void setViewmodel(@Nullable com.lanvevik.bxbe.account.viewmodel.LoginViewModel Viewmodel) {
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.account.viewmodel.LoginViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setUser(@Nullable com.lanvevik.bxbe.account.bean.AccountLoginData User) {
        this.mUser = User;
    }
    @Nullable
    public com.lanvevik.bxbe.account.bean.AccountLoginData getUser() {
        return mUser;
    }
    /**
     * Bit 0x10 falls in mask 0x90, which recomputes the mode-dependent hint, length limit, icons,
     * colors and visibility.
     */
    public void setIsDefaultLogin(boolean IsDefaultLogin) {
        this.mIsDefaultLogin = IsDefaultLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public boolean getIsDefaultLogin() {
        return mIsDefaultLogin;
    }

    /**
     * Routes a change from an observed object by its registration slot: 0 is the current
     * loginRequest and 1 is the view model. Returning true means a dirty bit was set and a rebind
     * should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoginRequest((com.lanvevik.bxbe.account.bean.AccountLoginRequest) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lanvevik.bxbe.account.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole object and sets 0x1; per the flag mapping, 77 and
     * 92 are loginId and password and set 0x20 and 0x40. For example, a password-only change sets
     * 0x40, which passes masks 0xe3 and 0xc3 but not 0xa3, so etPwd is refreshed and etPhone is
     * left alone.
     */
    private boolean onChangeViewmodelLoginRequest(com.lanvevik.bxbe.account.bean.AccountLoginRequest ViewmodelLoginRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is handled; a change to any specific view model property returns
     * false and causes no rebind. Bit 0x2 makes the next pass read loginRequest again.
     */
    private boolean onChangeViewmodel(com.lanvevik.bxbe.account.viewmodel.LoginViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass and is not lost. Values are first computed from the copied
     * mask, then applied to views in blocks that test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLoginRequestLoginId = null;
        android.graphics.drawable.Drawable etPhoneAndroidDrawableDrawableR0Id = null;
        com.lanvevik.bxbe.account.view.LoginFragment.Click click = mClick;
        java.lang.String viewmodelLoginRequestPassword = null;
        int llTimeAndroidViewViewGONERllTimeAndroidViewViewVISIBLE = 0;
        int tvLoginLeftAndroidColorDlTabTextOnTvLoginLeftAndroidColorDlTabText = 0;
        java.lang.String etPwdAndroidStringPstLoginSmsCodeEtPwdAndroidStringPstLoginPwd618 = null;
        int tvLoginRightAndroidColorDlTabTextOnTvLoginRightAndroidColorDlTab = 0;
        int textView2AndroidViewViewINVISIBLETextView2AndroidViewViewGONE = 0;
        int etPwdMaxLength = 0;
        com.lanvevik.bxbe.account.viewmodel.LoginViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener clickMOnLoginCallbackCountDown = null;
        com.lanvevik.bxbe.account.bean.AccountLoginRequest viewmodelLoginRequest = null;
        boolean isDefaultLogin = mIsDefaultLogin;
        boolean notIsDefaultLogin = false;

        if ((dirtyFlags & 0x84L) != 0) {



                // When click is null the listener stays null, so btTime gets none. One
                // OnClickListenerImpl is created lazily and reused; later passes only swap its
                // target.
                if (click != null) {
                    // read click::countDown
                    clickMOnLoginCallbackCountDown = (((mClickCountDownListener == null) ? (mClickCountDownListener = new OnClickListenerImpl()) : mClickCountDownListener).setValue(click));
                }
        }
        // This block also runs when the view model changes, so slot 0 is re-registered to the
        // current loginRequest, or to null when there is none, before the request's fields are
        // read.
        if ((dirtyFlags & 0xe3L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.loginRequest
                    viewmodelLoginRequest = viewmodel.loginRequest;
                }
                updateRegistration(0, viewmodelLoginRequest);


                // 0xa3 covers the request, the view model, loginId and a full refresh, but not a
                // password-only change.
                if ((dirtyFlags & 0xa3L) != 0) {

                        if (viewmodelLoginRequest != null) {
                            // read viewmodel.loginRequest.loginId
                            viewmodelLoginRequestLoginId = viewmodelLoginRequest.getLoginId();
                        }
                }
                // The mirror case for the password: 0xc3 leaves out a loginId-only change.
                if ((dirtyFlags & 0xc3L) != 0) {

                        if (viewmodelLoginRequest != null) {
                            // read viewmodel.loginRequest.password
                            viewmodelLoginRequestPassword = viewmodelLoginRequest.getPassword();
                        }
                }
        }
        // Example: isDefaultLogin false gives llTime 0 and textView2 0, the dl_dianhua icon, the
        // pst_login_smscode hint, max length 6, dl_tab_text on the left tab and dl_tab_text_on on
        // the right. True gives llTime 8, textView2 4, dl_ren, the pst_login_pwd_6_18 hint, length
        // 18 and the two tab colors swapped.
        if ((dirtyFlags & 0x90L) != 0) {


                if ((dirtyFlags & 0x90L) != 0) {
                    if(isDefaultLogin) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read !isDefaultLogin
                notIsDefaultLogin = !isDefaultLogin;
                if ((dirtyFlags & 0x90L) != 0) {
                    if(notIsDefaultLogin) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The numbers are Android visibility values: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
                if(isDefaultLogin) {
                        textView2AndroidViewViewINVISIBLETextView2AndroidViewViewGONE = 4;
                }
                else {
                        textView2AndroidViewViewINVISIBLETextView2AndroidViewViewGONE = 0;
                }
                if(isDefaultLogin) {
                        etPhoneAndroidDrawableDrawableR0Id = getDrawableFromResource(etPhone, R.drawable.dl_ren);
                }
                else {
                        etPhoneAndroidDrawableDrawableR0Id =getDrawableFromResource(etPhone, R.drawable.dl_dianhua);
                }
                if(isDefaultLogin) {
                        llTimeAndroidViewViewGONERllTimeAndroidViewViewVISIBLE = 8;
                }
                else {
                        llTimeAndroidViewViewGONERllTimeAndroidViewViewVISIBLE = 0;
                }
            if(notIsDefaultLogin) {
                tvLoginLeftAndroidColorDlTabTextOnTvLoginLeftAndroidColorDlTabText = getColorFromResource(tvLoginLeft, R.color.dl_tab_text);
            }
            else {
                tvLoginLeftAndroidColorDlTabTextOnTvLoginLeftAndroidColorDlTabText = getColorFromResource(tvLoginLeft, R.color.dl_tab_text_on);
            }
            if(notIsDefaultLogin) {
                tvLoginRightAndroidColorDlTabTextOnTvLoginRightAndroidColorDlTab = getColorFromResource(tvLoginRight, R.color.dl_tab_text_on);
            }
            else {
                tvLoginRightAndroidColorDlTabTextOnTvLoginRightAndroidColorDlTab = getColorFromResource(tvLoginRight, R.color.dl_tab_text);
            }
            if(isDefaultLogin) {
                etPwdAndroidStringPstLoginSmsCodeEtPwdAndroidStringPstLoginPwd618 = etPwd.getResources().getString(R.string.pst_login_pwd_6_18);
            }
            else {
                etPwdAndroidStringPstLoginSmsCodeEtPwdAndroidStringPstLoginPwd618 = etPwd.getResources().getString(R.string.pst_login_smscode);
            }
            if(isDefaultLogin) {
                etPwdMaxLength = 18;
            }
            else {
                etPwdMaxLength = 6;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.btLogin.setOnClickListener(mLoginCallback);
            // Text watchers and btLogin's listener are attached only on a full refresh (bit 0x80).
            // The watchers call the inverse listeners, which write the typed text back into
            // loginRequest.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdTextAttrChanged);
            // The image-view listeners never change; they look up mClick only when clicked.
            this.imageView3.setOnClickListener(mQqLoginCallback);
            this.imageView4.setOnClickListener(mWechatLoginCallback);
            this.imageView6.setOnClickListener(mOnBackCallback);
        }
        // Attaches the countdown listener built above, or null when click is null.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.btTime.setOnClickListener(clickMOnLoginCallbackCountDown);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.etPhone, etPhoneAndroidDrawableDrawableR0Id);
            this.etPwd.setHint(etPwdAndroidStringPstLoginSmsCodeEtPwdAndroidStringPstLoginPwd618);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPwd, etPwdMaxLength);
            // LoginFragment.setPasswordDrawableType is called as a static adapter with the current
            // mode.
            com.lanvevik.bxbe.account.view.LoginFragment.setPasswordDrawableType(this.etPwd, isDefaultLogin);
            this.llTime.setVisibility(llTimeAndroidViewViewGONERllTimeAndroidViewViewVISIBLE);
            this.textView2.setVisibility(textView2AndroidViewViewINVISIBLETextView2AndroidViewViewGONE);
            this.tvLoginLeft.setTextColor(tvLoginLeftAndroidColorDlTabTextOnTvLoginLeftAndroidColorDlTabText);
            this.tvLoginRight.setTextColor(tvLoginRightAndroidColorDlTabTextOnTvLoginRightAndroidColorDlTab);
        }
        // Runs on request, view model, loginId or full-refresh changes; the value stays null when
        // the view model or its request is null.
        if ((dirtyFlags & 0xa3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelLoginRequestLoginId);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewmodelLoginRequestPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanvevik.bxbe.account.view.LoginFragment.Click click = mClick;
        // The fields are copied into locals so each case checks and calls the same object. Cases 2
        // to 4 need only mClick and case 1 only the view model; a null target makes the click do
        // nothing.
        com.lanvevik.bxbe.account.viewmodel.LoginViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        // Example: tapping imageView4 fires the listener built with id 3, so wechatLogin runs on
        // the current click handler.
        switch(sourceId) {
            case 4: {
// click != null
                viewmodelJavaLangObjectNull = (click != null);
                if (viewmodelJavaLangObjectNull) {


                    click.onBack();
                }
                break;
            }
            case 2: {
// click != null
                viewmodelJavaLangObjectNull = (click != null);
                if (viewmodelJavaLangObjectNull) {


                    click.qqLogin();
                }
                break;
            }
            case 3: {
// click != null
                viewmodelJavaLangObjectNull = (click != null);
                if (viewmodelJavaLangObjectNull) {


                    click.wechatLogin();
                }
                break;
            }
            case 1: {
// viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The login click goes straight to the view model, not the click handler, and
                    // uses whatever loginRequest the text watchers have filled.
                    viewmodel.login();
                }
                break;
            }
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of countDown, set by setValue before the listener is handed out.
         */
        private com.lanvevik.bxbe.account.view.LoginFragment.Click value;
        /**
         * Returns null for a null target, so a caller that attaches the result attaches no
         * listener.
         */
        public OnClickListenerImpl setValue(com.lanvevik.bxbe.account.view.LoginFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to countDown.
            this.value.countDown(arg0);
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container's layout params apply, then goes through bind for
     * the tag check.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_login, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the fragment_login layout and builds the binding from it.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the fragment_login root marker, such as the root of
     * another layout, with a RuntimeException instead of binding it.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.loginRequest
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): click
        flag 3 (0x8L): user
        flag 4 (0x10L): isDefaultLogin
        flag 5 (0x20L): viewmodel.loginRequest.loginId
        flag 6 (0x40L): viewmodel.loginRequest.password
        flag 7 (0x80L): null
    flag mapping end*/
}
