/*
 * Binds one message-center row to a PageMessageData and an OnItemListener. Setting the message
 * registers it in the single observed slot, so changes to title, date and content arrive through
 * onChangeMessage as separate dirty bits. executeBindings then takes a snapshot of those bits and
 * rewrites only the matching text views, the icon or the click listener. The listener is not read
 * during binding; the click handler reads both the listener and the message when the click
 * happens.
 */
package com.lanvevik.tsp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevik.bxbe.R;

/**
 * Receives clicks from mCallback2 through _internalCallbackOnClick.
 */
public class FragmentMessageCenterListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView btnMessageIcon;
    @NonNull
    public final android.support.constraint.ConstraintLayout clMessageItem;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMessageContent;
    @NonNull
    public final android.widget.TextView tvMessageTime;
    @NonNull
    public final android.widget.TextView tvMessageTitle;
    // variables
    @Nullable
    private com.lanvevik.appframework.base.view.OnItemListener mItemlistenter;
    @Nullable
    private com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData mMessage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMessageCenterListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used only for the message.
        super(bindingComponent, root, 1);
        // Six views, indices 0 to 5, all taken from layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnMessageIcon = (android.widget.ImageView) bindings[2];
        this.btnMessageIcon.setTag(null);
        this.clMessageItem = (android.support.constraint.ConstraintLayout) bindings[1];
        this.clMessageItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent = (android.widget.TextView) bindings[5];
        this.tvMessageContent.setTag(null);
        this.tvMessageTime = (android.widget.TextView) bindings[4];
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle = (android.widget.TextView) bindings[3];
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x20, which every apply mask includes, so the first pass writes all views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 64 and 81 are accepted; any other id returns false and leaves the row
        // untouched.
        if (64 == variableId) {
            setItemlistenter((com.lanvevik.appframework.base.view.OnItemListener) variable);
        }
        else if (81 == variableId) {
            setMessage((com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemlistenter(@Nullable com.lanvevik.appframework.base.view.OnItemListener Itemlistenter) {
        this.mItemlistenter = Itemlistenter;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so a new listener causes no view writes; the
            // rebind it requests finds nothing to update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.appframework.base.view.OnItemListener getItemlistenter() {
        return mItemlistenter;
    }

    public void setMessage(@Nullable com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData Message) {
        // Moves slot 0 to the new message, so property changes on the old message no longer reach
        // this row.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps message property ids to bits: 125 sets 0x4 (title), 33 sets 0x8 (createDate), 30 sets
     * 0x10 (content), and 0 sets 0x1 as if the whole message had been replaced. For example,
     * fieldId 33 sets 0x8, which meets only mask 0x29, so only tvMessageTime is rewritten.
     */
    private boolean onChangeMessage(com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvevik.appframework.base.view.OnItemListener itemlistenter = mItemlistenter;
        com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageCreateDate = null;
        java.lang.String messageContent = null;

        // 0x3d is every flag except 0x2, so a change of listener alone skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x25 means full rebind, new message or title change; a null message leaves the
                // title text null.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (message != null) {
                            // read message.title
                            messageTitle = message.getTitle();
                        }
                }
                // 0x29 means full rebind, new message or createDate change.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (message != null) {
                            // read message.createDate
                            messageCreateDate = message.getCreateDate();
                        }
                }
                // 0x31 means full rebind, new message or content change.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (message != null) {
                            // read message.content
                            messageContent = message.getContent();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The icon uses mask 0x21, so it follows a new message or a full rebind but not a
            // title, date or content change; it is passed the message even when that is null.
            com.lanvevik.bxbe.messagecenter.view.MessageCenterPageFragment.setIcon(this.btnMessageIcon, message);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because mCallback2 never changes after construction.
            this.clMessageItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContent, messageContent);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageCreateDate);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, messageTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // itemlistenter
        com.lanvevik.appframework.base.view.OnItemListener itemlistenter = mItemlistenter;
        // itemlistenter != null
        boolean itemlistenterJavaLangObjectNull = false;
        // message
        com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData message = mMessage;



        // Both fields are read when the click happens, so the listener gets the message bound at
        // that moment, which may be null; with no listener set, the click does nothing.
        itemlistenterJavaLangObjectNull = (itemlistenter) != (null);
        if (itemlistenterJavaLangObjectNull) {


            itemlistenter.onItemClick(message);
        }
    }

    @NonNull
    public static FragmentMessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fragment_message_center_list_item to this class.
        return (FragmentMessageCenterListItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_center_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_message_center_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageCenterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageCenterListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_message_center_list_item tag; any other view fails at
        // once with its tag in the message.
        if (!"layout/fragment_message_center_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageCenterListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): itemlistenter
        flag 2 (0x4L): message.title
        flag 3 (0x8L): message.createDate
        flag 4 (0x10L): message.content
        flag 5 (0x20L): null
    flag mapping end*/
}
