/*
 * Binds a view model's empty flag, network-error flag and item list, plus a caller-supplied
 * adapter, onto a refresh layout that holds a network-state frame and a recycler view. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then pushes only the affected values to the views.
 * Each pass also renews the listeners on the view model's three observable fields, so a replaced
 * field object stops driving the views. Instances come from the static inflate or bind methods,
 * which require the layout's root tag.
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

import com.sellelin.arcfox.adapter.ForumRecyclerAdapter;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.viewmodel.HisPublishsViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the three views of the layout and the two bound variables. Each view field is final and is
 * set once in the constructor from the mapped bindings array.
 */
public class HandFragmentPublishsLayoutBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so there are no included layouts and every view is found by its
     * binding tag rather than by an id.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final HDRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Private with no getter, so only executeBindings sets its empty and no-network states.
     */
    @NonNull
    private final NetStateFrameLayout netStateFrameLayout;
    // variables
    @Nullable
    private ForumRecyclerAdapter mAdapter;
    @Nullable
    private HisPublishsViewModel mViewModel;

    /**
     * The 4 passed up is the number of observable slots, local field ids 0 to 3 as used by
     * updateRegistration and onFieldChange. mapBindings collects 3 views, indexed 0 for the
     * refresh layout, 1 for the state frame and 2 for the recycler.
     */
    public HandFragmentPublishsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.netStateFrameLayout = (NetStateFrameLayout) bindings[1];
        // Clears the layout's binding tag from each view once it has been captured.
        this.netStateFrameLayout.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets flag 0x20 so the first pass reads every value; without it the views would keep
        // their layout defaults until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x20 alone matches every mask tested in executeBindings
                // (0x29, 0x2a and 0x3c), so the next pass refreshes the empty state, the network
                // state and the recycler.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised after the last snapshot was
            // taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 137 return false to report that this layout has no such variable. A
        // value of the wrong type for either id fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((ForumRecyclerAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((HisPublishsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is not observable, so it is only stored and flagged with 0x10. That bit appears
     * only in 0x3c, so a new adapter re-runs the recycler binding and leaves the state frame
     * alone.
     */
    public void setAdapter(@Nullable ForumRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ForumRecyclerAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable HisPublishsViewModel ViewModel) {
        // Registers slot 3 on the new view model before storing it, which drops the listener on
        // any previous one; null simply unregisters. Flag 0x8 is in all three masks, so a new view
        // model refreshes every view.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public HisPublishsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice from a registered observable, by its slot id, to the handler that
        // sets its dirty bit. A true result makes the base class schedule a rebind; false leaves
        // things as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<ForumBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((HisPublishsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only field id 0 marks a flag; notices with any other field id return false. Bit 0x1
        // matches only the 0x29 mask, so it re-runs just setEmpty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(ResetObservableBoolean ViewModelNetworkError, int fieldId) {
        // Bit 0x2 matches only 0x2a, so a network-error change re-runs just setNoNetwork.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<ForumBean> ViewModelItems, int fieldId) {
        // Bit 0x4 matches only 0x3c, so a change in the item list re-runs just the recycler
        // binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(HisPublishsViewModel ViewModel, int fieldId) {
        // Bit 0x8 is in every mask, because a change on the view model itself may mean any of its
        // fields now point to other objects.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that lands during this pass
        // raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a field is null: both state flags become
        // false, and the item binding and list stay null.
        boolean viewModelIsEmptyGet = false;
        boolean viewModelNetworkErrorGet = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        ForumRecyclerAdapter adapter = mAdapter;
        ResetObservableBoolean viewModelIsEmpty = null;
        ResetObservableBoolean viewModelNetworkError = null;
        HisPublishsViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, and each inner block reads only what its mask needs. For
        // example, an isEmpty change leaves only 0x1, which matches 0x29 but not 0x2a or 0x3c, so
        // setEmpty is the only view call.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registers slot 2 on the current list, or on null, so that changes to that
                // list mark flag 0x4.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registers before calling get(), so the listener follows whichever instance the
                // view model holds right now.
                updateRegistration(0, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkError
                    viewModelNetworkError = viewModel.networkError;
                }
                updateRegistration(1, viewModelNetworkError);

                if (viewModelNetworkError != null) {
                    // read viewModel.networkError.get()
                    viewModelNetworkErrorGet = viewModelNetworkError.get();
                }
            }
        }
        // The apply steps reuse the read masks, so a view is touched only when the value that
        // feeds it was read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            this.netStateFrameLayout.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.netStateFrameLayout.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes the caller's adapter, which may be null, with the item binding and list; no
            // item ids or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. The four-argument form has DataBindingUtil inflate
        // the layout and create this binding, attaching to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentPublishsLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.hand_fragment_publishs_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.hand_fragment_publishs_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentPublishsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag declared for this layout; any other view throws
        // RuntimeException, and the message includes the tag it found.
        if (!"layout/hand_fragment_publishs_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentPublishsLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.networkError
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
