/*
 * Binds a topic list screen to a TopicViewModel and a ForumRecyclerAdapter. Setters and observable
 * callbacks only set bits in mDirtyFlags; executeBindings later takes and clears those bits and
 * pushes just the affected values into the views. The view model's isEmpty and networkError flags
 * drive the NetStateFrameLayout's empty and no-network states. Its items and itemBinding go to the
 * recycler view together with the adapter. Instances come from the static inflate or bind methods,
 * and bind requires the root view to carry the expected layout tag.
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
import com.sellelin.arcfox.carfans.topic.viewmodel.TopicViewModel;
import com.sellelin.arcfox.utils.ResetObservableBoolean;
import com.sellelin.arcfox.widget.HDRecyclerView;
import com.sellelin.arcfox.widget.NetStateFrameLayout;
import com.lanvevik.bxbe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HandFragmentTopicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NetStateFrameLayout mboundView1;
    @NonNull
    public final HDRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private ForumRecyclerAdapter mAdapter;
    @Nullable
    private TopicViewModel mViewModel;

    public HandFragmentTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        // mapBindings fills three view slots by index, and index 0 is the refresh layout acting as
        // root.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (NetStateFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just 0x20 and requests a rebind, so the
        // first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops any finer bits, which loses nothing because
                // 0x20 lies inside every mask executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit that executeBindings has not yet consumed counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this binding has no such
        // variable.
        if (1 == variableId) {
            setAdapter((ForumRecyclerAdapter) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.topic.viewmodel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable ForumRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 only falls in mask 0x3c, so the next pass reapplies the recycler adapter and
            // leaves the empty and no-network states untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public @Nullable ForumRecyclerAdapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable TopicViewModel ViewModel) {
        // Registering the view model in slot 3 routes its own change notifications to
        // onChangeViewModel, which sets the same 0x8 bit as this setter. Passing a different model
        // or null replaces the earlier registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public @Nullable TopicViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is isEmpty, 1 is networkError, 2 is
        // items and 3 is the view model. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<ForumBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((TopicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and leaves the flags
        // alone, so no rebind follows.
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
    private boolean onChangeViewModel(TopicViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmpty = false;
        ResetObservableBoolean viewModelIsEmptyGet = null;
        TopicViewModel viewModel = mViewModel;
        ForumRecyclerAdapter adapter = mAdapter;
        boolean viewModelNetworkError = false;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        ResetObservableBoolean viewModelNetworkErrorGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3c covers items, view model, adapter and invalidate-all. For example, after
            // setAdapter only 0x10 is set, so this block runs and the isEmpty and networkError
            // blocks are skipped.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registering slot 2 on each such pass moves the observation to whatever list
                // viewModel.items now holds. With no view model the list is null and the slot
                // observes nothing.
                updateRegistration(2, viewModelItems);
            }

            // 0x29 is isEmpty (0x1), view model (0x8) and invalidate-all (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmptyGet = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelIsEmptyGet);

                // With no view model or no isEmpty object, the value stays false, so the empty
                // state is switched off.
                if (viewModelIsEmptyGet != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmpty = viewModelIsEmptyGet.get();
                }
            }

            // 0x2a is networkError (0x2) plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkError
                    viewModelNetworkErrorGet = viewModel.networkError;
                }
                updateRegistration(1, viewModelNetworkErrorGet);

                if (viewModelNetworkErrorGet != null) {
                    // read viewModel.networkError.get()
                    viewModelNetworkError = viewModelNetworkErrorGet.get();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

                mboundView1.setEmpty(viewModelIsEmpty);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                mboundView1.setNoNetwork(viewModelNetworkError);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // Item binding, list and adapter are applied together in one call. Without a view
                // model, both the item binding and the list are null, and no item-id or
                // view-holder factory is supplied.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    @NonNull
    public static HandFragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil. The parentless variants inflate a
        // detached view and pass it to bind, which checks the tag.
        return (HandFragmentTopicBinding) DataBindingUtil.inflate(inflater, R.layout.hand_fragment_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hand_fragment_topic, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and fails here with a
        // RuntimeException instead of being cast into the wrong binding.
        if (!"layout/hand_fragment_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentTopicBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isEmpty
        0x2L: viewModel.networkError
        0x4L: viewModel.items
        0x8L: viewModel
        0x10L: adapter
        0x20L: invalidate all
    */
}
