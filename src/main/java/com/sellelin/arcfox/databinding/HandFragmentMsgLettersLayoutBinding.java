/*
 * Binds a LettersViewModel to a LinearLayout root holding an HDRecyclerView list and a
 * SmartRefreshLayout. setModel listens to the model, and executeBindings reads its items list and
 * itemBinding, listens to the list, and hands both to the recycler view adapter. The three bits in
 * mDirtyFlags are set by setters and change callbacks under the object lock and cleared by each
 * pass. Any set bit leads to the same single adapter update.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.message.letters.viewModel.LettersViewModel;

public class HandFragmentMsgLettersLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    // views
    @NonNull
    public final com.sellelin.arcfox.widget.HDRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private LettersViewModel mModel;

    static {
        // The refresh layout is not used by any binding, so it gets index 2 in the bindings array
        // by its id, not by a binding tag.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public HandFragmentMsgLettersLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots: 0 for the model and 1 for its items list.
        super(bindingComponent, root, 2);
        // Three views are found: the root LinearLayout at 0, the recycler view at 1, and the
        // refresh layout at 2 through the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.recyclerView = (com.sellelin.arcfox.widget.HDRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Located through the id table rather than a binding tag, so its tag is not cleared.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        setRootTag(root);
        // Replaces the all-ones start value and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidate bit, inside the only mask 0x7 tested by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 82 is handled; a wrong value type throws ClassCastException at the
        // cast.
        if (82 == variableId) {
            setModel((LettersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LettersViewModel Model) {
        // Slot 0 follows the new model and drops the old listener; null only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // Queues one rebind, so several calls before it runs lead to one pass.
        super.requestRebind();
    }
    @Nullable
    public LettersViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its list; other slots return false and never rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LettersViewModel) object, fieldId);
            case 1 :
                return onChangeModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.LettersBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(LettersViewModel Model, int fieldId) {
        // Only field id 0 marks the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.LettersBean> ModelItems, int fieldId) {
        // A list change notification sets 0x2, and since 0x2 & 0x7 is nonzero the adapter is
        // updated again.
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
            // Taking and clearing together under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LettersViewModel model = mModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.LettersBean> ModelItems = null;

        // 0x7 covers all three flags, so any dirty bit re-reads both fields; itemBinding has no
        // listener of its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.items
                    ModelItems = model.items;
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                }
                // Moves the slot-1 listener to the current list, or removes it when the model or
                // its list is null.
                updateRegistration(1, ModelItems);
        }
        // Same mask as above, so whenever the reads run the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter, item ids and view-holder factory are passed as null; a null model also
            // gives null for the item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, ModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sellelin.arcfox.bean.LettersBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and, when attachToRoot is true, attaches it
        // there.
        return (HandFragmentMsgLettersLayoutBinding) DataBindingUtil.inflate(inflater, com.lanvevik.bxbe.R.layout.hand_fragment_msg_letters_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_fragment_msg_letters_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandFragmentMsgLettersLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. The constructor clears the root's tag, so
        // binding it twice throws.
        if (!"layout/hand_fragment_msg_letters_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandFragmentMsgLettersLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.items
        flag 2 (0x4L): null
    flag mapping end*/
}
