/*
 * Keeps the views of an inflated layout (a LinearLayout, a NetStateFrameLayout, an HDRecyclerView
 * and a SmartRefreshLayout) in step with a ResultUserViewModel and a SearchUserListAdapter. Work
 * is split in two phases. First, setters and the onChange callbacks only record dirty bits and
 * request a rebind. Then executeBindings reads the model's items, networkError and isEmpty,
 * re-registers listeners on them and applies them to the frame and the recycler. Instances come
 * from the static inflate and bind factories, which verify the root's layout tag first.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchUserListAdapter;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultUserViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandFragmentSearchResultUserLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only refreshLayout is located by view id, landing at slot 3 of the mapBindings result; the
     * other three views are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NetStateFrameLayout mboundView1;
    @NonNull
    public final HDRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private ResultUserViewModel mModel;
    @Nullable
    private SearchUserListAdapter mAdapter;
    // Dirty bits: 1 model, 2 networkError, 4 items, 8 isEmpty, 16 adapter, 32 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Passing 4 to super reserves the four observable slots used by onFieldChange; the 4 given to
     * mapBindings is the view count. The field initializer leaves all dirty bits set, and
     * invalidateAll at the end replaces them with 32. That bit is present in every mask of
     * executeBindings, so the first pass binds everything.
     */
    public HandFragmentSearchResultUserLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NetStateFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        // Stores the binding on the root view, where DataBindingUtil.getBinding looks it up.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 32 alone already forces every branch of
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for ids other than 82 (model) and 1 (adapter), leaving the binding untouched;
     * a mismatched type throws on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            this.setModel((ResultUserViewModel) variable);
        } else if (1 == variableId) {
            this.setAdapter((SearchUserListAdapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The old model's listener is removed and the new one attached in slot 0 before the field
     * changes. Setting bit 1 then refreshes all three model-derived outputs, because 1 is in masks
     * 53, 35 and 41.
     */
    public void setModel(@Nullable ResultUserViewModel Model) {
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public ResultUserViewModel getModel() {
        return this.mModel;
    }

    /**
     * Since mAdapter has no observable slot, a new adapter only shows up through bit 16 on the
     * next rebind.
     */
    public void setAdapter(@Nullable SearchUserListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SearchUserListAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Each case casts to the type registered in that slot by executeBindings or setModel; any
     * other slot id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((ResultUserViewModel) object, fieldId);
            case 1:
                return this.onChangeModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeModelItems((ObservableList) object, fieldId);
            case 3:
                return this.onChangeModelIsEmpty((ResetObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ResultUserViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * When fieldId is 0, sets bit 2, which among the output masks only 35 contains, so a toggled
     * networkError reruns setNoNetwork alone.
     */
    private boolean onChangeModelNetworkError(ResetObservableBoolean ModelNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelItems(ObservableList<UserInfoBean> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelIsEmpty(ResetObservableBoolean ModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reading and clearing the flags in one locked step means a callback during this method leaves
     * its bit for the next pass. Example: setModel then setAdapter before a pass gives dirty = 1 |
     * 16 = 17. Since 17 & 53, 17 & 35 and 17 & 41 are all nonzero, every view is refreshed once.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemBinding modelItemBinding = null;
        ObservableList ModelItems = null;
        ResultUserViewModel Model = this.mModel;
        ResetObservableBoolean modelNetworkError = null;
        ResetObservableBoolean modelIsEmpty = null;
        boolean modelIsEmptyGet = false;
        SearchUserListAdapter Adapter = this.mAdapter;
        boolean modelNetworkErrorGet = false;
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 53L) != 0L) {
                if (Model != null) {
                    modelItemBinding = Model.itemBinding;
                    ModelItems = Model.items;
                }

                // Null unregisters slot 2, so a dropped list no longer triggers rebinds.
                this.updateRegistration(2, ModelItems);
            }

            if ((dirtyFlags & 35L) != 0L) {
                if (Model != null) {
                    modelNetworkError = Model.networkError;
                }

                this.updateRegistration(1, modelNetworkError);
                // A null model or flag object yields false, which is then passed to setNoNetwork.
                modelNetworkErrorGet = modelNetworkError != null && modelNetworkError.get();
            }

            if ((dirtyFlags & 41L) != 0L) {
                if (Model != null) {
                    modelIsEmpty = Model.isEmpty;
                }

                this.updateRegistration(3, modelIsEmpty);
                modelIsEmptyGet = modelIsEmpty != null && modelIsEmpty.get();
            }
        }

        // Uses the same mask as the branch that reads itemBinding and items, so the adapter is
        // never applied with values skipped this pass.
        long cmpDiff = dirtyFlags & 53L;
        if ((dirtyFlags & 41L) != 0L) {
            this.mboundView1.setEmpty(modelIsEmptyGet);
        }

        if ((dirtyFlags & 35L) != 0L) {
            this.mboundView1.setNoNetwork(modelNetworkErrorGet);
        }

        if (cmpDiff != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, ModelItems, Adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentSearchResultUserLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_search_result_user_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_search_result_user_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentSearchResultUserLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal tolerates a null tag, which fails the check and throws
        // like any other mismatch.
        if (!"layout/hand_fragment_search_result_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HandFragmentSearchResultUserLayoutBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Filled at class load, before any constructor passes the array to mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
}
