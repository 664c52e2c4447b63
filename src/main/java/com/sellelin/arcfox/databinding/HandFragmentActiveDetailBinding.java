/*
 * Binds the detail layout: a ListView fed from an ActiveDetailViewModel through a ForumAdapter,
 * and two text buttons whose clicks are passed, together with the bound ActiveBean, to a
 * ClickEventHandler. Only the view model is observed, through slot 0. The adapter, bean and
 * listener are plain fields, and their setters just mark dirty bits and request a rebind.
 * executeBindings reapplies the list adapter when the view model, the adapter or a full
 * invalidation is dirty, and wires the click listeners only on a full invalidation. Clicks read
 * the listener and bean when they happen, so changing either needs no new listener on the buttons.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.ForumAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel;
import com.sellelin.arcfox.widget.ClickEventHandler;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

/**
 * Implementing OnClickListener.Listener routes both button callbacks into
 * _internalCallbackOnClick, tagged with their source id.
 */
public class HandFragmentActiveDetailBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.toolbar_image_head, 6);
        sViewsWithIds.put(com.lanvevik.tsp.R.id.tv_name, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView btnTakeMoment;
    @NonNull
    public final android.support.constraint.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarBtnAsk;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView toolbarImageHead;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The root LinearLayout, at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ForumAdapter mAdapter;
    @Nullable
    private ActiveBean mBean;
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ActiveDetailViewModel mViewModel;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1; any other property id is ignored.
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
        // Flags are copied and reset under the lock, so changes made during the pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        ForumAdapter adapter = mAdapter;
        ActiveBean bean = mBean;
        List<com.sellelin.arcfox.bean.ForumBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sellelin.arcfox.bean.ForumBean> viewModelItemBinding = null;
        com.sellelin.arcfox.carfans.active.viewmodel.ActiveDetailViewModel viewModel = mViewModel;

        // 0x15 = viewModel 0x1 + adapter 0x4 + invalidateAll 0x10. With a null view model, items
        // and itemBinding both stay null.
        if ((dirtyFlags & 0x15L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
        }
        // Only a full invalidation sets 0x10, so the click listeners are attached after
        // construction or invalidateAll. setListener sets 0x2, which never reaches this branch.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnTakeMoment.setOnClickListener(mCallback208);
            this.toolbarBtnAsk.setOnClickListener(mCallback207);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // items is a plain List and isn't registered here. This binding reruns setAdapter only
            // when the view model signals a change, the adapter is replaced, or everything is
            // invalidated.
            BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (Integer) null, viewModelItems, adapter, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                ClickEventHandler listener = mListener;
                ActiveBean bean = mBean;
                if (listener != null) {
                    listener.handleClick(callbackArg, bean);
                }
                break;
            }
            case 2: {
                ClickEventHandler listener = mListener;
                ActiveBean bean = mBean;
                if (listener != null) {
                    listener.handleClick(callbackArg, bean);
                }
                break;
            }
        }
    }
    /**
     * Built once in the constructor and reused on every pass. mCallback207 carries id 1 and goes
     * on toolbarBtnAsk; mCallback208 carries id 2 and goes on btnTakeMoment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HandFragmentActiveDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot and 9 mapped views: tagged ones at 0 to 3, and views found by id at 4
        // to 8.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnTakeMoment = (android.widget.TextView) bindings[3];
        this.btnTakeMoment.setTag(null);
        // Views found by id keep their tags; only the tagged slots 0 to 3 get setTag(null).
        this.headerLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        this.listView = (android.widget.ListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarBtnAsk = (android.widget.TextView) bindings[1];
        this.toolbarBtnAsk.setTag(null);
        this.toolbarImageHead = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback207 = new OnClickListener(this, 1);
        mCallback208 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so one full pass reapplies the list adapter and attaches
                // both click listeners.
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
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((ForumAdapter) variable);
        }
        else if (14 == variableId) {
            setBean((ActiveBean) variable);
        }
        else if (137 == variableId) {
            setViewModel((ActiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        // executeBindings never tests bit 0x2. The new listener takes effect anyway, because each
        // click reads mListener at that moment.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setAdapter(@Nullable ForumAdapter Adapter) {
        // 0x4 is part of 0x15, so the next pass hands the new adapter to the ListView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ForumAdapter getAdapter() {
        return mAdapter;
    }
    public void setBean(@Nullable ActiveBean Bean) {
        // Like the listener, the bean is read at click time, so bit 0x8 needs no branch in
        // executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ActiveBean getBean() {
        return mBean;
    }
    public void setViewModel(@Nullable ActiveDetailViewModel ViewModel) {
        // Moves slot 0 to the new view model, dropping the old one's listener. Bit 0x1 then makes
        // the next pass reread items and itemBinding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Nullable
    public ActiveDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HandFragmentActiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return (HandFragmentActiveDetailBinding)android.databinding.DataBindingUtil.<HandFragmentActiveDetailBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_active_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentActiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting view.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_active_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentActiveDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentActiveDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws a RuntimeException
        // that reports the tag found.
        if (!"layout/hand_fragment_active_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentActiveDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
