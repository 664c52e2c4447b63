/*
 * Binds the forum layout's list view to a list adapter and a view model whose item list and item
 * binding feed that list. Setting either variable, or a change reported by the view model or its
 * items list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and reapplies the list adapter. The static inflate and bind methods create an
 * instance over an inflated view tree.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Only two views are bound: refreshLayout is the root at tag index 0 and listView sits at index 1.
 */
public class HandFragmentForumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.sellelin.arcfox.adapter.ForumAdapter mAdapter;
    @Nullable
    private com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel mViewModel;

    /**
     * Starts at -1 and is set to 0x8 by the constructor's invalidateAll; any nonzero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public HandFragmentForumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2);
        // Gathers the 2 tagged views by tag index, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside the 0xf mask, so this forces the list binding on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids other than the two handled here return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((com.sellelin.arcfox.adapter.ForumAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.sellelin.arcfox.adapter.ForumAdapter Adapter) {
        // Bit 0x4 is inside mask 0xf, so a new adapter reapplies the list binding with the current
        // items.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.adapter.ForumAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel ViewModel) {
        // Slot 1 observes the view model itself; passing null drops the old observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 items list, 1 view model; the return
        // value says whether to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ForumBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ForumBean> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ForumBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.sellelin.arcfox.adapter.ForumAdapter adapter = mAdapter;
        com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel viewModel = mViewModel;

        // Every bit lies in 0xf, so any pending change re-reads the view model and reapplies the
        // list; there is no narrower path.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the items observer to the current list, or clears it when the view model
                // is null.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // When the view model is null, null itemBinding and items are passed through with the
            // adapter.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, adapter, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    @NonNull
    public static HandFragmentForumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentForumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HandFragmentForumBinding)android.databinding.DataBindingUtil.<HandFragmentForumBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_forum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentForumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentForumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_forum, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentForumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentForumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag string; otherwise a RuntimeException names
        // the tag found.
        if (!"layout/hand_fragment_forum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentForumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
