/*
 * Feeds the third-party list into the RecyclerView through the binding collection adapter:
 * executeBindings pairs the fragment's item binding with the view model's observable list and
 * passes both to setAdapter. The setters and onFieldChange OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears them under the lock. The layout manager is set only on
 * full invalidation, while any dirty bit, a new fragment alone included, rereads and resets the
 * adapter inputs. The list is observed in slot 0 and re-registered on each pass, and changes
 * reported there set bit 0x1.
 */
package com.lanvevik.passport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvevik.appframework.widgets.BaseToolbar;
import com.lanvevik.bxbe.account.bean.ThirdPartyExtData;
import com.lanvevik.bxbe.account.view.AccountThirdpartyFragment;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.passport.R;

/**
 * Binds the third-party accounts screen: the RecyclerView lists viewmodel.thirdPartyItems with the
 * item layout of view.thirdpartyItemBinding. Dirty bits: 0x1 the list changed, 0x2 view model,
 * 0x4 view, 0x8 full invalidation.
 */
public class FragmentAccountThirdpartyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expression and is placed by id in slot 2, after the root and the
        // list.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tagged for its adapter expression, so mapBindings puts it at index 1 and its tag is cleared.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvThirdparty;
    @NonNull
    public final BaseToolbar toolbar;
    // variables
    @Nullable
    private AccountThirdpartyFragment mView;
    /**
     * Observed in slot 1 once set; executeBindings reads its item list on each data pass.
     */
    @Nullable
    private ProfileViewModel mViewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAccountThirdpartyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the item list, 1 the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvThirdparty = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvThirdparty.setTag(null);
        this.toolbar = (BaseToolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x8 is inside both masks of executeBindings, 0xf and
                // 0x8, so nothing is skipped.
                mDirtyFlags = 0x8L;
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
            setView((AccountThirdpartyFragment) variable);
        }
        else if (138 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside the 0xf mask, so a new fragment makes the next pass reread its item
     * binding and reset the adapter.
     */
    public void setView(@Nullable AccountThirdpartyFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Nullable
    public AccountThirdpartyFragment getView() {
        return mView;
    }
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Swaps the slot-1 observer to the new model before storing it; null only removes the old
        // one.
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
        switch (localFieldId) {
            case 0 :
                // Unchecked cast: slot 0 only ever holds what getThirdPartyItems returned in
                // executeBindings.
                return onChangeViewmodelThirdPartyItems((android.databinding.ObservableList<ThirdPartyExtData>) object, fieldId);
            case 1 :
                return onChangeViewmodel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelThirdPartyItems(android.databinding.ObservableList<ThirdPartyExtData> ViewmodelThirdPartyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        // Only a change reported for the whole model counts; changes under other property ids
        // return false.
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
        // Flags are taken and zeroed together under the lock, so a bit set by another thread
        // during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        AccountThirdpartyFragment view = mView;
        // view.thirdpartyItemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<ThirdPartyExtData> viewThirdpartyItemBinding = null;
        // viewmodel.thirdPartyItems
        android.databinding.ObservableList<ThirdPartyExtData> viewmodelThirdPartyItems = null;
        // viewmodel
        ProfileViewModel viewmodel = mViewmodel;

        // 0xf is all four bits, so any change rereads both inputs. Example: setView alone gives
        // 0x4, and 0x4 & 0xf is 0x4, so the adapter is reset with the new item binding, while 0x4
        // & 0x8 is 0 and the layout manager stays.
        if ((dirtyFlags & 0xfL) != 0) {
                // A null fragment leaves the item binding null when it goes into setAdapter.
                if (view != null) {
                    // read view.thirdpartyItemBinding
                    viewThirdpartyItemBinding = view.thirdpartyItemBinding;
                }
                if (viewmodel != null) {
                    // read viewmodel.thirdPartyItems
                    viewmodelThirdPartyItems = viewmodel.getThirdPartyItems();
                }
                // Registered on every data pass; when the model is null or has no list, null here
                // drops the slot-0 observer.
                updateRegistration(0, viewmodelThirdPartyItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on full invalidation, so the layout manager is set once per invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvThirdparty, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The trailing nulls are cast to their parameter types so the call matches this
            // setAdapter signature.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvThirdparty, viewThirdpartyItemBinding, viewmodelThirdPartyItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAccountThirdpartyBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.fragment_account_thirdparty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, then the same tag check as bind(view).
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.fragment_account_thirdparty, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountThirdpartyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals check and throws a RuntimeException naming the
        // tag.
        if (!"layout/fragment_account_thirdparty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountThirdpartyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.thirdPartyItems
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
