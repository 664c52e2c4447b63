/*
 * Binds a HisActiveViewModel to a layout whose root is a SmartRefreshLayout holding a
 * NetStateFrameLayout and an HDRecyclerView. setViewModel stores the model and listens to it.
 * executeBindings reads isEmpty, networkError, items and itemBinding from it and registers
 * listeners on the three observables, so their later changes come back through onFieldChange as
 * dirty bits. mDirtyFlags is the shared state: setters and callbacks set bits under the object
 * lock, and executeBindings takes and clears them, updating only the views whose inputs changed.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.carfans.forum.viewmodel.HisActiveViewModel;
import com.lanvevik.bxbe.R;

public class HandFragmentHisActiveBinding extends android.databinding.ViewDataBinding {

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
    private HisActiveViewModel mViewModel;

    public HandFragmentHisActiveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four listener slots are reserved, one for each localFieldId case 0 to 3 in
        // onFieldChange: isEmpty, networkError, items and the view model itself.
        super(bindingComponent, root, 4);
        // Three tagged views are collected. Index 0 is the root refresh layout. No view is looked
        // up by id, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundNetStateFrame = (com.sellelin.arcfox.widget.NetStateFrameLayout) bindings[1];
        // Once mapBindings has found the views their binding tags are no longer needed, so each
        // one is cleared.
        this.boundNetStateFrame.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Forces a first full pass because nothing is bound yet; this also replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 4 (0x10) lies inside every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c), so this one bit makes every view update run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (137 == variableId) {
            setViewModel((HisActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HisActiveViewModel ViewModel) {
        // Slot 3 now listens to the new model and drops the listener on the previous one, so the
        // old model's changes stop reaching this binding; null only removes the listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks in executeBindings, so a new model refreshes the
            // empty state, the network state and the list together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame fold into one pass.
        super.requestRebind();
    }
    @Nullable
    public HisActiveViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns the slot that fired into its dirty bit; true asks the base class to schedule a
        // rebind, false leaves things as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((HisActiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HisActiveViewModel ViewModel, int fieldId) {
        // Sets the same bit as setViewModel, so every value is read from the model again.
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
        // Reading and zeroing in one locked step means a change that arrives while views update
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelIsEmpty = null;
        boolean viewModelNetworkErrorGet = false;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> ViewModelItems = null;
        com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelNetworkError = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        HisActiveViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is items (0x4) plus model (0x8) plus invalidate (0x10); an isEmpty-only change,
            // dirty = 0x1, gives 0x1 & 0x1c = 0 and skips it.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-2 list listener to the current list, or removes it when the model
                // or list is null. itemBinding has no listener, so replacing only that field does
                // not rebind.
                updateRegistration(2, ViewModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    ViewModelIsEmpty = viewModel.isEmpty;
                }
                // Registration happens before get() so that later changes are reported. With a
                // null model the value stays false.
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

            // A null model passes false, so the empty state is cleared and not left over from the
            // previous model.
            this.boundNetStateFrame.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.boundNetStateFrame.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter, item-id and view-holder-factory arguments are null; a null model also
            // gives null for the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, ViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sellelin.arcfox.bean.ActiveBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentHisActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentHisActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentHisActiveBinding) DataBindingUtil.inflate(inflater, R.layout.hand_fragment_his_active, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentHisActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentHisActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.hand_fragment_his_active, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentHisActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentHisActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. The constructor clears the root's tag, so
        // binding the same root a second time also fails here.
        if (!"layout/hand_fragment_his_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentHisActiveBinding(bindingComponent, view);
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
