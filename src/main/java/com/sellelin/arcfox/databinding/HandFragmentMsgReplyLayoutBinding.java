/*
 * Connects the reply-list layout to a ReplyViewModel and a MessageReplyInfoAdapter, feeding the
 * model's itemBinding and items list into the RecyclerView through BindingRecyclerViewAdapters.
 * The model and its items list are watched through observable slots 0 and 1. Their changes reach
 * onFieldChange, which sets dirty bits, while the setters set bits directly and then request a
 * rebind. executeBindings snapshots and clears the bits under the lock, and because its masks
 * cover all four bits, any change re-reads the model and re-applies the adapter. The bits are 0x1
 * for the model, 0x2 for the items, 0x4 for the adapter and 0x8 for full invalidation.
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

import com.sellelin.arcfox.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HandFragmentMsgReplyLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.replyrefreshLayout, 2);
    }
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout replyrefreshLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel mModel;
    @Nullable
    private com.sellelin.arcfox.adapter.MessageReplyInfoAdapter mAdapter;

    public HandFragmentMsgReplyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots, one for the model and one for its items list, plus three
        // view slots.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // The refresh layout keeps its tag; only the views at slots 0 and 1 have theirs cleared.
        this.replyrefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and sits above the three per-source bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 routes to setModel and id 1 routes to setAdapter. Any other id returns false and
        // stores nothing. A value of the wrong type throws ClassCastException at the cast.
        if (82 == variableId) {
            setModel((com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.sellelin.arcfox.adapter.MessageReplyInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel Model) {
        // Registering before storing moves the slot-0 listener to this model, so its later
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel getModel() {
        return mModel;
    }

    public void setAdapter(@Nullable com.sellelin.arcfox.adapter.MessageReplyInfoAdapter Adapter) {
        // The adapter is not registered as observable, so only bit 0x4 records this change.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.adapter.MessageReplyInfoAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for its
        // items list. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel) object, fieldId);
            case 1 :
                return onChangeModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ReplyInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel Model, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false, so no rebind
        // is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ReplyInfoBean> ModelItems, int fieldId) {
        // The list follows the same rule: field id 0 sets bit 0x2, so the adapter is re-applied
        // with the current list.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel model = mModel;
        com.sellelin.arcfox.adapter.MessageReplyInfoAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sellelin.arcfox.bean.ReplyInfoBean> modelItemBinding = null;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ReplyInfoBean> modelItems = null;

        // 0xf covers all four bits. For example, a lone setAdapter (0x4) still reaches here and
        // re-reads the model. With a null model, both itemBinding and items stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.items;
                }
                // Re-registers slot 1 on every pass, so when the model supplies a different list
                // the watcher moves to that list.
                updateRegistration(1, modelItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the current adapter together with the item binding and list. The item-id and
            // view-holder-factory arguments are given as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HandFragmentMsgReplyLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_msg_reply_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_msg_reply_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandFragmentMsgReplyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hand_fragment_msg_reply_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentMsgReplyLayoutBinding(bindingComponent, view);
    }
}
