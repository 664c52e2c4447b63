/*
 * Fills one hand_list_item_msg_reply_layout row from a ReplyInfoBean and routes two click sources
 * to a ClickEventHandler. setListener and setBean store their variable, OR bit 0x1 or 0x2 into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags, writes avatar,
 * nick and time when 0x2 or the full-rebind bit 0x4 is set, and attaches the click wrappers only
 * on a full rebind. replyText, contentText and img are exposed as fields but never written here.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;

/**
 * Binds one "replied to me" message: the replier's avatar, nick and time from the bean.
 * MessageReplyInfoAdapter fills replyText, contentText and img itself. Clicks on the avatar
 * (imageView) and on the whole row (llLayout) go to the listener with the current bean.
 */
public class HandListItemMsgReplyLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 belong to views with binding expressions, slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        // Values are the binding slots mapBindings fills with the views carrying these ids, which
        // is why bindings[4] to [6] below are replyText, contentText and img.
        sViewsWithIds.put(R.id.reply_text, 4);
        sViewsWithIds.put(R.id.content_text, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    // views
    @NonNull
    public final TextView contentText;
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ReplyInfoBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    /**
     * Created once in the constructor with source ids 1 and 2; both report back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    // dirty flags: 0x1 listener, 0x2 bean, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public HandListItemMsgReplyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 the row, 1 avatar, 2 nick and 3 time come from binding tags and have them
        // cleared; 4 to 6 come from the id table and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentText = (TextView) bindings[5];
        this.imageView = (CircleImageView) bindings[1];
        this.imageView.setTag(null);
        this.img = (ImageView) bindings[6];
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.replyText = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners: source 1 is the avatar, 2 the row
        mCallback301 = new OnClickListener(this, 1);
        mCallback302 = new OnClickListener(this, 2);
        // Queues the first full bind so the click wrappers are attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 is in both masks used by executeBindings, so any
                // bits set earlier add nothing.
                mDirtyFlags = 0x4L;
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
        // Id 72 goes to setListener and id 14 to setBean; any other id returns false and changes
        // nothing, while a value of the wrong type fails at the cast.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (14 == variableId) {
            setBean((ReplyInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; the callbacks read mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setBean(@Nullable ReplyInfoBean Bean) {
        // Bit 0x2 falls inside mask 0x6, so the next bind rewrites avatar, nick and time.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ReplyInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the constructor passes 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets a setter called during this bind queue
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one bean even if setBean runs meanwhile.
        ReplyInfoBean bean = mBean;
        java.lang.String beanUserpic = null;
        java.lang.String beanUsernick = null;
        long beanMsgtime = 0;

        // Mask 0x6 is the bean bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean clears the avatar, nick and time.
                if (bean != null) {
                    // read bean.userpic
                    beanUserpic = bean.getUserpic();
                    // read bean.usernick
                    beanUsernick = bean.getUsernick();
                    // read bean.msgtime
                    beanMsgtime = bean.getMsgtime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind: the wrappers look up the listener and bean when
            // clicked, so they never need replacing.
            this.imageView.setOnClickListener(mCallback301);
            this.llLayout.setOnClickListener(mCallback302);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean sends null to the avatar and nick, and time 0 to forumDateTime.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageView, beanUserpic, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsernick);
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.forumDateTime(this.tvTime, beanMsgtime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources make the same call; the handler tells them apart by the view's id.
        switch(sourceId) {
            // Listener and bean are copied into locals before the null check, so one click sees a
            // single pair even if a setter replaces them during the call; a null listener makes
            // the click do nothing, while a null bean is still passed on.
            case 1: {
                ClickEventHandler listener = mListener;
                ReplyInfoBean bean = mBean;
                if (listener != null) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                ClickEventHandler listener = mListener;
                ReplyInfoBean bean = mBean;
                if (listener != null) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil.inflate's result to this binding type; attachToRoot decides
        // whether the row joins root.
        return (HandListItemMsgReplyLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.hand_list_item_msg_reply_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds the new view.
        return bind(inflater.inflate(R.layout.hand_list_item_msg_reply_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemMsgReplyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout throw RuntimeException before their children are cast by
        // index.
        if (!"layout/hand_list_item_msg_reply_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemMsgReplyLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
