/*
 * Binds one search-result user row (a round avatar, two text views found by id, a follow button
 * and the row container) to a ResultSearchAllBean, a ClickEventHandler and an
 * AlwaysAliveObservable flag. Each setter stores its value, ORs a dirty bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The button text depends on both the observable and bean.item3.fans,
 * while the avatar depends only on the bean. Clicks on the row and on the button go through
 * _internalCallbackOnClick to the listener together with the current bean, and the static inflate
 * and bind factories require the expected layout tag on the root view.
 */
package com.sellelin.arcfox.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;

public class HandListItemSearchUserLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id, not a binding tag; mapBindings places them at slots 3 and 4 of
     * its result array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAttention;
    @NonNull
    public final com.sellelin.arcfox.widget.RoundImageView imageView;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.support.constraint.ConstraintLayout userLayout;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionLiveObservable;
    @Nullable
    private com.sellelin.arcfox.bean.ResultSearchAllBean mBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * mCallback152 (source id 1) and this one (source id 2) forward clicks to
     * _internalCallbackOnClick; they are made once in the constructor and attached in
     * executeBindings on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public HandListItemSearchUserLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, slot 0, which setAttentionLiveObservable fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the five views of the layout into an array indexed as the layout numbers them;
        // tagged views are found by their binding tags, the two id-only views through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAttention = (android.widget.TextView) bindings[2];
        // Clears the tag once the view is mapped; textView3 and textView4 were found by id and
        // keep theirs.
        this.btnAttention.setTag(null);
        this.imageView = (com.sellelin.arcfox.widget.RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView4 = (android.widget.TextView) bindings[4];
        this.userLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.userLayout.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback153 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first pass after construction therefore attaches listeners and fills the text and
        // the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 alone is enough because every view block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left since the last pass, means views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an id this layout does not use returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (72 == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (7 == variableId) {
            setAttentionLiveObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (14 == variableId) {
            setBean((com.sellelin.arcfox.bean.ResultSearchAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside every view mask in executeBindings, so a new listener changes
            // no view; clicks read mListener directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setAttentionLiveObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionLiveObservable) {
        // Moves observable slot 0 to the new object before storing it, so change callbacks come
        // from the new observable instead of the old one.
        updateRegistration(0, AttentionLiveObservable);
        this.mAttentionLiveObservable = AttentionLiveObservable;
        synchronized(this) {
            // Bit 0x1 triggers the button text block (mask 0xd) but not the image block (mask
            // 0xc).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getAttentionLiveObservable() {
        return mAttentionLiveObservable;
    }
    public void setBean(@Nullable com.sellelin.arcfox.bean.ResultSearchAllBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 refreshes both the button text and the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.ResultSearchAllBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; only slot 0 exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeAttentionLiveObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttentionLiveObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionLiveObservable, int fieldId) {
        // Only field id 0 marks the button text dirty and returns true, which lets the base class
        // schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 observable, 0x2 listener, 0x4 bean, 0x8 full invalidation; 0x10 and 0x20 are
     * set only on the local copy and record whether the observable returned false or true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a setter called during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attentionLiveObservableGet = false;
        boolean beanItem3FansInt1 = false;
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionLiveObservable = mAttentionLiveObservable;
        java.lang.String stringValue = null;
        com.sellelin.arcfox.bean.ResultSearchAllBean bean = mBean;
        java.lang.String stringValueBeanItem3Userpic = null;
        com.sellelin.arcfox.bean.ResultAllInfoListBean.MbUserVoBean bean_Item3 = null;
        int beanFans = 0;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null observable leaves the flag false, so the button shows the follow text.
                if (attentionLiveObservable != null) {
                    // read attentionLiveObservable.get()
                    attentionLiveObservableGet = attentionLiveObservable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(attentionLiveObservableGet) {
                        // Bit 0x20 records a true flag, so the fans lookup below runs only in that
                        // case.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.item3
                    bean_Item3 = bean.getItem3();
                }


                if (bean_Item3 != null) {
                    // read bean.item3.userpic
                    stringValueBeanItem3Userpic = bean_Item3.getUserpic();
                }
        }
        // Reached only when the observable returned true; a null bean or item3 leaves fans at 0.
        if ((dirtyFlags & 0x20L) != 0) {


                if (bean != null) {
                    // read bean.item3
                    bean_Item3 = bean.getItem3();
                }


                if (bean_Item3 != null) {
                    // read bean.item3.fans
                    beanFans = bean_Item3.getFans();
                }


                // read (bean.item3.fans) == (1)
                beanItem3FansInt1 = (beanFans) == (1);
        }
        // Worked example: observable true and item3.fans 1 gives hand_follewed; fans 2, or an
        // observable that is false or null, gives hand_follew.
        if ((dirtyFlags & 0xdL) != 0) {

                // read attentionLiveObservable.get() ? bean.item3.fans == 1 : false
                beanItem3FansInt1 = ((attentionLiveObservableGet) ? (beanItem3FansInt1) : (false));

                // read followed ? @string/hand_follewed : @string/hand_follew
                stringValue = ((beanItem3FansInt1) ? (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follewed)) : (btnAttention.getResources().getString(com.lanvevik.bxbe.R.string.hand_follew)));
            if((dirtyFlags & 0xdL) != 0) {
                if(beanItem3FansInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Listeners are attached only on a full invalidation, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAttention.setOnClickListener(mCallback153);
            this.userLayout.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, stringValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null bean or item3 passes a null picture to setImage.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageView, stringValueBeanItem3Userpic, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row container and 2 the follow button; both pass the clicked view and
        // the bean current at click time, so the listener must tell them apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.ResultSearchAllBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
                // bean
                com.sellelin.arcfox.bean.ResultSearchAllBean bean = mBean;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandListItemSearchUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout.
        return android.databinding.DataBindingUtil.<HandListItemSearchUserLayoutBinding>inflate(inflater, com.lanvevik.bxbe.R.layout.hand_list_item_search_user_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemSearchUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root.
        return bind(inflater.inflate(com.lanvevik.bxbe.R.layout.hand_list_item_search_user_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemSearchUserLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemSearchUserLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout by throwing RuntimeException that names the
        // tag found.
        if (!"layout/hand_list_item_search_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemSearchUserLayoutBinding(bindingComponent, view);
    }
}
