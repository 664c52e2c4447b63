/*
 * Binds the profile screen layout to a ProfileViewModel and a ProfileFragment. Six
 * SettingItemLayout rows show fixed labels and arrow images, plus the birthday, district, avatar
 * URL, nickname, sex and signature read from the view model's simpleUserInfo. Setters and
 * observable change notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the rows whose
 * mask matches. Row clicks go through six numbered OnClickListener objects into
 * _internalCallbackOnClick, which forwards to the fragment's click methods; bind rejects any view
 * lacking this layout's tag.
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
import com.lanvevik.bxbe.account.view.ProfileFragment;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.R;

public class FragmentProfileBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is located through its resource id and
        // stored at index 7, one past the root and the six rows.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final SettingItemLayout infoBirthday4;
    @NonNull
    public final SettingItemLayout infoDistrict5;
    @NonNull
    public final SettingItemLayout infoIcon1;
    @NonNull
    public final SettingItemLayout infoName2;
    @NonNull
    public final SettingItemLayout infoSex3;
    @NonNull
    public final SettingItemLayout infoSignature6;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final BaseToolbar toolbar;
    // variables
    @Nullable
    private ProfileFragment mView;
    @Nullable
    private ProfileViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passing 2 to the superclass reserves the two observable slots handled in onFieldChange: 0
     * for simpleUserInfo and 1 for the view model. Indices 0 to 6 are found by their layout tags,
     * which are then cleared. The final invalidateAll is what makes the first executeBindings
     * apply labels, icons and listeners.
     */
    public FragmentProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.infoBirthday4 = (SettingItemLayout) bindings[4];
        this.infoBirthday4.setTag(null);
        this.infoDistrict5 = (SettingItemLayout) bindings[5];
        this.infoDistrict5.setTag(null);
        this.infoIcon1 = (SettingItemLayout) bindings[1];
        this.infoIcon1.setTag(null);
        this.infoName2 = (SettingItemLayout) bindings[2];
        this.infoName2.setTag(null);
        this.infoSex3 = (SettingItemLayout) bindings[3];
        this.infoSex3.setTag(null);
        this.infoSignature6 = (SettingItemLayout) bindings[6];
        this.infoSignature6.setTag(null);
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.toolbar = (BaseToolbar) bindings[7];
        setRootTag(root);
        // listeners
        mCallback180 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback181 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback178 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback182 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback179 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback183 = new android.databinding.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing resets the flags to just 0x200, replacing the
                // initial -1. Every mask in executeBindings includes that bit, so one full pass
                // redraws all rows and reattaches all listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a recorded change that executeBindings has not yet consumed; the
        // read is locked because setters and change callbacks update the same field under this
        // lock.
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
            setView((ProfileFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ProfileFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new fragment causes no view
            // update; the click handler reads mView at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public ProfileFragment getView() {
        return mView;
    }
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Registering in slot 1 before storing routes later notifications from this view model to
        // onFieldChange as localFieldId 1, and it replaces any registration on the previous view
        // model.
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
        // localFieldId is the slot passed to updateRegistration: 0 is the InfoLocalData registered
        // during executeBindings and 1 is the view model from setViewmodel. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSimpleUserInfo((com.lanvevik.bxbe.my.bean.InfoLocalData) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.lanvevik.bxbe.account.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each InfoLocalData property id gets its own dirty bit, so executeBindings re-reads only that
     * row. fieldId 0 means the whole object changed and sets 0x1, which every row mask contains.
     * For example, fieldId 86 sets 0x10, which appears only in the nickname mask 0x213. Unlisted
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewmodelSimpleUserInfo(InfoLocalData ViewmodelSimpleUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // Only a whole-object notification (fieldId 0) is handled here. It sets 0x2, the same bit
        // as setViewmodel, so simpleUserInfo is fetched again and all six rows are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 info object, 0x2 view model, 0x4 fragment, 0x8 to 0x100 single info
     * properties, 0x200 full refresh. Each row's mask is 0x200|0x2|0x1 plus its own property bit;
     * birthday's 0x243, for example, adds 0x40, the bit set by fieldId 16.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass records
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSimpleUserInfoDistrict = null;
        java.lang.String viewmodelSimpleUserInfoSex = null;
        java.lang.String viewmodelSimpleUserInfoNickName = null;
        com.lanvevik.bxbe.my.bean.InfoLocalData viewmodelSimpleUserInfo = null;
        java.lang.String viewmodelSimpleUserInfoSignature = null;
        com.lanvevik.bxbe.account.viewmodel.ProfileViewModel viewmodel = mViewmodel;
        com.lanvevik.bxbe.account.view.ProfileFragment view = mView;
        java.lang.String viewmodelSimpleUserInfoBirthday = null;
        java.lang.String viewmodelSimpleUserInfoIconUrl = null;

        // 0x3fb is every bit except 0x4, so the data is read unless only the fragment changed.
        if ((dirtyFlags & 0x3fbL) != 0) {


            if (viewmodel != null) {
                // read viewmodel.simpleUserInfo
                viewmodelSimpleUserInfo = viewmodel.getSimpleUserInfo();
            }
            // This runs on every data pass, so if the view model now returns a different
            // InfoLocalData the listener moves to it. A null info or view model leaves slot 0
            // unobserved.
            updateRegistration(0, viewmodelSimpleUserInfo);


            if ((dirtyFlags & 0x243L) != 0) {

                    // With no view model or no info, the string stays null, and that null is still
                    // passed to setRightText below.
                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.birthday
                        viewmodelSimpleUserInfoBirthday = viewmodelSimpleUserInfo.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.iconUrl
                        viewmodelSimpleUserInfoIconUrl = viewmodelSimpleUserInfo.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x283L) != 0) {

                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.district
                        viewmodelSimpleUserInfoDistrict = viewmodelSimpleUserInfo.getDistrict();
                    }
            }
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.signature
                        viewmodelSimpleUserInfoSignature = viewmodelSimpleUserInfo.getSignature();
                    }
            }
            if ((dirtyFlags & 0x223L) != 0) {

                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.sex
                        viewmodelSimpleUserInfoSex = viewmodelSimpleUserInfo.getSex();
                    }
            }
            // Trace of a nickname change: fieldId 86 gives dirtyFlags 0x10, and 0x3fb & 0x10 is
            // nonzero, so the info is read. Only 0x213 then matches, so only getNickName is called
            // and only infoName2 is updated below.
            if ((dirtyFlags & 0x213L) != 0) {

                    if (viewmodelSimpleUserInfo != null) {
                        // read viewmodel.simpleUserInfo.nickName
                        viewmodelSimpleUserInfoNickName = viewmodelSimpleUserInfo.getNickName();
                    }
            }
        }
        // Labels, arrow images and click listeners depend on no variable, so they are applied only
        // on a full refresh, after construction or invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.infoBirthday4.setOnClickListener(mCallback181);
            SettingLayoutBindingAdapter.setLeftText(this.infoBirthday4, this.infoBirthday4.getResources().getString(R.string.pst_profile_birthday));
            SettingLayoutBindingAdapter.setIntoImg(this.infoBirthday4, getDrawableFromResource(this.infoBirthday4, R.drawable.wo_jtr));
            this.infoDistrict5.setOnClickListener(mCallback182);
            SettingLayoutBindingAdapter.setLeftText(this.infoDistrict5, this.infoDistrict5.getResources().getString(R.string.pst_profile_address));
            SettingLayoutBindingAdapter.setIntoImg(this.infoDistrict5, getDrawableFromResource(this.infoDistrict5, R.drawable.wo_jtr));
            this.infoIcon1.setOnClickListener(mCallback178);
            SettingLayoutBindingAdapter.setLeftText(this.infoIcon1, this.infoIcon1.getResources().getString(R.string.pst_profile_avatar));
            SettingLayoutBindingAdapter.setIntoImg(this.infoIcon1, getDrawableFromResource(this.infoIcon1, R.drawable.wo_jtr));
            this.infoName2.setOnClickListener(mCallback179);
            SettingLayoutBindingAdapter.setLeftText(this.infoName2, this.infoName2.getResources().getString(R.string.pst_profile_nickname));
            SettingLayoutBindingAdapter.setIntoImg(this.infoName2, getDrawableFromResource(this.infoName2, R.drawable.wo_jtr));
            this.infoSex3.setOnClickListener(mCallback180);
            SettingLayoutBindingAdapter.setLeftText(this.infoSex3, this.infoSex3.getResources().getString(R.string.pst_profile_sex));
            SettingLayoutBindingAdapter.setIntoImg(this.infoSex3, getDrawableFromResource(this.infoSex3, R.drawable.wo_jtr));
            this.infoSignature6.setOnClickListener(mCallback183);
            SettingLayoutBindingAdapter.setLeftText(this.infoSignature6, this.infoSignature6.getResources().getString(R.string.pst_profile_sign));
            SettingLayoutBindingAdapter.setIntoImg(this.infoSignature6, getDrawableFromResource(this.infoSignature6, R.drawable.wo_jtr));
    }
        // Each row's right side uses the same mask as its read above, so a string is written only
        // in the pass that read it.
        if ((dirtyFlags & 0x243L) != 0) {

            SettingLayoutBindingAdapter.setRightText(this.infoBirthday4, viewmodelSimpleUserInfoBirthday);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            SettingLayoutBindingAdapter.setRightText(this.infoDistrict5, viewmodelSimpleUserInfoDistrict);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            SettingLayoutBindingAdapter.setRightIconUrl(this.infoIcon1, viewmodelSimpleUserInfoIconUrl);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            SettingLayoutBindingAdapter.setRightText(this.infoName2, viewmodelSimpleUserInfoNickName);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            SettingLayoutBindingAdapter.setRightText(this.infoSex3, viewmodelSimpleUserInfoSex);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            SettingLayoutBindingAdapter.setRightText(this.infoSignature6, viewmodelSimpleUserInfoSignature);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view.notNull()
        boolean viewNotNull1 = false;
        // view
        com.lanvevik.bxbe.account.view.ProfileFragment view = mView;



        // mView is read once into a local, so each case checks and calls the same reference. A
        // null fragment makes the click do nothing, and so does an id outside 1 to 6. Ids: 1
        // avatar, 2 nickname, 3 sex, 4 birthday, 5 address, 6 signature.
        switch(sourceId) {
            case 3: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickSex();
                }
                break;
            }
            case 4: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickBirthday();
                }
                break;
            }
            case 1: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickAvatar();
                }
                break;
            }
            case 5: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickAddress();
                }
                break;
            }
            case 2: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickNickname();
                }
                break;
            }
            case 6: {
                // view.notNull()
                viewNotNull1 = (view) != (null);
                // view.notNull()
                if (viewNotNull1) {



                    view.clickSignature();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag exactly; a null or different tag, such as on
        // a view from another layout, throws before any field is mapped.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}
