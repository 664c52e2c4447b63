/*
 * Binds one list row to a UserInfoBean, a ClickEventHandler and an AlwaysAliveObservable. Among
 * the bound values, only the observable is registered for change callbacks. Setters and observable
 * changes OR bits into mDirtyFlags, and executeBindings snapshots and clears them. It then loads
 * the avatar from the bean and picks the attention button's text from the observable's boolean
 * together with the bean's fans value. During a pass, extra bits (0x20 to 0x100) record which
 * branch each condition took. Two click callbacks, one for the button and one for the row, both
 * forward the clicked view and the current bean to the listener.
 */
package com.sellelin.arcfox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultUserViewModel;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class HandListItemSearchUserInfoLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views get slots 3 and 4. The tagged root, image and button fill slots 0 to 2.
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAttention;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout item;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    // variables
    @Nullable
    private ClickEventHandler mListener;
    @Nullable
    private ResultUserViewModel mModel;
    @Nullable
    private AlwaysAliveObservable mAttentionLiveObservable;
    @Nullable
    private UserInfoBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackAttention;
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;

    /**
     * Bits 0x1 to 0x10 mark changed inputs and a full refresh. Bits 0x20 to 0x100 are set only
     * inside executeBindings, on its local copy.
     */
    private long mDirtyFlags = -1L;

    public HandListItemSearchUserInfoLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots, which match the localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAttention = (android.widget.TextView) bindings[2];
        this.btnAttention.setTag(null);
        this.imageView = (com.sellelin.arcfox.widget.CircleImageView) bindings[1];
        this.imageView.setTag(null);
        this.item = (android.support.constraint.ConstraintLayout) bindings[0];
        this.item.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView4 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallbackAttention = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackItem = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses bit 0x10, which all three masks in executeBindings include.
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
        if (72 == variableId) {
            setListener((ClickEventHandler) variable);
        }
        else if (82 == variableId) {
            setModel((ResultUserViewModel) variable);
        }
        else if (7 == variableId) {
            setAttentionLiveObservable((AlwaysAliveObservable) variable);
        }
        else if (14 == variableId) {
            setBean((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ClickEventHandler getListener() {
        return mListener;
    }
    public void setModel(@Nullable ResultUserViewModel Model) {
        // Only stores the value: it sets no dirty bit, makes no registration and requests no
        // rebind.
        this.mModel = Model;
    }
    @Nullable
    public ResultUserViewModel getModel() {
        return mModel;
    }
    public void setAttentionLiveObservable(@Nullable AlwaysAliveObservable AttentionLiveObservable) {
        // Registers the new observable in slot 1 before storing it. Its change notifications then
        // arrive in onFieldChange with localFieldId 1 and set bit 0x2.
        updateRegistration(1, AttentionLiveObservable);
        this.mAttentionLiveObservable = AttentionLiveObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public AlwaysAliveObservable getAttentionLiveObservable() {
        return mAttentionLiveObservable;
    }
    public void setBean(@Nullable UserInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public UserInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ResultUserViewModel) object, fieldId);
            case 1:
                return onChangeAttentionLiveObservable((AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ResultUserViewModel Model, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the object dirty. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttentionLiveObservable(AlwaysAliveObservable AttentionLiveObservable, int fieldId) {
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
        // attentionLiveObservable.get()
        boolean attentionLiveObservableGet = false;
        // bean.fans == 1
        boolean beanFansInt1 = false;
        // attentionLiveObservable.get() ? bean.fans == 1 : false
        boolean attentionLiveObservableGetBeanFansInt1BooleanFalse = false;
        java.lang.String beanFansInt1BtnAttentionAndroidStringHandFolewedBtnAttentionAndroidStringHandFolew = null;
        java.lang.String beanUserpic = null;
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionLiveObservable = mAttentionLiveObservable;
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;

        ClickEventHandler listener = mListener;

        // Mask 0x1a covers the observable (0x2), the bean (0x8) and a full refresh (0x10). A null
        // observable counts as false. The branch bit it sets (0x40 for true, 0x20 for false) then
        // gates whether bean.fans is read.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (attentionLiveObservable != null) {
                    // read attentionLiveObservable.get()
                    attentionLiveObservableGet = attentionLiveObservable.get();
                }
                if (attentionLiveObservableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // Mask 0x18 covers the bean or a full refresh. A listener-only change (0x4) skips the
        // image entirely.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.userpic
                    beanUserpic = bean.getUserpic();
                }
        }
        // the fan count is only read while the attention observable is true
        if ((dirtyFlags & 0x40L) != 0) {
                int beanFans = 0;
                if (bean != null) {
                    // read bean.fans
                    beanFans = bean.getFans();
                }
                // The bean's fans value is compared with 1, not checked against a range. For
                // example, fans 1 gives true, while fans 0 or 2 gives false. A null bean counts as
                // 0, so it gives false.
                beanFansInt1 = beanFans == 1;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The fans result only matters when the observable is true. Traced: true with fans 1
            // sets 0x100 and picks hand_follewed. True with fans 2, or any false observable, sets
            // 0x80 and picks hand_follew.
            attentionLiveObservableGetBeanFansInt1BooleanFalse = ((attentionLiveObservableGet)) ? (beanFansInt1) : (false);
            if (attentionLiveObservableGetBeanFansInt1BooleanFalse) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read attentionLiveObservable.get() && bean.fans == 1 ? @string/hand_follewed : @string/hand_follew
            beanFansInt1BtnAttentionAndroidStringHandFolewedBtnAttentionAndroidStringHandFolew = ((attentionLiveObservableGetBeanFansInt1BooleanFalse)) ? (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follewed)) : (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follew));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Both click listeners are attached only on a full refresh. Each callback reads
            // mListener and mBean when the click happens, so later setter calls take effect
            // without reattachment.
            this.btnAttention.setOnClickListener(mCallbackAttention);
            this.item.setOnClickListener(mCallbackItem);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as the computation above, so the text is set only on passes
            // where it was recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, beanFansInt1BtnAttentionAndroidStringHandFolewedBtnAttentionAndroidStringHandFolew);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar reloads whenever the bean changes or a full refresh runs. A null bean
            // passes a null picture to setImage.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageView, beanUserpic, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // bean
        UserInfoBean bean1 = mBean;
        // listener
        ClickEventHandler listener2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener
        ClickEventHandler listener3 = mListener;
        // bean
        UserInfoBean bean2 = mBean;
        // Both cases call handleClick with the same bean. The handler tells the row and the button
        // apart only by the view it receives. A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // listener


                listenerJavaLangObjectNull2 = (listener3) != (null);
                // A null listener makes the row click a no-op.
                if (listenerJavaLangObjectNull2) {




                    listener3.handleClick(callbackArg_0, bean2);
                }


                break;
            }
            case 2: {
                // listener


                listenerJavaLangObjectNull1 = (listener2) != (null);
                // A null listener makes the button click a no-op as well.
                if (listenerJavaLangObjectNull1) {




                    listener2.handleClick(callbackArg_0, bean1);
                }


                break;
            }
        }
    }

    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HandListItemSearchUserInfoLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_search_user_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_search_user_info_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserInfoLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, before the constructor casts its slots.
        if (!"layout/hand_list_item_search_user_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemSearchUserInfoLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): attentionLiveObservable
        flag 2 (0x4L): listener
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag 5 (0x20L): attentionLiveObservable.get() false
        flag 6 (0x40L): attentionLiveObservable.get() true
        flag 7 (0x80L): attention followed false
        flag 8 (0x100L): attention followed true
    flag mapping end*/
}
