/*
 * Connects a fans list screen to a MyFansOrAttentionViewModel. The model's items and itemBinding
 * fill the recycler view through BindingRecyclerViewAdapters, while its isEmpty and networkError
 * booleans drive the NetStateFrameLayout and whether the list is shown. All pending work is held
 * in one bit mask, mDirtyFlags. Setters and observable callbacks set bits under a lock and request
 * a rebind; executeBindings later takes the mask, clears it and refreshes only the views whose
 * bits are set. The constructor maps the three views and invalidates everything, so the first
 * rebind writes every view.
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

import com.sellelin.arcfox.bean.FansBean;
import com.sellelin.arcfox.carfans.mine.viewmodel.MyFansOrAttentionViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandFragmentMyFansBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 isEmpty, 0x2 networkError, 0x4 items, 0x8 the view model itself, 0x10
   * full invalidation. Any nonzero value means a rebind is owed.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NetStateFrameLayout netStateFrame;

  @NonNull
  public final HDRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullable
  private MyFansOrAttentionViewModel mViewModel;

  public HandFragmentMyFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of observable slots, local field ids 0 to 3. updateRegistration and
    // onFieldChange use the same numbering.
    super(bindingComponent, root, 4);
    // Collects the three views: index 0 is the root refresh layout, 1 the state frame and 2 the
    // recycler view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.netStateFrame = (NetStateFrameLayout) bindings[1];
    // Each tag is cleared once the view is mapped, and setRootTag then ties this binding to the
    // root.
    this.netStateFrame.setTag(null);
    this.recyclerView = (HDRecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Without this, nothing would be written to the views until some variable or observable
    // changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings (0x1c,
        // 0x19 and 0x1a all contain it). That refreshes all three view groups.
        mDirtyFlags = 0x10L;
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
    // Only variable id 137 is accepted. Any other id returns false so the caller knows the
    // variable was not applied here.
    if (137 == variableId) {
        setViewModel((MyFansOrAttentionViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyFansOrAttentionViewModel ViewModel) {
    // Moves the slot 3 observer to the new model, so later whole-model notifications arrive as
    // localFieldId 3.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is inside all three masks (0x1c, 0x19, 0x1a), so a new model re-reads items, isEmpty
      // and networkError together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  @Nullable
  public MyFansOrAttentionViewModel getViewModel() {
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
        return onChangeViewModelItems((ObservableList<FansBean>) object, fieldId);
      case 3 :
        return onChangeViewModel((MyFansOrAttentionViewModel) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
    // Other field ids return false and set no bit, so they cause no rebind.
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
  private boolean onChangeViewModelItems(ObservableList<FansBean> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MyFansOrAttentionViewModel ViewModel, int fieldId) {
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
    // The mask is copied and zeroed inside the lock. A change arriving while views are being
    // written then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsEmptyViewRecyclerViewVisibleViewNetStateFrameGoneViewRecyclerViewGone = 0;
    ResetObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsEmptyGet = false;
    ResetObservableBoolean viewModelNetworkError = null;
    ObservableList<FansBean> viewModelItems = null;
    ItemBinding<FansBean> viewModelItemBinding = null;
    MyFansOrAttentionViewModel viewModel = mViewModel;
    boolean viewModelNetworkErrorGet = false;

    // 0x1f covers all five bits, so a zero mask skips every read.
    if ((dirtyFlags & 0x1fL) != 0) {

          // 0x1c is items, the model or invalidation. With a null model, items and itemBinding
          // stay null.
          if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 2 at the current list, so later changes to that list set bit 0x4.
                updateRegistration(2, viewModelItems);
          }
          // 0x19 is isEmpty, the model or invalidation. A null model or null isEmpty leaves
          // viewModelIsEmptyGet false.
          if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelIsEmpty);

                if(viewModelIsEmpty != null) {
                    // read ViewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // A true isEmpty gives 8 (View.GONE) and hides the list; false gives 0 (View.VISIBLE).
            // For example, with no model, the frame gets setEmpty(false) and the list stays
            // visible.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsEmptyGet) {
                        viewModelIsEmptyViewRecyclerViewVisibleViewNetStateFrameGoneViewRecyclerViewGone = 8;
                }
                else {
                        viewModelIsEmptyViewRecyclerViewVisibleViewNetStateFrameGoneViewRecyclerViewGone = 0;
                }
            }
          }
          // 0x1a is networkError, the model or invalidation. The slot 1 registration keeps later
          // flag flips arriving as bit 0x2.
          if ((dirtyFlags & 0x1aL) != 0) {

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

    // Views are written only for groups whose bits were set, so an isEmpty change alone leaves the
    // list adapter untouched.
    if ((dirtyFlags & 0x19L) != 0) {

            this.netStateFrame.setEmpty(viewModelIsEmptyGet);
            this.recyclerView.setVisibility(viewModelIsEmptyViewRecyclerViewVisibleViewNetStateFrameGoneViewRecyclerViewGone);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            this.netStateFrame.setNoNetwork(viewModelNetworkErrorGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            // No custom adapter, ItemIds or ViewHolderFactory is passed. The recycler view gets
            // whatever items and itemBinding were read, which may both be null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  @NonNull
  public static HandFragmentMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout through DataBindingUtil, which can attach it to root when attachToRoot
    // is set.
    return (HandFragmentMyFansBinding)DataBindingUtil.<HandFragmentMyFansBinding>inflate(inflater, R.layout.hand_fragment_my_fans, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HandFragmentMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then validates the result through bind.
    return bind(inflater.inflate(R.layout.hand_fragment_my_fans, null, false), bindingComponent);
  }
  @NonNull
  public static HandFragmentMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HandFragmentMyFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry this layout's tag. Any other view, or one with no tag, throws a
    // RuntimeException before the constructor runs.
    if (!"layout/hand_fragment_my_fans_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HandFragmentMyFansBinding(bindingComponent, view);
  }
}
