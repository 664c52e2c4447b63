/*
 * Binds the fragment_set_pwd layout to two variables: a Boolean that picks between the password
 * and PIN flows, and a SetPwdFragment.Click handler. Setters and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, works out which of the two listener stubs applies, attaches it to btSubmit and passes the
 * handler to ButtonBindingAdapter.buttonConfig for btTime. Every inflate and bind path ends in the
 * constructor, which maps the view tree and forces one full first binding.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.bxbe.account.view.SetPwdFragment;
import com.lanvevik.passport.R;

public class FragmentSetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slots in the array built by
     * mapBindings; slots 0 to 2 are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_pwd_or_pin, 6);
        sViewsWithIds.put(R.id.et_pwd_or_pin1, 7);
        sViewsWithIds.put(R.id.button15, 8);
        sViewsWithIds.put(R.id.et_smscode, 9);
    }
    @NonNull
    public final android.widget.Button btSubmit;
    @NonNull
    public final android.widget.Button btTime;
    @NonNull
    public final android.support.constraint.ConstraintLayout button15;
    @NonNull
    public final android.support.constraint.ConstraintLayout etPwdOrPin;
    @NonNull
    public final com.lanvevik.appframework.widgets.PasswordEditText etPwdOrPin1;
    @NonNull
    public final android.widget.EditText etSmscode;
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentContent;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.lanvevik.appframework.widgets.BaseToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvPhone;
    /**
     * A null value is read as false in executeBindings, so leaving it unset selects the PIN
     * listener.
     */
    @Nullable
    private Boolean mIsPwd;
    @Nullable
    private SetPwdFragment.Click mClick;
    /**
     * Each stub is created the first time it is needed and then reused; only its Click target is
     * replaced on each rebind.
     */
    private OnClickListenerImpl mClickForgetPinAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickForgetPwdAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means isPwd changed, 0x2 means click changed, 0x4 means full rebind; 0x8 and 0x10
     * exist only in the local copy inside executeBindings. The -1 start keeps hasPendingBindings
     * true until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, one per indexed view; the casts below rely on the same index order as
        // sViewsWithIds and the layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btSubmit = (android.widget.Button) bindings[1];
        // Clearing the tag drops the binding marker that mapBindings used to locate this view.
        this.btSubmit.setTag(null);
        this.btTime = (android.widget.Button) bindings[2];
        this.btTime.setTag(null);
        this.button15 = (android.support.constraint.ConstraintLayout) bindings[8];
        this.etPwdOrPin = (android.support.constraint.ConstraintLayout) bindings[6];
        this.etPwdOrPin1 = (com.lanvevik.appframework.widgets.PasswordEditText) bindings[7];
        this.etSmscode = (android.widget.EditText) bindings[9];
        this.fragmentContent = (android.support.constraint.ConstraintLayout) bindings[0];
        this.fragmentContent.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.toolbar = (com.lanvevik.appframework.widgets.BaseToolbar) bindings[3];
        this.tvPhone = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies both variables even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x7 and 0x6 masks, so this one bit
                // refreshes every view binding.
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
        if (60 == variableId) {
            setIsPwd((Boolean) variable);
        }
        else if (25 == variableId) {
            setClick((SetPwdFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPwd(@Nullable Boolean IsPwd) {
        this.mIsPwd = IsPwd;
        synchronized(this) {
            // Marks only the isPwd bit; the rebind itself is deferred, so several setter calls
            // before it runs collapse into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsPwd() {
        return mIsPwd;
    }
    public void setClick(@Nullable SetPwdFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public SetPwdFragment.Click getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean isPwd = mIsPwd;
        final SetPwdFragment.Click click = mClick;
        boolean isPwdGetValue = false;
        android.view.View.OnClickListener clickForgetPinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickForgetPwdAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false.
            isPwdGetValue = ViewDataBinding.safeUnbox(isPwd);

            if ((dirtyFlags & 0x7L) != 0) {
                // Example: isPwd TRUE with click set gives dirty 0x3; this branch adds 0x10,
                // making 0x13, and the 0x18 test below then builds only the forgetPwd stub.
                if(isPwdGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null click neither stub is built, so btSubmit below receives a null listener
            // and any earlier one is removed.
            if (((dirtyFlags & 0x8L) != 0) && (click != null)) {
                // read click::forgetPin
                clickForgetPinAndroidViewViewOnClickListener = (((mClickForgetPinAndroidViewViewOnClickListener == null) ? (mClickForgetPinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickForgetPinAndroidViewViewOnClickListener).setValue(click));
            }
            if (((dirtyFlags & 0x10L) != 0) && (click != null)) {
                // read click::forgetPwd
                clickForgetPwdAndroidViewViewOnClickListener = (((mClickForgetPwdAndroidViewViewOnClickListener == null) ? (mClickForgetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickForgetPwdAndroidViewViewOnClickListener).setValue(click));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when either variable changes, since the chosen listener depends on both.
            this.btSubmit.setOnClickListener(isPwdGetValue ? clickForgetPwdAndroidViewViewOnClickListener : clickForgetPinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers click changes and full rebinds only; isPwd has no effect on btTime.
            com.lanvevik.bxbe.account.bindadapter.ButtonBindingAdapter.buttonConfig(this.btTime, click);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler passed at the latest rebind; onClick forwards to its forgetPin.
         */
        private com.lanvevik.bxbe.account.view.SetPwdFragment.Click value;
        public OnClickListenerImpl setValue(com.lanvevik.bxbe.account.view.SetPwdFragment.Click value) {
            this.value = value;
            // Returning null for a null target makes the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the handler passed at the latest rebind; onClick forwards to its forgetPwd.
         */
        private com.lanvevik.bxbe.account.view.SetPwdFragment.Click value;
        public OnClickListenerImpl1 setValue(com.lanvevik.bxbe.account.view.SetPwdFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPwd(arg0);
        }
    }
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<FragmentSetPwdBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_set_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied; the view
        // is then checked and bound.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_set_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSetPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSetPwdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, such as a view inflated
        // from another layout.
        if (!"layout/fragment_set_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetPwdBinding(bindingComponent, view);
    }

}
