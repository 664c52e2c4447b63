/*
 * Connects a score list screen to a MyScoreViewModel and an optional MyScoreAdapter. The model's
 * merged items list and itemBinding, along with the adapter, are handed to
 * BindingRecyclerViewAdapters for a plain RecyclerView. Setters and observable callbacks set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the mask, and
 * any set bit leads to one full re-read of the model and one setAdapter call.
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

import com.sellelin.arcfox.adapter.MyScoreAdapter;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyScoreViewModel;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class HandFragmentMyScoreBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 items, 0x2 the view model, 0x4 the adapter, 0x8 full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullable
  private MyScoreAdapter mAdapter;

  @Nullable
  private MyScoreViewModel mViewModel;

  public HandFragmentMyScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 for the items list and 1 for the model.
    super(bindingComponent, root, 2);
    // Two views are mapped: index 0 the root refresh layout and 1 the recycler view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings installs the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside the single mask 0xf, so invalidation re-runs the only binding step.
        mDirtyFlags = 0x8L;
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
    // Variable id 1 routes to the adapter and 137 to the view model. Any other id returns false.
    if (1 == variableId) {
        setAdapter((MyScoreAdapter) variable);
    }
    else if (137 == variableId) {
        setViewModel((MyScoreViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable MyScoreAdapter Adapter) {
    // The adapter is stored without an observer. Only calling this setter again updates what the
    // list uses.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public MyScoreAdapter getAdapter() {
    return mAdapter;
  }

  public void setViewModel(@Nullable MyScoreViewModel ViewModel) {
    // Moves the slot 1 observer to the new model so whole-model notifications set bit 0x2.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  @Nullable
  public MyScoreViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds a MergeObservableList of mixed item types and slot 1 the model, matching the
    // updateRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((MergeObservableList<Object>) object, fieldId);
      case 1 :
        return onChangeViewModel((MyScoreViewModel) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeViewModelItems(MergeObservableList<Object> ViewModelItems, int fieldId) {
    // Any other field id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MyScoreViewModel ViewModel, int fieldId) {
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
    // Copying and zeroing the mask under the lock lets changes made during binding schedule a new
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyScoreAdapter adapter = mAdapter;
    MyScoreViewModel viewModel = mViewModel;
    MergeObservableList<Object> viewModelItems = null;
    ItemBinding<Object> viewModelItemBinding = null;

    // All four bits share the mask 0xf, so an items change, a model swap, an adapter swap or
    // invalidation all end in the same re-read.
    if ((dirtyFlags & 0xfL) != 0) {

          if ((dirtyFlags & 0xfL) != 0) {

                // With a null model, items and itemBinding stay null and are passed on as null.
                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-points slot 0 at the current merged list, so its later changes set bit 0x1.
                updateRegistration(0, viewModelItems);
          }
    }

    if ((dirtyFlags & 0xfL) != 0) {

            // The stored adapter goes in alongside the model's items and itemBinding. ItemIds and
            // ViewHolderFactory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  @NonNull
  public static HandFragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout through DataBindingUtil, attaching to root only when attachToRoot is
    // true.
    return (HandFragmentMyScoreBinding)DataBindingUtil.<HandFragmentMyScoreBinding>inflate(inflater, R.layout.hand_fragment_my_score, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HandFragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then checks the result in bind.
    return bind(inflater.inflate(R.layout.hand_fragment_my_score, null, false), bindingComponent);
  }
  @NonNull
  public static HandFragmentMyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag that was
    // found.
    if (!"layout/hand_fragment_my_score_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HandFragmentMyScoreBinding(bindingComponent, view);
  }
}
