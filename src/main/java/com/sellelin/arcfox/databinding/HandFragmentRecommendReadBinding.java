/*
 * Binds a view model's item binding and plain item list to a recycler view inside a linear layout,
 * alongside a separator view found by id. The view model is the only observed slot. setViewModel,
 * its change notices and invalidateAll set bits in mDirtyFlags, and executeBindings clears them
 * under the lock and applies the recycler binding again. The list is read as a List and never
 * registered, so edits to it reach the screen only when the view model notifies or the binding is
 * invalidated.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.info.viewModel.RecommendReadViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandFragmentRecommendReadBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 2);
    }
    // views
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerRecommendRead;
    @NonNull
    private final LinearLayout linearLayout;
    // variables
    @Nullable
    private RecommendReadViewModel mViewModel;

    public HandFragmentRecommendReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0 for the view model. mapBindings fills three entries: 0 the
        // root layout, 1 the recycler and 2 the separator.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The separator is only looked up by id and nothing binds to it, so it skips the
        // setTag(null) that the two bound views get.
        this.line = (View) bindings[2];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerRecommendRead = (RecyclerView) bindings[1];
        this.recyclerRecommendRead.setTag(null);
        // Attaches this binding to the root so the binding can later be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies in the 0x3 mask, so the first pass after construction or invalidation
                // applies the recycler binding even when no view model is set.
                mDirtyFlags = 0x2L;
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
        // Only id 137 is accepted; any other id returns false and changes nothing.
        if (137 == variableId) {
            setViewModel((RecommendReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendReadViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model so its notices reach onChangeViewModel;
        // null removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public RecommendReadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecommendReadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RecommendReadViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks 0x1 and returns true so the base class schedules a rebind; other
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a notice arriving mid-pass leaves a bit set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        List viewModelItems = null;
        RecommendReadViewModel viewModel = mViewModel;

        // Either bit leads to the same work. The item binding and list are read when a view model
        // is present and stay null otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies the view model's item binding and list, with null for the adapter, the item
            // ids and the view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerRecommendRead, viewModelItemBinding, viewModelItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentRecommendReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component and hands off to DataBindingUtil through the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandFragmentRecommendReadBinding) DataBindingUtil.inflate(inflater,
                com.lanvevik.bxbe.R.layout.hand_fragment_recommend_read, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentRecommendReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so the tag check applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_recommend_read, null, false),
                bindingComponent);
    }

    @NonNull
    public static HandFragmentRecommendReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentRecommendReadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the tag declared for this layout.
        if (!"layout/hand_fragment_recommend_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentRecommendReadBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
