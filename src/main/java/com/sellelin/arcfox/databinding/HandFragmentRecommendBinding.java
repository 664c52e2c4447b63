/*
 * Binds a recommendation view model's empty flag, network-error flag and item list, plus a
 * caller-supplied adapter, onto a refresh layout with a network-state frame and a recycler view.
 * Variable setters and observable callbacks record what changed as bits in mDirtyFlags.
 * executeBindings then swaps those bits out under the lock and updates only the views those bits
 * feed. Listeners on isEmpty, networkError and items are renewed on each pass, so they track the
 * objects the view model currently holds. Callers create instances through the static inflate or
 * bind methods, which check the root view's tag.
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

import com.sellelin.arcfox.adapter.RecommendAdapter;
import com.sellelin.arcfox.carfans.recommend.viewmodel.RecommendViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Exposes the recycler and refresh layout and keeps the state frame private; all three are
 * assigned once in the constructor.
 */
public class HandFragmentRecommendBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null tables mean no included layouts and no views looked up by id; every view comes from its
     * binding tag.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final HDRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Only executeBindings drives this view, through setEmpty and setNoNetwork.
     */
    @NonNull
    private final NetStateFrameLayout netStateFrameLayout;
    // variables
    @Nullable
    private RecommendAdapter mAdapter;
    @Nullable
    private RecommendViewModel mViewModel;

    /**
     * The superclass gets 4 observable slots (ids 0 to 3). mapBindings returns 3 views: index 0 is
     * the refresh layout, 1 the state frame and 2 the recycler.
     */
    public HandFragmentRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.netStateFrameLayout = (NetStateFrameLayout) bindings[1];
        // Removes each captured view's binding tag after the cast.
        this.netStateFrameLayout.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the views receive their first values at the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone matches 0x29, 0x2a and 0x3c, so an invalidation re-reads and
                // re-applies every bound value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, even one raised after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 1 and 137 and returns false for all others. A value that does not match
        // the expected type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((RecommendAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored and flagged with 0x10 without any registration, since the adapter does not notify.
     * 0x10 is only in 0x3c, so the recycler is rebound and the state frame is untouched.
     */
    public void setAdapter(@Nullable RecommendAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RecommendAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable RecommendViewModel ViewModel) {
        // Slot 3 moves its listener to the new view model before the field is replaced; null
        // leaves nothing registered. 0x8 appears in every mask, so all views refresh.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public RecommendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each notice to the handler for its slot. Returning true lets the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
            case 3 :
                return onChangeViewModel((RecommendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Ignores notices whose field id is not 0. Bit 0x1 is only in 0x29, so only the empty
        // state is re-applied.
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
        // Bit 0x2 is only in 0x2a, so only setNoNetwork runs again.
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
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        // Bit 0x4 is only in 0x3c, so a list change only re-runs the recycler binding.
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
    private boolean onChangeViewModel(RecommendViewModel ViewModel, int fieldId) {
        // Bit 0x8 lies in all three masks, since a whole-object change can replace any field the
        // view model exposes.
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
        // Reading and clearing the flags in one locked step keeps a concurrent change from being
        // wiped out; it sets new bits for the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks used when the view model or a field is null: false for both state flags, null
        // for the item binding and list.
        boolean viewModelIsEmptyGet = false;
        boolean viewModelNetworkErrorGet = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        RecommendAdapter adapter = mAdapter;
        ResetObservableBoolean viewModelIsEmpty = null;
        ResetObservableBoolean viewModelNetworkError = null;
        RecommendViewModel viewModel = mViewModel;

        // 0x3f is the union of all flags. For example, a new adapter leaves 0x10, which matches
        // 0x3c only, so the recycler is rebound while setEmpty and setNoNetwork are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points slot 2 at the current list, or at null, so changes to that list mark 0x4.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registration comes before get() so the listener is on the instance whose value
                // is about to be shown.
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
        // Same masks as the reads above, so each setter receives a value that was read in this
        // pass.
        if ((dirtyFlags & 0x29L) != 0) {
            this.netStateFrameLayout.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.netStateFrameLayout.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Combines the view model's item binding and list with the caller's adapter, which may
            // be null; item ids and the view holder factory are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload that uses
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.hand_fragment_recommend, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.hand_fragment_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one declared for this layout, with a
        // RuntimeException naming the tag found.
        if (!"layout/hand_fragment_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentRecommendBinding(bindingComponent, view);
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
