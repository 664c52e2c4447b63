/*
 * Binds one private-message row: an avatar, a nickname and the message text from a LettersBean, an
 * enabled state from an ObservableBoolean, and a row click that hands the bean to a
 * ClickEventHandler. The ObservableBoolean is observed in slot 0, so flipping its value marks bit
 * 0x1 through onFieldChange without any setter call. executeBindings snapshots the dirty bits and
 * checks them against separate masks. An enabled change therefore touches only item.setEnabled,
 * while a bean change rewrites only the avatar and texts. Instances come from inflate or bind,
 * which check the root's layout tag.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.sellelin.arcfox.bean.LettersBean;
import com.sellelin.arcfox.widget.CircleImageView;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandListItemMsgLettersLayoutBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private LettersBean mBean;
    @Nullable
    private ObservableBoolean mEnabled;
    // dirty bits: 0x1 enabled, 0x2 listener, 0x4 bean, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    /**
     * The 1 passed to super reserves the single observer slot used for the enabled flag. The four
     * views are taken from the mapped array by index, and their lookup tags are cleared before
     * setRootTag records this binding on the root.
     */
    public HandListItemMsgLettersLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (CircleImageView) bindings[1];
        this.imageView.setTag(null);
        this.item = (ConstraintLayout) bindings[0];
        this.item.setTag(null);
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[3];
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes every mask used in executeBindings (0x9, 0xc and 0x8), so the
                // next pass sets the enabled state, the bean views and the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 72, 44 and 14 route to the listener, enabled and bean setters. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (44 == variableId) {
            setEnabled((ObservableBoolean) variable);
        }
        else if (14 == variableId) {
            setBean((LettersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the executeBindings masks. A new listener only changes which handler
     * the next click reaches.
     */
    public void setListener(@Nullable ClickEventHandler Listener) {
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
    /**
     * Registers the new ObservableBoolean in slot 0 before storing it, so its value changes
     * trigger onChangeEnabled.
     */
    public void setEnabled(@Nullable ObservableBoolean Enabled) {
        updateRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getEnabled() {
        return mEnabled;
    }
    /**
     * Bit 0x4 lies inside the 0xc mask, so the next pass rewrites the avatar, nickname and message
     * text.
     */
    public void setBean(@Nullable LettersBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public LettersBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // Only field id 0 marks the enabled bit and returns true. Other ids are ignored and
        // schedule nothing.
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
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClickEventHandler listener = mListener;
        boolean enabledGet = false;
        ObservableBoolean enabled = mEnabled;
        LettersBean bean = mBean;
        java.lang.String beanPrivatemsgcontext = null;
        java.lang.String beanUsernick = null;
        java.lang.String beanUserpic = null;

        // Mask 0x9 means enabled (0x1) or full rebind (0x8). A null ObservableBoolean leaves
        // enabledGet false, so the row is disabled.
        if ((dirtyFlags & 0x9L) != 0) {



                if (enabled != null) {
                    // read enabled.get()
                    enabledGet = enabled.get();
                }
        }
        // Mask 0xc means bean (0x4) or full rebind (0x8). A null bean passes null to the image
        // adapter and to both text views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.privatemsgcontext
                    beanPrivatemsgcontext = bean.getPrivatemsgcontext();
                    // read bean.usernick
                    beanUsernick = bean.getUsernick();
                    // read bean.userpic
                    beanUserpic = bean.getUserpic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full rebind. The callback reads the current
            // fields when clicked, so it never needs replacing.
            this.item.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageView, beanUserpic, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, beanUsernick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, beanPrivatemsgcontext);
        }
        // For example, if the observed boolean turns true, onChangeEnabled sets 0x1. In the next
        // pass 0x1 & 0x9 is nonzero, so item.setEnabled(true) runs, while 0x1 & 0xc is 0 and the
        // image and texts are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.item.setEnabled(enabledGet);
        }
    }


    /**
     * The listener and bean are read at click time, so the handler receives the bean last set,
     * even before a rebind. A null listener drops the click, and sourceId is not checked because
     * only callback id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ClickEventHandler listener = mListener;
        // bean
        LettersBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.handleClick(callbackArg_0, bean);
        }
    }

    @NonNull
    public static HandListItemMsgLettersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemMsgLettersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds this layout, attaching it only when
        // attachToRoot is true.
        return (HandListItemMsgLettersLayoutBinding)DataBindingUtil.<HandListItemMsgLettersLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_msg_letters_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemMsgLettersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemMsgLettersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root tag through bind.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_msg_letters_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemMsgLettersLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemMsgLettersLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/hand_list_item_msg_letters_layout_0". A view from
        // any other layout throws a RuntimeException that reports the tag it found.
        if (!"layout/hand_list_item_msg_letters_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemMsgLettersLayoutBinding(bindingComponent, view);
    }
}
