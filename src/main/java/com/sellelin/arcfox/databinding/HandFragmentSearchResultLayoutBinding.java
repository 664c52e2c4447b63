/*
 * Binds a search-results layout to a ResultAllViewModel, whose items are ResultSearchAllBean
 * objects, and to a SearchAllListAdapter. The model's networkError and isEmpty flags drive a
 * NetStateFrameLayout, and its items and itemBinding feed an HDRecyclerView. Every setter and
 * observable callback sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots the bits and updates only the views whose masks intersect them. The model and its
 * three observables sit in local slots 0 to 3, so re-registering them on each pass keeps the
 * listeners on the current objects.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.SearchAllListAdapter;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultAllViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;

public class HandFragmentSearchResultLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refreshLayout is found by id and stored at bindings slot 3; the other views are found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of setEmpty and setNoNetwork in executeBindings.
     */
    @NonNull
    private final com.sellelin.arcfox.widget.NetStateFrameLayout mboundView1;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private ResultAllViewModel mModel;
    @Nullable
    private SearchAllListAdapter mAdapter;
    /**
     * -1L means pending until invalidateAll narrows it to 0x20. Bit map: 0x1 model, 0x2
     * networkError, 0x4 items, 0x8 isEmpty, 0x10 adapter, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public HandFragmentSearchResultLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, one for each localFieldId handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Slot 0 is the LinearLayout root, 1 the frame, 2 the recycler, 3 the refresh layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags read while mapping are cleared here; refreshLayout keeps its tag because it was
        // found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sellelin.arcfox.widget.NetStateFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 hits masks 0x35, 0x23 and 0x29 alike, so the first pass sets all views.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 82 and 1 are the only ones handled; others return false, and a value of the wrong
        // class throws ClassCastException at the cast.
        if (82 == variableId) {
            setModel((ResultAllViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SearchAllListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ResultAllViewModel Model) {
        // Slot 0 now listens to this model only; a previous model's listener is removed, and null
        // leaves the slot empty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the model refreshes all three view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public ResultAllViewModel getModel() {
        return mModel;
    }

    /**
     * Stored without observation; its bit 0x10 appears only in 0x35, so just the RecyclerView
     * adapter binding reruns.
     */
    public void setAdapter(@Nullable SearchAllListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SearchAllListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change should cause a rebind; a slot other than 0 to 3 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ResultAllViewModel) object, fieldId);
            case 1 :
                return onChangeModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItems((ObservableList<ResultSearchAllBean>) object, fieldId);
            case 3 :
                return onChangeModelIsEmpty((ResetObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only one acted on; any other id leaves the flags unchanged.
     */
    private boolean onChangeModel(ResultAllViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is only in mask 0x23, so a network flag change updates setNoNetwork alone.
     */
    private boolean onChangeModelNetworkError(ResetObservableBoolean ModelNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is only in mask 0x35, so list edits re-run only the adapter binding.
     */
    private boolean onChangeModelItems(ObservableList<ResultSearchAllBean> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is only in mask 0x29, so this change reaches only setEmpty.
     */
    private boolean onChangeModelIsEmpty(ResetObservableBoolean ModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the same lock, so bits set by another thread during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ResetObservableBoolean modelNetworkError = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        final SearchAllListAdapter adapter = mAdapter;
        ResetObservableBoolean modelIsEmpty = null;
        boolean isEmpty = false;
        boolean networkError = false;
        // The model and adapter are read once into locals and used for the rest of the pass.
        final com.sellelin.arcfox.carfans.search.viewmodel.ResultAllViewModel model = mModel;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ResultSearchAllBean> modelItemsModel = null;

        // Example: setAdapter alone leaves dirtyFlags at 0x10, and 0x10 & 0x35 is 0x10 while 0x10
        // & 0x23 and 0x10 & 0x29 are 0, so only the adapter block runs.
        if ((dirtyFlags & 0x35L) != 0) {



                if (model != null) {
                    // read Model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read Model.items
                    modelItemsModel = model.items;
                }
                // Re-pointing slot 2 at the current list keeps item notifications tied to it; a
                // null list clears the slot.
                updateRegistration(2, modelItemsModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {


                if (model != null) {
                    // read Model.networkError
                    modelNetworkError = model.networkError;
                }
                // Slot 1 follows whichever networkError object the model holds now.
                updateRegistration(1, modelNetworkError);


                // A missing model or observable leaves networkError false.
                if (modelNetworkError != null) {
                    // read Model.networkError.get()
                    networkError = modelNetworkError.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {


                if (model != null) {
                    // read Model.isEmpty
                    modelIsEmpty = model.isEmpty;
                }
                // Slot 3 follows the model's current isEmpty object, or is cleared when there is
                // none.
                updateRegistration(3, modelIsEmpty);


                // Without a model or observable, isEmpty stays false.
                if (modelIsEmpty != null) {
                    // read Model.isEmpty.get()
                    isEmpty = modelIsEmpty.get();
                }
        }
        // The view writes run after every read, so they all reflect one consistent snapshot.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setEmpty(isEmpty);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setNoNetwork(networkError);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The current adapter is passed together with the model's item binding and list, which
            // are both null when there is no model; item ids and the view holder factory are
            // always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItemsModel, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, adding it to root only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<HandFragmentSearchResultLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_search_result_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_search_result_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from a different layout, or
        // one with no tag, is never bound.
        if (!"layout/hand_fragment_search_result_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentSearchResultLayoutBinding(bindingComponent, view);
    }
}
