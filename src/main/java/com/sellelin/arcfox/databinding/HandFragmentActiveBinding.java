/*
 * Binds the layout's refresh layout, state frame and recycler view to an ActiveViewModel and an
 * ActiveListAdapter. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, rereads the view model fields
 * those bits touch, and pushes the values into the views. The view model's isEmpty, networkError
 * and items are watched through updateRegistration slots 0 to 2, and the view model itself through
 * slot 3, so onFieldChange maps each slot back to its bit. Every static inflate and bind factory
 * ends in the constructor, which wires the views and marks everything dirty.
 */
package com.sellelin.arcfox.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.adapter.ActiveListAdapter;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel;
import com.lanvevik.bxbe.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Holds the three views taken from the layout and the two bound variables. The only state shared
 * across threads is mDirtyFlags, and every read or write of it synchronizes on this.
 */
public class HandFragmentActiveBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings fills all three view
     * slots from binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Slot 1 of the bindings array; executeBindings writes the empty and no-network states into
     * it.
     */
    @NonNull
    private final com.sellelin.arcfox.widget.NetStateFrameLayout mboundView1;
    // variables
    @Nullable
    private ActiveListAdapter mAdapter;
    @Nullable
    private ActiveViewModel mViewModel;
    /**
     * Runs when an observable registered through updateRegistration changes. localFieldId is the
     * slot used at registration: 0 isEmpty, 1 networkError, 2 items, 3 the view model. Returning
     * true asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) sets bit 0x1, so the next pass rereads isEmpty. Other
     * property ids return false and schedule nothing.
     */
    private boolean onChangeViewModelIsEmpty(com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for networkError, using bit 0x2.
     */
    private boolean onChangeViewModelNetworkError(com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive with fieldId 0 and set bit 0x4, which makes the next pass rerun the
     * recycler adapter binding.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to all three inner masks in executeBindings, so a general change on the view
     * model refreshes every derived value.
     */
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel ViewModel, int fieldId) {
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
        // Flags are copied and reset under the lock. A change that arrives while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a field is null: both states become false,
        // and items and itemBinding stay null.
        boolean viewModelIsEmptyGet = false;
        boolean viewModelNetworkErrorGet = false;
        ActiveListAdapter adapter = mAdapter;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sellelin.arcfox.bean.ActiveBean> viewModelItemBinding = null;
        com.sellelin.arcfox.utils.ResetObservableBoolean viewModelIsEmpty = null;
        com.sellelin.arcfox.utils.ResetObservableBoolean viewModelNetworkError = null;
        com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. The inner masks pick the inputs of each view; for example,
        // 0x29 = isEmpty 0x1 + viewModel 0x8 + invalidateAll 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3c = items 0x4 + viewModel 0x8 + adapter 0x10 + invalidateAll 0x20. A changed
            // adapter alone still rereads items, so the setAdapter call below receives the current
            // list.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 2 listener onto the current list, or drops it when the list is
                // null, so a replaced list stops reporting changes.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registers before reading get(), so any later change to this observable sets bit
                // 0x1 again.
                updateRegistration(0, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            }
            // 0x2a = networkError 0x2 + viewModel 0x8 + invalidateAll 0x20.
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
        // Views are written only after all reads are done, using the same masks, so each view is
        // touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView1.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Receives the item binding, the list and the bound adapter. With a null view model,
            // both the item binding and the list are null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HandFragmentActiveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots used with updateRegistration. mapBindings returns
        // the 3 tagged views by tag index: 0 refresh layout, 1 state frame, 2 recycler view.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.sellelin.arcfox.widget.NetStateFrameLayout) bindings[1];
        // The binding tags have been read by mapBindings, so they are cleared from the views.
        this.mboundView1.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 is in every mask that executeBindings
                // checks, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((ActiveListAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((ActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable ActiveListAdapter Adapter) {
        // The adapter isn't observed. Bit 0x10 makes the next pass hand the new instance to the
        // recycler view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ActiveListAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable ActiveViewModel ViewModel) {
        // Moves slot 3 to the new view model before storing it, so the old one's changes no longer
        // reach onFieldChange; passing null just unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 137 changed, then schedules the rebind.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public ActiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HandFragmentActiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return (HandFragmentActiveBinding)android.databinding.DataBindingUtil.<HandFragmentActiveBinding>inflate(inflater, R.layout.hand_fragment_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentActiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting view.
        return bind(inflater.inflate(R.layout.hand_fragment_active, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentActiveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view fails at once with a
        // RuntimeException that reports the tag it found.
        if (!"layout/hand_fragment_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentActiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.networkError
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
