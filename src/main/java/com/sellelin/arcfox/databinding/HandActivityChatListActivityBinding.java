/*
 * Binds the chat list screen to a ChatViewModel and a ClickEventHandler. The recycler view gets an
 * adapter built from the model's item list and item binding, and the edit text shows
 * model.content. Typed text flows back into model.content through an inverse listener, which makes
 * the text a two-way link. Three observed slots (content, model, items) feed onFieldChange, which
 * sets dirty bits. executeBindings then tests bit masks, so each change rewrites only the views
 * that depend on it, and a tap on the text view in slot 3 goes to the current handler.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.carfans.forum.viewmodel.ChatViewModel;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.HDRecyclerView;

public class HandActivityChatListActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar and the nickname text are looked up by id. The list, the edit text, the
        // text view in slot 3 and the root are found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nickNameText, 5);
    }

    @NonNull
    public final HDRecyclerView chatList;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ChatViewModel mModel;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.get()
            //         is model.content.set((String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content
            android.databinding.ObservableField<java.lang.String> modelContent = null;
            // model != null
            modelJavaLangObjectNull = (mModel) != (null);
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;
            // model
            com.sellelin.arcfox.carfans.forum.viewmodel.ChatViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.content;

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in slot 0, which marks
                    // bit 0x1 and schedules a rebind. The text adapter's setText compares against
                    // the current text, so this echo does not loop.
                    modelContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll leaves only the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public HandActivityChatListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for model.content,
        // 1 for the model and 2 for model.items.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.chatList = (HDRecyclerView) bindings[1];
        this.chatList.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickNameText = (TextView) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Only the full-rebind bit 0x10 attaches the text watcher and the click listener, so this
        // call is what wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 72 and 82 go to the listener and model setters, and any other id returns false.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        } else if (82 == variableId) {
            setModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x8, so setting the listener rebinds nothing.
            // The click callback reads mListener when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }

    public void setModel(@Nullable ChatViewModel Model) {
        // Registers the model in slot 1 so its own change notices reach onChangeModel. Passing a
        // new model moves the observation to the new object.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public ChatViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot number given to updateRegistration. Each cast holds
                // because each slot is only ever registered with that one type.
                return onChangeModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModel((ChatViewModel) object, fieldId);
            case 2:
                return onChangeModelItems((android.databinding.ObservableList<com.sellelin.arcfox.bean.ChatInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only fieldId 0, the catch-all property id, marks the binding dirty. Returning true tells
        // the base class to schedule a rebind, while any other id returns false and causes none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(ChatViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItems(android.databinding.ObservableList<com.sellelin.arcfox.bean.ChatInfoBean> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEventHandler listener = mListener;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        java.lang.String modelContentGet = null;
        android.databinding.ObservableList<com.sellelin.arcfox.bean.ChatInfoBean> modelItems = null;
        // model
        com.sellelin.arcfox.carfans.forum.viewmodel.ChatViewModel model = mModel;
        // model.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;

        // 0x17 is the union of the two masks below, so a pass where only the listener bit is set
        // skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 covers content, model and full rebind. Example: setting the content field sets
            // 0x1; 0x1 & 0x13 is non-zero, so the text is rewritten, while 0x1 & 0x16 is zero, so
            // the adapter is left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.content;
                    }
                    // Re-registering on each pass keeps slot 0 on the current content field, so
                    // swapping the model stops observing the old field. A null field leaves
                    // nothing registered in that slot.
                    updateRegistration(0, modelContent);

                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            // 0x16 covers items, model and full rebind. A change in the list sets 0x4, which
            // resets the adapter without touching the text.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.items
                        modelItems = model.items;
                    }
                    // Slot 2 observes the list itself, so list changes arrive at
                    // onChangeModelItems and mark bit 0x4.
                    updateRegistration(2, modelItems);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // When the model is null, both the item binding and the items passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.chatList, modelItemBinding, modelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.sellelin.arcfox.bean.ChatInfoBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The last argument is the inverse listener above, so
            // every text change is written back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Wired once on a full rebind, and the handler can change later without rewiring
            // because the callback reads mListener on each click.
            this.mboundView3.setOnClickListener(mCallback135);
        }
    }

    @NonNull
    public static HandActivityChatListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityChatListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, and attachToParent decides whether the root is added
        // to parent.
        return (HandActivityChatListActivityBinding) DataBindingUtil.<HandActivityChatListActivityBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_activity_chat_list_activity, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static HandActivityChatListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityChatListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_activity_chat_list_activity, null, false), bindingComponent);
    }

    @NonNull
    public static HandActivityChatListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandActivityChatListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root's tag is not this layout's tag, for example on a view from another
        // layout.
        if (!"layout/hand_activity_chat_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandActivityChatListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model
        flag 2 (0x4L): model.items
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        boolean listenerHandleClickJavaLangObjectNull = false;

        // There is only one callback (source id 1), so no switch is needed. A null handler makes
        // the tap do nothing, and the second handleClick argument is always null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listenerHandleClickJavaLangObjectNull = (listener) != (null);
            if (listenerHandleClickJavaLangObjectNull) {
                (listener).handleClick(callbackArg_0, null);
            }
        }
    }
}
