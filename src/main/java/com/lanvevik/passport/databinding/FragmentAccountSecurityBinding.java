/*
 * Keeps the account security rows in step with a view model and a fragment through bit flags. The
 * setters and the field change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags in one locked step and updates only the views
 * those bits cover. The user info is read during that pass and observed in slot 0, so a reported
 * change to it or to the model starts another pass. Clicks on the two action rows go through one
 * shared callback method, keyed by source id, to whatever fragment is set when the click happens.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.appframework.widgets.SettingItemLayout;
import com.lanvevik.bxbe.account.bindadapter.SettingLayoutBindingAdapter;
import com.lanvevik.bxbe.account.view.AccountSecurityFragment;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.R;

/**
 * Binds the account security screen: setting1 shows the masked phone number of
 * viewmodel.getSimpleUserInfo(), setting2 opens the password change and setting3 the third-party
 * accounts, both through the AccountSecurityFragment set with setView.
 */
public class FragmentAccountSecurityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expression; it is found by id and stored after the tagged views.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tagged in the layout for a binding expression, so mapBindings puts it at index 1 and the
     * constructor clears its tag.
     */
    @NonNull
    public final SettingItemLayout setting1;
    @NonNull
    public final SettingItemLayout setting2;
    @NonNull
    public final SettingItemLayout setting3;
    @NonNull
    public final BaseToolbar toolbar;
    // variables
    @Nullable
    private AccountSecurityFragment mView;
    /**
     * Observed in slot 1 from setViewmodel on; only whole-object changes to it set bit 0x2.
     */
    @Nullable
    private ProfileViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are made once in the constructor and reused; each only carries its source id
     * back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAccountSecurityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the InfoLocalData, 1 the ProfileViewModel.
        super(bindingComponent, root, 2);
        // Five slots: the root at 0, the three rows at 1 to 3 and the toolbar at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setting1 = (SettingItemLayout) bindings[1];
        // The binding tags are cleared once each view is mapped; the toolbar, found by id, keeps
        // its own tag.
        this.setting1.setTag(null);
        this.setting2 = (SettingItemLayout) bindings[2];
        this.setting2.setTag(null);
        this.setting3 = (SettingItemLayout) bindings[3];
        this.setting3.setTag(null);
        this.toolbar = (BaseToolbar) bindings[4];
        setRootTag(root);
        // listeners: 1 modify password, 2 third-party accounts
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes last so that mCallback1 and mCallback2 exist before the first executeBindings can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment wipes any bits set earlier, which loses nothing because bit 0x8 alone
        // makes every branch of executeBindings run.
        synchronized(this) {
                // 0x8 is in every mask, and only it sets the labels and click listeners.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls before the pass share one pass through the ORed flags.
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
        // Any other id leaves both variables untouched and returns false; a value of the wrong
        // type for a known id throws ClassCastException from the cast.
        if (136 == variableId) {
            setView((AccountSecurityFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable AccountSecurityFragment View) {
        this.mView = View;
        synchronized(this) {
            // Clicks read mView when they happen, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding under id 136, then requests a pass even though bit
        // 0x4 alone updates no view.
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public AccountSecurityFragment getView() {
        return mView;
    }
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Called before the field is stored: it moves the slot-1 listener from the old model to
        // the new one, and with null it only drops the old one.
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
        // localFieldId is the slot given to updateRegistration: 0 for the user info in
        // executeBindings, 1 for the model in setViewmodel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSimpleUserInfo((InfoLocalData) object, fieldId);
            case 1 :
                return onChangeViewmodel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The phone number has no field id of its own, so only a change of the whole object counts.
     */
    private boolean onChangeViewmodelSimpleUserInfo(InfoLocalData ViewmodelSimpleUserInfo, int fieldId) {
        // Returning true tells the base class the change affects this binding, which then requests
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // Property changes with other ids on the model are ignored here; only a change to the
        // whole model sets 0x2 and refreshes the phone row.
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
        // The flags are copied and zeroed in one locked step, so bits set while this pass runs
        // stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoLocalData viewmodelSimpleUserInfo = null;
        java.lang.String viewmodelSimpleUserInfoHintPhone = null;
        ProfileViewModel viewmodel = mViewmodel;

        // 0xb is every bit but 0x4: setting the fragment alone reads no data.
        if ((dirtyFlags & 0xbL) != 0) {
                // With no model the user info stays null, so slot 0 is unregistered and setting1's
                // right text is set to null.
                if (viewmodel != null) {
                    // read viewmodel.simpleUserInfo
                    viewmodelSimpleUserInfo = viewmodel.getSimpleUserInfo();
                }
                // Re-registered on every data pass, so when the model hands back a different info
                // object the observer moves to it.
                updateRegistration(0, viewmodelSimpleUserInfo);

                if (viewmodelSimpleUserInfo != null) {
                    // read viewmodel.simpleUserInfo.hintPhone
                    viewmodelSimpleUserInfoHintPhone = viewmodelSimpleUserInfo.getHintPhone();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            SettingLayoutBindingAdapter.setLeftText(this.setting1, "手机号");
            this.setting2.setOnClickListener(mCallback1);
            SettingLayoutBindingAdapter.setLeftText(this.setting2, this.setting2.getResources().getString(R.string.pst_title_modify_pwd));
            this.setting3.setOnClickListener(mCallback2);
            SettingLayoutBindingAdapter.setLeftText(this.setting3, "第三方账号绑定");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: setViewmodel gives flags 0x2, and 0x2 & 0xb is 0x2, so the phone is reread
            // and set; 0x2 & 0x8 is 0, so labels and listeners stay as they are.
            SettingLayoutBindingAdapter.setRightText(this.setting1, viewmodelSimpleUserInfoHintPhone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        AccountSecurityFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is the id each callback got in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // A click before setView, or after setView(null), is dropped without error.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickModifyPwd();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickThirdparty();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentAccountSecurityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSecurityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAccountSecurityBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_account_security, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountSecurityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSecurityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the same tag check as
        // bind(view).
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_account_security, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountSecurityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSecurityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from any other layout fails the equals check and throws a
        // RuntimeException naming the tag.
        if (!"layout/fragment_account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountSecurityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.simpleUserInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
