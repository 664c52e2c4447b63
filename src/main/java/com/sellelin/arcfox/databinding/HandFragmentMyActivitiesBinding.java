/*
 * Drives the my-activities screen from a MyActivityViewModel. Its isEmpty and networkError flags
 * switch the NetStateFrameLayout's empty and no-network states, and its itemBinding and items feed
 * the RecyclerView. The view model and its three observable members occupy registration slots 3,
 * 0, 1 and 2, and their change callbacks set dirty bits 0x8, 0x1, 0x2 and 0x4; invalidateAll sets
 * 0x10. executeBindings splits its work by mask, so a change to one member updates only the view
 * it feeds. A new view model or a full invalidation updates all three views.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HandFragmentMyActivitiesBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final com.sellelin.arcfox.widget.NetStateFrameLayout mboundView1;
    @Nullable
    private com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel mViewModel;

    public HandFragmentMyActivitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observable slots, one per watched source, and three view slots, which are
        // filled at indices 0 to 2 below.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.sellelin.arcfox.widget.NetStateFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // invalidation refreshes each view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 137 is accepted; any other id returns false without storing anything.
        if (137 == variableId) {
            setViewModel((com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel ViewModel) {
        // Moving the slot-3 listener to the new view model lets onChangeViewModel see its field-0
        // notifications. Bit 0x8 then makes every branch of executeBindings re-read isEmpty,
        // networkError and items from it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls: isEmpty, networkError, items, and then
        // the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((com.sellelin.arcfox.utils.ResetObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(com.sellelin.arcfox.utils.ResetObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Each handler below reacts only to field id 0. It returns false for any other id, which
        // leaves the dirty bits untouched.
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
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.carfans.mine.viewmodel.MyActivityViewModel viewModel = mViewModel;
        boolean viewModelNetworkErrorGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sellelin.arcfox.bean.ActiveBean> viewModelItemBinding = null;
        com.sellelin.arcfox.utils.ResetObservableBoolean viewModelIsEmpty = null;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ActiveBean> viewModelItems = null;
        boolean viewModelIsEmptyGet = false;
        com.sellelin.arcfox.utils.ResetObservableBoolean viewModelNetworkError = null;

        // 0x1f is the union of all bits, so this block runs whenever anything is pending. The
        // three inner masks then pick which members to re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, covering full invalidation, a new view model, or an isEmpty
            // change. For example, an isEmpty change alone sets 0x1, which matches 0x19 but not
            // 0x1a or 0x1c, so only setEmpty runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Re-registering slot 0 follows the current isEmpty object. If the view model
                    // or its field is null, the value read stays false.
                    updateRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2, covering a networkError change; a null source leaves the flag
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // 0x1c is 0x10|0x8|0x4. An items change or a new view model re-reads both itemBinding
            // and items.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
        }
        // The setters reuse the same masks as the reads above, so each view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setNoNetwork(viewModelNetworkErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the item binding and the list come from the view model. The adapter, item-id
            // and view-holder-factory arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static HandFragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HandFragmentMyActivitiesBinding>inflate(inflater, R.layout.hand_fragment_my_activities, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.hand_fragment_my_activities, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentMyActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMyActivitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string; otherwise a RuntimeException showing the
        // actual tag is thrown.
        if (!"layout/hand_fragment_my_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentMyActivitiesBinding(bindingComponent, view);
    }
}
