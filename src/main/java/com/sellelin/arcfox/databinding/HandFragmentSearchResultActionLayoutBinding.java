/*
 * Binds one search-results layout to a ResultActionViewModel and a SearchActionListAdapter. The
 * layout's views are a NetStateFrameLayout, an HDRecyclerView and a SmartRefreshLayout. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and writes only the affected values to the
 * views. The model and its networkError, items and isEmpty observables are watched in local slots
 * 0 to 3, so a change to any of them schedules another pass. Instances come from the static
 * inflate and bind methods, which check the root view's layout tag first.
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
import com.sellelin.arcfox.adapter.SearchActionListAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultActionViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;

public class HandFragmentSearchResultActionLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the refreshLayout id at slot 3 of the bindings array, so mapBindings finds that view by
     * id; slots 0 to 2 are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives both the empty flag and the no-network flag in executeBindings.
     */
    @NonNull
    private final com.sellelin.arcfox.widget.NetStateFrameLayout mboundView1;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private ResultActionViewModel mModel;
    @Nullable
    private SearchActionListAdapter mAdapter;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor calls
     * invalidateAll. Bits: 0x1 model, 0x2 networkError, 0x4 items, 0x8 isEmpty, 0x10 adapter, 0x20
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public HandFragmentSearchResultActionLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate mapped views are cleared once read; refreshLayout was found by
        // id, so its tag is left as it is.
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
                // 0x20 is inside all three masks used in executeBindings (0x35, 0x23, 0x29), so
                // the next pass rewrites every view; plain assignment is enough because this bit
                // already covers the narrower ones.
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
        // Only variable ids 82 and 1 are accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (82 == variableId) {
            setModel((ResultActionViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SearchActionListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ResultActionViewModel Model) {
        // Moves the slot-0 listener from any previous model to this one, so a replaced model stops
        // marking this binding dirty; passing null just unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the list, the empty state and the
            // network state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public ResultActionViewModel getModel() {
        return mModel;
    }

    public void setAdapter(@Nullable SearchActionListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter is not observed; its bit 0x10 is only in mask 0x35, so a new adapter
            // re-runs just the RecyclerView binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SearchActionListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 model, 1 networkError, 2 items,
        // 3 isEmpty); true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ResultActionViewModel) object, fieldId);
            case 1 :
                return onChangeModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItems((ObservableList<ActiveBean>) object, fieldId);
            case 3 :
                return onChangeModelIsEmpty((ResetObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ResultActionViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change under any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x4 is only in mask 0x35, so a list change re-applies the adapter binding without
     * touching the frame's flags.
     */
    private boolean onChangeModelItems(ObservableList<ActiveBean> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        // Taking and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ResetObservableBoolean modelNetworkError = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        final SearchActionListAdapter adapter = mAdapter;
        ResetObservableBoolean modelIsEmpty = null;
        boolean isEmpty = false;
        boolean networkError = false;
        // Fields are copied into locals once, so a setter running meanwhile cannot swap the model
        // between checks.
        final com.sellelin.arcfox.carfans.search.viewmodel.ResultActionViewModel model = mModel;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> modelItemsModel = null;

        // Example: if only isEmpty changed, dirtyFlags is 0x8; 0x8 & 0x35 and 0x8 & 0x23 are 0
        // while 0x8 & 0x29 is 0x8, so only setEmpty runs below.
        if ((dirtyFlags & 0x35L) != 0) {



                if (model != null) {
                    // read Model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read Model.items
                    modelItemsModel = model.items;
                }
                // Moves the slot-2 listener onto the current items list, or removes it when the
                // model or list is null, so an old list's changes stop arriving.
                updateRegistration(2, modelItemsModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {


                if (model != null) {
                    // read Model.networkError
                    modelNetworkError = model.networkError;
                }
                updateRegistration(1, modelNetworkError);


                // With a null model or observable, networkError stays false and the frame is told
                // there is no network problem.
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
                updateRegistration(3, modelIsEmpty);


                // Likewise a missing model or isEmpty observable leaves isEmpty false.
                if (modelIsEmpty != null) {
                    // read Model.isEmpty.get()
                    isEmpty = modelIsEmpty.get();
                }
        }
        // All view writes follow all reads, so every view gets values from the same snapshot.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setEmpty(isEmpty);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setNoNetwork(networkError);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // With a null model, the item binding and list passed here are both null alongside the
            // current adapter; item ids and the view holder factory are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItemsModel, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding for it.
        return android.databinding.DataBindingUtil.<HandFragmentSearchResultActionLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_search_result_action_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_search_result_action_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentSearchResultActionLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // rather than building a binding over the wrong views.
        if (!"layout/hand_fragment_search_result_action_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentSearchResultActionLayoutBinding(bindingComponent, view);
    }
}
