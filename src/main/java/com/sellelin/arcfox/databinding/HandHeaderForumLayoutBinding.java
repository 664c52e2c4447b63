/*
 * Binds a forum header to a ForumViewModel: its bigVItems list and bigVItemBinding feed a recycler
 * view adapter, and the whole root is hidden when the list is empty. Setting the view model or a
 * change reported for it marks bit 0x1, a full invalidation marks 0x2, and executeBindings reruns
 * its single block whenever either bit is set.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.widget.HDRecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandHeaderForumLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final HDRecyclerView recyclerView;
    // variables
    @Nullable
    private ForumViewModel mViewModel;
    /**
     * 0x1 means the view model was set or changed and 0x2 means full invalidation; 0x4 and 0x8 are
     * only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HandHeaderForumLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests only mask 0x3, which includes
                // it.
                mDirtyFlags = 0x2L;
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
        // The only id this binding accepts; any other id returns false without storing anything.
        if (137 == variableId) {
            setViewModel((ForumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForumViewModel ViewModel) {
        // Watching the view model means a change it reports with field id 0 marks 0x1 and
        // schedules a rebind through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public ForumViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ForumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ForumViewModel ViewModel, int fieldId) {
        // Changes with any other field id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelBigVItems = null;
        int viewModelBigVItemsSize = 0;
        boolean viewModelBigVItemsSizeInt0 = false;
        ItemBinding viewModelBigVItemBinding = null;
        int rootVisibility = 0;
        ForumViewModel viewModel = mViewModel;

        // A null view model leaves the list and item binding null, so the adapter gets nulls and
        // the visibility logic sees size 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bigVItems
                    viewModelBigVItems = viewModel.bigVItems;
                    // read viewModel.bigVItemBinding
                    viewModelBigVItemBinding = viewModel.bigVItemBinding;
                }

                // A null list counts as empty: the size stays 0, so the header is hidden.
                if (viewModelBigVItems != null) {
                    // read viewModel.bigVItems.size()
                    viewModelBigVItemsSize = viewModelBigVItems.size();
                }

                // read viewModel.bigVItems.size() == 0
                viewModelBigVItemsSizeInt0 = (viewModelBigVItemsSize) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBigVItemsSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.bigVItems.size() == 0 ? View.GONE : View.VISIBLE
                rootVisibility = ((viewModelBigVItemsSizeInt0)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with 0 items the root is set to GONE, and with 3 items it is set to
            // VISIBLE, so an empty forum shows no header space at all.
            this.mboundView0.setVisibility(rootVisibility);
            // Hands the item binding and list to the recycler view; the adapter, item ids and view
            // holder factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBigVItemBinding, viewModelBigVItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandHeaderForumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderForumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandHeaderForumLayoutBinding)DataBindingUtil.<HandHeaderForumLayoutBinding>inflate(inflater, R.layout.hand_header_forum_layout, root,attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandHeaderForumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderForumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.hand_header_forum_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandHeaderForumLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandHeaderForumLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with an exception unless the root carries this layout's tag, which stops a
        // view from another layout being cast into this binding.
        if (!"layout/hand_header_forum_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandHeaderForumLayoutBinding(bindingComponent, view);
    }
}
