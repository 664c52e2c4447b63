/*
 * Connects a UserInfoBean, a ClickEventHandler and an AlwaysAliveObservable to the five views of
 * one hand_list_item_big_v_layout row. Each setter stores its variable, ORs its bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the flags in one step and updates only the views whose mask meets them. The observable is also
 * registered in local field slot 0, so its own change notifications re-dirty the follow text
 * through onFieldChange without any setter call. The four click wrappers are attached only on a
 * full rebind and read the listener and bean when a click arrives.
 */
package com.sellelin.arcfox.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellelin.arcfox.R;

/**
 * Binds one recommended user (big V) of the forum header: head image, name, number of posts and
 * the follow button; head, name, posts and button pass their clicks to the listener with the
 * bean. Dirty bits: 0x1 attentionObservable, 0x2 listener, 0x4 bean, 0x8 full rebind.
 */
public class HandListItemBigVLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings locates every bound view through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView btnAttention;
    @NonNull
    public final com.sellelin.arcfox.widget.CircleImageView imageHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvProfile;
    // variables
    @Nullable
    private com.sellelin.arcfox.widget.ClickEventHandler mListener;
    @Nullable
    private com.sellelin.arcfox.utils.AlwaysAliveObservable mAttentionObservable;
    @Nullable
    private com.sellelin.arcfox.bean.UserInfoBean mBean;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public HandListItemBigVLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: slot 0, the attention observable.
        super(bindingComponent, root, 1);
        // Five slots by binding index: 0 root, 1 head image, 2 name, 3 posts line, 4 follow
        // button. Each view's tag is cleared after lookup, and setRootTag then ties the root to
        // this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAttention = (android.widget.TextView) bindings[4];
        this.btnAttention.setTag(null);
        this.imageHead = (com.sellelin.arcfox.widget.CircleImageView) bindings[1];
        this.imageHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvProfile = (android.widget.TextView) bindings[3];
        this.tvProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Queues the first full bind, so listeners are attached and every view is written even
        // when no variable has been set; with all variables null the button shows the hand_follew
        // string and the other texts are empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x8 alone already makes every branch of executeBindings
        // run, so any bits set earlier add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not know, so the caller can tell whether the
        // variable applied; a known id with a value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (com.sellelin.arcfox.BR.listener == variableId) {
            setListener((com.sellelin.arcfox.widget.ClickEventHandler) variable);
        }
        else if (com.sellelin.arcfox.BR.attentionObservable == variableId) {
            setAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) variable);
        }
        else if (com.sellelin.arcfox.BR.bean == variableId) {
            setBean((com.sellelin.arcfox.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads the listener during executeBindings; the click wrappers fetch mListener when a
     * click happens, so the new handler applies from the next click on.
     */
    public void setListener(@Nullable com.sellelin.arcfox.widget.ClickEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sellelin.arcfox.BR.listener);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.widget.ClickEventHandler getListener() {
        return mListener;
    }
    public void setAttentionObservable(@Nullable com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable) {
        // Moves the slot 0 subscription from the previous observable to this one, so its later
        // changes arrive in onFieldChange; passing null only drops the old subscription.
        updateRegistration(0, AttentionObservable);
        this.mAttentionObservable = AttentionObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sellelin.arcfox.BR.attentionObservable);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.utils.AlwaysAliveObservable getAttentionObservable() {
        return mAttentionObservable;
    }
    public void setBean(@Nullable com.sellelin.arcfox.bean.UserInfoBean Bean) {
        // Bit 0x4 lies in both masks 0xd and 0xc, so a new bean refreshes the follow text as well
        // as the head, name and posts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sellelin.arcfox.BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.sellelin.arcfox.bean.UserInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning true asks the base class for a rebind, while false
        // leaves the pending state untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAttentionObservable((com.sellelin.arcfox.utils.AlwaysAliveObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttentionObservable(com.sellelin.arcfox.utils.AlwaysAliveObservable AttentionObservable, int fieldId) {
        // The observable notifies the whole object (BR._all), which dirties the follow text.
        if (fieldId == com.sellelin.arcfox.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for any other field id set no bit and queue no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter that runs during this bind
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the whole pass one consistent observable and
        // bean, even if a setter swaps them meanwhile.
        com.sellelin.arcfox.utils.AlwaysAliveObservable attentionObservable = mAttentionObservable;
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;
        boolean attentionObservableGet = false;
        boolean followed = false;
        java.lang.String attentionText = null;
        java.lang.String beanUserpic = null;
        java.lang.String beanUsernick = null;
        java.lang.String postingText = null;

        // Observable, bean or full rebind (0xd): the follow text. bean.fans == 1 means the user
        // already follows this one; a null observable reads as false.
        if ((dirtyFlags & 0xdL) != 0) {
                // The && chain stops at a false get() or a null bean, so getFans is only called on
                // a real bean. For example, get() true with fans 1 selects hand_follewed, while
                // fans 0, get() false or a null bean selects hand_follew.
                if (attentionObservable != null) {
                    // read attentionObservable.get()
                    attentionObservableGet = attentionObservable.get();
                }
                // read attentionObservable.get() ? bean.fans == 1 : false
                followed = attentionObservableGet && bean != null && bean.getFans() == 1;
                // read followed ? @string/hand_follewed : @string/hand_follew
                attentionText = followed
                        ? btnAttention.getResources().getString(R.string.hand_follewed)
                        : btnAttention.getResources().getString(R.string.hand_follew);
        }
        // Bean or full rebind (0xc): head, name and "N 条发布". A null bean shows nothing.
        if ((dirtyFlags & 0xcL) != 0) {
                // The posts line prints userposting as text and appends the hand_npublish string,
                // so a value of 12 gives "12" followed by that string; a null bean leaves all
                // three values null.
                if (bean != null) {
                    // read bean.userpic
                    beanUserpic = bean.getUserpic();
                    // read bean.usernick
                    beanUsernick = bean.getUsernick();
                    // read bean.userposting + @string/hand_npublish
                    postingText = bean.getUserposting() + tvProfile.getResources().getString(R.string.hand_npublish);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The wrappers are fixed objects that look up the listener and bean at click time, so
            // attaching them once on a full rebind is enough.
            this.btnAttention.setOnClickListener(mCallback4);
            this.imageHead.setOnClickListener(mCallback1);
            this.tvName.setOnClickListener(mCallback2);
            this.tvProfile.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written under the same 0xd mask that computed attentionText, so the button never
            // receives the unset null initial value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttention, attentionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean these receive null, and the two TextViews are left with empty text.
            com.sellelin.arcfox.bindingadapters.ImageViewBindingAdapters.setImage(this.imageHead, beanUserpic, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsernick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, postingText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 imageHead, 2 tvName, 3 tvProfile, 4 btnAttention: each passes the bean of the
        // moment, which may be null. With no listener the click does nothing.
        // localize variables for thread safety
        com.sellelin.arcfox.widget.ClickEventHandler listener = mListener;
        com.sellelin.arcfox.bean.UserInfoBean bean = mBean;
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                if (listener != null) {
                    listener.handleClick(callbackArg_0, bean);
                }
                break;
            }
        }
    }

    @NonNull
    public static HandListItemBigVLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemBigVLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag and returns the binding tied to the new
        // root view.
        return android.databinding.DataBindingUtil.<HandListItemBigVLayoutBinding>inflate(inflater, R.layout.hand_list_item_big_v_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HandListItemBigVLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemBigVLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is not added anywhere, then
        // binds it.
        return bind(inflater.inflate(R.layout.hand_list_item_big_v_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HandListItemBigVLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HandListItemBigVLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout with a RuntimeException,
        // instead of casting its children by the wrong indices.
        if (!"layout/hand_list_item_big_v_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandListItemBigVLayoutBinding(bindingComponent, view);
    }
}
