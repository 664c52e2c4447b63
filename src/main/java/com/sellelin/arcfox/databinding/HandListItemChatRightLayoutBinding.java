/*
 * Fills one hand_list_item_chat_right_layout row from a ChatInfoBean: avatar image, message text,
 * a formatted time and whether the time label shows. setBean keeps the bean, sets dirty bit 0x1
 * and requests a rebind. While bit 0x1 or the full-rebind bit 0x2 is set, executeBindings takes
 * and clears the flags, reads the bean once and writes all four view properties. Nothing is
 * observed, so changes made inside the bean show only after setBean or invalidateAll runs again.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.ChatInfoBean;
import com.sellelin.arcfox.widget.CircleImageView;

/**
 * Binds one chat message sent by the current user: the time label (shown only when bean.showTime), the
 * sender's avatar and the message text.
 */
public class HandListItemChatRightLayoutBinding extends ViewDataBinding {

    /**
     * With both tables null there are no included layouts and no id-only views; every bound view
     * is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private ChatInfoBean mBean;
    // dirty flags: 0x1 bean, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HandListItemChatRightLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views by index: 0 root, 1 time label, 2 avatar, 3 message text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageHead = (CircleImageView) bindings[2];
        this.imageHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a row with no bean still gets a GONE time label and null
        // avatar and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x2 alone already matches the 0x3 mask used
                // by executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 14 is the only variable this binding takes; any other id returns false without
        // touching state.
        if (14 == variableId) {
            setBean((ChatInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ChatInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that property 14 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ChatInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the constructor passes 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock means a setBean arriving during the bind sets bits for one
            // more pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one bean even if setBean replaces it concurrently.
        ChatInfoBean bean = mBean;
        boolean beanShowTime = false;
        int beanShowTimeViewVISIBLEViewGONE = 0;
        long beanPrivatequiztime = 0;
        java.lang.String beanUserpic = null;
        java.lang.String beanPrivatemsgcontext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean hides the time label and clears the avatar and text.
                if (bean != null) {
                    // read bean.showTime
                    beanShowTime = bean.isShowTime();
                    // read bean.privatequiztime
                    beanPrivatequiztime = bean.getPrivatequiztime();
                    // read bean.userpic
                    beanUserpic = bean.getUserpic();
                    // read bean.privatemsgcontext
                    beanPrivatemsgcontext = bean.getPrivatemsgcontext();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanShowTime) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read bean.showTime ? View.VISIBLE : View.GONE
                beanShowTimeViewVISIBLEViewGONE = ((beanShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Shares mask 0x3 with the read step, so every write uses freshly read values; showTime
        // false with time 500 still hands 500 to dateAndTime, yet the label becomes View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, beanUserpic, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanPrivatemsgcontext);
            // With a null bean dateAndTime receives 0, and the label is hidden because showTime
            // stays false.
            com.sellelin.arcfox.bindingadapters.DateBindingAdapters.dateAndTime(this.tvTime, beanPrivatequiztime);
            this.tvTime.setVisibility(beanShowTimeViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil.inflate's result to this type; attachToRoot controls whether the
        // row joins root.
        return (HandListItemChatRightLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.hand_list_item_chat_right_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds the new view.
        return bind(inflater.inflate(R.layout.hand_list_item_chat_right_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandListItemChatRightLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag names another layout throws RuntimeException before its children are
        // cast by index.
        if (!"layout/hand_list_item_chat_right_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemChatRightLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.showTime ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.showTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
