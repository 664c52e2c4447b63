/*
 * Binds an InfoViewModel to a refresh layout whose NetStateFrameLayout shows empty and no-network
 * states and whose HDRecyclerView lists InfoBean items. The flow matches the other fragment
 * bindings: setViewModel listens to the model, and executeBindings reads its observables and
 * listens to them too. Each change sets a bit in mDirtyFlags, and the next pass updates only the
 * views tied to the set bits. The static inflate and bind methods build instances from the
 * hand_fragment_info layout.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.carfans.info.viewModel.InfoViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.lanvevik.bxbe.R;

public class HandFragmentInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.sellelin.arcfox.widget.NetStateFrameLayout boundNetStateFrame;
    // views
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private InfoViewModel mViewModel;

    public HandFragmentInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four listener slots: 0 isEmpty, 1 networkError, 2 items, 3 the model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Collects three views, with the refresh layout as the root at index 0; no id lookup is
        // needed since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundNetStateFrame = (com.sellelin.arcfox.widget.NetStateFrameLayout) bindings[1];
        this.boundNetStateFrame.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears each view's binding tag after lookup.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs the first full pass; mDirtyFlags' all-ones start value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only flag 4; every mask in executeBindings includes 0x10, so all three view
                // updates run.
                mDirtyFlags = 0x10L;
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
        // 137 is the only variable id this binding handles; others return false.
        if (137 == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        // Replaces the slot-3 listener, so the old model's notifications stop reaching this
        // binding; null just unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to the masks 0x19, 0x1a and 0x1c, so all three view updates follow a
            // model swap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        // Queues one rebind; repeated calls before it runs share the same pass.
        super.requestRebind();
    }
    @Nullable
    public InfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots fall through and return false, so they never trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.InfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((InfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only field id 0 sets the bit, and only a true result leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(ResetObservableBoolean ViewModelNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.InfoBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // Uses the same bit as setViewModel, so all fields are read from the model again.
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
        synchronized(this) {
            // Clearing under the lock hands this pass exactly the bits set so far; later changes
            // start a new set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        ResetObservableBoolean ViewModelIsEmpty = null;
        boolean viewModelNetworkErrorGet = false;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.InfoBean> ViewModelItems = null;
        ResetObservableBoolean ViewModelNetworkError = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        InfoViewModel viewModel = mViewModel;

        // 0x1f covers every flag, so a pass with nothing dirty skips all the reads.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a list change sets 0x4, and 0x4 & 0x1c = 0x4 enters this block, while 0x4 &
            // 0x19 and 0x4 & 0x1a are 0, so the empty and network states are untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points the slot-2 listener at the current list, or removes it when there is
                // none. Swapping itemBinding alone causes no rebind.
                updateRegistration(2, ViewModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    ViewModelIsEmpty = viewModel.isEmpty;
                }
                // Registered before get() so later changes reach onFieldChange; a null model
                // leaves false.
                updateRegistration(0, ViewModelIsEmpty);

                if (ViewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = ViewModelIsEmpty.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.networkError
                    ViewModelNetworkError = viewModel.networkError;
                }
                updateRegistration(1, ViewModelNetworkError);

                if (ViewModelNetworkError != null) {
                    // read viewModel.networkError.get()
                    viewModelNetworkErrorGet = ViewModelNetworkError.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model this sets empty to false rather than keeping the old state.
            this.boundNetStateFrame.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a is networkError (0x2), model (0x8) and invalidate (0x10); a networkError-only
            // change updates just this call.
            this.boundNetStateFrame.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Null adapter, item ids and view-holder factory are passed. With a null model the
            // item binding and list are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, ViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sellelin.arcfox.bean.InfoBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentInfoBinding) DataBindingUtil.inflate(inflater, R.layout.hand_fragment_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nowhere, then validates the result through bind.
        return bind(inflater.inflate(R.layout.hand_fragment_info, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. The constructor clears that tag, so a second
        // bind of the same view throws.
        if (!"layout/hand_fragment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.networkError
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
