/*
 * Connects a "my publish" list screen to a MyPublishViewModel and an optional
 * ForumRecyclerAdapter. The model's items and itemBinding, together with the adapter, are handed
 * to BindingRecyclerViewAdapters for the recycler view. Its isEmpty and networkError booleans set
 * the NetStateFrameLayout state. Setters and observable callbacks record pending work as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the mask
 * and rewrites only the views whose bits are set.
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
import com.sellelin.arcfox.carfans.mine.viewmodel.MyPublishViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandFragmentMyPublishBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 isEmpty, 0x2 networkError, 0x4 items, 0x8 the view model, 0x10 the
   * adapter, 0x20 full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NetStateFrameLayout netStateFrame;

  @NonNull
  public final HDRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullable
  private ForumRecyclerAdapter mAdapter;

  @Nullable
  private MyPublishViewModel mViewModel;

  public HandFragmentMyPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four observable slots, 0 to 3. The adapter has no slot because it is never observed.
    super(bindingComponent, root, 4);
    // Three views are mapped: index 0 the root refresh layout, 1 the state frame and 2 the
    // recycler view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.netStateFrame = (NetStateFrameLayout) bindings[1];
    this.netStateFrame.setTag(null);
    this.recyclerView = (HDRecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks every group dirty so the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in all three masks (0x3c, 0x29, 0x2a), so a full invalidation rewrites
        // every view.
        mDirtyFlags = 0x20L;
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
        setAdapter((ForumRecyclerAdapter) variable);
    }
    else if (137 == variableId) {
        setViewModel((MyPublishViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable ForumRecyclerAdapter Adapter) {
    // The adapter is only stored, not registered, so changes inside it never trigger a rebind from
    // here.
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x10 lies only in the list mask 0x3c. A new adapter re-reads items and calls setAdapter
      // again, but leaves the frame state alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public ForumRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public void setViewModel(@Nullable MyPublishViewModel ViewModel) {
    // Moves the slot 3 observer to the new model so whole-model notifications arrive as
    // localFieldId 3.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in all three masks, so swapping models refreshes the list and both frame flags.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  @Nullable
  public MyPublishViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 isEmpty, 1 networkError, 2 items and 3
    // the model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmpty((ResetObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelNetworkError((ResetObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelItems((ObservableList<ForumBean>) object, fieldId);
      case 3 :
        return onChangeViewModel((MyPublishViewModel) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
    // Any other field id is ignored and returns false, so no rebind is requested.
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
  private boolean onChangeViewModelItems(ObservableList<ForumBean> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MyPublishViewModel ViewModel, int fieldId) {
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
    // The mask is taken and zeroed inside the lock, so changes made during this pass queue a new
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResetObservableBoolean viewModelIsEmpty = null;
    ForumRecyclerAdapter adapter = mAdapter;
    boolean viewModelIsEmptyGet = false;
    ResetObservableBoolean viewModelNetworkError = null;
    boolean viewModelNetworkErrorGet = false;
    ObservableList<ForumBean> viewModelItems = null;
    ItemBinding<ForumBean> viewModelItemBinding = null;
    MyPublishViewModel viewModel = mViewModel;

    // 0x3f is every bit. A zero mask skips all reads.
    if ((dirtyFlags & 0x3fL) != 0) {


          // 0x3c covers items, the model, the adapter or invalidation. For example, setAdapter
          // alone (0x10) still re-reads items and itemBinding from the current model.
          if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-points slot 2 at the current list, so edits to that list later set bit 0x4.
                updateRegistration(2, viewModelItems);
          }
          // 0x29 is isEmpty, the model or invalidation. Without a model or flag,
          // viewModelIsEmptyGet stays false.
          if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelIsEmpty);

                if(viewModelIsEmpty != null) {
                    // read ViewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
          }
          // 0x2a is networkError, the model or invalidation. The result feeds setNoNetwork below.
          if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.networkError
                    viewModelNetworkError = viewModel.networkError;
                }
                updateRegistration(1, viewModelNetworkError);

                if(viewModelNetworkError != null) {
                    // read ViewModel.networkError.get()
                    viewModelNetworkErrorGet = viewModelNetworkError.get();
                }
          }
    }

    // Only the frame's empty state changes here. The recycler view's visibility is never set by
    // this binding.
    if ((dirtyFlags & 0x29L) != 0) {

            this.netStateFrame.setEmpty(viewModelIsEmptyGet);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

            this.netStateFrame.setNoNetwork(viewModelNetworkErrorGet);
    }
    if ((dirtyFlags & 0x3cL) != 0) {

            // The stored adapter is passed through, so the ForumRecyclerAdapter given to
            // setAdapter is the one used with items and itemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  @NonNull
  public static HandFragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout through DataBindingUtil, attaching to root only when attachToRoot is
    // true.
    return (HandFragmentMyPublishBinding)DataBindingUtil.<HandFragmentMyPublishBinding>inflate(inflater, R.layout.hand_fragment_my_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HandFragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then checks the result in bind.
    return bind(inflater.inflate(R.layout.hand_fragment_my_publish, null, false), bindingComponent);
  }
  @NonNull
  public static HandFragmentMyPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A missing or different tag throws a RuntimeException.
    if (!"layout/hand_fragment_my_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HandFragmentMyPublishBinding(bindingComponent, view);
  }
}
